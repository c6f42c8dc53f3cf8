/*
 * Main-screen view model that fires home-page network requests and either posts each result to one
 * of its LiveData fields or shows a popup directly. Every request builds a TreeMap of parameters,
 * runs through ResponseTransformer, switches to the main thread and is bound to this view model's
 * lifecycle through RxLife. Several prompts (version update, child mode, sign-in, home banner) run
 * at most once per calendar day by saving a timestamp in SPUtils and checking it with
 * DateUtil.isToday. Sign-in runs as a chain from checkSign to loadSignInfo, showSignPopup, sign,
 * showSignRewardPopup and showSignTaskPopup, which share signManager and isSignShowing. Subclasses
 * can react through the empty hooks checkVersionCompleted and onLoadAuthInfoSuccess.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.R;
import com.torrino.halo.bean.ActivityCommonBean;
import com.torrino.halo.bean.ActivityJoinBean;
import com.torrino.halo.bean.ActivityResponseBean;
import com.torrino.halo.bean.AiActivityRedeemBean;
import com.torrino.halo.bean.AnnouncementBean;
import com.torrino.halo.bean.AppVersion;
import com.torrino.halo.bean.BaseReward;
import com.torrino.halo.bean.ChargeActivityBean;
import com.torrino.halo.bean.CommonListBean;
import com.torrino.halo.bean.FirstScriptInfoBean;
import com.torrino.halo.bean.HomePopupBanner;
import com.torrino.halo.bean.OneKeyStatusBean;
import com.torrino.halo.bean.RedPointBean;
import com.torrino.halo.bean.TaskBean;
import com.torrino.halo.bean.UserAuthInfo;
import com.torrino.halo.bean.UserHomeInfoBean;
import com.torrino.halo.bean.VoteHomeBean;
import com.torrino.halo.bean.activity.HomeActivityBean;
import com.torrino.halo.bean.response.HomePopupResponse;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.common.Constants;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.manager.SignManager;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ApiException;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.router.HaloRouter;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.enums.ActivityType;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.childmode.ChildModeHomeActivity;
import com.torrino.halo.ui.activity.game.GameEntrance;
import com.torrino.halo.ui.activity.soup.SoupEntrance;
import com.torrino.halo.ui.activity.task.TaskHomeActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveRoomEntrance;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.AppVersionPopup;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.ChildModePopup;
import com.torrino.halo.ui.view.popup.CommonRewardPopup;
import com.torrino.halo.ui.view.popup.HomeBannerPopup;
import com.torrino.halo.ui.view.popup.SignPopup;
import com.torrino.halo.ui.view.popup.SignTaskPopup;
import com.torrino.halo.utils.CommonUtils;
import com.torrino.halo.utils.DateUtil;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.ToastUtil;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

/**
 * Extends GamePayViewModel and relies on its onErrorIntent for the doOnError paths that report
 * errors.
 */
public class MainViewModel extends GamePayViewModel {
    /**
     * Tag posted to tagLiveData once auth info has been stored, so a tagLiveData observer can tell
     * this event apart from other tags.
     */
    public static final int TAG_AUTH_INFO = 31;
    public MutableLiveData<AnnouncementBean> announcementLiveData = new MutableLiveData<>();
    public MutableLiveData<FirstScriptInfoBean> firstScriptLiveData = new MutableLiveData<>();
    public MutableLiveData<OneKeyStatusBean> oneKeyLiveData = new MutableLiveData<>();
    public MutableLiveData<HomeActivityBean> homeActivityLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> logoutData = new MutableLiveData<>();
    /**
     * True only while a forced-update version popup is on screen; reset to false when the popup is
     * dismissed.
     */
    public boolean isAppUpdateShowing = false;
    /**
     * True while any version popup is on screen, forced or not; cleared on dismiss together with
     * isAppUpdateShowing.
     */
    protected boolean isVersionPopupShowing = false;
    public MutableLiveData<UserHomeInfoBean> userInfoBean = new MutableLiveData<>();
    public MutableLiveData<CommonListBean<RedPointBean>> redPoint = new MutableLiveData<>();
    /**
     * Created lazily on the first non-empty sign-in response and reused afterwards; stays null
     * until loadSignInfo has succeeded once.
     */
    private SignManager signManager;
    /**
     * Time of the last checkSign call that got past the early guards, used to ignore calls less
     * than 2000 ms apart.
     */
    private long lastSignCheckTime;
    /**
     * Set when the sign popup is shown. Cleared when the popup is closed without signing, or when
     * the sign request returns a response.
     */
    private boolean isSignShowing = false;

