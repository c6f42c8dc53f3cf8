/*
 * Handles camera and gallery pictures in steps a caller chains: decode a scaled-down bitmap from a
 * uri, read the EXIF rotation from a file path, rotate the bitmap by that angle, and save the
 * result as a JPEG in the app cache. Each step reports failure as null or 0 instead of throwing,
 * so an early failure passes quietly through the later steps. A null bitmap comes back from
 * rotation unchanged, and saving it gives a null path.
 */
package com.torrino.halo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.torrino.halo.ui.activity.HaloApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 拍照、相册图片：读取（按尺寸缩小）、旋转角度、旋转、保存
 */
public class PhotoUtils {

    /** 读取时的最大边长 */
    private static final int MAX_SIDE = 1080;

    /**
     * The picture at the uri, scaled down by powers of two until its longer side is at most
     * 1080px; null when it can't be read.
     */
    public static Bitmap getBitmapFormUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // This first pass reads only the picture's size and allocates no pixels.
            bounds.inJustDecodeBounds = true;
            // The stream is opened a second time below because this decode consumes it.
            try (InputStream input = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(input, null, bounds);
            }
            int sampleSize = 1;
            // For example, 4000 by 3000 gives 4000, then 2000, then 1000, which is at most 1080,
            // so sampleSize is 4 and the result is about 1000 by 750. If the size cannot be read,
            // the bounds are -1, the loop never runs, and the full decode below returns null.
            while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decoders honour power-of-two sample sizes, and doubling keeps the value a power of
            // two.
            options.inSampleSize = sampleSize;
            try (InputStream input = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(input, null, options);
            }
        } catch (IOException | SecurityException e) {
            HaloLog.error("PhotoUtils", "read picture failed: " + uri, e);
            return null;
        }
    }

    /**
     * 图片的旋转角度（0、90、180、270），读不到时为 0
     */
    public static int readPictureDegree(String path) {
        if (path == null) {
            return 0;
        }
        try {
            ExifInterface exif = new ExifInterface(path);
            // Orientations other than these three rotations, such as mirrored ones, fall to the
            // default of 0.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * 按角度旋转图片；角度为 0 或图片为空时原样返回
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        // The modulo also passes 360 or -360 through unchanged. A negative angle rotates
        // counter-clockwise.
        if (bitmap == null || angle % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // A new bitmap is returned and the original is not recycled, so the caller still holds
        // both. Passing true filters the rotated pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 保存为缓存目录下的 JPEG，返回路径；失败为 null
     */
    public static String SavaImage(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // The application instance supplies the cache directory, so no caller context is needed.
        File dir = new File(HaloApplication.getInstance().getCacheDir(), "photo");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The file is named by the current time in milliseconds.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality is 90 out of 100. If compress reports failure, no path is returned.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            HaloLog.error("PhotoUtils", "save picture failed", e);
            return null;
        }
    }
}
