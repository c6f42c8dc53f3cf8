// Stand-in for the SmartRefreshLayout library: a header or footer told of state changes and of the end of a refresh or load.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshComponent {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** Returns how long (ms) the finished state stays shown. */
    int onFinish(RefreshLayout layout, boolean success);
}
