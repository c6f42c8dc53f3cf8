/*
 * Loads nine-patch images from URLs using a file cache. load names the cache file by the MD5 of
 * the URL inside the app's external files directory. If that file exists it is decoded at once;
 * otherwise Glide downloads the image, the downloaded file is moved into place, and then it is
 * decoded. In both paths the outcome, failures included, is delivered through onSuccess; a blank
 * URL is the one case with no callback.
 */
package com.torrino.halo.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torrino.halo.ui.activity.HaloApplication;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

/**
 * 9 Png的辅助类
 */
public class NinePngFactory {

    public static void load(final String url, final NinePngCallback ninePngCallback) {
        // A blank URL returns without any callback, so a caller waiting on one gets nothing.
        if (StringUtils.isBlank(url)) {
            return;
        }
        // getExternalFilesDir can return null when external storage is unavailable; a File with a
        // null parent then resolves from the MD5 name alone.
        final File file = new File(HaloApplication.getInstance()
                .getExternalFilesDir(null), MD5Util.getMD5String(url));

        if (file.exists()) {
            // On a cache hit, decoding runs on the calling thread and the callback fires before
            // load returns.
            Drawable drawable = loadDot9PngFromFile(file);
            if (ninePngCallback != null) {
                ninePngCallback.onSuccess(url, drawable);
            }
        } else {
            // On a cache miss, downloadOnly fetches the raw file and preload starts the request
            // without a view, so the callback arrives later.
            Glide.with(HaloApplication.getInstance()).downloadOnly()
                    .load(url)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(GlideException e,
                                                    Object model,
                                                    Target<File> target,
                                                    boolean isFirstResource) {
                            HaloLog.error("halo--------download error: " + url);
                            if (ninePngCallback != null) {
                                // Failure also goes through onSuccess, with a null drawable.
                                ninePngCallback.onSuccess(url, null);
                            }
                            // Returning false lets Glide pass the result on to its target as
                            // usual.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource,
                                                       Object model,
                                                       Target<File> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            // If the move fails, the callback receives a null drawable, and a
                            // later call will download again.
                            Drawable drawable = null;
                            // The file is moved out of Glide's cache to the MD5-named path, so the
                            // next call finds it through the exists check above.
                            if (FileUtil.moveFile(resource, file)) {
                                if (file.exists()) {
                                    drawable = loadDot9PngFromFile(file);
                                }
                            }
                            if (ninePngCallback != null) {
                                ninePngCallback.onSuccess(url, drawable);
                            }
                            return false;
                        }
                    }).preload();
        }
    }

    /**
     * 本地路径
     */
    private static Drawable loadDot9PngFromFile(File imageFile) {
        if (imageFile != null && imageFile.exists()) {
            // Decoding of the nine-patch image is handed to BitmapUtils.loadNinePatch with the
            // file's absolute path.
            return BitmapUtils.loadNinePatch(HaloApplication.getInstance(),
                    imageFile.getAbsolutePath());
        }
        return null;
    }

    /**
     * drawable may be null on download failure, a failed move into the cache or an unreadable
     * file.
     */
    public interface NinePngCallback {
        void onSuccess(String imagePath, Drawable drawable);
    }
}
