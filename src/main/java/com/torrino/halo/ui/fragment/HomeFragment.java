/*
 * Builds the home screen: a tab pager of recommendation, DM and script-list pages (only the script
 * list in child mode), plus floating badges for ranking, voting, novice, unpaid scripts, home
 * activities and charge offers. Data comes from an activity-scoped MainViewModel through the
 * LiveData observers set up in initData. String tags posted on the default EventBus switch tabs or
 * trigger pay checks. The first-charge and limited-recharge badges share one countdown Runnable on
 * a main-thread Handler that re-reads the ViewModel each second; the update methods and onResume
 * start it, and onPause stops it. initView must run before initData so that isChildMode and the
 * fragment list are set; the EventBus registration made there is undone in onDestroyView.
 */
package com.torrino.halo.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.AiActivityRedeemBean;
import com.torrino.halo.bean.AnnouncementBean;
import com.torrino.halo.bean.ChargeActivityBean;
import com.torrino.halo.bean.CheckFirstChargeGiftBean;
import com.torrino.halo.bean.FirstScriptInfoBean;
import com.torrino.halo.bean.GamePayBean;
import com.torrino.halo.bean.HomePopupBanner;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.bean.TaskBean;
import com.torrino.halo.bean.VoteHomeBean;
import com.torrino.halo.bean.activity.HomeActivityBean;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.MainHomeFragmentBinding;
import com.torrino.halo.ui.activity.ChargePayActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.HaloProActivity;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.RankingListActivity;
import com.torrino.halo.ui.activity.RecommendRoomActivity;
import com.torrino.halo.ui.activity.VoteActivity;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.activity.birthday.ActivityBirthdayHomeActivity;
import com.torrino.halo.ui.activity.novice.NoviceStarActivity;
import com.torrino.halo.ui.fragment.home.DMRecommendFragment;
import com.torrino.halo.ui.fragment.home.HomePageFragment;
import com.torrino.halo.ui.fragment.home.ScriptHomeListFragment;
import com.torrino.halo.ui.view.FloatingImageView;
import com.torrino.halo.ui.view.HomeActivityView;
import com.torrino.halo.ui.view.popup.ActivationCodeRewardPopup;
import com.torrino.halo.ui.view.popup.AnnouncementPop;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.FirstChargeGiftPop;
import com.torrino.halo.ui.view.popup.RechargeLimitPopup;
import com.torrino.halo.ui.view.popup.TaskHaloRewardPopup;
import com.torrino.halo.utils.ChargeActivityUtils;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.SystemUtil;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.utils.ViewUtils;
import com.torrino.halo.viewmodel.MainViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<MainViewModel, MainHomeFragmentBinding> {
    /**
     * Created in setupView and null until then, which is why the event handler checks it before
     * switching tabs.
     */
    private TabHelper tabHelper;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Page positions in the pager. tabHome and tabDM never change, but setupView resets tabScript
     * to 0 in child mode (one page) or 2 otherwise. tabIndex tracks the current page and starts at
     * 0 to match setupTab's initial position.
     */
    private int tabHome = 0;
    private int tabDM = 1;
    private int tabScript = 2;
    private int tabIndex = 0;
    /**
     * Makes checkGift open the first-charge popup on its own at most once per fragment instance; a
     * badge click opens it regardless.
     */
    private boolean isFirstChargeGiftShowed = false;

    /**
     * True when the current page is the script list; in child mode that is page 0.
     */
    public boolean isScriptFragment() {
        return tabIndex == tabScript;
    }

    /**
     * Read once in initView; a later mode change does not rebuild the tabs here.
     */
    private boolean isChildMode;

    /**
     * Receives plain String events on the main thread. "event_check_pay" calls the no-argument
     * check, while "event_show_pay" passes the activity to the overload that takes one. The
     * tab-switch tags use the fixed positions 1 and 2, not tabDM or tabScript, and do nothing
     * until setupView has created tabHelper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String tag) {
        if (StringUtils.equals(tag, "event_check_pay")) {
            viewModel.checkUnPayGame();
        } else if (StringUtils.equals(tag, "event_show_pay")) {
            viewModel.checkUnPayGame(getActivity());
        } else if (StringUtils.equals(tag, "event_enter_error")) {
            RecommendRoomActivity.show(getActivity());
        } else if (StringUtils.equals(tag, "show_dm_list")) {
            if (tabHelper != null) {
                tabHelper.onTabChanged(1);
            }
        } else if (StringUtils.equals(tag, "show_script_list")) {
            if (tabHelper != null) {
                tabHelper.onTabChanged(2);
            }
        } else if (StringUtils.equals(tag, "event_novice_die_out")) {
            // Hides the novice badge before notifying UserCenter; only initView ever makes the
            // badge visible again.
            dataBinding.ivNovice.setVisibility(View.GONE);
            UserCenter.getInstance().onNoviceDieOut();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // Gray mode is applied to the root view returned by the base class.
        View view = super.onCreateView(inflater, parent, savedInstanceState);
        if (AppComponent.isGrayMode()) {
            ViewUtils.setViewGrayMode(view);
        }
        return view;
    }

    /**
     * This is an overload with no parameters, not Fragment.onCreate(Bundle); it only returns the
     * layout resource id.
     */
    @Override
    protected int onCreate() {
        return R.layout.main_home_fragment;
    }

    @Override
    protected void initView() {
        // Must be read before setupView, which picks the tab set from it, and before initData,
        // which skips the popup and vote requests in child mode.
        isChildMode = UserCenter.getInstance().isChildMode();

        // A single shared listener serves every badge and dispatches on the view id.
        dataBinding.viewScriptPay.setClickListener(clickListener);

        dataBinding.ivRanking.setOnClickListener(clickListener);
        dataBinding.ivContactServer.setOnClickListener(clickListener);
        dataBinding.ivNovice.setOnClickListener(clickListener);

        dataBinding.ivVote.setOnClickListener(clickListener);
        dataBinding.ivFirstChargeGift.setOnClickListener(clickListener);
        dataBinding.ivHomeActivity.setOnClickListener(clickListener);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        setupView();

        // This is the only place the novice badge is made visible, and only for the newest users.
        if(UserCenter.getInstance().getUserInfoDefault().isNewestUser()){
            dataBinding.ivNovice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Every redeem result reloads the first-charge activity, even when nothing was granted.
        // The reward popup appears only for a non-empty item list, which is copied into a new
        // ArrayList before showing.
        viewModel.activityRedeem.observe(this, new Observer<AiActivityRedeemBean>() {
            @Override
            public void onChanged(AiActivityRedeemBean rewardsBean) {
                viewModel.loadFirstChargeActivity();
                if (rewardsBean != null && rewardsBean.getGetItems() != null && rewardsBean.getGetItems().size() > 0) {
                    ActivationCodeRewardPopup activationCodeRewardPopup = new ActivationCodeRewardPopup(activity);
                    activationCodeRewardPopup.show("领取奖励", new ArrayList<>(rewardsBean.getGetItems()), Gravity.END, R.drawable.bg_f6f7f9_conner_6);
                }
            }
        });
        // The vote badge is visible only when both the bean and its group info are present.
        viewModel.voteHome.observe(this, new Observer<VoteHomeBean>() {
            @Override
            public void onChanged(VoteHomeBean voteHomeBean) {
                if (voteHomeBean != null && voteHomeBean.getGroupInfo() != null) {
                    dataBinding.ivVote.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.ivVote.setVisibility(View.GONE);
                }
            }
        });
        // A pay result first ends the ViewModel's loading state, then updates the unpaid-script
        // banner.
        viewModel.payLiveData.observe(this, new Observer<GamePayBean>() {
            @Override
            public void onChanged(GamePayBean gamePayBean) {
                viewModel.endLoading();
                checkUnPayGame(gamePayBean);
            }
        });
        // Only tag 200 hides the unpaid-script banner, and other tags are ignored; only
        // checkUnPayGame shows the banner again.
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                if (tagEvent.getTag() == 200) {
                    dataBinding.viewScriptPay.setVisibility(View.GONE);
                }
            }
        });
        viewModel.firstScriptLiveData.observe(this, new Observer<FirstScriptInfoBean>() {
            @Override
            public void onChanged(FirstScriptInfoBean firstScriptInfoBean) {
                setupFirstScriptView(firstScriptInfoBean);
            }
        });
        // HomeActivityView renders the bean. Its item clicks, handled below, wrap the item's image
        // into a one-entry announcement list so AnnouncementPop can show it, and a touch outside
        // dismisses it.
        viewModel.homeActivityLiveData.observe(this, new Observer<HomeActivityBean>() {
            @Override
            public void onChanged(HomeActivityBean bean) {
                dataBinding.homeActivityView.setupView(bean);
            }
        });
        dataBinding.homeActivityView.setItemClickListener(new HomeActivityView.OnItemClickListener() {
            @Override
            public void onItemClick(HomeActivityBean.ActivityInfoBean infoBean) {
                if (infoBean != null) {
                    List<AnnouncementBean.Bean> beanList = new ArrayList<>();
                    AnnouncementBean.Bean temp = new AnnouncementBean.Bean();
                    temp.setContent(infoBean.image);
                    beanList.add(temp);
                    AnnouncementPop announcementPop = new AnnouncementPop(context);
                    announcementPop.setTouchOutsideDismiss(true);
                    announcementPop.show(beanList);
                }
            }
        });
        // checkGift decides between the first-charge and limited-recharge badges.
        viewModel.firstChargeActivity.observe(this, new Observer<ChargeActivityBean>() {
            @Override
            public void onChanged(ChargeActivityBean activityBean) {
                checkGift(activityBean);
            }
        });
        // The home-activity badge shows only when the popup list is non-empty; null counts as
        // empty.
        viewModel.homePopupLiveData.observe(this, new Observer<List<HomePopupBanner>>() {
            @Override
            public void onChanged(List<HomePopupBanner> data) {
                boolean hasResult = data != null && data.size() > 0;
                dataBinding.ivHomeActivity.setVisibility(hasResult ? View.VISIBLE : View.GONE);
            }
        });
        // Sets the banner at once from any pay value the activity-scoped ViewModel already holds.
        checkUnPayGame(viewModel.payLiveData.getValue());
        // In child mode neither request is made.
        if (!isChildMode) {
            viewModel.getHomePopupWindowList(getActivity());
            viewModel.loadVoteBean();
        }
    }

    /**
     * Tied to the main looper so the countdown can update views directly.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Ticks about once per second. updateChargeTips refreshes the text from the current ViewModel
     * value, then the runnable reposts itself, until onPause or a removeCallbacks call in the
     * update methods removes it.
     */
    private Runnable firstChargeTip = new Runnable() {
        @Override
        public void run() {
            updateChargeTips();
            mHandler.postDelayed(firstChargeTip, 1000L);
        }
    };

    /**
     * Called only after the first-charge offer has ended: the gift badge container is reused for
     * the limited-recharge offer and hidden when that offer has ended too.
     */
    private void checkLimitRechargeActivity(ChargeActivityBean activityBean) {
        CheckFirstChargeGiftBean checkLimitRechargeBean = ChargeActivityUtils.checkLimitChargeGift(activityBean);
        if (checkLimitRechargeBean.isEnd()) {
            dataBinding.flFirstChargeGift.setVisibility(View.GONE);
        } else {
            dataBinding.flFirstChargeGift.setVisibility(View.VISIBLE);
            updateLimitRechargeTimeUI(checkLimitRechargeBean);
        }
    }

    /**
     * Shows the remaining purchase seconds as hours:minutes:seconds. For 3725 s: second = 5, min =
     * 62, hour = 62 % 60 = 2 (minutes), min = 62 / 60 = 1 (hours), giving 01:02:05.
     * DecimalFormat("00") pads to two digits but does not cap them, so 100 hours prints as 100.
     * While time remains, any pending tick is removed before a new one is posted; at zero or below
     * the text is fixed at 00:00:00 and no tick is posted from here.
     */
    private void updateLimitRechargeTimeUI(CheckFirstChargeGiftBean bean) {
        if (bean == null || bean.isEnd()) {
            return;
        }
        long remainSecond = bean.getBuyRemainingTime();
        if (remainSecond > 0) {
            long second = remainSecond % 60;
            long min = remainSecond / 60;
            long hour = min % 60;
            min = min / 60;
            DecimalFormat decimalFormat = new DecimalFormat("00");
            String tip = decimalFormat.format(min) + ":" + decimalFormat.format(hour) + ":" + decimalFormat.format(second);
            dataBinding.tvFirstChargeTip.setText(tip);
            mHandler.removeCallbacks(firstChargeTip);
            mHandler.postDelayed(firstChargeTip, 1000L);
        } else {
            dataBinding.tvFirstChargeTip.setText("00:00:00");
        }
    }

    /**
     * The join action opens payment, and the reward action opens the reward popup, whose pickup
     * action opens this popup again, so the two alternate through these callbacks. Any other code
     * is ignored.
     */
    private void showLimitRechargePopup(CheckFirstChargeGiftBean bean) {
        RechargeLimitPopup rechargeLimitPopup = new RechargeLimitPopup(context);
        rechargeLimitPopup.setActivityBean(bean);
        rechargeLimitPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int code) {
                switch (code) {
                    case RechargeLimitPopup.TAG_JOIN:
                        limitRecharge(bean);
                        break;
                    case RechargeLimitPopup.TAG_REWARD:
                        showLimitRewardPopup(bean);
                        break;
                }
            }
        });
        rechargeLimitPopup.show();
    }

    /**
     * Does nothing when the bean yields no TaskBean. Picking up in the reward popup reopens the
     * limited-recharge popup with the same bean.
     */
    private void showLimitRewardPopup(CheckFirstChargeGiftBean bean) {
        TaskBean taskBean = bean.buildTaskBean();
        if (taskBean == null) {
            return;
        }
        TaskHaloRewardPopup taskHaloRewardPopup = new TaskHaloRewardPopup(context, taskBean);
        taskHaloRewardPopup.setType(12);
        taskHaloRewardPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int code) {
                switch (code) {
                    case TaskHaloRewardPopup.TAG_PICKUP:
                        showLimitRechargePopup(bean);
                        break;
                }
            }
        });
        taskHaloRewardPopup.show();
    }

    private void limitRecharge(CheckFirstChargeGiftBean bean) {
        ChargePayActivity.open(activity, bean.buildPaymentBean());
    }

    /**
     * The first-charge offer comes first; the limited-recharge offer is checked only once it has
     * ended. While the offer runs, the popup opens on its own once per fragment instance if the
     * gift is unbought, or bought but not yet claimed today; with hasBuy and todayGet both true,
     * it stays closed. The badge text is then refreshed, which may start the countdown.
     */
    private void checkGift(ChargeActivityBean activityBean) {
        CheckFirstChargeGiftBean bean = ChargeActivityUtils.checkFirstChargeGift(activityBean);
        if (bean.isEnd()) {
            dataBinding.flFirstChargeGift.setVisibility(View.GONE);
            checkLimitRechargeActivity(activityBean);
        } else {
            dataBinding.flFirstChargeGift.setVisibility(View.VISIBLE);
            if (!isFirstChargeGiftShowed && !bean.isEnd() && (!bean.isHasBuy() || (bean.isHasBuy() && !bean.isTodayGet()))) {
                isFirstChargeGiftShowed = true;
                showFirstChargeGift(bean);
            }
            updateFirstChargeTip(bean);
        }
    }

    /**
     * Also sets the once-only flag, so opening it from the badge stops checkGift from opening it
     * again later. Claiming in the popup passes the product id to the ViewModel.
     */
    private void showFirstChargeGift(CheckFirstChargeGiftBean bean) {
        isFirstChargeGiftShowed = true;
        FirstChargeGiftPop firstChargeGiftPop = new FirstChargeGiftPop(context);
        firstChargeGiftPop.show(bean, new FirstChargeGiftPop.GiftListener() {
            @Override
            public void getGift(long productId) {
                viewModel.getGift(productId);
            }
        });
    }

    /**
     * A bought offer shows its claim status instead of a timer. An unbought offer shows the
     * purchase countdown, formatted and rescheduled as in updateLimitRechargeTimeUI. An ended
     * offer leaves the text unchanged.
     */
    private void updateFirstChargeTip(CheckFirstChargeGiftBean bean) {
        if (bean.isEnd()) {
            return;
        }
        if (bean.isHasBuy()) {
            if (bean.isTodayGet()) {
                dataBinding.tvFirstChargeTip.setText("已领取");
            } else {
                dataBinding.tvFirstChargeTip.setText("可领取");
            }
        } else {
            long remainSecond = bean.getBuyRemainingTime();
            if (remainSecond > 0) {
                long second = remainSecond % 60;
                long min = remainSecond / 60;
                long hour = min % 60;
                min = min / 60;
                DecimalFormat decimalFormat = new DecimalFormat("00");
                String tip = decimalFormat.format(min) + ":" + decimalFormat.format(hour) + ":" + decimalFormat.format(second);
                dataBinding.tvFirstChargeTip.setText(tip);
                mHandler.removeCallbacks(firstChargeTip);
                mHandler.postDelayed(firstChargeTip, 1000L);
            } else {
                dataBinding.tvFirstChargeTip.setText("00:00:00");
            }
        }
    }

    /**
     * Shows only a non-empty announcement list, then stores the current time under
     * key_announcement_time.
     */
    private void showAnnouncement() {
        AnnouncementBean bean = viewModel.announcementLiveData.getValue();
        if (bean != null) {
            List<AnnouncementBean.Bean> beans = bean.getLists();
            if (beans != null && beans.size() > 0) {
                AnnouncementPop announcementPop = new AnnouncementPop(context);
                announcementPop.show(beans);
                SPUtils.put("key_announcement_time", System.currentTimeMillis());
            }
        }
    }

    /**
     * The unpaid-script banner shows only for a positive expense amount; null or zero hides it.
     */
    private void checkUnPayGame(GamePayBean bean) {
        if (bean != null && bean.getExpenseMoney() > 0) {
            dataBinding.viewScriptPay.setVisibility(View.VISIBLE);
        } else {
            dataBinding.viewScriptPay.setVisibility(View.GONE);
        }
    }

    /**
     * Pages in pager order, matching the titles array. setupView fills it once, and tabHome, tabDM
     * and tabScript index into it.
     */
    ArrayList<BaseFragment> fragments = new ArrayList<>();

    private void setupView() {
        String[] titles = new String[]{"剧本推荐", "DM推荐", "剧本列表"};
        // Child mode has a single script-list page at index 0 and hides the ranking and contact
        // badges. Otherwise there are three pages (home, DM, script list), titled from a resource
        // array.
        if (isChildMode) {
            tabScript = 0;
            fragments.add(new ScriptHomeListFragment());
            titles = new String[]{getResources().getString(R.string.script_list)};
            dataBinding.ivRanking.setVisibility(View.GONE);
            dataBinding.ivContactServer.setVisibility(View.GONE);
        } else {
            tabScript = 2;
            fragments.add(new HomePageFragment());
            fragments.add(DMRecommendFragment.newInstance());
            fragments.add(new ScriptHomeListFragment());
            titles = getResources().getStringArray(R.array.home_tab_titles);
        }

        // The pager starts on page 0, which matches tabIndex's initial value.
        tabHelper = new TabHelper(dataBinding.vpContent, dataBinding.magicIndicator);
        tabHelper.setFontSize(22);
        tabHelper.setHomeTop(true);
        tabHelper.setTitles(titles)
                .setFragments(fragments)
                .setAdjustMode(false)
                .setNormalColor(Color.GRAY)
                .setupTab(getActivity(), getChildFragmentManager(), 0);
        // tabIndex still holds the previous page here, so leaving the DM page stops its voice
        // before the index changes; script auto-play then follows the new page.
        tabHelper.setPageChangeListener(position -> {
            if (tabIndex == tabDM) {
                ((DMRecommendFragment) fragments.get(tabDM)).stopVoice();
            }
            tabIndex = position;
            checkNewScriptAutoPlay();
        });
    }

    /**
     * Starts auto-play on the script list when it is the current page and stops it otherwise. The
     * size check guards the tabScript index, and the instanceof check guards the cast.
     */
    public void checkNewScriptAutoPlay() {
        if (fragments.size() > tabScript) {
            Fragment fragment = fragments.get(tabScript);
            if (fragment instanceof ScriptHomeListFragment) {
                if (tabIndex == tabScript) {
                    ((ScriptHomeListFragment) fragment).startAutoPlay();
                } else {
                    ((ScriptHomeListFragment) fragment).stopAutoPlay();
                }
            }
        }
    }

    /**
     * With no script info, the floating button is hidden and its click listener dropped. Otherwise
     * it appears after 1200 ms, unless the activity is gone or finishing by then. The bottom bound
     * is the navigation bar height plus 112 dp, and the reset margin is 36 + 112 = 148 dp.
     */
    private void setupFirstScriptView(FirstScriptInfoBean bean) {
        if (bean == null || bean.getScriptInfo() == null
                || bean.getScriptInfo().size() <= 0) {
            dataBinding.fivFirstScript.setVisibility(View.GONE);
            dataBinding.fivFirstScript.setOnClickListener(null);
            return;
        }
        dataBinding.fivFirstScript.postDelayed(new Runnable() {
            @Override
            public void run() {
                FragmentActivity activity = getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                dataBinding.fivFirstScript.setVisibility(View.VISIBLE);
                int navigationHeight = SystemUtil.getNavigationBarHeight(activity);
                int bottomHeight = navigationHeight + DisplayUtils.dp2px(HaloApplication.getInstance(), 112);
                dataBinding.fivFirstScript.setBottomHeight(bottomHeight);
                int margin = DisplayUtils.dp2px(HaloApplication.getInstance(), 36 + 112);
                dataBinding.fivFirstScript.restPosition(false, margin);
            }
        }, 1200);
        // A click that passes the fast-click filter posts event_show_first_script on the EventBus;
        // the click is tracked on both paths.
        dataBinding.fivFirstScript.setClickListener(new FloatingImageView.ClickListener() {
            @Override
            public void onClick(View v) {
                if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                EventBus.getDefault().post("event_show_first_script");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * FastClickInterceptor drops rapid repeat clicks on the same view id. The tracking call runs
     * on every exit path, including the early returns.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(!FastClickInterceptor.getInstance().isCanClicked(view.getId())){
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            switch (view.getId()) {
                case R.id.tv_script_pay:
                    viewModel.showGamePayPopup(getActivity(), viewModel.payLiveData.getValue());
                    break;
                // Users who are not a DM open HaloProActivity. A DM switches the host to its mine
                // tab, which requires the host to be a MainTabActivity.
                case R.id.iv_avatar:
                    if (!UserCenter.getInstance().isDm()) {
                        launch(HaloProActivity.class);
                    } else {
                        ((MainTabActivity) getActivity()).changeToMineTab();
                    }
                    break;
                // In debug builds the contact badge opens the birthday activity instead of the
                // help page.
                case R.id.ivContactServer:
                    if(ApiConstants.isDebug()){
                        launch(ActivityBirthdayHomeActivity.class);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    WebActivity.showH5(context, "https://support.example/help/contact/index.html", getString(R.string.contact_server));
                    break;
                // Follows checkGift's order: the first-charge popup while that offer runs,
                // otherwise the limited-recharge popup if that offer has not ended. If both have
                // ended, nothing opens.
                case R.id.ivFirstChargeGift:
                    ChargeActivityBean activityBean = viewModel.firstChargeActivity.getValue();
                    CheckFirstChargeGiftBean bean = ChargeActivityUtils.checkFirstChargeGift(activityBean);
                    if (bean.isEnd()) {
                        bean = ChargeActivityUtils.checkLimitChargeGift(activityBean);
                        if (!bean.isEnd()) {
                            showLimitRechargePopup(bean);
                        }
                    } else {
                        showFirstChargeGift(bean);
                    }
                    break;
                case R.id.ivRanking:
                    launch(RankingListActivity.class);
                    break;
                case R.id.ivVote:
                    launch(VoteActivity.class);
                    break;
                // Opens the novice screen only for the newest users, passing whether they have
                // confirmed.
                case R.id.ivNovice:
                    ProfileBean bean1 = UserCenter.getInstance().getUserInfoDefault();
                    if (bean1.isNewestUser()) {
                        boolean confirm = bean1.isNoviceStarConfirm();
                        NoviceStarActivity.start(getActivity(), confirm);
                    }
                    break;
                case R.id.ivHomeActivity:
                    viewModel.showBannerPopup(getActivity());
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };


    /**
     * Returns true and opens the pay popup when the unpaid banner is visible and a pay value
     * exists; otherwise it returns false and does nothing.
     */
    public boolean isHasGamePaymentOrder() {
        if (dataBinding.viewScriptPay.getVisibility() == View.VISIBLE && viewModel.payLiveData.getValue() != null) {
            //如果有“有待支付的剧本”，跳转到里面去，让用户支付
            viewModel.showGamePayPopup(getActivity(), viewModel.payLiveData.getValue());
            return true;
        }
        return false;
    }

    @Override
    protected MainViewModel initViewModel() {
        // Scoped to the host activity, so the ViewModel and its LiveData are shared by all
        // fragments of that activity; getActivity() must not be null here.
        return new ViewModelProvider(getActivity()).get(MainViewModel.class);
    }

    @Override
    protected void showError(Object object) {
        // Expects a Throwable; any other object makes the cast throw ClassCastException.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) object);
    }

    /**
     * Re-reads the offer state from the latest ViewModel value on each tick: the first-charge text
     * first, then the limited-recharge timer once first-charge has ended.
     */
    private void updateChargeTips() {
        ChargeActivityBean activityBean = viewModel.firstChargeActivity.getValue();
        CheckFirstChargeGiftBean checkFirstChargeGiftBean = ChargeActivityUtils.checkFirstChargeGift(activityBean);
        updateFirstChargeTip(checkFirstChargeGiftBean);
        if (checkFirstChargeGiftBean.isEnd()) {
            checkFirstChargeGiftBean = ChargeActivityUtils.checkLimitChargeGift(activityBean);
            updateLimitRechargeTimeUI(checkFirstChargeGiftBean);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the countdown that onPause stopped.
        updateChargeTips();
    }

    @Override
    public void onPause() {
        // Removing the pending tick stops badge updates while the fragment is paused.
        mHandler.removeCallbacks(firstChargeTip);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the activity view and unregisters from EventBus, undoing the registration in
        // initView.
        dataBinding.homeActivityView.destroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * These jump to the stored page indexes; showScriptList uses tabScript, which is 0 in child
     * mode.
     */
    public void showHome() {
        dataBinding.vpContent.setCurrentItem(tabHome);
    }

    public void showRecommendDM() {
        dataBinding.vpContent.setCurrentItem(tabDM);
    }

    public void showScriptList(){
        dataBinding.vpContent.setCurrentItem(tabScript);
    }

    public int getCurrentIndex() {
        return tabIndex;
    }

    /**
     * Both switch to the home page, then cast the fragment at tabHome to HomePageFragment;
     * setupView puts one there only outside child mode.
     */
    public void showGroupPage() {
        showHome();
        HomePageFragment pageFragment = (HomePageFragment) fragments.get(tabHome);
        pageFragment.showGroupWaitingPage();
    }

    public void showAppointmentPage() {
        showHome();
        HomePageFragment pageFragment = (HomePageFragment) fragments.get(tabHome);
        pageFragment.showGroupAppointmentPage();
    }
}
