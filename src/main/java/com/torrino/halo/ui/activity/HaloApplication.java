/*
 * Keeps process-wide state for the app: the singleton instance, screen metrics, version info, the
 * current resumed activity and a count of started activities. onCreate only pre-initialises
 * analytics; the full SDK, IM, cache and metrics setup in initAppWhenPrivacyPopupShowed runs at
 * launch only when the stored "ShowUserProtocolDialog" flag is true, and otherwise waits for an
 * outside call. The lifecycle callbacks registered there keep the started-activity count and the
 * weak current-activity reference up to date. They also switch MessageAlertService alerts on when
 * an activity starts and stop the service when the count falls to zero.
 */
package com.torrino.halo.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.multidex.MultiDex;

import com.coder.zzq.smartshow.core.SmartShow;
import com.fm.openinstall.OpenInstall;
import com.torrino.halo.core.CrashHandler;
import com.torrino.halo.core.ad.sensors.SensorsCenter;
import com.torrino.halo.core.ad.vivo.VIVOCenter;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.core.record.HaloAudioRecorder;
import com.torrino.halo.ui.view.message.MessageAlertService;
import com.torrino.halo.utils.CommonUtils;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.StatusBarUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.opensource.svgaplayer.SVGACache;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.sunchen.netbus.NetStatusBus;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class HaloApplication extends Application {

    private static final String TAG = "HaloApplication";

    /**
     * Assigned in onCreate. Code run later from the init path, such as the SVGA and HTTP cache
     * setup, reaches the application through getInstance, so that code must run after this
     * assignment.
     */
    private static HaloApplication app;

    /**
     * Screen fields are filled only by initApp, so they stay 0 until initAppWhenPrivacyPopupShowed
     * has run.
     */
    public int screenHeight;
    public int screenWidth;
    public float density;
    public int densityDpi;
    public int actionBarHeight;
    /**
     * Set to 1 only when the channel name equals "google"; for every other channel it keeps its
     * default of 0.
     */
    public int vst;

    public static boolean FLOAT_PERMIT = true;

    private Context mContext;
    private int versionCode;
    private String versionName;
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped, so it holds the
     * number of activities currently started.
     */
    private int activityCount;
    /**
     * A weak reference, so holding the last resumed activity here does not keep it from being
     * collected after it is destroyed.
     */
    private WeakReference<FragmentActivity> sCurrentActivityWeakRef;

    public static HaloApplication getInstance() {
        return app;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String channel = CommonUtils.getChannelName(this);
        if (TextUtils.equals(channel, "google")) {
            vst = 1;
        }
        app = this;
        mContext = getApplicationContext();
        // Only the pre-init runs before the protocol flag is checked; initUMeng performs the full
        // init and is not called from this class.
        preInitUMeng();

        // When the flag is false, none of the setup below runs at launch. It waits for an explicit
        // call to initAppWhenPrivacyPopupShowed.
        if (SPUtils.getBoolean("ShowUserProtocolDialog", false)) {
            //初始化APP
            initAppWhenPrivacyPopupShowed();
        }
    }

    /**
     * 当隐私弹窗被关闭或者点击同意了才执行的初始化操作
     */
    public void initAppWhenPrivacyPopupShowed() {
        FileDownloader.setupOnApplicationOnCreate(this);
        NetStatusBus.getInstance().init(this);
        CrashHandler.getInstance().init(this);

        try {
            // An IM init failure is caught and logged so the remaining SDK and cache setup still
            // runs.
            ImService.getInstance().init(mContext);
        } catch (Exception e) {
            HaloLog.info("Halo","halo-------init im error" + e.getMessage());
        }
        initApp();
        OpenInstall.init(mContext);
        initVersionInfo();
        SmartShow.init(this);
        initSensors();
        // The callbacks are registered only here, so activity counting and current-activity
        // tracking exist only once this method has run.
        registerActivityLifecycleCallbacks(callbacks);
        cleanCache();

        //SVGA文件缓存机制
        try {
            SVGACache.INSTANCE.onCreate(HaloApplication.getInstance(), SVGACache.Type.FILE);
            // The cache limit is 1024 * 1024 * 512 = 536,870,912 bytes under the "http" folder in
            // the cache dir. An IOException is printed and startup continues to VIVOCenter.init.
            HttpResponseCache.install(new File(HaloApplication.getInstance().getApplicationContext().getCacheDir(), "http"), 1024 * 1024 * 512);
        } catch (IOException e) {
            e.printStackTrace();
        }

        VIVOCenter.init();
    }

    private void initSensors() {
        SensorsCenter.initSensors(this);
        SensorsCenter.trackAppInstall();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed in attachBaseContext, before onCreate runs code that may live
        // in secondary dex files.
        MultiDex.install(this);
    }

    private void initApp() {
        actionBarHeight = StatusBarUtils.getStatusBarHeight(this);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).
                getDefaultDisplay();
        // getRealMetrics gives the full physical display size, including areas taken by system
        // bars.
        display.getRealMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        density = dm.density;
        densityDpi = dm.densityDpi;

        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已经到底部咯";

        // Recorder audio files are cleared every time this setup runs.
        HaloAudioRecorder.cleanAudioDir(this);
    }

    private ActivityLifecycleCallbacks callbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            // Any start, even from the background, allows message alerts again.
            activityCount++;
            if (!MessageAlertService.isAlertPermit()) {
                MessageAlertService.setAlertPermit(true);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            sCurrentActivityWeakRef = new WeakReference<>((FragmentActivity) activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {

        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            activityCount--;
            // A count of zero means no activity is visible. Alerts are then disallowed and
            // MessageAlertService is stopped until the next start.
            if (activityCount == 0) {
                MessageAlertService.setAlertPermit(false);
                Intent intent = new Intent(HaloApplication.getInstance(), MessageAlertService.class);
                stopService(intent);
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {

        }
    };

    private void preInitUMeng() {
        String channel = CommonUtils.getChannelName(this);
        UMConfigure.preInit(this, getUmengKey(), channel);
    }

    public void initUMeng() {
        String channel = CommonUtils.getChannelName(this);
        UMConfigure.init(this, getUmengKey(), channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Returns null if no activity has resumed since the callbacks were registered, or if the
     * referenced activity has been collected.
     */
    public FragmentActivity getCurrentActivity() {
        if (sCurrentActivityWeakRef != null && sCurrentActivityWeakRef.get() != null) {
            return sCurrentActivityWeakRef.get();
        } else {
            return null;
        }
    }

    private String getUmengKey() {
        return "YOUR_UMENG_APP_KEY";
    }

    private void initVersionInfo() {
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        try {
            // If the package lookup fails, versionCode stays 0 and versionName stays null.
            info = manager.getPackageInfo(this.getPackageName(), 0);
            versionCode = info.versionCode; // 版本号
            versionName = info.versionName; // 版本名
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * 清除本地缓存的各类房间地址与端口
     */
    private void cleanCache() {
        // These host and port keys are removed each time the full setup runs, so the app starts
        // without any stored room addresses.
        SPUtils.remove(this, "key_game_host");
        SPUtils.remove(this, "key_game_port");
        SPUtils.remove(this, "key_soup_host");
        SPUtils.remove(this, "key_soup_port");
        SPUtils.remove(this, "key_voice_room_host");
        SPUtils.remove(this, "key_voice_room_port");
        SPUtils.remove(this, "key_voice_room_port_vr");
        SPUtils.remove(this, "key_live_room_host");
        SPUtils.remove(this, "key_live_room_port");
        SPUtils.remove(this, "key_live_room_port_vr");
        SPUtils.remove(this, "key_no_dm_room_host");
        SPUtils.remove(this, "key_no_dm_room_port");
        SPUtils.remove(this, "key_no_dm_room_port_vr");
    }
}
