/*
 * Downloads remote files into the app's external cache and reports progress through one shared
 * listener. Game resource archives go through downloadResource: the archive is saved under
 * game/sources by its file name and unzipped on an IO thread into a folder named without the
 * extension. A flag file in that folder's common directory then records how many files it held, so
 * isResourceReady can compare counts later. APK, TTS and general files are saved under MD5-based
 * names and reported complete without unzipping. downloadString fetches a URL's body as text
 * through RxJavaHelper.
 */
package com.torrino.halo.core.game.game;

import android.content.Context;

import com.torrino.halo.R;
import com.torrino.halo.core.network.HttpClient;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.FileUtil;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.utils.ZipUtil;
import com.halo.basic.utils.MD5Util;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class GameResourceManager {
    private static final String TAG = "GameResourceManager";
    /**
     * Guards only downloadResource against a second concurrent resource download. It is cleared on
     * pause, on download error and once unzipping ends; the other download methods neither check
     * nor set it.
     */
    private boolean isDownloading = false;
    /**
     * One listener serves every download this instance starts, so each callback passes the task
     * URL to tell downloads apart. It may be null, and every call site checks for that.
     */
    private HaloDownloadListener downloadListener;
    /**
     * The most recently started task, and the only one stopDownload can cancel.
     */
    private BaseDownloadTask task;

    public GameResourceManager() {
        // FileDownloader needs the application context before getImpl() is used in startDownload.
        FileDownloader.setup(HaloApplication.getInstance());
    }

    /**
     * A resource counts as ready only when its unpacked folder holds common/ with a flag file
     * whose stored count equals the number of files now beside it; see writeSourceFlagFile.
     */
    public static boolean isResourceReady(String url) {
        return isSourceExist(url);
    }

    public void downloadResource(String url) {
        if (isDownloading) return;
        // This is the folder the archive is unpacked into: the URL's file name without its
        // extension. buildPath(url, false) keeps the extension and is where the archive itself is
        // written, so for a/b/story.zip these are game/sources/story and game/sources/story.zip.
        String resourcePath = buildPath(url, true);
        // Skips the download entirely when an earlier unzip left a matching flag file.
        if (isResourceReady(url)) return;
        isDownloading = true;
        startDownload(url
                , buildPath(url, false)
                , resourcePath
        );
    }

    public void downloadApk(String url) {
        if (StringUtils.isBlank(url)) return;
        String filePath = buildApkPath(url);
        File file = new File(filePath);
        // Creates the cache folder, since the save path's parent may not exist yet; the same step
        // follows in downloadTts and downloadFile.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // A null unzip target marks a plain download, so completion goes straight to onCompleted.
        startDownload(url, filePath, null);
    }

    public void downloadTts(String url) {
        if (StringUtils.isBlank(url)) return;
        String filePath = buildTtsPath(url);
        File file = new File(filePath);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        startDownload(url, filePath, null);
    }

    public void downloadFile(String url, boolean isUnique) {
        if (StringUtils.isBlank(url)) return;
        // With isUnique, a timestamp is appended to the name so the same URL can be saved more
        // than once under different paths.
        String filePath = buildFilePath(url, isUnique);
        File file = new File(filePath);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        startDownload(url,
                filePath,
                null);
    }

    private void startDownload(String url
            , final String savePath
            , final String unzipTargetPath) {
        // Only resource archives get an unzip target, so this flag decides whether completion
        // unzips or reports directly.
        final boolean isScripts = unzipTargetPath != null;
        BaseDownloadTask task = FileDownloader.getImpl().create(url)
                .setPath(savePath)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Gives a fraction from 0 to 1, for example 512 of 2048 bytes gives 0.25.
                        // A zero total, when the size is not yet known, reports 0 instead of NaN
                        // or infinity.
                        float progress = totalBytes == 0 ? 0f : soFarBytes * 1f / totalBytes;
                        HaloLog.info(TAG, "halo--------download progress=" + progress);
                        if (downloadListener != null) {
                            downloadListener.onProgress(task.getUrl(), progress);
                        }
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        HaloLog.info(TAG, "halo--------download success");
                        if (isScripts) {
                            if (downloadListener != null) {
                                // 2.0 lies outside the 0..1 download fraction and is sent just
                                // before unzipping begins, so a listener can tell the archive has
                                // finished downloading.
                                downloadListener.onProgress(task.getUrl(), 2.0f);
                            }
                            // For archives, onCompleted is deferred until unzipResource finishes,
                            // and isDownloading also stays set until then.
                            unzipResource(savePath, unzipTargetPath, task.getUrl());
                        } else {
                            if (downloadListener != null) {
                                downloadListener.onCompleted(task.getUrl(), savePath);
                            }
                        }
                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // A paused task releases the guard so downloadResource can start again.
                        isDownloading = false;
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        HaloLog.info(TAG, "halo--------download error");
                        isDownloading = false;
                        if (downloadListener != null) {
                            downloadListener.onError(task.getUrl(), getString(R.string.game_error_download));
                        }
                    }

                    @Override
                    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                });
        // The task is stored after it starts so stopDownload can reach it; each new download
        // replaces the previous reference.
        task.start();
        this.task = task;
    }

    private void unzipResource(String zipFilePath, String targetFilePath, final String taskUrl) {
        // Unzipping runs on an IO thread and the result is handled on the main thread, so listener
        // callbacks from this point arrive on the main thread.
        unzip(zipFilePath, targetFilePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    HaloLog.info(TAG, "halo--------unzip success: " + success);
                    isDownloading = false;
                    if (success) {
                        // The flag is written only after a successful unzip. Its location comes
                        // from the archive path, whose name without extension matches the folder
                        // that buildPath(url, true) gave.
                        writeSourceFlagFile(zipFilePath);
                    }
                    if (downloadListener != null) {
                        if (success) {
                            // onCompleted receives the archive's path, not the unpacked folder.
                            downloadListener.onCompleted(taskUrl, zipFilePath);
                        } else {
                            downloadListener.onError(taskUrl, getString(R.string.game_error_unzip));
                        }
                    }
                }, throwable -> {
                    HaloLog.info(TAG, "halo--------unzip error");
                    isDownloading = false;
                    if (downloadListener != null) {
                        downloadListener.onError(taskUrl, getString(R.string.game_error_unzip));
                    }
                });
    }

    /**
     * Cold observable: nothing is unzipped until subscription. ZipUtil's boolean result is emitted
     * once, and any exception becomes onError.
     */
    private Observable<Boolean> unzip(final String srcFile, final String destPath) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    HaloLog.info(TAG, "halo--------unzip start....");
                    emitter.onNext(ZipUtil.unZipFile(srcFile, destPath));
                    emitter.onComplete();
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
            }
        });
    }

    /**
     * Called with the archive path, from which buildPath(..., true) strips the extension to find
     * the unpacked folder. Any old flag is deleted before the listing, so the stored count covers
     * only the other entries in common: five files give a flag containing 5.
     */
    private static void writeSourceFlagFile(String url) {
        if (StringUtils.isBlank(url)) return;
        String path = buildPath(url, true);
        File target = new File(path);
        if (!target.exists()) return;
        File common = new File(target, "common");
        if (!common.exists()) return;
        File sourceFlag = new File(common, "torrino_halo_game_source_flag.html");
        if (sourceFlag.exists()) {
            sourceFlag.delete();
        }
        int fileCount = 0;
        // list() returns null when the directory cannot be read, and the count then stays 0.
        String[] files = common.list();
        if (files != null) {
            fileCount = files.length;
        }
        try {
            if (sourceFlag.createNewFile()) {
                FileUtil.writeFileFromString(sourceFlag, String.valueOf(fileCount));
            }
        } catch (IOException e) {
            // A failure here is only printed and is not reported to the listener.
            e.printStackTrace();
        }
    }

    private static boolean isSourceExist(String url) {
        if (StringUtils.isBlank(url)) return false;
        String path = buildPath(url, true);
        File target = new File(path);
        if (!target.exists()) return false;
        File sourceFlag = new File(target, "common/torrino_halo_game_source_flag.html");
        if (!sourceFlag.exists()) return false;
        File fileDir = sourceFlag.getParentFile();
        // Subtracts one for the flag itself, mirroring writeSourceFlagFile: six entries including
        // the flag give 5, which matches a stored 5. Any file added or removed since unpacking
        // makes the check fail.
        int fileCount = fileDir.list().length - 1;
        String flag = FileUtil.readFile2String(sourceFlag);
        boolean isExist = StringUtils.equals(String.valueOf(fileCount), flag);
        HaloLog.info(TAG, "halo--------check source exit:" + isExist);
        return isExist;
    }

    public void stopDownload() {
        if (task != null && task.isRunning()) {
            // Casts to DownloadTask to reach cancel(), and acts only on a task that is still
            // running.
            boolean isCancel = ((DownloadTask) task).cancel();
            HaloLog.info(TAG, "halo--------stop task:"+isCancel);
        }
    }

    public void setDownloadListener(HaloDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    private static String getString(int resId) {
        return HaloApplication.getInstance().getString(resId);
    }

    /**
     * Takes the text after the last slash as the file name; with no slash, the whole string is the
     * name. With isSource it also cuts at the last dot, but only at a dot inside that name, so
     * a/b.c/story yields story and is not cut inside the directory part.
     */
    public static String buildPath(String url, boolean isSource) {
        int lastIndex = StringUtils.lastIndexOf(url, "/");
        int startIndex = lastIndex < 0 ? 0 : lastIndex + 1;
        int endIndex = StringUtils.length(url);
        if (isSource) {
            int lastIndex2 = StringUtils.lastIndexOf(url, ".");
            if (lastIndex2 > 0 && lastIndex2 > startIndex) {
                endIndex = lastIndex2;
            }
        }
        String fileName = StringUtils.substring(url, startIndex, endIndex);
        return String.format("%s/game/sources/%s", HaloApplication.getInstance().getExternalCacheDir(), fileName);
    }

    public String buildApkPath(String url) {
        // Names the file by the URL's MD5 hash, so the same URL always maps to the same apk path.
        String fileName = MD5Util.toMD5(url);
        return String.format("%s/apk/%s.apk", HaloApplication.getInstance().getExternalCacheDir(), fileName);
    }

    public static String buildTtsPath(String url) {
        String fileName = MD5Util.toMD5(url);
        String suffix = getFileSuffix(url);
        return String.format("%s/tts/%s.%s", HaloApplication.getInstance().getExternalCacheDir(), fileName, suffix);
    }

    public static String buildFilePath(String url, boolean isUnique) {
        Context context = HaloApplication.getInstance();
        String fileName = MD5Util.toMD5(url);
        String suffix = getFileSuffix(url);
        fileName += isUnique ? String.valueOf(System.currentTimeMillis()) : "";
        return String.format("%s/download/%s.%s", context.getExternalCacheDir(), fileName, suffix);
    }

    /**
     * Takes everything after the last dot in the whole URL, so voice.mp3 gives mp3. With no dot,
     * or a dot only at index 0, the suffix is empty.
     */
    public static String getFileSuffix(String url) {
        int suffixIndex = StringUtils.lastIndexOf(url, ".");
        if (suffixIndex > 0) {
            return StringUtils.substring(url, suffixIndex + 1, StringUtils.length(url));
        }
        return "";
    }

    public void downloadString(final String url, final StringDownloadListener listener) {
        RxJavaHelper.run(new RxJavaHelper.Task<String>() {
            @Override
            public String run() {
                try {
                    HttpClient.get();
                    Response response = HttpClient.getHttpClient().newCall(new Request.Builder()
                            .url(url)
                            .get()
                            .build()).execute();
                    return response.body().string();
                } catch (Exception e) {
                    // Any failure, network errors included, yields an empty string, so the
                    // listener cannot tell an error from an empty body.
                    return "";
                }
            }
        }, new RxJavaHelper.Callback<String>() {
            @Override
            public void onComplete(String o) {
                if (listener != null) {
                    listener.onCompleted(o);
                }
            }
        });
    }

    /**
     * Progress values are fractions from 0 to 1, plus 2.0 once an archive starts unzipping;
     * savePath is the downloaded file's path.
     */
    public interface HaloDownloadListener {
        void onCompleted(String taskUrl, String savePath);

        void onProgress(String taskUrl, float progress);

        void onError(String taskUrl, String error);
    }

    public interface StringDownloadListener {
        void onCompleted(String content);
    }
}
