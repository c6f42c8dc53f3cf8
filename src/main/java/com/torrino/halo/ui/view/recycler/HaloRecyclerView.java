/*
 * Wraps a pull-to-refresh layout around a RecyclerView with an empty placeholder and drives
 * page-numbered loading. A refresh resets pageIndex to 1 and a load-more advances it, then both
 * hand pageIndex and pageSize to the RefreshListener. The caller fetches that page and must answer
 * through onLoadFinished, onLoadFinishedWithFoot or onLoadError. Those methods stop the header and
 * footer animations and, from the result size, decide whether load-more stays on. The moreEnable
 * and hasMore flags are shared between the footer callback and these finish methods, and no
 * request goes out, only a toast, when the network is down.
 */
package com.torrino.halo.ui.view.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sunchen.netbus.utils.NetworkUtils;

import java.util.List;

/**
 * Description 封装的RecyclerView
 */

public class HaloRecyclerView extends RelativeLayout {

    private SmartRefreshLayout refreshLayout;
    private RecyclerViewEmptySupport recyclerView;
    private HaloEmptyView emptyView;

    /**
     * 底部加载更多功能
     */
    private boolean moreEnable = true;

    /**
     * 设置分页大小
     */
    private int pageSize = 20;

    /**
     * 用来标记分页的状态（默认从 1 开始）
     */
    private int pageIndex = 1;
    
    /**
     * Whether the last page came back full. It starts false and enableLoadMore resets it, so a
     * load-more before any result only ends the footer animation.
     */
    private boolean hasMore = false;

    private RefreshListener listener;

    private RecyclerView.Adapter adapter;

    public HaloRecyclerView(Context context) {
        this(context, null);
    }

    public HaloRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HaloRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Runs from the constructor, before any subclass field initializers, so overrides of this
     * method and of getLayoutId must not rely on subclass fields. The inflated layout must contain
     * the refresh layout, list and empty view ids.
     */
    protected void init(Context context, AttributeSet attrs) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View root = layoutInflater.inflate(getLayoutId(), this, true);
        refreshLayout = root.findViewById(R.id.refresh_Layout);
        recyclerView = root.findViewById(R.id.rv_list_view);
        emptyView = root.findViewById(R.id.view_empty);

