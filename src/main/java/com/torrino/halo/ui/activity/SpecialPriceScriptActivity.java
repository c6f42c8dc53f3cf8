/*
 * Shows the limited-time special-price script list and lets the user open a script's waiting room.
 * initView wires the top bar, the RecyclerView adapter and its refresh callback. initData hands
 * the shared view model to the base activity, observes firstScriptLiveData and triggers the first
 * load. Every emission of that live data both finishes the list's loading state and replaces the
 * adapter's data, so the initial load and later refreshes go through the same observer. Tapping a
 * row asks the view model for that script's waiting room, and gotoGroupPage posts a HomeGroupEvent
 * and closes this screen.
 */
package com.torrino.halo.ui.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.FirstScriptInfoBean;
import com.torrino.halo.core.event.HomeGroupEvent;
import com.torrino.halo.core.other.DivideItemDecoration;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.ActivitySpecialPriceScriptBinding;
import com.torrino.halo.ui.adapter.home.SpecialPriceScriptAdapter;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.viewmodel.FirstScriptDiscountViewModel;
import com.halo.basic.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/***********************************************************************
 * 限时特价剧本
 *********************************************************************/
public class SpecialPriceScriptActivity extends FirstScriptDiscountActivity<FirstScriptDiscountViewModel, ActivitySpecialPriceScriptBinding> implements View.OnClickListener {

    /**
     * Created in initView; the firstScriptLiveData observer in initData writes each loaded list
     * into it.
     */
    private SpecialPriceScriptAdapter adapter;

    @Override
    protected int onCreate() {
        return R.layout.activity_special_price_script;
    }

    @Override
    protected void initView() {
        dataBinding.viewTopBar.setClickListener(this);
        adapter = new SpecialPriceScriptAdapter();
        dataBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvList.setAdapter(adapter);
        dataBinding.rvList.addItemDecoration(new DivideItemDecoration());
        // A page size of 1000 with load-more disabled makes the list a single page, so only a
        // refresh (cursor 1) loads and the whole result arrives at once.
        dataBinding.rvList.setPageSize(1000);
        dataBinding.rvList.enableLoadMore(false);
        dataBinding.rvList.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int cursor, int pageSize) {
                // Only the first page is requested; because load-more is off, any other cursor is
                // ignored.
                if (cursor == 1){
                    viewModel.loadFirstScriptInfo();
                }
            }
        });
        adapter.setOnItemListener(new OnItemClickListener<FirstScriptInfoBean.ScriptInfo>() {
            @Override
            public void onItemClick(FirstScriptInfoBean.ScriptInfo item, int position) {
                // The throttle is keyed on the row layout id, so rapid taps on different rows
                // share one interval rather than each row having its own.
                if (FastClickInterceptor.getInstance().isTooFast(R.id.cl_script_first)) {
                    return;
                }
                String scriptId = item.getScriptId();
                viewModel.getFirstScriptWaitingRoom(scriptId);
            }
        });
    }

    @Override
    protected void initData() {
        // The base class receives the view model first, and observerAction runs after it so it
        // works with the instance just set.
        setScriptViewModel(viewModel);
        observerAction();
        viewModel.firstScriptLiveData.observe(this, new Observer<FirstScriptInfoBean>() {
            @Override
            public void onChanged(FirstScriptInfoBean firstScriptInfoBean) {
                // A null bean becomes a null list rather than an early return, so onLoadFinished
                // still runs even when loading yields nothing.
                List<FirstScriptInfoBean.ScriptInfo> dataList = firstScriptInfoBean==null?null:firstScriptInfoBean.getScriptInfo();
                dataBinding.rvList.onLoadFinished(dataList, false);
                adapter.setNewData(dataList);
            }
        });
        viewModel.loadFirstScriptInfo();
    }

    @Override
    protected void gotoGroupPage() {
        // Posts a HomeGroupEvent with false and closes this screen, leaving the page switch to
        // whichever subscriber handles the event.
        EventBus.getDefault().post(new HomeGroupEvent(false));
        finish();
    }

    @Override
    protected FirstScriptDiscountViewModel initViewModel() {
        return new ViewModelProvider(this).get(FirstScriptDiscountViewModel.class);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_top_bar_left){
            finish();
        }
        // Every click is reported to Sensors analytics, not only clicks on the back arrow.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
