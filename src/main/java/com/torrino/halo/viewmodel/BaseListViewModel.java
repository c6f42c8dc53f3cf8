/*
 * Shared paging logic for list screens. It tracks the page index, the page size and whether more
 * pages exist, and drives a SmartRefreshLayout's refresh and load-more states. Pull-to-refresh
 * goes back to page 1 and load-more advances a page; both run only when the network is up, and
 * both call the loadListData hook. Results come back through onLoadFinished, which sets hasMore
 * and the footer state. Errors come back through onErrorIntent or onLoadListError, which also roll
 * back a failed next page.
 */
package com.torrino.halo.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.bean.PageBean;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.utils.ArrayUtils;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.Utils;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sunchen.netbus.utils.NetworkUtils;

import java.util.List;

public class BaseListViewModel extends CreditCheckViewModel implements OnError {

    protected int pageSize = 10;//每页条数，默认是10
    public int pageIndex = 1;//当前页码
    public boolean hasMore = false;//是否有更多数据
    private boolean isLoadingMore = false;//是否正在加载下一页
    protected boolean isFooterFollowWhenNoData = false;

    public boolean isAutoLoadListData = true;

    protected MutableLiveData dataList;
    private SmartRefreshLayout refreshLayout;

    private BaseDBRVAdapter adapter;

    public BaseListViewModel(Application application) {
        super(application);
        dataList = new MutableLiveData();
    }

    public MutableLiveData getDataList() {
        return dataList;
    }

    public void setAdapter(BaseDBRVAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onErrorIntent(Throwable throwable) {
        error.setValue(throwable);
        // Passes isError as true, so hasMore and the footer keep their state and a failed next
        // page is given back.
        onLoadFinished(null, true);
        HaloLog.error("BaseListViewModel", "error");
    }

    /**
     * 设置下拉刷新与上拉加载更多
     *
     * @param refreshLayout
     */
    public void setRefreshAndLoadMore(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no further pages, the pull is simply ended, as if an empty page had
                // arrived.
                if (hasMore) {
                    loadMore();
                } else {
                    onLoadFinished(null, false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
            }
        });
    }

    /**
     * Uses >=, so a page of exactly pageSize items (10 by default) counts as having more.
     */
    public void setHasMore(int length) {
        hasMore = length >= pageSize;
    }

    /**
     * Returns the current time in milliseconds, so separate calls usually yield different keys.
     */
    public String buildCacheKey() {
        return String.valueOf(System.currentTimeMillis());
    }

    public void refreshList() {
        if (isNetworkAvailable()) {
            // The page is reset only when online, so an offline pull keeps the current page.
            pageIndex = 1;
            loadListData();
        }
    }

    public void loadMore() {
        // The network check runs first, so an offline attempt does not advance pageIndex or set
        // the loading flag.
        if (isNetworkAvailable()) {
            pageIndex++;
            isLoadingMore = true;
            loadListData();
        }
    }

    /**
     * Empty here, so nothing loads unless a subclass overrides it using pageIndex and pageSize.
     */
    public void loadListData() {

    }

    /**
     * Unwraps a PageBean. A null response is reported as a successful page with no items.
     */
    public <T extends PageBean> void onLoadFinished(T response) {
        onLoadFinished(response == null ? null : response.getItems(), false);
    }

    public void onLoadFinished(List items, boolean isError) {
        // A failed next page is given back, so the next load-more asks for it again. One failure
        // can end here twice (onErrorIntent, onLoadListError); the flag counts it once.
        if (isError && isLoadingMore && pageIndex > 1) pageIndex--;
        // Cleared before the null check, so the flag resets even when no refresh layout is
        // attached.
        isLoadingMore = false;
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On error, hasMore and the footer keep their previous state.
        if (isError) return;
        // With pageSize 10, a page of 10 items sets hasMore. A page of 7 items, 0 items or null
        // clears it and marks that there is no more data.
        hasMore = items != null && items.size() == pageSize;
        if (hasMore) {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setNoMoreData(false);
            refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(true);
            // The footer stays visible only when requested and there is something to follow: items
            // on this page, or earlier pages. An empty first page instead switches load-more off
            // entirely.
            if (isFooterFollowWhenNoData && (!ArrayUtils.isEmpty(items) || pageIndex > 1)) {
                refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
            } else {
                refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    protected boolean isNetworkAvailable() {
        boolean isReachable = NetworkUtils.isNetworkAvailable();
        if (isReachable) {
            return true;
        }
        // The toast is shown only when called from the main thread.
        if (Utils.isMainThread()) {
            ToastUtil.showToast("网络未连接，请检查网络！");
        }
        // Stops any running refresh or load-more animation so an offline attempt does not keep
        // spinning.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        return false;
    }

    /**
     * 加载分页数据错误处理
     *
     * @param description
     */
    public void onLoadListError(Object description, RecyclerView rv, View emptyView, Activity activity) {
        // description must be a Throwable, or the cast throws, and rv must have an adapter. The
        // empty view replaces the list only when page 1 failed and the adapter shows nothing.
        onLoadFinished(null, true);
        NetworkErrorReceiver.showError(activity, (Throwable) description);
        if (pageIndex == 1 && rv.getAdapter().getItemCount() == 0) {
            rv.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
