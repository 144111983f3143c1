/*
 * Ids for the bindable names handler, protocol and vm, with _all as 0.
 */
package com.bribetor.loginmodule;

public class BR {
  public static final int _all = 0;

  public static final int handler = 1;

  public static final int protocol = 2;

  public static final int vm = 3;
}
