// Stand-in for the SmartRefreshLayout library: the states a refresh layout passes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish, PullUpToLoad, ReleaseToLoad, Loading, LoadFinish
}
