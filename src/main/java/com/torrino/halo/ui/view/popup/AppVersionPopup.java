/*
 * Shows an app-update prompt with the release title and notes, then sends the user to the store
 * listing or downloads the package in place. show builds one centred inner popup that cannot be
 * closed by an outside touch or the back key. Its onCreate fills the texts and routes both buttons
 * through one click listener. A tap on update runs downloadApp, which picks the store or a
 * download by the install channel name. The download listener drives the percentage text and the
 * progress bar, and dismissal is reported to the BasePopup listener as TAG_DISMISS.
 */
package com.torrino.halo.ui.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.R;
import com.torrino.halo.bean.AppVersion;
import com.torrino.halo.core.game.game.GameResourceManager;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.CommonUtils;
import com.torrino.halo.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

/**
 * 应用升级提示
 */
@SuppressLint("InflateParams")
@SuppressWarnings(value = {"FieldCanBeLocal"})
public class AppVersionPopup extends BasePopup {

    // Update metadata given at construction. When it is null, onCreate leaves the texts unset and
    // attaches no click listeners, and downloadApp shows the empty-URL toast.
    private AppVersion version;
    // Built lazily by show and returned from getPopup, so isShowing, dismissPopup and destroy in
    // BasePopup act on it; it stays null until the first show.
    private AppVersionInfoPopup popup;

    public AppVersionPopup(Context context, AppVersion version) {
        super(context);
        this.version = version;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * 显示升级对话框
     */
    public void show() {
        // Only the first call creates and configures the popup; later calls reuse the same
        // instance and just call show on it.
        if (popup == null) {
            popup = new AppVersionInfoPopup(context);
            new XPopup.Builder(context).hasNavigationBar(true).navigationBarColor(Color.WHITE)
                    .isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .customAnimator(new HaloPopupAnimator()).asCustom(popup).show();
        }
        popup.show();
    }

    private class AppVersionInfoPopup extends CenterPopupView {

        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvProgress;
        private TextView tvCancel;
        private TextView tvUpdate;
        private ProgressBar progressBar;

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_app_version;
        }

        public AppVersionInfoPopup(@NonNull Context context) {
            super(context);
        }

        private OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The buttons are told apart by identity with the views found in onCreate, so only
                // those two views trigger an action; every click is still reported to the
                // analytics helper.
                if (view == tvCancel) {
                    dismiss();
                } else if (view == tvUpdate) {
                    downloadApp();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        @Override
        protected void onCreate() {
            super.onCreate();
            tvTitle = findViewById(R.id.tv_title);
            tvContent = findViewById(R.id.tv_content);
            tvProgress = findViewById(R.id.tv_progress);
            progressBar = findViewById(R.id.pb_version);
            tvCancel = findViewById(R.id.tv_close);
            tvUpdate = findViewById(R.id.tv_update);
            if (version != null) {
                tvTitle.setText(version.getUpdateTitle());
                tvContent.setText(version.getContent());
                // A forced update hides the close button, and the builder in show also turns off
                // outside-touch and back-press dismissal.
                if (version.isForceUpdate()) tvCancel.setVisibility(View.GONE);
                tvCancel.setOnClickListener(clickListener);
                tvUpdate.setOnClickListener(clickListener);
            }
        }

        private void downloadApp() {
            // A channel of exactly "google" opens the store listing; any other value, including
            // null, downloads the package directly.
            String channel = CommonUtils.getChannelName(HaloApplication.getInstance());
            // A null version, or a URL that is empty or whitespace, stops here with a toast before
            // any button is detached.
            if (version == null || StringUtils.isBlank(version.getUpdateUrl())) {
                ToastUtil.showToast(R.string.update_url_empty);
                return;
            }
            if (TextUtils.equals(channel, "google")) {
                googlePlay();
            } else {
                // Both listeners are detached while the download runs, so repeated taps cannot
                // start a second download or close the popup midway; the completion and error
                // callbacks put them back.
                tvCancel.setOnClickListener(null);
                tvUpdate.setOnClickListener(null);
                tvProgress.setVisibility(VISIBLE);
                progressBar.setVisibility(VISIBLE);
                String url = version.getUpdateUrl();
                GameResourceManager resourceManager = new GameResourceManager();
                resourceManager.setDownloadListener(new GameResourceManager.HaloDownloadListener() {
                    @Override
                    public void onProgress(String url, float progress) {
                        // progress is a fraction from 0 to 1. For 0.456 the text rounds to "46%",
                        // while the integer cast sets the bar to 45.
                        tvProgress.setText(String.format("%.0f%%", progress * 100));
                        progressBar.setProgress((int) (progress * 100));
                    }

                    @Override
                    public void onCompleted(String url, String filePath) {
                        tvProgress.setText("100%");
                        progressBar.setProgress(100);
                        // The listeners are reattached before the file path is handed to
                        // installApk.
                        tvCancel.setOnClickListener(clickListener);
                        tvUpdate.setOnClickListener(clickListener);
                        installApk(filePath);
                    }

                    @Override
                    public void onError(String url, String msg) {
                        // re-enable the buttons so the user can retry or close
                        tvCancel.setOnClickListener(clickListener);
                        tvUpdate.setOnClickListener(clickListener);
                        ToastUtil.showToast(msg);
                    }
                });
                resourceManager.downloadApk(url);
            }
        }

        private void installApk(String apkParh) {
        }

        private void googlePlay() {
            String appPackageName = HaloApplication.getInstance().getApplicationInfo().packageName;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + appPackageName));
            // resolveActivity checks that some app handles the intent before it is started. The
            // market scheme is tried first, then the web page for the same package, and a toast is
            // shown when neither resolves.
            if (intent.resolveActivity(HaloApplication.getInstance().getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                if (intent.resolveActivity(HaloApplication.getInstance().getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    ToastUtil.showToast("You don't have an app market installed, not even a browser!");
                }
            }
        }

        private void showOpenSettingDialog() {
            // The dialog needs a FragmentActivity as host; with any other context nothing is
            // shown.
            if (context instanceof FragmentActivity) {
                CommonDialog commonDialog = new CommonDialog((FragmentActivity) context, false);
                commonDialog.build(context.getString(R.string.mine_notice),
                        "系统检测到您已禁止安装此应用，请点击确定后找到“HALO有戏”并勾选“允许安装来自此来源的应用”开关!",
                        context.getString(R.string.cancel), context.getString(R.string.mine_sure),
                        true);
                commonDialog.setOnItemClickListener(success -> {
                    // Only a confirm opens the system screen for allowing installs from this
                    // package; a failure to start it is caught and printed.
                    if (success) {
                        Uri uri = Uri.parse("package:" + context.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
                        try {
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
            // Reports TAG_DISMISS on every dismissal path, whether the close button or a
            // dismissPopup call.
            if (viewClickListener != null) viewClickListener.onViewClick(TAG_DISMISS);
        }
    }
}
