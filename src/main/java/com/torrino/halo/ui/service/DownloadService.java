/*
 * Downloads a file by URL on the IntentService worker thread and reports its state over EventBus.
 * When the download completes, the file is saved to the system album as a video and a toast
 * reports the result. startDownload is the entry point. A single resource manager is created on
 * the first request, and this service instance reuses it for later ones.
 */
package com.torrino.halo.ui.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.torrino.halo.core.event.DownloadEvent;
import com.torrino.halo.core.game.game.GameResourceManager;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.BitmapUtils;
import com.torrino.halo.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 下载服务
 */

public class DownloadService extends IntentService {
    /**
     * Created lazily on the first download and reused, so the listener is attached only once.
     */
    private GameResourceManager resourceManager;

    private static final String ACTION_DOWNLOAD = "com.torrino.halo.ui.service.action.ACTION_DOWNLOAD";
    private static final String EXTRA_PARAM_URL = "com.torrino.halo.ui.service.extra.URL";

    public DownloadService() {
        super("DownloadService");
    }

    /**
     * Wraps the URL in an intent with ACTION_DOWNLOAD. onHandleIntent ignores any other action.
     */
    public static void startDownload(Context context, String url) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_PARAM_URL, url);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent or an unknown action is ignored without doing anything.
        if(intent != null) {
            final String action = intent.getAction();
            if(ACTION_DOWNLOAD.equals(action)) {
                download(intent.getStringExtra(EXTRA_PARAM_URL));
            }
        }
    }

    private void download(String url) {
        if(resourceManager == null) {
            resourceManager = new GameResourceManager();
            // Each callback posts a DownloadEvent whose second value marks the stage: 1 for
            // progress, 2 for completion, 3 for error.
            resourceManager.setDownloadListener(new GameResourceManager.HaloDownloadListener() {
                @Override
                public void onProgress(String uri, float progress) {
                    //下载中
                    EventBus.getDefault().post(new DownloadEvent(100, 1));
                }

                @Override
                public void onCompleted(String uri, String filepath) {
                    //下载完成，保存到相册
                    EventBus.getDefault().post(new DownloadEvent(100, 2));
                    // The application context is used for saving, and the toast text depends on
                    // whether the save succeeded.
                    boolean isSuccess = BitmapUtils.saveVideoToSystemAlbum(filepath, HaloApplication.getInstance());
                    ToastUtil.showToast(isSuccess ? "已保存到相册" : "保存失败");
                }

                @Override
                public void onError(String uri, String error) {
                    //下载失败
                    EventBus.getDefault().post(new DownloadEvent(100, 3));
                }
            });
        }
        // Every request goes through the same manager and listener, whether or not the manager was
        // just created.
        resourceManager.downloadFile(url, true);
    }

}