        // Hands the placeholder to the list so its adapter observer can toggle it as items are
        // inserted or removed.
        recyclerView.setEmptyView(emptyView);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HaloRecyclerView);

        // 属性索引：0 按钮文字，1 空视图图片，2 空视图提示语
        int emptyImg = typedArray.getResourceId(1, R.mipmap.empty_no_data);
        CharSequence emptyStr = typedArray.getText(2);
        CharSequence actionStr = typedArray.getText(0);
        // The TypedArray must not be read after it is recycled, so every attribute is taken out
        // first; missing or empty texts leave the placeholder's own defaults, because the setters
        // below run only for non-empty values.
        typedArray.recycle();


        // 设置空视图显示数据
        emptyView.setEmptyImage(emptyImg);

        // 更改空视图提示语
        if (emptyStr != null && emptyStr.length() > 0) {
            emptyView.setEmptyText(emptyStr.toString());
        }

        // 更改空视图按钮显示
        if (actionStr != null && actionStr.length() > 0) {
            emptyView.setActionText(actionStr.toString());
        }

        setupRefreshLayout();
        // Also clears hasMore, so load-more stays inert until a finished page reports a full size.
        enableLoadMore(true);

    }

    /**
     * The footer callback loads the next page only when the previous page was full and load-more
     * is enabled. Otherwise it calls onLoadFinished(null, true), which stops the footer animation
     * and, if pageIndex is above 1, steps it back by one.
     */
    private void setupRefreshLayout() {
        // 开启自动加载功能（非必须）
        refreshLayout.setEnableAutoLoadMore(true);

        // 设置刷新与加载回调
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(hasMore && moreEnable) {
                    loadMore();
                } else {
                    onLoadFinished(null, true);
                }

            }
        });
    }

    public void enableRefresh(boolean enable) {
        refreshLayout.setEnableRefresh(enable);
    }

    /**
     * Besides toggling the footer, records the choice in moreEnable, which the finish methods
     * check before they turn load-more back on.
     */
    public void enableLoadMore(boolean enable) {
        moreEnable = enable;
        hasMore = false;
        refreshLayout.setEnableLoadMore(enable);
    }

    public void setEnableFooterFollowWhenNoMoreData(boolean enable) {
        refreshLayout.setEnableFooterFollowWhenNoMoreData(enable);
    }

    /**
     * With no network, isNetworkAvailable has already stopped the animations, so pageIndex stays
     * unchanged and the listener is not called.
     */
    public void refreshList() {
        if (isNetworkAvailable()) {
            pageIndex = 1;
            loadListData();
        }
    }

    /**
     * pageIndex advances before the request; onLoadFinished with isRefresh true, or onLoadError,
     * steps it back when it is above 1.
     */
    public void loadMore() {
        if (isNetworkAvailable()) {
            pageIndex++;
            loadListData();
        }
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * With no listener set, the page number still moves but no request goes out.
     */
    private void loadListData() {
        if (listener != null) {
            listener.onLoadListData(pageIndex, pageSize);
        }
    }


    /**
     * Page 1 replaces the adapter's data and any later page appends to it, judged by pageIndex as
     * set by the latest refreshList or loadMore. A null adapter skips the data step but still runs
     * the finish logic.
     */
    public void onLoadFinished(BaseDBRVAdapter adapter, List datas, boolean isRefresh){
        if(adapter != null) {
            if(pageIndex == 1) {
                adapter.setNewData(datas);
            } else {
                adapter.addData(datas);
            }
        }
        onLoadFinished(datas, isRefresh);
    }

    /**
     * 结束加载
     */
    public void onLoadFinished(){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * 结束加载
     */
    public void onLoadFinished(List datas, boolean isRefresh){
        // A null list counts as zero items, which, with isRefresh false, turns load-more off.
        onLoadFinished(datas == null ? 0 : datas.size(), isRefresh);
    }

    /**
     * Treated as an empty result with isRefresh true, so only the animations stop and the page
     * advance of a load-more is undone.
     */
    public void onLoadError(){
        onLoadFinished(0, true);
    }

    /**
     * With isRefresh false and load-more enabled, a page at least pageSize long keeps the footer
     * on. With pageSize 20, 20 items keep it and 7 items turn it off. With isRefresh true, hasMore
     * is left alone and pageIndex drops by one unless it is already 1.
     */
    public void onLoadFinished(int size, boolean isRefresh){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if(!isRefresh){
            if (moreEnable) {
                hasMore = size >= pageSize;
                refreshLayout.setEnableLoadMore(hasMore);
            }
        }
        else if (pageIndex > 1) {
            pageIndex--;
        }
    }

    /**
     * Ignored while load-more is disabled, so after enableLoadMore(false) the footer cannot be
     * turned back on this way.
     */
    public void setHasMorePage(boolean hasMore) {
        if(this.moreEnable) {
            this.hasMore = hasMore;
            refreshLayout.setEnableLoadMore(hasMore);
        }
    }

    /**
     * 结束加载
     */
    public void onLoadFinishedWithFoot(List datas, boolean isRefresh){
        // hasMore needs load-more enabled and a full page. Emptiness is judged from the adapter's
        // total item count rather than from this page, so an empty later page still keeps the
        // footer visible.
        int size = datas == null ? 0 : datas.size();
        boolean hasMore = moreEnable && size >= pageSize;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int itemCount = adapter == null ? 0 : adapter.getItemCount();
        onLoadFinishedWithFoot(hasMore, itemCount == 0);
        if(isRefresh){
            pageIndex--;
        }
    }

    /**
     * 结束加载
     */
    public void onLoadFinishedWithFoot(boolean hasMore, boolean isEmpty){
        // Closes any open header or footer before finishing, then sets moreEnable itself, so a
        // result passed here overrides an earlier enableLoadMore(false).
        refreshLayout.closeHeaderOrFooter();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        this.hasMore = hasMore;
        if (hasMore) {
            moreEnable = true;
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setNoMoreData(false);
            refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        }
        else {
            //取消主动刷新底部
            refreshLayout.finishLoadMoreWithNoMoreData();
            // An empty list turns load-more off and hides the footer entirely; a non-empty list
            // keeps the footer showing its no-more-data state.
            refreshLayout.setNoMoreData(true);

            //是否显示底部功能
            if(isEmpty) {
                //查询为空不显示底部功能
                moreEnable = false;
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setEnableFooterFollowWhenNoMoreData(false);

            }
            else {
                moreEnable = true;
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
            }
        }
    }

    /**
     * Returns false after showing a toast and stopping both animations, so a pull gesture does not
     * keep spinning; the null check allows a call before the layout is inflated.
     */
    protected boolean isNetworkAvailable() {
        boolean networkAvailable = NetworkUtils.isNetworkAvailable();
        if (networkAvailable) {
            return true;
        } else {
            ToastUtil.showToast("网络未连接，请检查网络！");
            //结束刷新与加载状态
            if(refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
        return false;
    }

    /**
     * Subclasses may return another layout, which must contain the same view ids; it is read
     * during construction.
     */
    protected int getLayoutId() {
        return R.layout.halo_recycler_view;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The placeholder is set once here because the list's observer reacts only to later
     * insertions, removals and full changes. An adapter with 0 items shows it and any items hide
     * it.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);

        boolean isShow = adapter != null && adapter.getItemCount() > 0;
        emptyView.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    public void setRefreshListener(RefreshListener listener) {
        this.listener = listener;
    }

    public HaloEmptyView getEmptyView() {
        return emptyView;
    }

    public void setEmptyInfo(int imageResId, String text) {
        emptyView.setEmptyText(text);
        emptyView.setEmptyImage(imageResId);
    }

    public void setEmptyInfo(int imageResId, SpannableStringBuilder ssb) {
        emptyView.setEmptyText(ssb);
        emptyView.setEmptyImage(imageResId);
    }

    public RecyclerViewEmptySupport getRecyclerView(){
        return recyclerView;
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration){
        recyclerView.addItemDecoration(decoration);
    }

    public void scrollToPosition(int position){
        recyclerView.scrollToPosition(position);
    }

    /**
     * Starts the header refresh with no delay. With animationOnly false the library reports
     * onRefresh, which runs refreshList.
     */
    public void autoRefresh() {
        refreshLayout.autoRefresh(0,0,0.5f,false);
    }

    /**
     * Receives the 1-based page number and the page size. The implementer fetches that page and
     * must answer with one of the finish methods.
     */
    public interface RefreshListener {
        void onLoadListData(int pageIndex, int pageSize);
    }

}
