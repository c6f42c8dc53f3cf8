/*
 * Hosts two tabbed child screens, the voice room tab and the live room tab, through a TabHelper
 * that binds the view pager to the magic indicator. The static tab field chooses which page is
 * selected when initView builds the tabs. After that, changeTab and getCurrentTab pass through to
 * the same helper. buildInteractionTabChangeEvent posts a tab change over EventBus and does not
 * touch this fragment directly.
 */
package com.torrino.halo.ui.activity.Interact;

import com.torrino.halo.R;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.MainInteractFragmentBinding;
import com.torrino.halo.ui.activity.voice_live.fragment.LiveRoomTabFragment;
import com.torrino.halo.ui.activity.voice_room.fragment.VoiceRoomTabFragment;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.viewmodel.MainViewModel;
import com.halo.basic.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InteractionFragment extends BaseFragment<MainViewModel, MainInteractFragmentBinding> {
    /**
     * Titles are matched to the fragments list in initView by index, so the two arrays must stay
     * in the same order: voice room tab first, live room tab second.
     */
    private static final String[] titles = new String[]{"语聊大厅", "直播间"};
    private TabHelper tabHelper;

    /**
     * Static, so it outlives any single instance, and it is read only once, when setupTab runs in
     * initView. Assign it before the view is built to pick the starting page; after that, use
     * changeTab.
     */
    public static int tab;

    @Override
    protected void initView() {
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new VoiceRoomTabFragment());
        fragments.add(new LiveRoomTabFragment());
        tabHelper = new TabHelper(dataBinding.vpContent, dataBinding.magicIndicator);
        tabHelper.setFontSize(22);
        tabHelper.setHomeTop(true);
        tabHelper.setTitles(titles)
                .setFragments(fragments)
                .setAdjustMode(false)
                .setNormalColor(-7829368)
                .setupTab(getActivity(), getChildFragmentManager(), tab);
    }

    @Override
    protected void showError(Object throwable) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) throwable);
    }

    @Override
    protected int onCreate() {
        return R.layout.main_interact_fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected MainViewModel initViewModel() {
        return null;
    }

    public void changeTab(int tab) {
        // tabHelper is created in initView, so calls made before the view exists are silently
        // ignored.
        if (tabHelper != null) {
            tabHelper.onTabChanged(tab);
        }
    }

    public int getCurrentTab() {
        if (tabHelper != null) {
            return tabHelper.getTabIndex();
        }
        // Before initView runs this reports 0, which is the same index as the first tab.
        return 0;
    }

    public static void buildInteractionTabChangeEvent(int tab) {
        // The tab index travels as a string in the event's string value, so receivers must parse
        // it back to an int.
        SimpleDataEvent event = new SimpleDataEvent("event_change_tab", 2);
        event.setStringValue(String.valueOf(tab));
        EventBus.getDefault().post(event);
    }

}
