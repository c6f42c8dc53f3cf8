/*
 * Runs app start-up and decides which screen to show first. On first launch a privacy popup must
 * be accepted, and its answer returns as an EventBus string event that either starts the app or
 * exits the process. startApp may pause for a phone-state permission tip. Otherwise startAppNext
 * routes any push-notification intent and finishes, or plays the welcome animation, schedules two
 * fallback Handler messages (4 s and 15 s) and loads the host list. The animation end, the view
 * model's server-list and version-check events and those timeouts all converge on checkEnterApp.
 * That method sends logged-out users to login and lets logged-in users follow an OpenInstall
 * wake-up link before entering the app.
 */
package com.torrino.halo.ui.activity;

import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.torrino.halo.R;
import com.torrino.halo.bean.mixpush.RoomInfoBean;
import com.torrino.halo.bean.mixpush.TitleFieldBean;
import com.torrino.halo.bean.mixpush.UserInfoBean;
import com.torrino.halo.bean.share.OpenInstallBean;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.ad.xiaomi.EMiCenter;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.soup.SoupData;
import com.torrino.halo.core.other.BaseAnimatorListener;
import com.torrino.halo.core.other.JumpHelper;
import com.torrino.halo.core.router.HaloRouter;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivitySplashBinding;
import com.torrino.halo.ui.activity.game.GameEntrance;
import com.torrino.halo.ui.activity.group.GroupDetailActivity;
import com.torrino.halo.ui.activity.script.DmHomeActivity;
import com.torrino.halo.ui.activity.script.ScriptDetailActivity;
import com.torrino.halo.ui.activity.user.UserDetailActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveRoomEntrance;
import com.torrino.halo.ui.activity.voice_room.activity.VoiceRoomEntrance;
import com.torrino.halo.ui.view.popup.PrivacyPop;
import com.torrino.halo.utils.DateUtil;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.PermissionUtil;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.TrackingUtil;
import com.torrino.halo.viewmodel.SplashViewModel;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.ui.dialog.CommonDialog;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 启动页 开屏 入口类
 */
public class SplashActivity extends GZBaseActivity<SplashViewModel, ActivitySplashBinding>{
    /**
     * Handler message codes. WHAT_ANIMATION forces the animation-end path after 4 s, so entry does
     * not depend only on the animation listener. WHAT_VERSION forces entry after 15 s unless a
     * version popup is showing.
     */
    public static final int WHAT_ANIMATION = 20;
    public static final int WHAT_VERSION = 21;
    /**
     * Starts true, so a version-check result that arrives before the animation has begun does not
     * enter the app early; only onAnimEnd clears it.
     */
    private boolean isAnimPlaying = true;
    /**
     * Handler created with the activity's thread looper, so processHandle runs on the main thread;
     * onDestroy removes both pending message codes.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            processHandle(msg.what);
        }
    };
    /**
     * Receives OpenInstall wake-up results; it is handed to getWakeUp only from checkEnterApp, for
     * logged-in users.
     */
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {

        // Only the first onWakeUpFinish call routes; later callbacks on the same adapter are
        // ignored.
        private boolean isFirstWakeup = true;

        /**
         * 唤醒回调
         * 当其他APP采用"自定义渠道"功能携带数据方式拉起当前APP时触发该方法
         *
         * @param appData 唤醒时携带的参数及渠道信息
         */
        @Override
        public void onWakeUp(AppData appData) {

        }

        /**
         * 唤醒完成回调，按分享类型跳转到对应页面
         *
         * @param appData 唤醒时携带的参数及渠道信息
         * @param error   错误原因
         */
        @Override
        public void onWakeUpFinish(AppData appData, com.fm.openinstall.model.Error error) {
            appData.getChannel();
            String data = appData.getData();
            // Parsing runs before the first-call check, so it happens on every callback even
            // though only the first one uses the result.
            OpenInstallBean openInstallBean = JSON.parseObject(data, OpenInstallBean.class);
            if (isFirstWakeup) {
                HaloLog.info("halo--------------wake...data: " + data);
                // If no main tab is open yet, this opens the main tab or login screen underneath,
                // so finishing the splash after a share jump still leaves a screen to return to.
                checkOpenMainActivity();
                isFirstWakeup = false;
                // Branches on the share type string: each matched type opens its target screen and
                // finishes this activity, while an unknown type goes through enterApp just as
                // missing data does.
                if (openInstallBean == null) {
                    // Missing or unreadable data falls back to normal entry.
                    enterApp();
                } else if (TextUtils.equals(openInstallBean.getType(), "shareRoom")) {
                    // 游戏房间
                    GameEntrance.join(SplashActivity.this, openInstallBean.getRoomId(), true);
                    finish();
                } else if (TextUtils.equals(openInstallBean.getType(), "shareCarpool")) {
                    // 车队
                    GroupDetailActivity.groupDetailShow(SplashActivity.this, openInstallBean.getGroupId());
                    finish();
                } else if (TextUtils.equals(openInstallBean.getType(), "shareScript")) {
                    // 剧本
                    ScriptDetailActivity.show(SplashActivity.this, openInstallBean.getScriptId());
                    finish();
                } else if (TextUtils.equals(openInstallBean.getType(), "shareDM")) {
                    // dm名片
                    DmHomeActivity.show(SplashActivity.this, openInstallBean.getDmId());
                    finish();
                } else if (TextUtils.equals(openInstallBean.getType(), "sharePeople")) {
                    // 用户名片
                    UserDetailActivity.showDetail(SplashActivity.this, openInstallBean.getUserId());
                    finish();
                } else if (TextUtils.equals(openInstallBean.getType(), "shareNFT")) {
                    // nft
                    JumpHelper.nftJumping(SplashActivity.this, openInstallBean);
                    finish();
                } else if (TextUtils.equals(openInstallBean.getType(), "shareVoiceRoom")) {
                    // 语音房
                    VoiceRoomEntrance.join(SplashActivity.this, openInstallBean.getRoomId());
                    finish();
                } else if (TextUtils.equals(openInstallBean.getType(), "shareAnchorRoom")) {
                    // 直播房
                    LiveRoomEntrance.join(SplashActivity.this, openInstallBean.getRoomId());
                    finish();
                } else {
                    enterApp();
                }
            }
        }
    };

