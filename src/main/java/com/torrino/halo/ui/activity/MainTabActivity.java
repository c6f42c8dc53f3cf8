package com.torrino.halo.ui.activity;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.ChargeActivityBean;
import com.torrino.halo.bean.CommonListBean;
import com.torrino.halo.bean.GamePlayingBean;
import com.torrino.halo.bean.RedPointBean;
import com.torrino.halo.bean.TabInfo;
import com.torrino.halo.bean.UserHomeInfoBean;
import com.torrino.halo.bean.mixpush.HaloPushConfessionBean;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.ad.sensors.SensorsCenter;
import com.torrino.halo.core.ad.vivo.VIVOCenter;
import com.torrino.halo.core.ad.xiaomi.EMiCenter;
import com.torrino.halo.core.event.BalanceChangeEvent;
import com.torrino.halo.core.event.HomeGroupEvent;
import com.torrino.halo.core.event.NftDataEvent;
import com.torrino.halo.core.event.ShareVoiceRoomEvent;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TabEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.event.UserChangeEvent;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.other.BaseAnimatorListener;
import com.torrino.halo.core.other.HomeFloatingRoomHelper;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityMainLayoutBinding;
import com.torrino.halo.ui.activity.Interact.InteractionFragment;
import com.torrino.halo.ui.activity.account.UserRealDialogActivity;
import com.torrino.halo.ui.activity.confession.activity.ConfessionAnimActivity;
import com.torrino.halo.ui.activity.game.GameActivity;
import com.torrino.halo.ui.activity.nft.activity.NftMallDetailActivity;
import com.torrino.halo.ui.activity.nft.activity.NftUserDetailActivity;
import com.torrino.halo.ui.activity.nft.activity.NftUserHomeActivity;
import com.torrino.halo.ui.activity.room.RoomPrepareActivity;
import com.torrino.halo.ui.fragment.GroupFragment;
import com.torrino.halo.ui.fragment.HomeFragment;
import com.torrino.halo.ui.fragment.MessageFragment;
import com.torrino.halo.ui.fragment.SquareFragment;
import com.torrino.halo.ui.fragment.UserDetailFragment;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.DMAgreementPop;
import com.torrino.halo.utils.ChargeActivityUtils;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.MainRightMenuUtilKt;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.TrackingUtil;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.utils.ViewUtils;
import com.torrino.halo.viewmodel.MainViewModel;
import com.torrino.halo.viewmodel.MineViewModel;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sunchen.netbus.NetStatusBus;
import com.sunchen.netbus.annotation.NetSubscribe;
import com.sunchen.netbus.type.Mode;
import com.sunchen.netbus.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainTabActivity extends FirstScriptDiscountActivity<MainViewModel, ActivityMainLayoutBinding>{
    private List<Fragment> fragments = new ArrayList<>();
    private List<TabInfo> tabInfoList = new ArrayList<>();
    private final int tabHome = 0;
    private final int tabMoment = 1;
    private static final String TAB_HOME = "首页";
    private static final String TAB_MESSAGE = "消息";
    private static final String TAB_MINE = "我的";
    private static final String TAB_MOMENT = "动态";
    private static final String TAB_INTERACTION = "互动";
    private static int normalColor = 0xff37334f;
    private static int selectColor = 0xff7857f6;


    private int tabMessage = 3;//消息页面序号

    private int tabMe = 4;//我的页面序号
    private int tabInteract = 2;//互动页面序号

    private final int tabMeInChildMode = 1;//我的页面序号

    private int currentTab = 0;

    private boolean isFromRegister;

    private TextView tvUnreadCount;
    private TextView tvMomentUnreadCount;
    private TextView tvMineCount;

    private boolean isChildMode;

    private TabLayout tabLayout;//底部切换菜单
    private HomeFloatingRoomHelper floatingRoomHelper;

    private String roomId;

    private long lastBackTime;

    private LottieAnimationView currentLottie;

    @NetSubscribe(mode = Mode.NONE)
    public void netChange() {
        ToastUtil.showToast("网络已断开");
    }

    @NetSubscribe(mode = Mode.AUTO)
    public void onNetChange() {
        if (NetworkUtils.isNetworkAvailable()) {
            EventBus.getDefault().post("event_network_available");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SoupActivityJoin(String event) {
        if ("join_soup_room".equals(event)) {//炖汤进房
            joinRecommendRoom();
        } else if ("game_check_have_room".equals(event)) {
            viewModel.checkPlayingGame();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChangeEvent(UserChangeEvent event) {
        viewModel.initProfileBean();
        MainRightMenuUtilKt.setupOnlineStatus(UserCenter.getInstance().getUserInfo().getInvisibleStatus(), dataBinding.vMenu);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareVoiceRoomEvent(ShareVoiceRoomEvent event) {
        if (fragments != null && tabMoment < fragments.size()) {
            onTabChanged(tabMoment);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaloConfessionEvent(HaloPushConfessionBean bean) {
        if (!GameHelper.isSomeRoomOpened()) {
            ConfessionAnimActivity.show(this, bean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleDataEvent(SimpleDataEvent event) {
        if (StringUtils.equals(event.getName(), "im_event_unreadcountchange")) {
            getUnreadMessageCount();
            getMomentUnreadMessageCount();
        } else if (StringUtils.equals(event.getName(), "event_change_tab")) {
            int index = event.getIntValue();
            if (fragments == null || index < 0 || index >= fragments.size()) {
                return;
            }
            onTabChanged(index);
            if (event.getIntValue() == tabHome && TextUtils.equals("recommendDm", event.getStringValue()) && fragments.get(tabHome) instanceof HomeFragment) {
                ((HomeFragment) fragments.get(tabHome)).showRecommendDM();
            } else if (event.getIntValue() == tabHome && TextUtils.equals("scriptList", event.getStringValue()) && fragments.get(tabHome) instanceof HomeFragment) {
                ((HomeFragment) fragments.get(tabHome)).showScriptList();
            } else if (event.getIntValue() == tabHome && TextUtils.equals("home", event.getStringValue()) && fragments.get(tabHome) instanceof HomeFragment) {
                ((HomeFragment) fragments.get(tabHome)).showHome();
            } else if (event.getIntValue() == tabInteract && fragments.get(tabInteract) instanceof InteractionFragment) {
                int tab = NumberUtil.createInteger(event.getStringValue(), 0);
                InteractionFragment interactFragment = (InteractionFragment) fragments.get(tabInteract);
                if (interactFragment != null && interactFragment.isAdded()) {
                    interactFragment.changeTab(tab);
                } else {
                    InteractionFragment.tab = tab;
                }
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (StringUtils.equals(event, "im_event_login")) {
            getUnreadMessageCount();
            getMomentUnreadMessageCount();
        } else if (StringUtils.equals(event, "event_reload_auth_info")) {
            viewModel.loadAuthInfo();
        } else if (StringUtils.equals(event, "event_show_first_script")) {//jump page
            onTabChanged(tabHome);
            showFirstScript();
        } else if (StringUtils.equals(event, "event_goto_group")) {
            onTabChanged(tabMoment);
        } else if (floatingRoomHelper != null) {
            floatingRoomHelper.onSimpleEvent(event);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangeEvent event) {
        //余额变更之后检查是否有未支付的游戏
        viewModel.checkUnPayGame();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeGroupEvent event) {
        if (event.isWaiting()) {
            gotoGroupPage();
        } else {
            gotoAppointment();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NftDataEvent event) {
        if (event.isMallDetailType()) {
            long currentId = 0;
            if (!event.isMallSingleDetailType()) {
                currentId = event.getCurrentId();
            }
            NftMallDetailActivity.show(this, event.getNftId(), event.isGroup(), currentId);
        } else if (event.isUserDetailType()) {
            NftUserDetailActivity.show(this, String.valueOf(event.getNftId()), event.getUserId());
        } else {
            //NFT我的
            NftUserHomeActivity.show(this, event.getUserId());
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.isMainTabOpened = true;
        isHome = true;

        if (UserCenter.getInstance().isNeedShowDmTip()) {
            UserCenter.getInstance().setDMAgreementShowed();
            DMAgreementPop pop = new DMAgreementPop(this);
            pop.show();
        }
        if (AppComponent.isGrayMode()) {
            ViewUtils.setViewGrayMode(dataBinding.bottomTabLayout);
        }

        dataBinding.dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        dataBinding.dl.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                dataBinding.rlRoot.setTranslationX(-(dataBinding.vRight.getWidth() * slideOffset));
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                Fragment fragment = fragments.get(fragments.size() - 1);
                List<RedPointBean> list = viewModel.redPoint.getValue() != null ? viewModel.redPoint.getValue().getList() : null;
                if (fragment instanceof UserDetailFragment) {
                    ((UserDetailFragment) fragment).setRedPoint(list);
                }

                SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        floatingRoomHelper = new HomeFloatingRoomHelper(this);

        SensorsCenter.trackLogin(UserCenter.getInstance().getUserId());
        SensorsCenter.trackIntoAppHomePage();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateFirstScriptDiscountInfo();
        updateGamePayInfo();
        if (currentTab == tabMessage) {
            viewModel.getOneKeyAppointementStatus();
        }
        mHandler.postDelayed(runnableRedPoint, 800);
        if (!UserCenter.getInstance().getUserInfoDefault().isDmUser()) {
            mHandler.postDelayed(runnableFirstCharge, 1500);
        }
        checkSign();
        updateNavigationBarColor();
    }

    protected Runnable runnableRedPoint = new Runnable() {
        @Override
        public void run() {
            viewModel.getRedPoints();
        }
    };

    private void updateFirstScriptDiscountInfo() {
        if (isChildMode){
            return;
        }
        if (currentTab != tabHome){
            return;
        }

        if (needCheckFirstScript){
            initFirstScript();
        }


    }

    private void updateGamePayInfo() {
        if (isChildMode){
            return;
        }
        if (currentTab != tabHome){
            return;
        }

        if (viewModel.isNeedPayGame()){
            viewModel.checkUnPayGame();
        }

    }

    private void updateNavigationBarColor() {
        StatusBarUtils.fullScreenWithNavBar(this, Color.WHITE, false);
    }

    @Override
    protected MainViewModel initViewModel() {
        return new ViewModelProvider(this).get(MainViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_main_layout;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState){

    }

    @Override
    protected void initView() {
        updateNavigationBarColor();
        NetStatusBus.getInstance().register(this);
        dataBinding.setLifecycleOwner(this);
        isChildMode = UserCenter.getInstance().isChildMode();
        isFromRegister = getIntent().getBooleanExtra("isFromRegister", false);
        setupView();
        TrackingUtil.pLogin(UserCenter.getInstance().getUserId());
        if (!isChildMode) {
            EventBus.getDefault().register(this);
            getUnreadMessageCount();
            getMomentUnreadMessageCount();
            if (!ApiConstants.isInChina()) {
                checkIfFromRegister();
            }
            viewModel.loadAuthInfo();
        }
        MainRightMenuUtilKt.setUpRightMenu(this, dataBinding.vMenu, new Runnable() {
            @Override
            public void run() {
                viewModel.outLogout();
            }
        });
        setRightMenu(false);
        viewModel.getConfig();
        String activeEvent = isFromRegister ? "APP_ACTIVE_NEW" : "APP_ACTIVE";
        EMiCenter.report(activeEvent);
        VIVOCenter.report("ACTIVATION");
    }

    private void setupView() {
        if (isChildMode) {
            tabInfoList.add(buildHomeTab(false, false));
            tabInfoList.add(buildMeTab(false, false));

            fragments.add(HomeFragment.newInstance());
            fragments.add(createUserDetailFragment());

        } else {
            tabInfoList.add(buildHomeTab(false, false));
            tabInfoList.add(buildMomentTab(false, false));
            tabInfoList.add(buildLiveTab(false, false));
            tabInfoList.add(buildMessageTab(false, false));
            tabInfoList.add(buildMeTab(false, false));

            fragments.add(HomeFragment.newInstance());
            fragments.add(new SquareFragment());
            fragments.add(new InteractionFragment());
            fragments.add(MessageFragment.newInstance());
            fragments.add(createUserDetailFragment());
        }

        int tabCount = fragments.size();

        tabLayout = dataBinding.bottomTabLayout;
        for (int index = 0; index < tabCount; index++) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(buildTabView(index)));
        }

        initFragment();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
        @Override
            public void onTabSelected(TabLayout.Tab tab) {

                int position = tab.getPosition();
                onTabItemSelected(position);
                if (position == tabMe || (position == tabMeInChildMode && isChildMode)) {
                    dataBinding.dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    viewModel.initProfileBean();
                    EventBus.getDefault().post(new TabEvent("Me"));
                } else {
                    dataBinding.dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }
                if (isHomeScriptFragment()) {
                    ((HomeFragment) fragments.get(tabHome)).checkNewScriptAutoPlay();
                }
                updateNavigationBarColor();
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tabLayout.getTabAt(currentTab).select();

    }

    private Fragment createUserDetailFragment() {
        UserDetailFragment userDetailFragment = new UserDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", UserCenter.getInstance().getUserId());
        bundle.putBoolean("isMainTab", true);
        userDetailFragment.setArguments(bundle);
        return userDetailFragment;
    }

    private void joinRecommendRoom() {
        viewModel.loadRecommendRoom(this);
    }

    private void checkIfFromRegister() {
        boolean isFromRegister = getIntent().getBooleanExtra("isFromRegister", false);
        if (isFromRegister) {
            viewModel.loadRecommendRoom(this);
        }
    }


    private void initFragment() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.home_container, fragments.get(currentTab))
                .commitAllowingStateLoss();
    }

    private void onTabItemSelected(int position) {
        if (position != tabHome) {
            removeShowScriptCallback();
        }

        // 更换相应的Fragment
        Fragment currentFragment = fragments.get(currentTab);
        Fragment fragment = fragments.get(position);
        if (fragment != null && currentFragment != null && fragment != currentFragment) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (fragment.isAdded()) {
                ft.hide(currentFragment).show(fragment).commitAllowingStateLoss();
            } else {
                String tag = fragment.getClass().getSimpleName();
                Fragment tagFragment = getSupportFragmentManager().findFragmentByTag("tag");
                if (tagFragment != null && tagFragment.isAdded()) {
                    ft.remove(tagFragment);
                    HaloLog.info("dev-----------old fragment exit");
                }
                ft.hide(currentFragment).add(R.id.home_container, fragment, tag).commitAllowingStateLoss();
            }
        }

        //刷新底部菜单
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View view = tabLayout.getTabAt(i).getCustomView();
            ImageView img1 = view.findViewById(R.id.iv_tab_icon);
            TextView txt1 = view.findViewById(R.id.tv_tab_title);
            LottieAnimationView lottie = view.findViewById(R.id.lt_icon);
            View emptyView = view.findViewById(R.id.view_empty);//overlay view to make tabItem clear
            if (i == position) {
                img1.setImageResource(tabInfoList.get(i).selectIcon);
                emptyView.setVisibility(View.VISIBLE);
                txt1.setTextColor(selectColor);
                if (currentLottie != null && currentLottie.isAnimating()) {
                    currentLottie.cancelAnimation();
                }
                if (StringUtils.isNotBlank(tabInfoList.get(i).lottieName)) {
                    lottie.setVisibility(View.VISIBLE);
                    lottie.playAnimation();
                    currentLottie = lottie;
                }

            } else {
                img1.setImageResource(tabInfoList.get(i).normalIcon);
                txt1.setTextColor(normalColor);
                emptyView.setVisibility(View.GONE);
            }
        }
        currentTab = position;

        if (currentTab == tabMessage) {
            ImService.getInstance().checkLogin(true);
            viewModel.getOneKeyAppointementStatus();
        } else if (currentTab == tabHome) {
            updateFirstScriptDiscountInfo();
            updateGamePayInfo();
        }

        checkSign();

    }

    /**
     * 切换tab
     */
    public void onTabChanged(int tabIndex) {
        tabLayout.getTabAt(tabIndex).select();
    }

    public void changeToMineTab() {
        onTabChanged(fragments.size() - 1);
    }

    public void updateMineBadgeCount(int count) {
        updateBadgeCount(tvMineCount, count, true);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (Utils.getIntTag(v, 0) == currentTab) {
                int size = fragments.size();
                if (size == 2 && currentTab == tabMeInChildMode) {//青少年模式下我的页面不用回到第一页
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (currentTab == size - 1) {//我的页面不用回到第一页
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                TabEvent tabEvent = buildTabEvent(currentTab);
                if (tabEvent != null) {
                    EventBus.getDefault().post(tabEvent);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    //*************************底部菜单******************
    private TabInfo buildHomeTab(boolean isSpring, boolean isBirthday) {
        if (isSpring)
            return new TabInfo(TAB_HOME, R.mipmap.tab_home_normal_spring, R.mipmap.tab_home_selected_spring, "tab_home_spring");
        if (isBirthday)
            return new TabInfo(TAB_HOME, R.mipmap.tab_a_normal_birthday, R.mipmap.tab_a_selected_birthday, "tab_a_birthday");
        return new TabInfo(TAB_HOME, R.mipmap.tab_home_normal, R.mipmap.tab_home_selected, "tab_home");
    }

    private TabInfo buildMomentTab(boolean isSpring, boolean isBirthday) {
        if (isSpring)
            return new TabInfo(TAB_MOMENT, R.mipmap.tab_moment_normal_spring, R.mipmap.tab_moment_selected_spring, "tab_group_spring");
        if (isBirthday)
            return new TabInfo(TAB_MOMENT, R.mipmap.tab_b_normal_birthday, R.mipmap.tab_b_selected_birthday, "tab_b_birthday");
        return new TabInfo(TAB_MOMENT, R.mipmap.tab_moment_normal, R.mipmap.tab_moment_selected, "tab_moment");
    }

    private TabInfo buildLiveTab(boolean isSpring, boolean isBirthday) {
        if (isSpring)
            return new TabInfo(TAB_INTERACTION, R.mipmap.tab_center_normal_spring, R.mipmap.tab_center_selected_spring, "tab_center_spring");
        if (isBirthday)
            return new TabInfo(TAB_INTERACTION, R.mipmap.tab_c_normal_birthday, R.mipmap.tab_c_selected_birthday, "tab_c_birthday");
        return new TabInfo(TAB_INTERACTION, R.mipmap.tab_interact_normal, R.mipmap.tab_interact_selected, "tab_interact");
    }

    private TabInfo buildMessageTab(boolean isSpring, boolean isBirthday) {
        if (isSpring)
            return new TabInfo(TAB_MESSAGE, R.mipmap.tab_message_normal_spring, R.mipmap.tab_message_selected_spring, "tab_message_spring");
        if (isBirthday)
            return new TabInfo(TAB_MESSAGE, R.mipmap.tab_d_normal_birthday, R.mipmap.tab_d_selected_birthday, "tab_d_birthday");
        return new TabInfo(TAB_MESSAGE, R.mipmap.tab_message_normal, R.mipmap.tab_message_selected, "tab_message");
    }

    private TabInfo buildMeTab(boolean isSpring, boolean isBirthday) {
        if (isSpring)
            return new TabInfo(TAB_MINE, R.mipmap.tab_mine_normal_spring, R.mipmap.tab_mine_selected_spring, "tab_mine_spring");
        if (isBirthday)
            return new TabInfo(TAB_MINE, R.mipmap.tab_e_normal_birthday, R.mipmap.tab_e_selected_birthday, "tab_e_birthday");
        return new TabInfo(TAB_MINE, R.mipmap.tab_mine_normal, R.mipmap.tab_mine_selected, "tab_mine");
    }

    private View buildTabView(int index) {
        TabInfo info = tabInfoList.get(index);
        View view = LayoutInflater.from(this).inflate(R.layout.view_tab_item, null, false);
        ImageView ivIcon = view.findViewById(R.id.iv_tab_icon);
        ivIcon.setImageResource(index == currentTab ? info.selectIcon : info.normalIcon);
        TextView tvTitle = view.findViewById(R.id.tv_tab_title);
        tvTitle.setText(info.tabName);
        tvTitle.setTextColor(index == currentTab ? selectColor : normalColor);
        View emptyView = view.findViewById(R.id.view_empty);
        emptyView.setTag(index);
        emptyView.setOnClickListener(clickListener);
        emptyView.setVisibility(index == currentTab ? View.VISIBLE : View.GONE);

        if (index == tabMessage) {
            tvUnreadCount = view.findViewById(R.id.tv_tab_flag);
        } else if (index == tabMoment) {
            tvMomentUnreadCount = view.findViewById(R.id.tv_tab_flag);
        } else if (index == fragments.size() - 1) {
            tvMineCount = view.findViewById(R.id.tv_tab_flag);
        }
        if (StringUtils.isNotBlank(info.lottieName)) {
            LottieAnimationView lottie = view.findViewById(R.id.lt_icon);
            lottie.setAnimation(String.format("lottie/%s.json", info.lottieName));
            lottie.addAnimatorListener(new BaseAnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    lottie.setVisibility(View.VISIBLE);
                    ivIcon.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    lottie.setVisibility(View.GONE);
                    ivIcon.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    lottie.setVisibility(View.GONE);
                    ivIcon.setVisibility(View.VISIBLE);
                }
            });
        }
        return view;
    }

    private TabEvent buildTabEvent(int tabIndex) {
        TabEvent tabEvent = null;
        if (tabIndex >= fragments.size()) {
            return null;
        }
        Fragment fragment = fragments.get(tabIndex);
        if (fragment == null || !fragment.isAdded()) {
            return null;
        }
        if (fragment instanceof HomeFragment) {
            int currentTab = ((HomeFragment) fragment).getCurrentIndex();
            tabEvent = new TabEvent("Home", currentTab);
        } else if (fragment instanceof GroupFragment) {
            int currentTab = ((GroupFragment) fragment).getCurrentIndex();
            tabEvent = new TabEvent("Group", currentTab);
        } else if (fragment instanceof MessageFragment) {
            tabEvent = new TabEvent("Message");
        } else if (fragment instanceof SquareFragment) {
            int currentTab = ((SquareFragment) fragment).getCurrentTab();
            tabEvent = new TabEvent("Moment", currentTab);
        } else if (fragment instanceof InteractionFragment) {
            int currentTab = ((InteractionFragment) fragment).getCurrentTab();
            tabEvent = new TabEvent("Interact", currentTab);
        }

        return tabEvent;
    }

    private void enterGame() {
        GameActivity.join(this, roomId);
    }

    /**
     * 获取未读私聊信息
     */
    private void getUnreadMessageCount() {
        int unreadCount = ImService.getInstance().getTotalUnreadCount();
        updateUnreadMessageCountUI(unreadCount);
    }

    /**
     * 获取未读动态信息
     */
    private void getMomentUnreadMessageCount() {
        int momentUnreadCount = ImService.getInstance().getMomentUnreadCount();
        updateMomentUnreadMessageCountUI(momentUnreadCount);
        SimpleDataEvent eventMsg = new SimpleDataEvent("im_event_moment_unreadcountchange", momentUnreadCount);
        EventBus.getDefault().post(eventMsg);
    }

    private void updateUnreadMessageCountUI(int count) {
        updateBadgeCount(tvUnreadCount, count, false);
    }

    private void updateMomentUnreadMessageCountUI(int count) {
        updateBadgeCount(tvMomentUnreadCount, count, false);
    }

    private void updateBadgeCount(TextView view, int count, boolean isUpdateMine) {
        if (view == null) {
            return;
        }
        int baseValue = DisplayUtils.dp2px(this, 10);
        if (count > 0) {
            if (isUpdateMine) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                params.topMargin = baseValue / 3;
                params.rightMargin = 0;
                params.height = params.width = baseValue / 2;
                view.setLayoutParams(params);
                view.setText("");
            } else {
                String countStr = String.valueOf(count);
                int width = baseValue * 13 / 10;
                if (count > 99) {
                    countStr = "99+";
                    width = baseValue * 22 / 10;
                } else if (count > 9) {
                    width = baseValue * 18 / 10;
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                params.width = width;
                view.setLayoutParams(params);
                view.setText(countStr);
            }
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        removeShowScriptCallback();

        mHandler.removeCallbacks(runnableRedPoint);
        mHandler.removeCallbacks(runnableFirstCharge);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetStatusBus.getInstance().unregister(this);
        EventBus.getDefault().unregister(this);
        viewModel.destroy();
        AppComponent.isMainTabOpened = false;
    }

    @Override
    public void onBackPressed() {
        if (dataBinding.dl.isDrawerOpen(GravityCompat.END)) {
            dataBinding.dl.closeDrawer(GravityCompat.END);
        } else {
            long nowTime = System.currentTimeMillis();
            long delTime = nowTime - lastBackTime;
            if (delTime < 2000) {
                if (floatingRoomHelper != null) {
                    floatingRoomHelper.exitFloating();
                }
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            } else {
                lastBackTime = nowTime;
                ToastUtil.showToast("再按一次退出");
            }
        }
    }

    public static void cleanTop(FragmentActivity activity) {
        Intent intent = new Intent(activity, MainTabActivity.class);
        intent.putExtra("CleanTop", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onLoadFistScriptListDataSuccess() {
        viewModel.firstScriptLiveData.setValue(getFirstScriptInfo());
    }

    @Override
    protected boolean isNeedShowFirstScriptPopup() {
        return false;
    }

    @Override
    protected void loadFirstScriptInfo() {
        //do nothing
    }


    @Override
    protected void gotoGroupPage() {
        onTabChanged(tabHome);
        ((HomeFragment) fragments.get(tabHome)).showGroupPage();
    }

    protected void gotoAppointment() {
        onTabChanged(tabHome);
        ((HomeFragment) fragments.get(tabHome)).showAppointmentPage();
    }

    public boolean isMessageFragment() {
        return currentTab == tabMessage;
    }

    public boolean isHomeScriptFragment() {
        Fragment fragment = fragments.get(tabHome);
        if (fragment instanceof HomeFragment) {
            return ((HomeFragment) fragment).isScriptFragment() && currentTab == tabHome;
        }
        return false;
    }

    public void clickRightMenu() {
        dataBinding.dl.openDrawer(GravityCompat.END);
    }
    public void setRightMenu(boolean fromGame) {
        MainRightMenuUtilKt.setRightMenu(fromGame, dataBinding.vMenu);
    }

    private void setRedPoint(List<RedPointBean> topRedPoints) {
        int mine = MainRightMenuUtilKt.setRedPoint(topRedPoints, dataBinding.vMenu);

        //mine 为我的红点数目
        updateMineBadgeCount(mine);
    }


    @Override
    protected void initData() {
        getIntent().getBooleanExtra("isCheckHaveRoom", true);
        viewModel.playingLiveData.observe(this, new Observer<GamePlayingBean>() {
            @Override
            public void onChanged(GamePlayingBean s) {
                if (s != null && StringUtils.isNotBlank(roomId = s.getRoomId())) {
                    if (s.isMyLiveRoom() || s.isGameStart()) {
                        RoomPrepareActivity.join(MainTabActivity.this, roomId);
                    } else {
                        CommonDialog confirmDialog = new CommonDialog(MainTabActivity.this);
                        confirmDialog.build("", "小秋秋检测到您上次异常退出，是否回到之前所在的房间?",
                                "取消", "确定", false);
                        confirmDialog.setOnItemClickListener(isConfirm -> {
                            if (isConfirm) {
                                RoomPrepareActivity.join(MainTabActivity.this, roomId);
                            } else {
                                viewModel.leaveRoom(roomId);
                            }
                        });
                    }

                }
            }
        });

        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagInfo) {
                if (tagInfo.getTag() == MainViewModel.TAG_AUTH_INFO) {
                    if (!ApiConstants.isInChina()) {
                        return;
                    }
                    if (UserCenter.getInstance().isNeedShowUserRealAuthPopup()) {//弹实名认证弹窗
                        dataBinding.homeContainer.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                UserRealDialogActivity.show(MainTabActivity.this);
                            }
                        }, 1000);
                    } else {
                        checkIfFromRegister();
                    }
                }
            }
        });
        if (!isChildMode) {
            MineViewModel mineViewModel = new MineViewModel(HaloApplication.getInstance());
            mineViewModel.initObserve(this, new Observer<UserHomeInfoBean>() {
                @Override
                public void onChanged(UserHomeInfoBean user) {
                    if (user != null && user.getUserHomepageInfo() != null) {
                        mineViewModel.getUserInfoBean().removeObservers(MainTabActivity.this);
                    }
                }
            });

            mineViewModel.initProfileBean();
        }

        if (!isChildMode) {
            dataBinding.homeContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.checkPlayingGame();
                    viewModel.checkAnnouncement();
                    viewModel.checkUnPayGame();
                }
            }, 1000);
        }

        viewModel.userInfoBean.observe(this, new Observer<UserHomeInfoBean>() {
            @Override
            public void onChanged(UserHomeInfoBean userHomeInfoBean) {
                if (userHomeInfoBean != null) {
                    MainRightMenuUtilKt.setUserInfo(MainTabActivity.this,dataBinding.vMenu);
                    MainRightMenuUtilKt.setupOnlineStatus(userHomeInfoBean.getUserHomepageInfo().getInvisibleStatus(),dataBinding.vMenu);
                }
            }
        });

        viewModel.logoutData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                UserCenter.getInstance().logout();
                Utils.goLogin(MainTabActivity.this);
            }
        });

        viewModel.redPoint.observe(this, new Observer<CommonListBean<RedPointBean>>() {
            @Override
            public void onChanged(CommonListBean<RedPointBean> topRedPoint) {
                if (topRedPoint != null && topRedPoint.getList() != null) {
                    setRedPoint(topRedPoint.getList());
                }
            }
        });

        viewModel.firstChargeActivity.observe(this, new Observer<ChargeActivityBean>() {
            @Override
            public void onChanged(ChargeActivityBean chargeActivityBean) {
                if(chargeActivityBean!=null){
                    setFirstChargeUI(chargeActivityBean);
                }
            }
        });
    }

    protected Runnable runnableFirstCharge = new Runnable() {
        @Override
        public void run() {
            viewModel.loadFirstChargeActivity();
        }
    };

    private void setFirstChargeUI(ChargeActivityBean info) {

        if (ChargeActivityUtils.isHaveFirstChargeActivity(info) && !isChildMode) {
            dataBinding.vMenu.ivFirstCharge.setVisibility(View.VISIBLE);
        } else {
            dataBinding.vMenu.ivFirstCharge.setVisibility(View.GONE);
        }
    }

    private void checkSign() {
    }

}
