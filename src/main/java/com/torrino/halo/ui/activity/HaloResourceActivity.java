/*
 * Shows and drives the download of the Halo SDK resources through HaloSdkResourceChecker. initData
 * checks whether the model is ready or a download is already running, and sets the screen to the
 * matching state. Progress, completion and error callbacks are posted to the UI thread to update
 * the progress text and the download button. The checker is released when the activity is
 * destroyed.
 */
package com.torrino.halo.ui.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.dubbing.sdk.util.DownloadCallback;
import com.torrino.halo.R;
import com.torrino.halo.core.voice.rtc.halo.HaloSdkResourceChecker;
import com.torrino.halo.databinding.ActivityHaloResourceBinding;
import com.torrino.halo.viewmodel.SimpleViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class HaloResourceActivity extends GZBaseActivity<SimpleViewModel, ActivityHaloResourceBinding>{

    /**
     * Handles both the top-bar back button and the download button. Every click is passed to the
     * analytics click tracker after the switch.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_top_bar_left:
                    finish();
                    break;
                case R.id.tvHaloSdkDownload:
                    // The callback is registered before startDownload so the first progress events
                    // reach this screen.
                    setDownloadCallback();
                    HaloSdkResourceChecker.startDownload();
                    updateDownloadingUI();
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    protected void initView() {

        dataBinding.topView.setClickListener(clickListener);
    }

    @Override
    protected void initData() {
        boolean modelReady = HaloSdkResourceChecker.isModelReady(this);
        // When resources are already present, the screen shows the finished state and returns, so
        // the download button never gets a listener.
        if (modelReady) {
            onDownloadComplete();
            return;
        }
        setDownloadCallback();
        if (HaloSdkResourceChecker.isDownLoading()) {
            // A download already under way, for example from an earlier visit, only shows the busy
            // style. No click listener is set here, so the button does not start a second
            // download.
            updateDownloadingUI();
        } else {
            dataBinding.tvHaloSdkDownload.setOnClickListener(clickListener);
            dataBinding.tvHaloSdkDownload.setText("下载");
        }
    }

    private void setDownloadCallback() {
        HaloSdkResourceChecker.setDownloadListener(this, new DownloadCallback() {
            @Override
            public void onDownload(int percentage, int taskPos, int taskNum) {
                // Checker callbacks are posted through runOnUiThread so the views are touched on
                // the main thread, whatever thread calls back.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The %% gives a literal percent sign. With taskPos 2, taskNum 5 and
                        // percentage 40, the text reads "2/5必要资源下载中，请勿离开当前页面...40%".
                        dataBinding.tvHaloSdkProgress.setText(String.format("%s/%s必要资源下载中，请勿离开当前页面...%s%%", taskPos, taskNum, percentage));
                    }
                });
            }

            @Override
            public void onComplete() {
                endDownload();
            }

            @Override
            public void onError() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On error the button is shown and re-armed so the user can retry.
                        dataBinding.tvHaloSdkDownload.setVisibility(View.VISIBLE);
                        dataBinding.tvHaloSdkDownload.setOnClickListener(clickListener);
                        dataBinding.tvHaloSdkDownload.setText("下载");
                    }
                });
            }
        });
    }

    private void endDownload() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onDownloadComplete();
            }
        });
    }

    private void onDownloadComplete() {
        dataBinding.tvHaloSdkDownload.setVisibility(View.GONE);
        dataBinding.tvHaloSdkProgress.setText("已下载");
    }

    private void updateDownloadingUI() {
        dataBinding.tvHaloSdkDownload.setText("下载中");
        dataBinding.tvHaloSdkDownload.setTextColor(getResources().getColor(R.color.theme));
        dataBinding.tvHaloSdkDownload.setBackgroundResource(R.drawable.corner_purple);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_halo_resource;
    }

    @Override
    protected SimpleViewModel initViewModel() {
        return new ViewModelProvider(this).get(SimpleViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HaloSdkResourceChecker.release();
    }
}
