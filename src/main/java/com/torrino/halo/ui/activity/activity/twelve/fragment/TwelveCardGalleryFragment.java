/*
 * Shows the card wall: a horizontal card strip, a horizontal reward strip, the count still to
 * light, lit/total progress, the end date and a pickup button. The view model comes from the host
 * activity, so wallLiveData is shared with any other fragment of that activity. initView builds
 * both adapters before initData subscribes and calls loadCardWall, and updateUI depends on that
 * order because it uses the adapters without checks. Taps open the rule page or call pickup, and
 * every registered tap is reported to Sensors tracking.
 */
package com.torrino.halo.ui.activity.activity.twelve.fragment;

import android.text.Html;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentTwelveCardGalleryBinding;
import com.torrino.halo.ui.activity.RuleCommonActivity;
import com.torrino.halo.ui.activity.activity.twelve.adapter.TwelveGalleryAdapter;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveCardBean;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveWallData;
import com.torrino.halo.ui.adapter.ActivityRewardAdapter;
import com.torrino.halo.viewmodel.TwelveCardViewModel;
import com.halo.basic.adapter.OnItemClickListener;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

/**
 * 描述：图鉴
 */
public class TwelveCardGalleryFragment extends BaseFragment<TwelveCardViewModel, FragmentTwelveCardGalleryBinding> {

    private TwelveGalleryAdapter cardAdapter;
    private ActivityRewardAdapter rewardAdapter;
    /**
     * One listener serves three views and branches on view id. Registering it on viewRootGallery
     * makes the root clickable, so taps there are consumed by this listener and only reach the
     * tracking call.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.viewRootGallery:
                    break;
                case R.id.ivRule:
                    // Reads the current LiveData value, which is null before the first load; until
                    // then, or while the URL is blank, the tap does nothing.
                    TwelveWallData data = viewModel.wallLiveData.getValue();
                    if (data != null && StringUtils.isNotBlank(data.getRuleUrl())) {
                        RuleCommonActivity.show(getActivity(), "卡牌图鉴说明", data.getRuleUrl());
                    }
                    break;
                case R.id.ivTake:
                    // The request itself goes through the view model; the button is enabled only
                    // when updateUI saw status 1.
                    viewModel.pickup();
                    break;

            }

            // Placed after the switch so that every click this listener receives is tracked,
            // including taps on the root.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Takes no arguments because all content comes from the activity-scoped view model.
     */
    public static TwelveCardGalleryFragment newInstants() {
        TwelveCardGalleryFragment fragment = new TwelveCardGalleryFragment();
        return fragment;
    }

    @Override
    protected void initView() {
        FragmentActivity context = getActivity();
        dataBinding.rvRewardList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        dataBinding.rvRewardList.addItemDecoration(new SpacingDecoration(7, 0, false));
        // The adapters are stored in fields as they are attached, so they exist before the
        // observer in initData can call updateUI.
        dataBinding.rvRewardList.setAdapter(rewardAdapter = new ActivityRewardAdapter());

        dataBinding.rvCardList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        dataBinding.rvCardList.addItemDecoration(new SpacingDecoration(7, 0, false));
        dataBinding.rvCardList.setAdapter(cardAdapter = new TwelveGalleryAdapter());
        cardAdapter.setOnItemListener(new OnItemClickListener<TwelveCardBean>() {
            @Override
            public void onItemClick(TwelveCardBean data, int position) {
                // A card tap only moves the adapter's current selection; it opens nothing.
                cardAdapter.setCurrent(position);
            }
        });
        dataBinding.viewRootGallery.setOnClickListener(clickListener);
        dataBinding.ivRule.setOnClickListener(clickListener);
        dataBinding.ivTake.setOnClickListener(clickListener);
    }

    @Override
    protected void initData() {
        // Observing with the fragment as lifecycle owner delivers values only while it is active,
        // and an activity-scoped value that already exists is delivered to this new observer as
        // well.
        viewModel.wallLiveData.observe(this, new Observer<TwelveWallData>() {
            @Override
            public void onChanged(TwelveWallData twelveWallData) {
                updateUI(twelveWallData);
            }
        });

        // Called after subscribing, so its result arrives through the observer above.
        viewModel.loadCardWall();
    }

    private void updateUI(TwelveWallData data) {
        if (data != null) {
            cardAdapter.setNewData(data.getCardList());
            rewardAdapter.setListAndNotify(data.getBonus());
            // The remainder is total minus lit, e.g. 12 and 5 give 7, and Html.fromHtml colours
            // that number with #FFE9BE.
            String text = String.format("还剩<font color='#FFE9BE'>%s</font>款礼物尚未点亮", data.getGiftTypeNum() - data.getLightGiftTypeNum());
            dataBinding.tvLeftCount.setText(Html.fromHtml(text));

            dataBinding.ivCount.setText(String.format("%s/%s", data.getLightGiftTypeNum(), data.getGiftTypeNum()));
            dataBinding.ivLimitTime.setText(String.format("本图鉴截至日期：%s", data.getEndTime()));

            // The button is disabled first so that only status 1 enables it; an unknown status
            // leaves it disabled and keeps its previous image.
            dataBinding.ivTake.setEnabled(false);
            switch (data.getStatus()) {
                case 0:
                    dataBinding.ivTake.setImageResource(R.mipmap.twelve_pickup_cannot);
                    break;
                case 1:
                    dataBinding.ivTake.setImageResource(R.mipmap.twelve_pickup_can);
                    dataBinding.ivTake.setEnabled(true);
                    break;
                case 2:
                    dataBinding.ivTake.setImageResource(R.mipmap.twelve_pickup_has);
                    break;
            }
        }
    }

    @Override
    protected TwelveCardViewModel initViewModel() {
        // Scoped to the activity rather than the fragment, so the list and gallery fragments of
        // one activity share a single instance.
        return new ViewModelProvider(getActivity()).get(TwelveCardViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        // The error object must be a Throwable, or the cast throws.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_twelve_card_gallery;
    }
}