    public MutableLiveData<ChargeActivityBean> firstChargeActivity = new MutableLiveData<>();
    public MutableLiveData<AiActivityRedeemBean> activityRedeem = new MutableLiveData<>();
    public MutableLiveData<VoteHomeBean> voteHome = new MutableLiveData<>();
    public MutableLiveData<List<HomePopupBanner>> homePopupLiveData = new MutableLiveData<>();
    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();

    public MainViewModel(Application application) {
        super(application);
    }

    /**
     * isMain is true for the automatic check and false for a manual one. Every path that shows no
     * popup calls checkVersionCompleted, so a subclass waiting on it is not left hanging.
     */
    public void checkVersion(final FragmentActivity activity, final boolean isMain) {
        Map<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().checkVersion(params).compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread()).doOnError(throwable -> {
            // The completion hook runs before the error is reported, so a failed request still
            // ends the version step.
            checkVersionCompleted();
            onErrorIntent(throwable);
        }).doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(appVersion -> {
                    // A null result, or one that fails isCorrectVersion, ends the check with no
                    // popup and leaves the stored update URL as it was.
                    if (appVersion == null || !appVersion.isCorrectVersion()) {
                        checkVersionCompleted();
                        return;
                    }
                    showVersionPopup(activity, appVersion, isMain);
                    // The update URL is stored only after a valid version result, right after the
                    // popup logic has run.
                    UserCenter.getInstance().setUpdateUrl(appVersion.getUpdateUrl());
                }, new ErrorConsumer());
    }

    public void checkAnnouncement() {
        Map<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().checkAnnouncement(params).compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread()).doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(announcementBean -> {
                    // Posts whatever the server returned, null included, so observers must handle
                    // a null announcement.
                    announcementLiveData.setValue(announcementBean);
                }, new ErrorConsumer());
    }

    public void loadHomeActivityList() {
        Map<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().homeActivityList(params).compose(ResponseTransformer.handleResult(HomeActivityBean.class))
                .observeOn(AndroidSchedulers.mainThread()).doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(homeActivityBean -> {
                    // A null result is not posted, so observers keep the previous
                    // HomeActivityBean.
                    if (homeActivityBean != null) {
                        homeActivityLiveData.setValue(homeActivityBean);
                    }
                }, new ErrorConsumer());
    }

    public void loadRecommendRoom(final FragmentActivity activity) {
        Map<String, Object> params = new TreeMap<>();
        // Only the channel named "toutiao" sends type=4. Every other channel sends an empty
        // parameter map.
        if (StringUtils.equals(CommonUtils.getChannelName(activity), "toutiao")) {
            params.put("type", 4);
        }
        RetrofitRepository.get().loadHomeRecommendRoom(params).compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread()).doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(infoBean -> {
                    // The response comes back asynchronously, so the activity is checked for null
                    // and for finishing before a join. Soup rooms take priority, then live rooms,
                    // and any other room goes through the new-user game entrance.
                    if (infoBean != null && infoBean.hasRoom() && activity != null && !activity.isFinishing()) {
                        String roomId = infoBean.getRoomInfo().getRoomId();
                        if (infoBean.isSoup()) {
                            SoupEntrance.join(activity, roomId, false);
                        } else if (infoBean.isLive()) {
                            LiveRoomEntrance.join(activity, roomId);
                        } else {
                            GameEntrance.joinForNewUser(activity, roomId);
                        }
                    }
                }, new ErrorConsumer());
    }

    public void loadAuthInfo() {
        Map<String, Object> params = new TreeMap<>();
        // Requests auth info with type=1.
        params.put("type", 1);
        RetrofitRepository.get().userAuthInfo(params).compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread()).doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(infoBean -> {
                    // The order matters: UserCenter is updated first, then the subclass hook runs,
                    // then the tag is posted, so tag observers read the new auth info from
                    // UserCenter.
                    UserCenter.getInstance().setUserAuthInfo(infoBean);
                    onLoadAuthInfoSuccess(infoBean);
                    tagLiveData.setValue(new TagEvent(TAG_AUTH_INFO));
                }, new ErrorConsumer());
    }

    /**
     * Empty hook called after each successful auth-info load; subclasses override it to act on the
     * result.
     */
    protected void onLoadAuthInfoSuccess(UserAuthInfo info) {
    }

    public void getOneKeyAppointementStatus() {
        Map<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().getOneKeyAppointementStatus(params).compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread()).doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    oneKeyLiveData.setValue(bean);
                }, new ErrorConsumer());
    }

    /**
     * Fires the request and discards the result. There is no doOnError step, so failures go only
     * to ErrorConsumer and never to onErrorIntent.
     */
    public void noticePopupStatus() {
        TreeMap<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().noticePopupStatus(params).compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(aBoolean -> {
                }, new ErrorConsumer());

    }

    private void showVersionPopup(final FragmentActivity activity, AppVersion appVersion, final boolean isMain) {
        if (isMain) {
            // On the automatic path, an isForce value of 2 ends the check at once with no popup.
            if (appVersion.getIsForce() == 2) {
                checkVersionCompleted();
                return;
            }
            // Non-forced updates are also skipped when the stored remind index is 2 or when a
            // popup was already recorded today. Forced updates bypass both checks, and manual
            // checks skip this whole block.
            if (!appVersion.isForceUpdate()) {
                int index = (int) SPUtils.get("Key_Version_Remind_Index", 0);
                if (index == 2) {
                    checkVersionCompleted();
                    return;
                }
                long lastCheckTime = (long) SPUtils.get("key_version_check_time", 0L);// 上次检查更新的时间
                if (lastCheckTime > 0 && DateUtil.isToday(lastCheckTime)) {
                    checkVersionCompleted();
                    return;
                }
            }
        }
        String versionName = HaloApplication.getInstance().getVersionName();
        // A popup appears only when the server version is strictly newer. For example, server
        // "1.10.0" against installed "1.9.3" compares 10 with 9, giving 1, which is greater than
        // 0, so the popup shows.
        if (compareVersion(appVersion.getCurrentVersion(), versionName) > 0) {
            isAppUpdateShowing = appVersion.isForceUpdate();
            isVersionPopupShowing = true;
            AppVersionPopup popup = new AppVersionPopup(activity, appVersion);
            // Only the dismiss tag resets both flags and fires the completion hook. Other clicks
            // leave the popup state untouched.
            popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
                @Override
                public void onViewClick(int which) {
                    if (which == BasePopup.TAG_DISMISS) {
                        isAppUpdateShowing = false;
                        isVersionPopupShowing = false;
                        checkVersionCompleted();
                    }
                }
            });
            popup.show();
            // Only automatic checks record the day, so a manual check never suppresses the next
            // automatic prompt.
            if (isMain) {
                SPUtils.put("key_version_check_time", System.currentTimeMillis());// 记录检查更新的时间
            }
        } else {
            // The "already the latest version" toast appears only on manual checks; automatic
            // checks finish silently.
            if (!isMain) {
                ToastUtil.showToast("当前已是最新版本");
            }
            checkVersionCompleted();
        }
    }

    /**
     * Empty hook that ends the version step. It runs on every no-popup exit, on request error and
     * when the version popup is dismissed.
     */
    protected void checkVersionCompleted() {
    }

    /**
     * Returns a positive value when version1 is greater, a negative one when version2 is greater
     * and 0 when they are equal. Segments are compared numerically from left to right, and the
     * first difference is returned. A non-numeric segment makes Integer.parseInt throw
     * NumberFormatException.
     */
    public static int compareVersion(String version1, String version2) {
        // The split limit of -1 keeps trailing empty segments, so "2.1." splits into three parts,
        // and the empty part is read as 0 below.
        String[] v1String = version1.split("\\.", -1);
        String[] v2String = version2.split("\\.", -1);
        int v1Length = v1String.length;
        int v2Length = v2String.length;
        for (int i = 0, j = Math.min(v1Length, v2Length); i < j; i++) {
            int v1 = "".equals(v1String[i]) ? 0 : Integer.parseInt(v1String[i]);
            int v2 = "".equals(v2String[i]) ? 0 : Integer.parseInt(v2String[i]);
            if (v1 != v2) {
                return v1 - v2;
            }
        }
        // When the common segments match, the version with more segments counts as greater. For
        // example, "2.1.0" against "2.1" gives 3 - 2 = 1, and "2.1." against "2.1" also gives 1.
        return v1Length - v2Length;
    }

    /**
     * Users already in child mode get the time-of-day notice. Everyone else gets, at most once a
     * day, the prompt to enter child mode.
     */
    public void checkChildMode(final FragmentActivity activity) {
        if (UserCenter.getInstance().isChildMode()) {
            showChildModeWhenSpecialTime(activity);
        } else {
            showIntoChildModePopup(activity);
        }
    }

    // 6点到22点以外的时间提示青少年模式
    private void showChildModeWhenSpecialTime(FragmentActivity activity) {
        // Builds today's 06:00:00.000 and then 22:00:00.000 from the same Calendar. Only the hour
        // changes between them because the minute, second and millisecond fields stay at zero.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 6);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();

        calendar.set(Calendar.HOUR_OF_DAY, 22);
        long endTime = calendar.getTimeInMillis();
        long time = System.currentTimeMillis();
        // The range is inclusive, so 22:00:00.000 exactly still counts as allowed time. At 23:30
        // or 05:59 the code goes on to the dialog.
        if (time >= startTime && time <= endTime)
            return;

        CommonDialog dialog = new CommonDialog(activity, false);
        dialog.build(activity.getString(R.string.notice), activity.getString(R.string.child_mode_popup_time),
                null, activity.getString(R.string.child_mode_popup_exit), false);
        // The dialog's item click opens the child-mode home screen.
        dialog.setOnItemClickListener(view -> {
            activity.startActivity(new Intent(activity, ChildModeHomeActivity.class));
        });
    }

    // 进入青少年模式弹窗提示
    private void showIntoChildModePopup(final FragmentActivity activity) {
        long lastCheckTime = (long) SPUtils.get("key_child_mode_check_time", 0L);// 上次检查青少年模式的时间
        // The prompt is limited to one per day. The timestamp is written after the popup is shown,
        // whether or not the user taps it.
        if (lastCheckTime > 0 && DateUtil.isToday(lastCheckTime))
            return;

        ChildModePopup popup = new ChildModePopup(activity);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int which) {
                // Any click code, not just a specific button, opens the child-mode home screen.
                activity.startActivity(new Intent(activity, ChildModeHomeActivity.class));
            }
        });
        popup.show();
        SPUtils.put("key_child_mode_check_time", System.currentTimeMillis());// 记录检查青少年模式的时间
    }

    public void initProfileBean() {
        Map<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().homeUserInfo(params).compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread()).doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    // The bean is posted even when userHomepageInfo is null; UserCenter is only
                    // synced when that inner object exists.
                    if (bean != null) {
                        userInfoBean.setValue(bean);
                        if (bean.userHomepageInfo != null) {
                            //初始化UserCenter
                            UserCenter.getInstance().updateMoney(bean.userHomepageInfo.getMoney());
                            UserCenter.getInstance().getUserInfo().setInviteCode(bean.userHomepageInfo.getInviteCode());
                            UserCenter.getInstance().getUserInfo().setInviteByCode(bean.userHomepageInfo.getInviteByCode());
                            UserCenter.getInstance().getUserInfo().setProLvl(bean.userHomepageInfo.getProLvl());
                            UserCenter.getInstance().getUserInfo().setProExpireTime(bean.userHomepageInfo.getProExpireTime());
                            UserCenter.getInstance().getUserInfo().setInvisibleStatus(bean.userHomepageInfo.getInvisibleStatus());
                            UserCenter.getInstance().getUserInfo().setSuperManager(bean.userHomepageInfo.getSuperManager());
                            UserCenter.getInstance().getUserInfo().setWearOrnament(bean.wearOrnament);
                            UserCenter.getInstance().getUserInfo().setWearTitle(bean.wearTitle);
                            UserCenter.getInstance().getUserInfo().setUserLvl(bean.userHomepageInfo.getUserLvl());

                        }
                    }
                }, new ErrorConsumer());
    }

    public void outLogout() {
        TreeMap<String, Object> params = new TreeMap<>();
        // This call does not go through ResponseTransformer, so the response code is checked by
        // hand below.
        RetrofitRepository.get().outLogin(params)
                .observeOn(AndroidSchedulers.mainThread()).doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    // A non-zero code is wrapped in an ApiException and sent to onErrorIntent.
                    // Only code 0 posts 0 to logoutData.
                    if (bean.getCode() != 0) {
                        onErrorIntent(new ApiException(bean.getCode(), bean.getMsg()));
                        return;
                    }
                    logoutData.setValue(0);
                }, new ErrorConsumer());
    }

    public void getRedPoints() {
        Map<String, Object> params = new TreeMap<>();
        // Asks for red-point types 1 to 6, sent as a JSON array string in the typeList parameter.
        int[] array = new int[]{1, 2, 3, 4, 5, 6};
        params.put("typeList", JsonUtil.toJson(array));
        RetrofitRepository.get().getRedPointList(params).compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread()).doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    redPoint.setValue(bean);
                }, new ErrorConsumer());
    }

    // 检查签到活动
    public void checkSign(FragmentActivity activity) {
        // Nothing happens in child mode or while the sign popup is already open.
        if (UserCenter.getInstance().isChildMode() || isSignShowing) {
            return;
        }
        long time = System.currentTimeMillis();
        // Calls less than 2 seconds apart are ignored. For example, calls at t=1000 ms and t=2500
        // ms differ by 1500 ms, so the second call returns here.
        if ((time - lastSignCheckTime) < 2000) {
            return;
        }
        // The throttle time is updated before the daily check, so even a call that stops at the
        // daily check restarts the 2-second window.
        lastSignCheckTime = time;
        // The daily timestamp is written in showSignPopup, not here. If the server reports nothing
        // to sign, a later check today sends the request again.
        long signCheckTime = SPUtils.getLong(Constants.buildKey("key_sign_check_time"), 0L);// 上次检查签到的时间
        if (signCheckTime > 0 && DateUtil.isToday(signCheckTime)) {
            return;
        }
        loadSignInfo(activity);
    }

    private void loadSignInfo(FragmentActivity activity) {
        // Users for whom isDm() is true never get a sign-in request.
        if (UserCenter.getInstance().isDm()) {
            return;
        }
        Map<String, Object> params = new TreeMap<>();
        // Asks for the continuous sign-in activity, with reloadAll=true.
        params.put("activityType", ActivityType.SIGN_IN_CONTINUE.getValue());
        params.put("reloadAll", true);
        RetrofitRepository.get().aiActivityLoad(params).compose(ResponseTransformer.handleResult(ActivityCommonBean.class))
                .observeOn(AndroidSchedulers.mainThread()).doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    if (bean != null && bean.isNotEmpty()) {
                        if (signManager == null) {
                            signManager = new SignManager();
                        }
                        signManager.setActivityInfo(bean);
                        // The popup appears only when the manager, fed with the latest activity
                        // info, reports that today can still be signed.
                        if (signManager.isCanSignToday()) {
                            showSignPopup(activity);
                        }
                    }
                }, new ErrorConsumer());
    }

    // 请求签到
    private void sign(FragmentActivity activity, long signId) {
        Map<String, Object> params = new TreeMap<>();
        // Joins the given sign activity with type=0.
        params.put("activityId", signId);
        params.put("type", 0);
        RetrofitRepository.get().aiActivityJoin(params).compose(ResponseTransformer.handleResult(ActivityResponseBean.class))
                .observeOn(AndroidSchedulers.mainThread()).doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    if (bean != null) {
                        isSignShowing = false;
                        ActivityJoinBean joinBean = bean.getMyActivity();
                        if (joinBean != null && joinBean.isNotEmpty() && signManager != null) {
                            // When the response carries join info and a manager exists, the
                            // manager's sign state is refreshed before the reward popup reads its
                            // banner.
                            signManager.resetJoinInfo(joinBean);// 更新签到信息
                        }
                        // The banner is null if no manager was ever created; the reward and task
                        // popups receive it as it is.
                        String banner = signManager == null ? null : signManager.getBanner();
                        showSignRewardPopup(activity, bean.getRewards(), bean.getDailyTasks(), banner);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Precondition: signManager must be non-null, because it is passed to show() and dereferenced
     * on click. In this class the popup is only opened after loadSignInfo has created it.
     */
    public void showSignPopup(FragmentActivity activity) {
        SignPopup popup = new SignPopup(activity);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {

            @Override
            public void onViewClick(int which) {
                // Click code 10 sends the join request, but only when the manager reports a
                // positive activity id. Any other code clears isSignShowing, so a later checkSign
                // can run.
                if (which == 10) {
                    long signId = signManager.getSignActivityId();
                    if (signId > 0) {
                        sign(activity, signId);
                    }
                } else {
                    isSignShowing = false;
                }
            }
        });
        popup.show(signManager);
        // The flag and the per-day timestamp are set once the popup is shown. From then on
        // checkSign is blocked for the rest of the day.
        isSignShowing = true;
        SPUtils.putLong(Constants.buildKey("key_sign_check_time"), System.currentTimeMillis());
    }

    /**
     * Shows the rewards returned by the join call. Click code 1 opens the task popup with the same
     * task list and banner.
     */
    public void showSignRewardPopup(FragmentActivity activity, List<BaseReward> rewards, final List<TaskBean> taskBeans, String bannerImg) {
        CommonRewardPopup popup = new CommonRewardPopup<BaseReward>(activity);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {

            @Override
            public void onViewClick(int which) {
                if (which == 1) {
                    showSignTaskPopup(activity, taskBeans, bannerImg);
                }
            }
        });
        // The popup title means "sign-in reward".
        popup.show("签到奖励", rewards);
    }

    /**
     * Click code 10 opens the task home screen; other codes do nothing.
     */
    public void showSignTaskPopup(FragmentActivity activity, List<TaskBean> taskBeans, String bannerImg) {
        SignTaskPopup popup = new SignTaskPopup(activity);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {

            @Override
            public void onViewClick(int which) {
                if (which == 10) {
                    Intent intent = new Intent(activity, TaskHomeActivity.class);
                    activity.startActivity(intent);

                }
            }
        });
        popup.show(taskBeans, bannerImg);
    }

    public void loadFirstChargeActivity() {
        Map<String, Object> params = new TreeMap<>();
        // Loads the three recharge activity types at once, sent as a JSON array with
        // reloadAll=true.
        int[] array = new int[]{ActivityType.RECHARGE_FIRST.getValue(),
                ActivityType.RECHARGE_FIRST_GIFT.getValue(),
                ActivityType.RECHARGE_LIMIT_TIME.getValue()};
        params.put("customActivityTypes", JsonUtil.toJson(array));
        params.put("reloadAll", true);
        RetrofitRepository.get().chargeActivityLoad(params).compose(ResponseTransformer.handleResult(ActivityCommonBean.class))
                .observeOn(AndroidSchedulers.mainThread()).doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    firstChargeActivity.setValue(bean);
                }, new ErrorConsumer());
    }

    /**
     * Redeems the activity with the given id and posts the server's result, null included, to
     * activityRedeem.
     */
    public void getGift(long activityId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("activityId", activityId);
        RetrofitRepository.get().aiActivityRedeem(params).compose(ResponseTransformer.handleResult(ActivityCommonBean.class))
                .observeOn(AndroidSchedulers.mainThread()).doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    activityRedeem.setValue(bean);
                }, new ErrorConsumer());
    }

    public void loadVoteBean() {
        Map<String, Object> params = new TreeMap<>();
        // Requests the vote home data for groupId 0.
        params.put("groupId", 0);
        RetrofitRepository.get().voteGroupHome(params).compose(ResponseTransformer.handleResult(ActivityCommonBean.class))
                .observeOn(AndroidSchedulers.mainThread()).doOnError(throwable -> {
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    voteHome.setValue(bean);
                }, new ErrorConsumer());
    }

    public void getConfig() {
        TreeMap<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().getConfig(params).compose(ResponseTransformer.handleResult(ActivityCommonBean.class))
                .observeOn(AndroidSchedulers.mainThread()).doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    // The config is stored globally in AppComponent rather than posted to
                    // LiveData.
                    AppComponent.setAppConfig(bean);
                }, new ErrorConsumer());
    }


    /**
     * 获取弹窗列表
     */
    public void getHomePopupWindowList(FragmentActivity activity) {
        TreeMap<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().getHomePopupWindowList(params).compose(ResponseTransformer.handleResult(HomePopupResponse.class))
                .observeOn(AndroidSchedulers.mainThread()).doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    // The list, or null, is posted first because checkShowHomePopup reads it back
                    // through homePopupLiveData.getValue(). setValue runs synchronously on the
                    // main thread, so the value is already there when it is read.
                    homePopupLiveData.setValue(response == null ? null : response.getList());
                    if (response != null && response.isNotEmpty()) {
                        checkShowHomePopup(activity);
                    }
                }, new ErrorConsumer());
    }

    private void checkShowHomePopup(FragmentActivity activity) {
        // Once per day. The timestamp is saved before the popup is built, so today counts as shown
        // even if the popup returns early.
        long bannerCheckTime = SPUtils.getLong("key_home_popup_check_time", 0L);// 上次检查轮播时间
        if (bannerCheckTime > 0 && DateUtil.isToday(bannerCheckTime)) {
            return;
        }
        SPUtils.putLong("key_home_popup_check_time", System.currentTimeMillis());
        showBannerPopup(activity);
    }

    public void showBannerPopup(FragmentActivity activity) {
        // Uses the list last posted to homePopupLiveData. A null or empty list shows nothing, and
        // the child-mode check chained to dismissal does not run either.
        List<HomePopupBanner> list = homePopupLiveData.getValue();
        if (list == null || list.isEmpty()) {
            return;
        }
        HomeBannerPopup popup = new HomeBannerPopup(activity);
        popup.show(list, 0);
        popup.setItemClickListener(new HomeBannerPopup.OnItemClickListener() {
            @Override
            public void onItemClick(HomePopupBanner banner) {
                // Any href starting with "http", https included, opens in a web page. Otherwise a
                // non-blank route is passed to HaloRouter.
                if (StringUtils.startsWith(banner.getHref(), "http")) {
                    WebActivity.showH5(activity, banner.getHref(), "", true);
                } else if (StringUtils.isNotBlank(banner.getRoute())) {
                    String route = banner.getRoute();
                    route = StringUtils.startsWith(route, "halo://") ? StringUtils.substring(route, 6) : route;
                    HaloRouter.jump(activity, route, false);
                }
            }

            @Override
            public void onDismiss() {
                // Closing the banner popup leads straight into the child-mode check, so that
                // prompt follows the banner.
                checkChildMode(activity);
            }
        });
    }
}
