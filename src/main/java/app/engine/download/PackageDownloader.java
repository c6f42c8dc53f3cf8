/*
 * Installs downloaded game packages into a sud/mgp/sudapp directory under the app's files dir and
 * answers whether a package is ready to load. install names the file after the URL, attaches a
 * PackageRecord and hands the download to DownloadHub together with cleanupListener. On a
 * background executor, that listener deletes the record's previous file, refreshes the record and
 * trims the record list to 20 entries. Download events are re-posted to the UI thread.
 * checkInstalled prefers an embedded package, may swap in a newer download via replaceIfNewer, and
 * otherwise falls back to a locally stored download.
 */
package app.engine.download;

import android.content.Context;
import android.text.TextUtils;

import app.game.sdk.download.DownloadCacheCallback;
import app.game.sdk.download.DownloadHub;
import app.game.sdk.download.cache.FileCacheListener;
import app.game.sdk.download.exec.TaskExecutor;
import app.game.sdk.download.model.LoadMode;
import app.game.sdk.download.model.LoadParams;
import app.game.sdk.download.model.LoadRequest;
import app.game.sdk.embed.EmbeddedPackages;
import app.game.sdk.loader.flow.engine.host.EngineHost;
import app.engine.api.PackageRecord;
import app.game.sdk.loader.flow.stage.LoadView;
import app.game.sdk.loader.flow.stage.PackageLoader.PackageLoaderTask;
import app.game.sdk.state.SessionHolder;
import app.game.sdk.util.FileUtils2;
import app.game.sdk.util.PackageNames;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tech.sud.mgp.R;
import tech.sud.mgp.base.ThreadUtils;
import tech.sud.mgp.core.PkgDownloadStatus;
import tech.sud.mgp.logger.SudLogger;

public class PackageDownloader implements app.engine.api.PackageEngine {
    public static final String TAG = "SudMGP " + PackageDownloader.class.getSimpleName();

    public final EngineHost host;
    public final String rootPath;
    /**
     * Cache hook passed to DownloadHub.download; it answers on the FileCacheCallback with null
     * when its input is unusable and with an ExtendInfo once cleanup is done.
     */
    public final FileCacheListener cleanupListener = new FileCacheListener() {
        @Override
        public void put(File sudBundle, long sudBundleSize, Object object, FileCacheCallback callback) {
            // Without a bundle file or a PackageRecord there is nothing to record, so the callback
            // gets null right away.
            if (sudBundle == null || !(object instanceof PackageRecord)) {
                ((DownloadCacheCallback) callback).onResult(null);
                return;
            }
            ExtendInfo extendInfo = new ExtendInfo();
            PackageRecord gamePackageInfo = (PackageRecord) object;
            // The record takes its size from the bundle before it is saved, and checkInstalled
            // later passes this fileSize to installLocal.
            gamePackageInfo.fileSize = sudBundleSize;
            // File deletion and record updates run on TaskExecutor.EXECUTOR, so put returns before
            // cleanup finishes and the callback fires from that executor.
            TaskExecutor.EXECUTOR.execute(() -> cleanup(gamePackageInfo, sudBundle, callback, extendInfo));
        }

        private void cleanup(PackageRecord gamePackageInfo, File sudBundle, FileCacheCallback callback, ExtendInfo extendInfo) {
            long appId = gamePackageInfo.gameId;
            // 删除旧文件
            PackageRecord oldRecord = host.getRecord(String.valueOf(appId));
            // The previous file for this app id is removed only when it is a different file from
            // the new bundle, so a download under the same name is not deleted.
            if (oldRecord != null && !TextUtils.isEmpty(oldRecord.fileName)) {
                File oldRecordSudFile = new File(rootPath, oldRecord.fileName);
                if (!oldRecordSudFile.equals(sudBundle)) {
                    FileUtils2.delete(oldRecordSudFile.getAbsolutePath());
                }
            }
            // lastUsed is stamped before saving; checkInstalled also refreshes it on each
            // successful local load.
            gamePackageInfo.lastUsed = System.currentTimeMillis();
            host.updateRecord(gamePackageInfo);

            // 删除旧记录和文件
            long lastAppId = gamePackageInfo.gameId;
            // At most 20 records are kept. With 23 records, the first 3 in host order are
            // candidates, and each is removed with its file unless it belongs to the app just
            // installed, in which case 21 remain.
            int maxCount = 20;
            ArrayList<PackageRecord> list = (ArrayList<PackageRecord>) host.getRecords();
            if (list.size() > maxCount) {
                for (PackageRecord record : list.subList(0, list.size() - maxCount)) {
                    long id = record.gameId;
                    if (id != lastAppId) {
                        host.removeRecord(id);
                        FileUtils2.delete(rootPath + "/" + record.fileName);
                    }
                }
            }
            ((DownloadCacheCallback) callback).onResult(extendInfo);
        }
    };

    /**
     * Empty type that cleanup returns through its cache callback; onSuccess forwards success only
     * for an object of this type.
     */
    public static class ExtendInfo {
    }

