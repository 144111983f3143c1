/*
 * Stand-in for hongyang's FlowLayout library (com.zhy:flowlayout-lib, not served by Maven Central):
 * the items of a TagFlowLayout; notifyDataChanged shows the list as it is now.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> data;
    private TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (layout != null) {
            layout.changeAdapter();
        }
    }

    void setLayout(TagFlowLayout layout) {
        this.layout = layout;
    }

    View getTagView(FlowLayout parent, int position) {
        return getView(parent, position, getItem(position));
    }
}