    /**
     * Both tags are posted by the privacy popup, and main-thread delivery lets startApp touch
     * views. EVENT_EXIT_APP ends the whole process with System.exit rather than only finishing the
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String tag) {
        if (StringUtils.equals(tag, "EVENT_START_APP")) {
            startApp();
        } else if (StringUtils.equals(tag, "EVENT_EXIT_APP")) {
            System.exit(0);
        }
    }

    @Override
    protected void initView() {
        dataBinding.setLifecycleOwner(this);
        // Registration must happen before the privacy popup can post its answer.
        EventBus.getDefault().register(this);
        //启动页设置为白色状态栏
        StatusBarUtils.fullScreenWithNavBar(this, Color.WHITE, false);

        // The flag is stored only after the user agrees, so a refusal or a killed process shows
        // the popup again on the next launch.
        if (!SPUtils.getBoolean("ShowUserProtocolDialog", false)) {
            new PrivacyPop(SplashActivity.this, new PrivacyPop.PrivacyListener() {
                @Override
                public void onClickPrivacy(boolean agree) {
                    if (agree) {
                        // Deferred app-wide initialization runs only after consent, and the flag
                        // is saved before the start event is posted.
                        HaloApplication.getInstance().initAppWhenPrivacyPopupShowed();
                        SPUtils.put("ShowUserProtocolDialog", true);
                        EventBus.getDefault().post("EVENT_START_APP");
                    } else {//不同意 直接退出
                        EventBus.getDefault().post("EVENT_EXIT_APP");
                    }
                }
            }).show(false);
        } else {
            startApp();
        }
    }

    /**
     * waitPointedRY returns true when it has shown a permission tip. startAppNext then resumes
     * later, from the dialog's refuse branch or from onRequestPermissionsResult. The ad start
     * report runs either way.
     */
    private void startApp() {
        //检测获取手机状态权限
        if (!waitPointedRY()) {
            startAppNext();
        }
        //小米广告启动上报
        EMiCenter.reportStartFirst();
    }

    private void startAppNext() {
        // A push launch or a brought-to-front launch closes the splash without the animation, the
        // timers or the host-list load.
        if (checkFromPush(getIntent())) {
            finish();
            return;
        }

        // Removing before sending keeps at most one pending message per code, even if startAppNext
        // runs more than once (for example, after a permission result).
        handler.removeMessages(WHAT_ANIMATION);
        handler.sendEmptyMessageDelayed(WHAT_ANIMATION, 4000);

        handler.removeMessages(WHAT_VERSION);
        handler.sendEmptyMessageDelayed(WHAT_VERSION, 15000);

        dataBinding.ltWelcome.setVisibility(View.VISIBLE);
        //post 后再播放动画
        dataBinding.ltWelcome.post(new Runnable() {
            @Override
            public void run() {
                setupAnim();
            }
        });

        //友盟初始化
        HaloApplication.getInstance().initUMeng();
        viewModel.loadHostList();
    }

