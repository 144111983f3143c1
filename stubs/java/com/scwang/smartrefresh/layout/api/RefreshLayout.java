/*
 * Replacement (stand-in) for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout,
 * not served on Maven Central): the layout as its listeners see it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout resetNoMoreData();
}
