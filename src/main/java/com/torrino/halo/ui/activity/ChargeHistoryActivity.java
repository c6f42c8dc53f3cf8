/*
 * Shows the paged bill list. The HaloRecyclerView asks for pages; the activity sends page 1 to
 * loadFirstBillList and any other page to loadNextBillList, and the view model publishes the
 * result through liveData. The observer tells the recycler view how many items the latest load
 * added, then hands the whole list to ChargeBillAdapter, while initData starts the first load
 * itself.
 */
package com.torrino.halo.ui.activity;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.BillListBean;
import com.torrino.halo.databinding.ActivityChargeHistoryBinding;
import com.torrino.halo.ui.adapter.ChargeBillAdapter;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.viewmodel.ChargeHistoryViewModel;

import java.util.List;

public class ChargeHistoryActivity extends GZBaseActivity<ChargeHistoryViewModel, ActivityChargeHistoryBinding> {
    private ChargeBillAdapter adapter;

    @Override
    protected ChargeHistoryViewModel initViewModel() {
        return new ViewModelProvider(this).get(ChargeHistoryViewModel.class);
    }

    @Override
    protected void initView() {
        dataBinding.toolbar.tvTitle.setText(R.string.bill);
        dataBinding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());
        // Takes the page size from the view model so the recycler view and the view model page
        // with the same size.
        dataBinding.hrvHistory.setPageSize(viewModel.getPageSize());
        dataBinding.hrvHistory.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int page, int pageSize) {
                // Only page 1 is told apart; the page and pageSize arguments are not passed on,
                // since the view model tracks its own current page.
                if (page == 1) {
                    viewModel.loadFirstBillList();
                } else {
                    viewModel.loadNextBillList();
                }
            }
        });
        dataBinding.hrvHistory.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChargeBillAdapter();
        dataBinding.hrvHistory.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        viewModel.liveData.observe(this, new Observer<List<BillListBean.Bean>>() {
            @Override
            public void onChanged(List<BillListBean.Bean> beans) {
                //处理刷新页面回调
                int previousCount = adapter.getDataCount();
                int currentCount = beans == null ? 0 : beans.size();
                if (dataBinding.hrvHistory != null) {
                    if (viewModel.getCurrentPage() == 1) {
                        dataBinding.hrvHistory.onLoadFinished(currentCount, false);
                    } else {
                        // The emitted list holds every page loaded so far, so the new count is the
                        // difference: 20 shown and 35 emitted reports 15 loaded.
                        dataBinding.hrvHistory.onLoadFinished(currentCount - previousCount, false);
                    }
                }
                //设置adapter数据
                adapter.setNewData(beans);
            }
        });
        viewModel.loadFirstBillList();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_charge_history;
    }
}