    public PackageDownloader(Context context, EngineHost host) {
        this.host = host;
        // Package files, and the file names stored in records, are resolved against this fixed
        // directory.
        this.rootPath = new File(context.getFilesDir(), "sud/mgp/sudapp").getAbsolutePath();
    }


    @Override
    public long install(LoadParams params, DownloadListener listener) {
        // The file name comes from the URL plus .sud, so downloading the same URL again targets
        // the same file name.
        String fileName = PackageNames.fileNameOf(params.url) + ".sud";
        PackageRecord innerGamePackageInfo = new PackageRecord();
        innerGamePackageInfo.gameId = params.gameId;
        innerGamePackageInfo.version = params.version;
        innerGamePackageInfo.fileName = fileName;
        // The new record is attached to params; cleanupListener.put only proceeds when its object
        // argument is a PackageRecord.
        params.record = innerGamePackageInfo;
        return downloadPackage(params, fileName, listener);
    }

    private long downloadPackage(LoadParams params, String fileName, DownloadListener listener) {
        SudLogger.d(TAG, "downloadPackage");
        // Returns the value that DownloadHub.download gives back.
        return DownloadHub.Holder.INSTANCE.download(params, rootPath, fileName, new DownloadHub.DownloadCallback2() {

            @Override
            public void onStart() {
                // Each listener call is posted to the UI thread through ThreadUtils.postUITask
                // instead of being run on the calling thread.
                ThreadUtils.postUITask(() -> {
                    SudLogger.d(TAG, "onDownloadStart");
                    listener.onStart();
                });
            }

            @Override
            public void onFailure(int errorCode, Throwable throwable) {
                ThreadUtils.postUITask(() -> {
                    SudLogger.d(TAG, "onDownloadFailure error" + throwable.toString());
                    listener.onFailure(errorCode, throwable);
                });
            }

            @Override
            public void onTotalSize(long total) {
                ThreadUtils.postUITask(() -> {
                    SudLogger.d(TAG, "onDownloadInfo totalSize=" + total);
                    listener.onTotalSize(total);
                });
            }


            @Override
            public void onProgress(long loaded, long total) {
                ThreadUtils.postUITask(() -> listener.onProgress(loaded, total));
            }

            @Override
            public void onStatus(long current, long total, PkgDownloadStatus status) {
                ThreadUtils.postUITask(() -> listener.onStatus(current, total, status));
            }

            @Override
            public void onSuccess(String path, long downloaded, Object object) {
                ThreadUtils.postUITask(() -> {
                    // Success reaches the listener only when the object is an ExtendInfo; anything
                    // else, null included, becomes failure code -1.
                    if (object instanceof ExtendInfo) {
                        SudLogger.d(TAG, "onDownloadSuccess path=" + path);
                        listener.onSuccess(path);
                    } else {
                        listener.onFailure(-1, new Throwable("extendInfo empty"));
                    }
                });
            }

            @Override
            public LoadMode getMode() {
                // Hands the mode taken from params to DownloadHub.
                return params.mode;
            }
        }, cleanupListener);
    }

    @Override
    public void release(int engine, long appId) {
        // Cancels by app id alone; the engine number is not used.
        DownloadHub.Holder.INSTANCE.cancel(appId);
    }

    @Override
    public void reportProgress(int engine, String engineVersion, LoadToken loadToken) {
        // The token must be a PackageLoaderTask. beginProgress and endProgress bracket the update,
        // and the downloading message is shown only while the loader has not finished.
        PackageLoaderTask task = (PackageLoaderTask) loadToken;
        task.beginProgress();
        if (!task.packageLoader.finished) {
            ((LoadView.StageCallback) task.packageLoader.listener).showMessage(
                task.packageLoader.context.getString(R.string.fsm_mgp_game_loading_stage_loadPackage_install_game_package_downloading));
        }
        task.endProgress();
    }

