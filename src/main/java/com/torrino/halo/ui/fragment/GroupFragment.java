/*
 * Hosts five tabbed child lists in a pager set up by TabHelper, and routes a shared filter button
 * and EventBus events to whichever child is showing. The filter button reads the option and the
 * current filter from a child fragment and opens ScriptRoomFilterActivity with them. A FilterEvent
 * posted on the bus is passed to the current child's selectFilter. The static tabIndex picks the
 * tab shown when the tabs are set up, and showGroupTab changes it. The EventBus subscription lasts
 * from initView to onDestroyView.
 */
package com.torrino.halo.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.ScriptFilterOptionPage;
import com.torrino.halo.core.event.FilterEvent;
import com.torrino.halo.core.event.SwitchAppointmentEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentGroupBinding;
import com.torrino.halo.ui.activity.ScriptRoomFilterActivity;
import com.torrino.halo.ui.activity.nodm.fragment.NoDmWaitingHomeFragment;
import com.torrino.halo.ui.activity.ob.ObFragment;
import com.torrino.halo.ui.fragment.group.GroupChildFragment;
import com.torrino.halo.ui.fragment.group.GroupWaitingFragment;
import com.torrino.halo.ui.fragment.group.UserGroupChildFragment;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.viewmodel.GroupViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupFragment extends BaseFragment<GroupViewModel, FragmentGroupBinding> {
    /**
     * Title order matches both the tab constants below and the order fragments are added in
     * initView.
     */
    private final String[] titles = new String[]{"剧本杀等待房", "情感剧场等待房", "预约拼车", "用户组局","OB房"};
    private static final int tabWaiting = 0;
    private static final int tabNoDm = 1;
    private static final int tabGroup = 2;
    private static final int tabUserGroup = 3;
    private static final int tabOB = 4;
    /**
     * Static, so a value set by showGroupTab is seen by any instance created afterwards in the
     * process; nothing here resets it to the waiting tab.
     */
    private static int tabIndex = tabWaiting;

    private TabHelper tabHelper;
    /**
     * Index in this list equals the tab constant, which the casts by index depend on.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    public static void showGroupTab() {
        tabIndex = tabGroup;
    }

    public static GroupFragment newInstance() {
        return new GroupFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_group;
    }

    @Override
    protected void initView() {
        // Fragments are added in tab-index order. The casts in the filter handlers rely on
        // fragments.get(tabX) holding that type.
        // Built once: the child fragment manager keeps these across view re-creation.
        if (fragments.isEmpty()) {
            fragments.add(GroupWaitingFragment.newInstance());
            fragments.add(NoDmWaitingHomeFragment.newInstance());
            fragments.add(GroupChildFragment.newInstance());
            fragments.add(UserGroupChildFragment.newInstance());
            fragments.add(ObFragment.newInstance());
        }
        // The pager opens on tabIndex, so showGroupTab only takes effect if called before this
        // runs.
        tabHelper = new TabHelper(dataBinding.vpContent, dataBinding.magicIndicator);
        tabHelper.setSpace(3)
                .setFontSize(16)
                .setMinScale(0.9f)
                .setTitles(titles)
                .setFragments(fragments)
                .setAdjustMode(false)
                .setNormalColor(Color.GRAY)
                .setupTab(getActivity(), getChildFragmentManager(), tabIndex);
        // Paired with unregister in onDestroyView; EventBus rejects a second registration of the
        // same subscriber, so each view creation must be matched by one destruction.
        EventBus.getDefault().register(this);

        dataBinding.tvFilter.setOnClickListener(view -> {
            int currentItem = dataBinding.vpContent.getCurrentItem();
            ScriptFilterOptionPage option = null;
            FilterEvent filterEvent = null;
            // Only the waiting and appointment tabs are tested; any other tab, including no-DM and
            // OB, falls into the else branch and reads the user-group child.
            if (currentItem == tabWaiting) {
                GroupWaitingFragment fragment = (GroupWaitingFragment) fragments.get(tabWaiting);
                option = fragment.getOption();
                filterEvent = fragment.getCurrentFilter();
            } else if (currentItem == tabGroup) {
                GroupChildFragment fragment = (GroupChildFragment) fragments.get(tabGroup);
                option = fragment.getOption();
                filterEvent = fragment.getCurrentFilter();
            } else {
                UserGroupChildFragment fragment = (UserGroupChildFragment) fragments.get(tabUserGroup);
                option = fragment.getOption();
                filterEvent = fragment.getCurrentFilter();
            }
            FragmentActivity activity = getActivity();
            // Nothing opens when the child has no option yet or the fragment is detached from its
            // activity.
            if (option != null && activity != null) {
                Intent intent = new Intent();
                intent.putExtra("optionBean", option);
                intent.putExtra("filterEvent", filterEvent);
                intent.setClass(context, ScriptRoomFilterActivity.class);
                startActivity(intent);
                // The slide animation must follow startActivity to apply to that transition.
                activity.overridePendingTransition(R.anim.c_slide_in_right, R.anim.c_slide_out_right);
            }
            // The click is tracked whether or not the filter screen opened.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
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
    protected GroupViewModel initViewModel() {
        // Scoped to this fragment, so the view model is not shared with sibling fragments.
        return new ViewModelProvider(this).get(GroupViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        // The error must be a Throwable, or this cast fails.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (StringUtils.equals(event, "show_group_list")) {
            if (tabHelper != null)
                tabHelper.onTabChanged(tabGroup);
        } else if (StringUtils.equals(event, "show_waiting_list")) {
            if (tabHelper != null)
                tabHelper.onTabChanged(tabWaiting);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppointmentEvent(SwitchAppointmentEvent event) {
        // Switches the pager directly to the appointment tab rather than going through tabHelper.
        dataBinding.vpContent.setCurrentItem(tabGroup);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterEvent(FilterEvent event) {
        // The no-DM and OB tabs have no branch, so filter events are dropped while they are
        // showing.
        int currentItem = dataBinding.vpContent.getCurrentItem();
        if (currentItem == tabWaiting) {
            ((GroupWaitingFragment) fragments.get(tabWaiting)).selectFilter(event);
        } else if (currentItem == tabGroup) {
            ((GroupChildFragment) fragments.get(tabGroup)).selectFilter(event);
        } else if (currentItem == tabUserGroup) {
            ((UserGroupChildFragment) fragments.get(tabUserGroup)).selectFilter(event);
        }
    }

    /**
     * Before setup this reports 0, the waiting tab.
     */
    public int getCurrentIndex() {
        if (tabHelper == null)
            return 0;

        return tabHelper.getTabIndex();
    }

    public void showWaitingRoom() {
        dataBinding.vpContent.setCurrentItem(tabWaiting);
    }

    public void showAppointment() {
        dataBinding.vpContent.setCurrentItem(tabGroup);
    }

    /**
     * Only children currently added to the fragment manager are refreshed; the instanceof chain is
     * needed because the list is typed as BaseFragment.
     */
    public void refreshData() {
        for (Fragment fragment : fragments) {
            if (fragment == null || !fragment.isAdded()) {
                continue;
            }

            if (fragment instanceof GroupWaitingFragment) {
                ((GroupWaitingFragment) fragment).refreshData();
            } else if (fragment instanceof NoDmWaitingHomeFragment) {
                ((NoDmWaitingHomeFragment) fragment).refreshData();
            } else if (fragment instanceof GroupChildFragment) {
                ((GroupChildFragment) fragment).refreshData();
            } else if (fragment instanceof UserGroupChildFragment) {
                ((UserGroupChildFragment) fragment).refreshData();
            } else if (fragment instanceof ObFragment) {
                ((ObFragment) fragment).refreshData();
            }
        }
    }
}
