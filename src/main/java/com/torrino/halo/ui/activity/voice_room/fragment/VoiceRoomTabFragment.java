/*
 * Shows the voice room hall as seven tabs, each a VoiceRoomHallFragment built with its tab index
 * and bound by TabHelper to the pager and magic indicator. The search button opens the search
 * activity. The enter-room button shows an auth dialog for child-auth users and otherwise asks the
 * view model to load the user's own room. While registered on EventBus, from initView until
 * onDestroyView, a TabEvent for the interact tab at index 0 refreshes the selected hall tab.
 */
package com.torrino.halo.ui.activity.voice_room.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.event.TabEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.FragmentVoiceRoomHallTabBinding;
import com.torrino.halo.ui.activity.voice_room.activity.VoiceRoomSearchActivity;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.viewmodel.VoiceRoomHallViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceRoomTabFragment extends BaseFragment<VoiceRoomHallViewModel, FragmentVoiceRoomHallTabBinding> {

    //tab
    private static final String[] titles = new String[]{"全部", "扩列闲聊", "Pia戏", "一起K歌", "狼人杀", "谁是卧底", "飞行棋"};
    private TabHelper tabHelper;
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabEvent tabEvent) {
        if (tabEvent.isInteractTab() && tabEvent.getTabIndex() == 0) {
            // Checks that the tabs have been built before the selected index is used to look up a
            // fragment.
            if (tabHelper != null && fragments.size() > 0) {
                BaseFragment currentTabFragment = fragments.get(tabHelper.getTabIndex());
                // Only an attached hall fragment is refreshed, so an event arriving for a page
                // that is not added is ignored.
                if (currentTabFragment != null && currentTabFragment.isAdded() && currentTabFragment instanceof VoiceRoomHallFragment) {
                    VoiceRoomHallFragment fragment = (VoiceRoomHallFragment) currentTabFragment;
                    fragment.autoRefresh();
                }
            }
        }
    }

    @Override
    protected void initView() {
        setupView();
        dataBinding.ivSearch.setOnClickListener(clickListener);
        dataBinding.ivEnterRoom.setOnClickListener(clickListener);

        // Registration happens after setupView, so every event handled finds tabHelper and
        // fragments filled. It is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ivSearch:
                    launch(VoiceRoomSearchActivity.class);
                    break;
                case R.id.ivEnterRoom:
                    // Child-auth users get the auth dialog instead of a room lookup.
                    if (UserCenter.getInstance().isChildAuthUser()) {
                        AppComponent.showAuthUserGameDialog(getActivity());
                    } else {
                        //查看用户是否有自己的房间
                        viewModel.loadMyVoiceRoom(getActivity());

                    }

                    break;
            }
            // Click tracking runs for every click on this listener, whichever branch ran.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void setupView() {
        // Each argument equals the fragment's position, matching the title at the same index.
        fragments.add(VoiceRoomHallFragment.newInstance(0));
        fragments.add(VoiceRoomHallFragment.newInstance(1));
        fragments.add(VoiceRoomHallFragment.newInstance(2));
        fragments.add(VoiceRoomHallFragment.newInstance(3));
        fragments.add(VoiceRoomHallFragment.newInstance(4));
        fragments.add(VoiceRoomHallFragment.newInstance(5));
        fragments.add(VoiceRoomHallFragment.newInstance(6));

        tabHelper = new TabHelper(dataBinding.voicePageContent, dataBinding.voiceMagicIndicator);
        tabHelper.setFontSize(16)
                .setMinScale(0.9f)
                .setSpace(5);
        tabHelper.setTitles(titles)
                .setFragments(fragments)
                .setAdjustMode(false)
                .setNormalColor(Color.GRAY)
                .setupTab(getActivity(), getChildFragmentManager(), 0);
        tabHelper.setPageChangeListener(state -> {

        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected VoiceRoomHallViewModel initViewModel() {
        return new ViewModelProvider(this).get(VoiceRoomHallViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_voice_room_hall_tab;
    }

    @Override
    protected void showError(Object error) {
        // The error must be a Throwable, because it is cast before being passed to
        // NetworkErrorReceiver.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }
}
