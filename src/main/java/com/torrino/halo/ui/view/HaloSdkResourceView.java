/*
 * Shows a banner that asks the user to download the voice SDK model resources, then reports
 * download progress and hides itself when done. setupDownloadUI must be called first. It stores
 * the activity that every progress and finish callback posts its UI work through, and it chooses
 * between hiding the view, showing live progress or showing the download prompt. The download
 * button registers the progress listener and then starts the download; completion and error both
 * hide the whole view.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torrino.dubbing.sdk.util.DownloadCallback;
import com.torrino.halo.R;
import com.torrino.halo.core.voice.rtc.halo.HaloSdkResourceChecker;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class HaloSdkResourceView extends RelativeLayout {

    private View layoutSdkModelDownload;
    private TextView tvHaloSdkModelProgress;
    private TextView tvHaloSdkDownload;
    private TextView tvHaloSdkClose;

    /**
     * Used only to run listener callbacks on the UI thread; it is null until setupDownloadUI runs,
     * and listeners are registered only from that point on.
     */
    private FragmentActivity activity;

    public HaloSdkResourceView(Context context) {
        super(context);
        init(context);
    }

    public HaloSdkResourceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HaloSdkResourceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_halo_sdk_download, this);

        layoutSdkModelDownload = findViewById(R.id.layoutSdkModelDownload);
        tvHaloSdkModelProgress = findViewById(R.id.tvHaloSdkModelProgress);
        tvHaloSdkDownload = findViewById(R.id.tvHaloSdkDownload);
        tvHaloSdkClose = findViewById(R.id.tvHaloSdkClose);
    }

    public void setupDownloadUI(FragmentActivity activity) {
        this.activity = activity;
        //如果sdk模型没有资源的话提示下载
        if (HaloSdkResourceChecker.isModelReady(getContext())) {
            layoutSdkModelDownload.setVisibility(View.GONE);
            tvHaloSdkModelProgress.setVisibility(View.GONE);
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            // When a download is already running, the listener is registered again so this view
            // receives its progress, and the prompt stays hidden while the progress text shows.
            if (HaloSdkResourceChecker.isDownLoading()) {
                setDownloadCallback();
                tvHaloSdkModelProgress.setVisibility(View.VISIBLE);
            } else {
                layoutSdkModelDownload.setVisibility(View.VISIBLE);
            }
            // Click handlers are attached only when resources are missing; when the model is ready
            // the buttons get no listener.
            initHaloSdkUI();
        }
    }

    private void initHaloSdkUI() {
        tvHaloSdkDownload.setOnClickListener(v -> {
            // The listener is set before the download starts so no early progress event is missed.
            setDownloadCallback();
            HaloSdkResourceChecker.startDownload();
            layoutSdkModelDownload.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvHaloSdkClose.setOnClickListener(v -> {
            // Closing only hides the banner; it does not start or stop any download.
            layoutSdkModelDownload.setVisibility(View.GONE);
            setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setDownloadCallback() {

        HaloSdkResourceChecker.setDownloadListener(getContext(), new DownloadCallback() {
            @Override
            public void onDownload(int percent, int current, int total) {
                // Posting through the activity keeps the view changes on the UI thread, whichever
                // thread the callback arrives on.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvHaloSdkModelProgress.setVisibility(View.VISIBLE);
                        // Shows current and total followed by the percentage; the doubled percent
                        // sign prints a literal percent.
                        tvHaloSdkModelProgress.setText(String.format("%s/%s必要资源下载中，请勿离开当前页面...%s%%", current, total, percent));
                    }
                });
            }

            @Override
            public void onComplete() {
                endDownload();
            }

            @Override
            public void onError() {
                endDownload();
            }
        });
    }

    /**
     * Used for both success and failure, so an error also hides the banner without showing the
     * prompt again.
     */
    private void endDownload() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setVisibility(View.GONE);
                tvHaloSdkModelProgress.setVisibility(View.GONE);
                layoutSdkModelDownload.setVisibility(View.GONE);
            }
        });
    }
}
