/*
 * Shows the energy-exchange home page: on start it asks the view model for the activity home data
 * and fills in the activity time, the remaining energy, a two-column mall grid and a gift list.
 * Taps on a mall item's exchange or send button go to the view model with a flag saying which one.
 * Choosing a user is a round trip: chooseUser opens the user picker with request code 1011, and
 * the UserChooseEvent that comes back over EventBus with that same code triggers the energy
 * exchange for the chosen user. When the view model signals an energy update, only the energy line
 * is redrawn, using the cached home data.
 */
package com.torrino.halo.ui.activity.activity.energy;

import android.content.Intent;
import android.text.SpannableString;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.response.EnergyActivityHomeResponse;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.event.UserChooseEvent;
import com.torrino.halo.core.other.GridDecoration;
import com.torrino.halo.databinding.ActivityActivityEnergyHomeBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.message.FollowerFanActivity;
import com.torrino.halo.ui.adapter.activity.EnergyGiftAdapter;
import com.torrino.halo.ui.adapter.activity.EnergyMallAdapter;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.viewmodel.EnergyViewModel;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 能量兑换兑换首页
 * */
public class ActivityEnergyHomeActivity extends GZBaseActivity<EnergyViewModel, ActivityActivityEnergyHomeBinding> {

    public static void show(FragmentActivity activity) {
        Intent intent = new Intent(activity,ActivityEnergyHomeActivity.class);
        activity.startActivity(intent);
    }

    private EnergyMallAdapter mallAdapter;

    private EnergyGiftAdapter giftAdapter;

    /**
     * Runs on the main thread. Events with any other request code belong to other pickers and are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserChooseEvent event) {
        if (event == null || event.getRequestCode() != 1011) return;
        viewModel.exchangeEnergy(event.getUserId());
    }

    /**
     * Shared by the top bar and the rule view. Analytics tracking runs after the switch, so every
     * click is recorded, including the back button that finishes the page.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_top_bar_right:
                    showRank();
                    break;
                case R.id.iv_top_bar_left:
                    finish();
                    break;
                case R.id.viewRule:
                    WebActivity.showH5(ActivityEnergyHomeActivity.this,"https://app.example/rule/20230323.gift-exchange/index.html","",true);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    protected void initView() {
        dataBinding.topView.setClickListener(clickListener);
        dataBinding.viewRule.setOnClickListener(clickListener);
        // One 10dp size is used both for the mall grid gaps and for the vertical spacing between
        // gift rows.
        int decorationSize = AppUtils.dp2px(10f);
        dataBinding.rvMallList.setLayoutManager(new GridLayoutManager(this,2));
        dataBinding.rvMallList.addItemDecoration(new GridDecoration.Builder(this).size(decorationSize).build());
        mallAdapter = new EnergyMallAdapter();
        dataBinding.rvMallList.setAdapter(mallAdapter);
        // The position is resolved to an item before the switch. Clicks on views other than the
        // two buttons do nothing. The boolean separates exchange (true) from send (false).
        mallAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                EnergyActivityHomeResponse.EnergyItem item = mallAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tvExchange:
                        viewModel.exchangeOrSendEnergy(ActivityEnergyHomeActivity.this,item,true);
                        break;
                    case R.id.tvSend:
                        viewModel.exchangeOrSendEnergy(ActivityEnergyHomeActivity.this,item,false);
                        break;
                }
            }
        });
        dataBinding.rvGiftList.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvGiftList.addItemDecoration(new SpacingDecoration(0,decorationSize,false));
        giftAdapter = new EnergyGiftAdapter();
        dataBinding.rvGiftList.setAdapter(giftAdapter);
        // Registration lets onEvent receive the picker result started by chooseUser.
        EventBus.getDefault().register(this);
    }

    @Override
    protected EnergyViewModel initViewModel() {
        return new ViewModelProvider(this).get(EnergyViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_activity_energy_home;
    }

    @Override
    protected void initData() {
        // The observers are attached before loadActivityHome so that the response it delivers
        // reaches updateUI.
        viewModel.homeLiveData.observe(this, new Observer<EnergyActivityHomeResponse>() {
            @Override
            public void onChanged(EnergyActivityHomeResponse energyActivityHomeResponse) {
                updateUI(energyActivityHomeResponse);
            }
        });
        viewModel.tagLiveData.observe(this,new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                // Only TAG_ENERGY_UPDATE is handled. The energy shown comes from the current
                // homeLiveData value, not from the event itself. Nothing is redrawn if no home
                // data has loaded yet.
                if (tagEvent.getTag() == EnergyViewModel.TAG_ENERGY_UPDATE) {
                    EnergyActivityHomeResponse temp = viewModel.homeLiveData.getValue();
                    if (temp != null) updateEnergy(temp.getEnergy());
                }
            }
        });
        viewModel.loadActivityHome();
    }

    /**
     * A null response leaves the screen unchanged. Otherwise every section is replaced from the
     * same response.
     */
    private void updateUI(EnergyActivityHomeResponse response) {
        if (response == null) return;
        String time = String.format("活动时间：%s~%s",response.getStartTime(),response.getEndTime());
        dataBinding.tvActivityTime.setText(time);
        updateEnergy(response.getEnergy());
        mallAdapter.setListAndNotify(response.getMall());
        giftAdapter.setListAndNotify(response.getGifts());
    }

    private void updateEnergy(long energy) {
        String countStr = Utils.formatCount(energy,1000,"k");
        // In "剩余能量值  %s", positions 6 and 7 lie on the second of the two spaces after the
        // five-character label, just before the count. These are the positions handed over
        // together with the icon.
        SpannableString spannableString = Utils.buildSpannableWithIcon(String.format("剩余能量值  %s",countStr),R.mipmap.energy_icon,6,7);
        dataBinding.tvEnergyTotal.setText(spannableString);
    }

    private void showRank() {
        EnergyActivityHomeResponse temp = viewModel.homeLiveData.getValue();
        // The rank page is not opened until home data with a positive activity id has loaded.
        if (temp == null || temp.getActivityId() <= 0) return;
        ActivityEnergyRankActivity.show(this,temp.getActivityId());
    }

    /**
     * 1011 must match the code that onEvent checks, or the chosen user is ignored.
     */
    public void chooseUser() {
        FollowerFanActivity.selectUserCommon(this,  new UserChooseEvent(1011));
    }
}