    @Override
    public void checkInstalled(int engine, long appId, String version, LoadCallback callback) {
        // With no callback there is no one to answer, so nothing is checked.
        if (callback == null) {
            return;
        }

        // embeddedEnabled defaults to true when the session, its config or its flags are missing.
        boolean embeddedEnabled = true;
        if (SessionHolder.session != null && SessionHolder.session.config != null && SessionHolder.session.config.flags != null) {
            embeddedEnabled = SessionHolder.session.config.flags.embeddedEnabled;
        }

        // 1. 内嵌包优先
        if (embeddedEnabled) {
            // With the flag on, an embedded package counts only if its path holds a four-part
            // version such as 1.0.2.15. With no expected version, replaceIfNewer picks between it
            // and a download; with an equal expected version its path is returned; otherwise the
            // search falls through to downloaded packages.
            String embeddedPkg = EmbeddedPackages.provider.getEmbeddedMGPkgPath(appId);
            if (!TextUtils.isEmpty(embeddedPkg)) {
                String regex = "\\d+(\\.\\d+){3}";
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(embeddedPkg);
                String embeddedVersion = matcher.find() ? matcher.group() : null;
                if (!TextUtils.isEmpty(embeddedVersion)) {
                    if (TextUtils.isEmpty(version)) {
                        replaceIfNewer(appId, embeddedVersion, embeddedPkg, callback);
                        return;
                    } else if (embeddedVersion.equals(version)) {
                        // isRead is false for embedded paths and true for downloaded or missing
                        // ones.
                        callback.onResult(true, embeddedPkg, false);
                        return;
                    }
                }
            }
        } else {
            // 不比对期望版本，有内嵌包就使用
            String embeddedPkg = EmbeddedPackages.provider.getEmbeddedMGPkgPath(appId);
            // With the flag off, any embedded package is used without comparing it to the expected
            // version. A path without a four-part version is returned as it is; otherwise
            // replaceIfNewer may swap in a newer download.
            if (!TextUtils.isEmpty(embeddedPkg)) {
                String regex = "\\d+(\\.\\d+){3}";
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(embeddedPkg);
                String embeddedVersion = matcher.find() ? matcher.group() : null;
                if (TextUtils.isEmpty(embeddedVersion)) {
                    callback.onResult(true, embeddedPkg, false);
                } else {
                    replaceIfNewer(appId, embeddedVersion, embeddedPkg, callback);
                }
                return;
            }
        }

        // Fallback: the downloaded record for this app id, whose file lives under rootPath.
        PackageRecord gamePackageInfo = host.getRecord(String.valueOf(appId));
        if (gamePackageInfo != null) {
            SudLogger.d(TAG, "isPackageInstalled gamePackageInfo != null");
            String mgPackageFileName = gamePackageInfo.fileName;
            if (mgPackageFileName != null && !mgPackageFileName.isEmpty()) {
                File mgPackageFile = new File(rootPath, gamePackageInfo.fileName);
                String path = mgPackageFile.getAbsolutePath();
                // The request carries the expected and stored versions, the location and the
                // recorded size. Only a true result from installLocal counts as installed; then
                // lastUsed is refreshed and the path is returned with isRead true. Any other
                // outcome ends with success false and an empty path.
                LoadRequest loadRequest = new LoadRequest();
                loadRequest.mode = LoadMode.LoadMGPackageGamePackage;
                loadRequest.expectedVersion = version;
                loadRequest.version = gamePackageInfo.version;
                loadRequest.rootDir = this.rootPath;
                loadRequest.fileName = gamePackageInfo.fileName;
                loadRequest.fileSize = gamePackageInfo.fileSize;
                boolean isOk = DownloadHub.Holder.INSTANCE.installLocal(loadRequest);
                SudLogger.d(TAG, "isPackageInstalled isOk=" + isOk);
                if (isOk) {
                    gamePackageInfo.lastUsed = System.currentTimeMillis();
                    host.updateRecord(gamePackageInfo);
                    callback.onResult(true, path, true);
                    return;
                }
            }
        }

        // 都不存在
        callback.onResult(false, "", true);
    }

    /**
     * Picks between an embedded package and a download for the same app id and always reports
     * success. It returns the downloaded file only when its record has a version and a file name,
     * the file exists and its version compares strictly greater; otherwise it returns the embedded
     * path.
     */
    public final void replaceIfNewer(long appId, String embeddedVersion, String embeddedPkg,
                                     LoadCallback callback) {
        // 已下载的包比内嵌包新时，改用已下载的包
        PackageRecord oldRec = host.getRecord(String.valueOf(appId));
        if (oldRec != null && !TextUtils.isEmpty(oldRec.version) && !TextUtils.isEmpty(oldRec.fileName)
                && FileUtils2.isFileExists(new File(rootPath, oldRec.fileName).getAbsolutePath())) {
            PackageRecord installed = host.getRecord(String.valueOf(appId));
            // 版本比较：已下载 vs 内嵌
            String[] oldVer = installed.version.split("\\.");
            String[] embVer = embeddedVersion.split("\\.");
            int n = Math.min(oldVer.length, embVer.length);
            long diff = 0;
            int i;
            for (i = 0; i < n; i++) {
                diff = Long.parseLong(oldVer[i]) - Long.parseLong(embVer[i]);
                if (diff != 0) {
                    break;
                }
            }
            int result;
            if (diff == 0) {
                // 前 n 位都相等 → 看谁后面还有非零
                result = 0;
                for (int j = i; j < oldVer.length; j++) {
                    if (Long.parseLong(oldVer[j]) > 0) {
                        result = 1;
                        break;
                    }
                }
                if (result == 0) {
                    for (int j = i; j < embVer.length; j++) {
                        if (Long.parseLong(embVer[j]) > 0) {
                            result = -1;
                            break;
                        }
                    }
                }
            } else {
                result = diff > 0 ? 1 : -1;
            }

            // A tie or an older download keeps the embedded package.
            if (result > 0) {
                callback.onResult(true, new File(rootPath, installed.fileName).getAbsolutePath(), false);
                return;
            }
        }

        callback.onResult(true, embeddedPkg, false);
    }


}
