// Stand-in for the SmartRefreshLayout library: a footer, which also shows that there is no more data.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshComponent {
    void setNoMoreData(boolean noMoreData);
}
