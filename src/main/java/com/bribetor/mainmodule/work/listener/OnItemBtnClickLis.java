/*
 * Callback for a row button: which button and which row.
 */
package com.bribetor.mainmodule.work.listener;

public interface OnItemBtnClickLis {
    void itemBtnClick(int btnIndex, int position);
}
