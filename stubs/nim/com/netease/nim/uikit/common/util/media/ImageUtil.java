package com.netease.nim.uikit.common.util.media;

import android.graphics.BitmapFactory;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): image file facts. */
public class ImageUtil {

    private ImageUtil() {
    }

    /** The MIME type that the file's bytes show, or null when they are no image. */
    public static String getImageType(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outMimeType;
    }
}
