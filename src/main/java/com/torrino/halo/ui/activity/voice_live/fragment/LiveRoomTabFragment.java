/*
 * Hosts the live hall as five tabbed pages, each a LiveRoomHallFragment built with its own number,
 * and wires them to a view pager and an indicator through TabHelper.
 */
package com.torrino.halo.ui.activity.voice_live.fragment;

import android.graphics.Color;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentLiveRoomHallTabBinding;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.viewmodel.LiveHallViewModel;
import com.halo.basic.base.BaseFragment;

import java.util.ArrayList;

public class LiveRoomTabFragment extends BaseFragment<LiveHallViewModel, FragmentLiveRoomHallTabBinding> {
    /**
     * Titles pair by index with the fragments added in setupView, so both lists must keep the same
     * order and length.
     */
    private static final String[] titles = new String[]{"全部", "直播", "点唱厅", "娱乐厅", "休息室"};
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    private TabHelper tabHelper;

    @Override
    protected int onCreate() {
        return R.layout.fragment_live_room_hall_tab;
    }

    @Override
    protected void initView() {
        setupView();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected LiveHallViewModel initViewModel() {
        // Scoped to this fragment, unlike the room fragments here that share the activity's view
        // model.
        return new ViewModelProvider(this).get(LiveHallViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

    private void setupView() {
        // The arguments 2, 0, 1, 4, 3 follow the title order rather than numeric order, so
        // reordering either list changes which page a title opens.
        fragments.add(LiveRoomHallFragment.newInstance(2));
        fragments.add(LiveRoomHallFragment.newInstance(0));
        fragments.add(LiveRoomHallFragment.newInstance(1));
        fragments.add(LiveRoomHallFragment.newInstance(4));
        fragments.add(LiveRoomHallFragment.newInstance(3));

        // The child fragment manager is used because the pages live inside this fragment.
        tabHelper = new TabHelper(dataBinding.livePageContent, dataBinding.liveMagicIndicator);
        tabHelper.setFontSize(16).setMinScale(0.9f).setSpace(5);
        tabHelper.setTitles(titles)
                .setFragments(fragments)
                .setAdjustMode(false)
                .setNormalColor(Color.GRAY)
                .setupTab(getActivity(), getChildFragmentManager(), 0);

        tabHelper.setPageChangeListener(position -> {
        });
    }
}
