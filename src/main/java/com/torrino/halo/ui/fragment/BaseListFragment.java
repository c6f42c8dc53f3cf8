/*
 * A reusable paged-list screen built on the common list layout. On view creation it binds the view
 * model, lets subclasses add a top view and a layout manager, takes the subclass's adapter and
 * hands the refresh layout to the view model. It then observes the view model's page data. Each
 * emitted page bean is reduced to a list by the subclass and then replaces or extends the adapter
 * contents. The adapter's total then decides whether the list or the empty view shows. initData
 * starts the first load only when the view model's flag asks for it, and errors go back to the
 * view model together with the list and empty views.
 */
package com.torrino.halo.ui.fragment;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.PageBean;
import com.torrino.halo.databinding.LayoutCommonListBinding;
import com.torrino.halo.viewmodel.BaseListViewModel;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.halo.basic.base.BaseFragment;

import java.util.List;

public abstract class BaseListFragment<ListVM extends BaseListViewModel, T extends PageBean>
        extends BaseFragment<ListVM, LayoutCommonListBinding> {

    protected BaseDBRVAdapter listAdapter;

    @Override
    protected int onCreate() {
        return R.layout.layout_common_list;
    }

    @Override
    protected void initView() {
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);

        setupTopView();
        setRecyclerViewLayoutManager();
        listAdapter = buildAdapter();
        // RecyclerView refuses to change stable-id mode once an adapter has observers, so this
        // must run before setAdapter on the next line attaches it.
        listAdapter.setHasStableIds(true);
        dataBinding.layoutCommonList.rvList.setAdapter(listAdapter);
        viewModel.setRefreshAndLoadMore(dataBinding.layoutCommonList.refreshLayout);
        observeDataList();
    }

    /**
     * 顶部视图，子类可重写
     */
    protected void setupTopView() {

    }

    /**
     * 设置列表布局管理器，默认垂直线性布局，子类可重写
     */
    public void setRecyclerViewLayoutManager() {
        dataBinding.layoutCommonList.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * 构建列表适配器
     *
     * @return BaseDBRVAdapter
     */
    public abstract BaseDBRVAdapter buildAdapter();

    /**
     * extracts the item list of the current page from the page bean
     *
     * @param data PageBean
     * @return list
     */
    public abstract List getPageListFromPageBean(T data);

    private void observeDataList() {
        viewModel.getDataList().observe(this, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T data) {
                beforeDataChanged();

                // The subclass turns the page bean into its item list; the result may be null,
                // which the size check below tolerates.
                List list = getPageListFromPageBean(data);
                // the first page replaces the list, later pages are appended
                if (viewModel.pageIndex == 1) {
                    listAdapter.setNewData(list);
                } else {
                    listAdapter.addData(list);
                }

                // A null page counts as zero items, so the view model is told the page size even
                // when nothing came back.
                int listSize = list != null ? list.size() : 0;
                viewModel.setHasMore(listSize);

                // Emptiness is judged by the adapter's total, not by this page: if page 1 loaded
                // 20 items and page 2 returns 0, the count stays 20 and the list remains visible.
                boolean isEmpty = (listAdapter.getItemCount() == 0);
                dataBinding.layoutCommonList.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                dataBinding.layoutCommonList.rvList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

                onDataChanged();
            }
        });
    }

    /**
     * 列表数据变化前回调
     */
    protected void beforeDataChanged() {

    }

    /**
     * 列表数据变化后回调
     */
    protected void onDataChanged() {

    }

    @Override
    protected void initData() {
        if (viewModel.isAutoLoadListData) {
            viewModel.loadListData();
        }
    }

    @Override
    protected void showError(Object error) {
        viewModel.onLoadListError(
                error,
                dataBinding.layoutCommonList.rvList,
                dataBinding.layoutCommonList.emptyView,
                getActivity());
    }

    /**
     * Jumps to the first item and, when asked, also starts the refresh layout's own refresh.
     */
    protected void scrollToTop(boolean isAutoRefresh) {
        dataBinding.layoutCommonList.rvList.scrollToPosition(0);
        if (isAutoRefresh) {
            dataBinding.layoutCommonList.refreshLayout.autoRefresh(
                    0, 0, 0.5f, false
            );
        }
    }
}