    /**
     * isAnimPlaying is set again here, and a new end listener is added on each call.
     */
    private void setupAnim() {
        isAnimPlaying = true;
        dataBinding.ltWelcome.playAnimation();
        dataBinding.ltWelcome.addAnimatorListener(new BaseAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onAnimEnd();
            }
        });
    }

    /**
     * Reached from the animation listener or from the 4 s timeout, so it can run twice. It enters
     * only if the view model already reports it can enter home; otherwise the version-check event
     * triggers entry later.
     */
    private void onAnimEnd() {
        isAnimPlaying = false;
        if (viewModel.isCanEnterHome()) {
            checkEnterApp();
        }
    }

    private void processHandle(int what) {
        if (what == WHAT_ANIMATION) {
            onAnimEnd();
        } else if (what == WHAT_VERSION) {
            // At 15 s the app is entered whatever the animation's state, unless a version popup is
            // on screen.
            if (!viewModel.isVersionPopupShowing()) {
                checkEnterApp();
            }
        }
    }

    @Override
    protected void initData() {
        viewModel.liveDataEvent.observe(this, event -> {
            int tag = event.getTag();
            // The host-list result decides the next step: logged-in users go through
            // viewModel.startApp, and others go straight to the version check.
            if (tag == SplashViewModel.TAG_SERVER_LIST) {
                //获取最新的版本后，再去查看联网请求
                if (UserCenter.getInstance().isLogin()) {
                    viewModel.startApp(this);
                } else {
                    viewModel.checkVersion(this, true);
                }
            } else if (tag == SplashViewModel.TAG_CHECK_VERSION) {
                // Entry waits for the animation: both the view's own state and isAnimPlaying must
                // show it has finished. If not, onAnimEnd performs entry later via isCanEnterHome.
                if (!dataBinding.ltWelcome.isAnimating() && !isAnimPlaying) {
                    checkEnterApp();
                }
            }
        });
    }

    private void checkEnterApp() {
        if (UserCenter.getInstance().isLogin()) {//登录
            // When getWakeUp returns false the app is entered directly; when it returns true, the
            // adapter's onWakeUpFinish does the routing.
            if (!OpenInstall.getWakeUp(getIntent(), wakeUpAdapter)) {
                enterApp();
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            //禁止动画效果
            overridePendingTransition(0, 0);
        }
    }

    private void enterApp() {
        // Account setup and the user-state check are skipped while either game flag is set; the
        // splash finishes in both cases.
        if (!GameData.isGaming && !SoupData.isGaming) {
            UserCenter.getInstance().initThirdAccount();
            UserCenter.getInstance().checkUserState(this);
        }
        finish();
    }

    /**
     * Returns true only when it has shown the permission tip dialog and the caller must wait;
     * every path returning false has already initialized tracking.
     */
    private boolean waitPointedRY() {
        // 只在 release 渠道且 Android 6.0 ~ 9 上检测手机状态权限
        if (StringUtils.equals("ofi", "release") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            final String[] Permission = {Manifest.permission.READ_PHONE_STATE};
            boolean mHasPermit = PermissionUtil.checkPermission(context, Permission);
            // Both dates are stored as yyyy-MM-dd strings, so the tip appears at most once per
            // calendar day. For example, a tip shown today stores today's date, and a second
            // launch today compares equal and skips it. An empty requestPermissionDate means the
            // system request was never made.
            final String permissionDate = SPUtils.getString("requestPermissionDate", "");
            final String showTipDate = SPUtils.getString("showPermissionTipDate", "");
            final String time = DateUtil.format(new Date().getTime(), "yyyy-MM-dd");
            if (!mHasPermit) {
                //第一次请求
                if (TextUtils.isEmpty(permissionDate)) {
                    //无过权限所以默认有禁止选项，还未弹窗，再请求本身权限
                    if (!TextUtils.equals(time, showTipDate)) {
                        showPermissionTip(time);
                        return true;
                    } else {//如果拦截后
                        TrackingUtil.initTracking();
                    }
                } else {//第二次无权限情况处理
                    // After one request, the tip is offered again only if the system would still
                    // show a rationale; otherwise tracking starts without the tip.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Permission[0])) {
                        if (!TextUtils.equals(time, showTipDate)) {
                            showPermissionTip(time);
                            return true;
                        } else {//如果拦截后
                            TrackingUtil.initTracking();
                        }
                    } else {//禁止过后
                        TrackingUtil.initTracking();
                    }
                }
            } else {//开启
                TrackingUtil.initTracking();
            }

        } else {
            //直接初始化
            TrackingUtil.initTracking();
        }
        return false;
    }

    private void showPermissionTip(final String time) {
        //未过权限情况处理
        final String[] Permission = {Manifest.permission.READ_PHONE_STATE};
        CommonDialog dialog = new CommonDialog(this);
        dialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
            @Override
            public void onItemClick(boolean isOk) {
                if (isOk) {//开启
                    PermissionUtil.requestPermissions(SplashActivity.this, 101,
                            Permission);
                    // Records the request date so the next launch takes the second-request branch
                    // in waitPointedRY.
                    SPUtils.put("requestPermissionDate", time);
                } else {
                    TrackingUtil.initTracking();
                    //拒绝后跳转到下一步
                    startAppNext();
                }

            }
        });
        dialog.build(getString(R.string.permission), getString(R.string.permission_imei),
                getString(R.string.permission_reject), getString(R.string.permission_resolve), true);
        // Saved as soon as the dialog is built, so the next launch on the same day skips the tip
        // even if the user never answered it.
        SPUtils.put("showPermissionTipDate", time);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 101 matches the request in showPermissionTip. Tracking starts and normal start-up
        // resumes whether or not the permission was granted.
        if (requestCode == 101){
            TrackingUtil.initTracking();
            startAppNext();
        }
    }

    /**
     * Checks push sources in a fixed order and returns true once one is routed; a source that
     * fails to parse falls through to the next. In the NetEase branch, a missing payload level
     * returns false at once. A brought-to-front launch also returns true, so the caller finishes
     * without starting up again.
     */
    private boolean checkFromPush(Intent intent) {

        //vivo推送，从intent参数中获取
        if (intent.hasExtra("vivoParameter")) {
            // A null extra value skips to the next source; a non-string value throws
            // ClassCastException inside the try and is caught like a parse failure.
            Object obj = intent.getExtras().get("vivoParameter");
            if (obj != null) {
                try {
                    UserInfoBean ubean = new Gson().fromJson((String) obj, UserInfoBean.class);
                    detailPushValue(ubean.getUrl(), ubean.getInfo());
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //华为推送
        if (intent.hasExtra("action_parameters")) {
            String mode = intent.getExtras().getString("action_parameters");
            if (!StringUtils.isEmpty(mode)) {
                try {
                    UserInfoBean ubean = new Gson().fromJson(mode, UserInfoBean.class);
                    detailPushValue(ubean.getUrl(), ubean.getInfo());
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        //华为的url方式
        if (intent.getData() != null) {
            String mode = intent.getData().getQueryParameter("userInfo");
            if (!StringUtils.isEmpty(mode)) {
                try {
                    UserInfoBean ubean = new Gson().fromJson(mode, UserInfoBean.class);
                    detailPushValue(ubean.getUrl(), ubean.getInfo());
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //小米的推送
        if (intent.hasExtra("messageNotify")) {
            String message = intent.getStringExtra("messageNotify");
            try {
                Gson gson = new Gson();
                // A missing message makes fromJson return null, and the resulting
                // NullPointerException on getUrl is caught, so the next source is tried.
                TitleFieldBean userInfo = gson.fromJson(message, TitleFieldBean.class);
                detailPushValue(userInfo.getUrl(), userInfo.getInfo());
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //网易点击
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            // Only the first message is read. Its URL is reached through pushPayload, then
            // oppoField, then action_parameters, then userInfo.
            List<IMMessage> messages = (List<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            IMMessage message = messages.get(0);
            Map<String, Object> payload = message.getPushPayload();
            if (payload == null) {
                return false;
            }
            Map oppoField = (Map) payload.get("oppoField");
            if (oppoField == null) {
                return false;
            }
            Map action_parameters = (Map) oppoField.get("action_parameters");
            if (action_parameters == null) {
                return false;
            }
            Gson gson = new Gson();
            // The userInfo map is re-serialized to JSON so Gson can bind it into UserInfoBean.
            UserInfoBean obj = gson.fromJson(gson.toJson(action_parameters.get("userInfo")), UserInfoBean.class);
            detailPushValue(obj.getUrl(), obj.getInfo());
            return true;
        }

        // Reads getIntent() instead of the parameter; the only caller passes getIntent(), so both
        // are the same intent.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            return true;
        }
        return false;
    }

    private void detailPushValue(String url, RoomInfoBean info) {
        // A null URL is ignored, yet the push still counts as handled and the splash closes.
        if (url != null) {
            HaloRouter.selectRouter(context, url, info);
        }
    }

    @Override
    protected SplashViewModel initViewModel() {
        return new ViewModelProvider(this).get(SplashViewModel.class);
    }

    private void checkOpenMainActivity() {
        // A root screen is launched only when the main tab is not already open, so a running app
        // is not stacked with a second one.
        boolean isMainTabOpen = AppComponent.isMainTabOpened;
        if (!isMainTabOpen) {
            if (UserCenter.getInstance().isLogin()) {
                launch(MainTabActivity.class);
            } else {
                launch(LoginActivity.class);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending timeouts are removed so processHandle cannot call checkEnterApp after
        // destruction; clearing the adapter drops this activity's reference to it.
        handler.removeMessages(WHAT_ANIMATION);
        handler.removeMessages(WHAT_VERSION);
        wakeUpAdapter = null;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_splash;
    }
}
