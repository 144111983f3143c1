/*
 * Fixed int constants 0 to 3 for _all, handler, protocol and vm.
 */
package com.bribetor.mainmodule;

public class BR {
    public static final int _all = 0;
    public static final int handler = 1;
    public static final int protocol = 2;
    public static final int vm = 3;
}
