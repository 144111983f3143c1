package com.bribetor.baselib.listener;

/** A click on row position of the list of the given type. */
public interface ItemClickLis {
    void itemClick(int type, int position);
}
