/*
 * Shows a paged list of gift records. initView sets up the list's divider, load-more listener and
 * empty state. initData watches the view model's list data and then asks for the first page. Later
 * pages are requested through the recycler's refresh listener with the same loadFansGroupBill
 * call, so every page lands in one observer. That observer replaces the adapter's rows on page 1
 * and appends on later pages. It also shows the tips text only when rows exist, and it caps the
 * list's height.
 */
package com.torrino.halo.ui.activity.fans.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.DivideItemDecoration;
import com.torrino.halo.databinding.ActivityFansGiftBillBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.fans.adapter.FansGroupBillAdapter;
import com.torrino.halo.ui.activity.fans.bean.FansBillBean;
import com.torrino.halo.ui.activity.fans.viewmodel.FansCenterViewModel;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class GiftBillActivity extends GZBaseActivity<FansCenterViewModel, ActivityFansGiftBillBinding> {

    /**
     * Set in initView and read by the observer registered in initData, so it must exist before any
     * list data is delivered.
     */
    private FansGroupBillAdapter adapter;

    @Override
    protected int onCreate() {
        return R.layout.activity_fans_gift_bill;
    }

    @Override
    protected void initView() {
        // Closes the screen first, then reports the click to the analytics helper.
        dataBinding.viewTopBar.setClickListener(v -> {
            this.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        adapter = new FansGroupBillAdapter();

        int itemSpace = DisplayUtils.dp2px(HaloApplication.getInstance(), 10);
        Drawable divider = HaloApplication.getInstance().getDrawable(R.drawable.recycler_view_divider_f6f7f9);
        HaloRecyclerView recyclerView = dataBinding.viewRecycler;
        recyclerView.addItemDecoration(new DivideItemDecoration(itemSpace, divider));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // With load-more on, later pages come through onLoadListData below.
        recyclerView.enableLoadMore(true);
        recyclerView.setEmptyInfo(R.mipmap.empty_no_fans_group_white, "快去给喜爱的DM应援吧~");
        recyclerView.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int page, int pageSize) {
                // Uses the same call as the first load, so every page's result arrives through
                // listData and the one observer.
                viewModel.loadFansGroupBill(page, pageSize);
            }
        });
    }

    @Override
    protected void initData() {
        // Each row is taken as 100 dp tall when working out the list height cap below.
        int itemHeight = DisplayUtils.dp2px(this, 100);
        HaloApplication application =  HaloApplication.getInstance();
        // Largest list height is the screen height minus one row and the action bar. For example,
        // a 2000 px screen, 300 px row and 150 px bar give a cap of 1550 px.
        int maxHeight = application.screenHeight - itemHeight - application.actionBarHeight;
        viewModel.listData.observe(this, new Observer<List<FansBillBean>>() {
            @Override
            public void onChanged(List<FansBillBean> dataList) {
                HaloRecyclerView recyclerView = dataBinding.viewRecycler;
                recyclerView.onLoadFinished(dataList, false);
                // Page 1 replaces the adapter's rows, so a reload drops earlier records; any other
                // page is appended.
                if (recyclerView.getPageIndex() == 1) {
                    adapter.setNewData(dataList);
                } else {
                    adapter.addData(dataList);
                }

                int count = adapter.getDataCount();
                // The tips text shows only while the adapter holds at least one row.
                dataBinding.tvTipsInfo.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                if (count > 0) {
                    // Height grows with the row count up to the cap. For example, 3 rows × 300 px
                    // = 900 px stays at 900, while 10 rows = 3000 px is cut to 1550. With zero
                    // rows the previous height is left as it was.
                    int height = Math.min(count * itemHeight, maxHeight);
                    recyclerView.getLayoutParams().height = height;
                }
            }
        });
        // Called after the observer is registered, so the first page's result already has a
        // listener.
        viewModel.loadFansGroupBill(1, dataBinding.viewRecycler.getPageSize());
    }

    @Override
    protected FansCenterViewModel initViewModel() {
        // Obtained through ViewModelProvider, so the instance is scoped to this activity and is
        // kept across configuration changes.
        return new ViewModelProvider(this).get(FansCenterViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        // Casts to Throwable, so an argument of any other type throws ClassCastException.
        NetworkErrorReceiver.showError(this, (Throwable) error);
    }
}
