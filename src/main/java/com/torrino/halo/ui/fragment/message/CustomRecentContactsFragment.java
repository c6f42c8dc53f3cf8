/*
 * Extends the recent-contacts list with a horizontal strip of followed users, a one-key-play
 * button and a header that can collapse. onActivityCreated installs the nickname role map, runs
 * the base setup, then calls initView and initData in that order, and registers for EventBus
 * events. Each follow-list update or one-key status change reposts one shared runnable 500 ms
 * later on mHandler, which may show an unlock popup next to the button; onPause cancels it. A
 * TabEvent for the message tab scrolls back to the top, resets the app bar and starts a refresh.
 * The header may scroll only when there are more than four conversations.
 */
package com.torrino.halo.ui.fragment.message;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.CreditCheck;
import com.torrino.halo.bean.FollowUserStatusBean;
import com.torrino.halo.bean.FollowUserStatusListBean;
import com.torrino.halo.bean.OneKeyStatusBean;
import com.torrino.halo.core.event.TabEvent;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.OneKeyPlayActivity;
import com.torrino.halo.ui.activity.game.GameChatActivity;
import com.torrino.halo.ui.adapter.message.MessageFollowerAdapter;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.UnlockOneKeyPlayPop;
import com.torrino.halo.utils.CreditUtilKt;
import com.torrino.halo.utils.DmUtilKt;
import com.torrino.halo.viewmodel.FollowUsersViewModel;
import com.torrino.halo.viewmodel.MainViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.halo.basic.adapter.OnItemClickListener;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.common.util.NickRoleHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomRecentContactsFragment extends RecentContactsFragment {

    private RecyclerView followRecylerView;
    private SmartRefreshLayout smartRefreshLayout;
    private ConstraintLayout clFollow;
    private FollowUsersViewModel viewModel;
    private ImageView oneKeyPlay;

    private CoordinatorLayout coordinatorLayout;
    private AppBarLayout appBarLayout;
    private View headerView;

    private MessageFollowerAdapter adapter;
    private Handler mHandler;
    private boolean canOneKeyPlay = false;
    private MainViewModel mainViewModel;
    private UnlockOneKeyPlayPop pop;

    /**
     * Kept in one field so every reschedule can cancel the pending run by identity with
     * removeCallbacks; without that, repeated triggers would run showOneKeyPlayPop several times.
     */
    private Runnable showOneKeyPlayRunnable = new Runnable() {
        @Override
        public void run() {
            showOneKeyPlayPop();
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(TabEvent event) {
        // Acts only while this fragment is visible and the event targets the message tab; the null
        // checks skip events that arrive before findViews has bound the views.
        if (!isHidden()) {
            if (event.isMessageTab()) {
                if (appBarLayout != null && recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)
                            appBarLayout.getLayoutParams();
                    CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
                    if (behavior != null && behavior instanceof AppBarLayout.Behavior) {
                        AppBarLayout.Behavior behaviorDown = (AppBarLayout.Behavior) behavior;
                        // Moves the app bar by minus the header's y, so a header at y 120 gives
                        // offset -120.
                        behaviorDown.setTopAndBottomOffset(-(int) headerView.getY());
                    }
                    // Refreshes at once with no delay or animation duration; animationOnly false
                    // means the refresh listener runs, not just the animation.
                    smartRefreshLayout.autoRefresh(0, 0, 0.5f, false);
                }
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_recent_contacts, container, false);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Installed before super.onActivityCreated, so the helper already holds the map, or null
        // outside an in-game chat, when the base setup runs.
        NickRoleHelper.setUserRoleMap(getUserRoles());
        super.onActivityCreated(savedInstanceState);
        // Created before initView because the observers and callbacks post the popup runnable on
        // it; their null checks cover calls made before this point.
        mHandler = new Handler();
        // initView must run first, since it assigns viewModel, which initData observes.
        initView();
        initData();
        //启用订阅功能
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Returns the game's role map only when the host is a live GameChatActivity and a game is in
     * progress; otherwise null.
     */
    private Map<String, String> getUserRoles() {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (activity instanceof GameChatActivity && GameData.isGaming) {
                return GameData.getInstance().buildUserRoles();
            }
        }

        return null;
    }

    /**
     * Relies on findViews having already bound followRecylerView, smartRefreshLayout, clFollow and
     * oneKeyPlay.
     */
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        followRecylerView.setLayoutManager(layoutManager);
        adapter = new MessageFollowerAdapter(getActivity());
        adapter.setOnItemListener(new OnItemClickListener<FollowUserStatusBean>() {
            @Override
            public void onItemClick(FollowUserStatusBean bean, int position) {
                // Where a tap leads depends on the user's status, as decided in OngoingUtil.
                OngoingUtil.ongoingItemClick(bean, getActivity());
            }
        });
        followRecylerView.setAdapter(adapter);
        viewModel = getFollowViewModel();
        // Hands the refresh layout to the view model, so pull-to-refresh and the TabEvent refresh
        // both go through it.
        viewModel.setupRefreshLayout(smartRefreshLayout);
        // The observer's lifetime follows the fragment view.
        viewModel.liveData.observe(getViewLifecycleOwner(), new Observer<FollowUserStatusListBean>() {
            @Override
            public void onChanged(FollowUserStatusListBean followUserStatusList) {
                List<FollowUserStatusBean> items = followUserStatusList.getItems();
                // A null or empty list hides the whole follow section, but the adapter still gets
                // the items.
                if (items != null && !items.isEmpty()) {
                    clFollow.setVisibility(View.VISIBLE);
                } else {
                    clFollow.setVisibility(View.GONE);
                }
                adapter.setNewData(items);
                // Each update adds another listener, and every later layout pass re-arms the 500
                // ms timer, so the popup check runs only once layout has settled.
                followRecylerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (mHandler != null) {
                            mHandler.removeCallbacks(showOneKeyPlayRunnable);
                            mHandler.postDelayed(showOneKeyPlayRunnable, 500);
                        }
                    }
                });

                checkOneKeyPlay();
            }
        });
        oneKeyPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canOneKeyPlay is true only when the last appointment status was 1; otherwise a
                // dialog explains that the feature is for paying users.
                if (canOneKeyPlay) {
                    // The result comes back through the getCheckResult observer registered in
                    // initData.
                    viewModel.checkCreditScore(null);
                } else {
                    CommonDialog dialog = new CommonDialog(getActivity());
                    dialog.build(getString(R.string.one_key_play), getString(R.string.only_pay_user), "", getString(R.string.i_know));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * On the first call it binds the activity-scoped MainViewModel and observes it with the
     * fragment's own lifecycle, so the observer is added once. Later calls only re-arm the timer.
     * If there is no activity, nothing happens and the next list update tries again.
     */
    private void checkOneKeyPlay() {
        if (mainViewModel == null) {
            if (getActivity() != null) {
                mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
                mainViewModel.oneKeyLiveData.observe(this, new Observer<OneKeyStatusBean>() {
                    @Override
                    public void onChanged(OneKeyStatusBean oneKeyStatusBean) {
                        // Any status other than 1 turns one-key play off, and the popup timer is
                        // re-armed so the popup reflects the new value.
                        canOneKeyPlay = oneKeyStatusBean.getAppointmentStatus() == 1;
                        if (mHandler != null) {
                            mHandler.removeCallbacks(showOneKeyPlayRunnable);
                            mHandler.postDelayed(showOneKeyPlayRunnable, 500);
                        }
                    }
                });
            }

        } else {
            if (mHandler != null) {
                mHandler.removeCallbacks(showOneKeyPlayRunnable);
                mHandler.postDelayed(showOneKeyPlayRunnable, 500);
            }
        }
    }

    private void showOneKeyPlayPop() {
        // mainViewModel is set by checkOneKeyPlay, which runs in the same observer callback that
        // adds the layout listener posting this runnable.
        OneKeyStatusBean oneKeyStatusBean = mainViewModel.oneKeyLiveData.getValue();
        if (getActivity() != null && getActivity() instanceof MainTabActivity) {
            MainTabActivity tabActivity = (MainTabActivity) getActivity();
            if (tabActivity.isMessageFragment()) {
                // Shown only while the message tab is selected, the popup status is 0 and one-key
                // play is available.
                if (oneKeyStatusBean != null && oneKeyStatusBean.getPopupStatus() == 0 && canOneKeyPlay) {
                    int[] location = new int[2];
                    // location[1] is the button's screen y, which places the popup.
                    oneKeyPlay.getLocationOnScreen(location);
                    // The popup is created once and reused on later triggers.
                    if (pop == null) {
                        pop = new UnlockOneKeyPlayPop(getActivity());
                    }
                    pop.show(location[1], new Runnable() {
                        @Override
                        public void run() {
                            // Callback given to the popup; it reports back through
                            // noticePopupStatus.
                            mainViewModel.noticePopupStatus();
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void findViews() {
        super.findViews();
        followRecylerView = (RecyclerView) findView(R.id.rv_follow);
        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        clFollow = (ConstraintLayout) findView(R.id.view_follow_status);
        oneKeyPlay = (ImageView) findView(R.id.ivOneKeyPlay);
        coordinatorLayout = (CoordinatorLayout) findView(R.id.coordinator_layout);
        appBarLayout = (AppBarLayout) findView(R.id.app_bar_layout);
        headerView = findView(R.id.layout_header);
    }

    protected void initData() {
        viewModel.getCheckResult().observe(getViewLifecycleOwner(), new Observer<CreditCheck>() {
            @Override
            public void onChanged(CreditCheck creditCheck) {
                // Nothing happens unless the "oneKeyPlay" feature passes canUse. Then isABC opens
                // the one-key play screen; any other result shows the credit tip.
                if (DmUtilKt.canUse("oneKeyPlay")) {
                    if (creditCheck.isABC()) {
                        Intent intent = new Intent(getActivity(), OneKeyPlayActivity.class);
                        startActivity(intent);
                    } else {
                        CreditUtilKt.showCreditTip(getActivity());
                    }
                }
            }
        });

        // First load of the follow strip; observers are already attached, so the first result is
        // not missed.
        viewModel.loadListData();
    }

    /**
     * Built directly rather than through ViewModelProvider, so each fragment instance gets its own
     * instance that is not retained by the fragment's ViewModelStore.
     */
    private FollowUsersViewModel getFollowViewModel() {
        if (viewModel == null) {
            viewModel = new FollowUsersViewModel(HaloApplication.getInstance());
        }

        return viewModel;
    }

    @Override
    protected void notifyDataSetChanged() {
        // Both data paths from the base list refresh the header scroll flags, so they match the
        // current conversation count.
        super.notifyDataSetChanged();
        updateAppBarLayout();
    }

    @Override
    protected void onRecentContactsLoaded() {
        super.onRecentContactsLoaded();
        updateAppBarLayout();
    }

    /**
     * 会话列表滑动控制
     */
    protected void updateAppBarLayout() {
        // For example, 5 conversations give scroll plus enterAlways, so the header collapses and
        // comes back on any downward scroll; 4 or fewer, or null items, pin it with no scroll.
        boolean hasScroll = items != null && items.size() > 4;
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) headerView.getLayoutParams();
        params.setScrollFlags(hasScroll ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS : AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
        // Setting the params again applies the changed flags.
        headerView.setLayoutParams(params);
    }

    @Override
    public void onPause() {
        if (mHandler != null) {
            // Cancels a pending popup so it can't appear while the fragment is paused.
            mHandler.removeCallbacks(showOneKeyPlayRunnable);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onActivityCreated.
        super.onDestroy();
        //禁用订阅功能
        EventBus.getDefault().unregister(this);
    }
}
