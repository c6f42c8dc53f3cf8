/*
 * Captures a view or an activity's whole window into a JPEG under the app's external cache, named
 * by a key, and later loads that file back through Glide as a blurred, center-cropped image or
 * background. For a given key, createScreenShot or createBackground has to run before
 * setBlurBackground, and isBackgroundExist checks whether the file is already there. The key
 * constants are ready-made keys for these calls. The file path built from the key is the only
 * thing linking the steps.
 */
package com.torrino.halo.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torrino.halo.ui.activity.HaloApplication;

public class BlurBackgroundHelper {
    public static final String KEY_SCRIPT_RANK = "key_script_rank";
    public static final String KEY_SCRIPT_TAG = "key_script_tag";
    public static final String KEY_ME = "me_page";
    public static final String KEY_COLLECTION = "key_collection";
    public static final String KEY_MEDAL = "key_medal";
    public static final String KEY_MAIN_USER_STATUS = "key_main_user_status";
    public static final String KEY_ACHIEVEMENT = "key_achievement";

    /**
     * Every method builds its path from the key here, so key_medal becomes the external cache
     * directory followed by /temp/key_medal.jpg.
     */
    public static String buildFilePath(String key) {
        return String.format("%s/temp/%s.jpg", HaloApplication.getInstance().getExternalCacheDir(), key);
    }

    public static boolean isBackgroundExist(String key) {
        String path = buildFilePath(key);
        return FileUtil.isFileExists(path);
    }


    //生成并保存屏幕截图
    public static void createScreenShot(Activity context, String key) {
        try {
            //获取当前Activity截图
            View mView = context.getWindow().getDecorView();
            mView.setDrawingCacheEnabled(true);
            // The bitmap takes the decor view's current size; before layout that size is zero,
            // createBitmap throws, and the catch only logs it.
            Bitmap bitmap = Bitmap.createBitmap(mView.getWidth(), mView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            mView.draw(canvas);
            mView.setDrawingCacheEnabled(false);
            if (bitmap != null) {
                com.easytools.tools.BitmapUtils.saveBitmap(bitmap, buildFilePath(key));
                HaloLog.info("halo----blur bitmap success");
            } else {
                HaloLog.info("halo----blur bitmap error");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //生成并保存View截图
    public static void createBackground(View mView, String key) {
        try {
            mView.setDrawingCacheEnabled(true);
            // Copies the drawing cache so the bitmap outlives the cache being turned off on the
            // next line; a null cache makes this throw, and the catch logs it.
            Bitmap bitmap = Bitmap.createBitmap(mView.getDrawingCache());
            mView.setDrawingCacheEnabled(false);
            if (bitmap != null) {
                com.easytools.tools.BitmapUtils.saveBitmap(bitmap, buildFilePath(key));
                HaloLog.info("halo----blur bitmap success");
            } else {
                HaloLog.info("halo----blur bitmap error");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBlurBackground(final Context context, final ImageView imageView, String key) {
        // Uses 25, the largest radius the overloads below allow.
        setBlurBackground(context, imageView, key, 25);
    }

    public static void setBlurBackground(final Context context, final ImageView imageView, String key, int radius) {
        // Only the upper bound is enforced, so zero or negative radii pass through unchanged.
        if (radius > 25) radius = 25;
        try {
            // The file is decoded on the calling thread; Glide then blurs and crops the bitmap
            // that is already in memory.
            Bitmap bitmap = com.easytools.tools.BitmapUtils.getBitmapFromFile(buildFilePath(key));
            if (bitmap != null) {
                MultiTransformation multi = new MultiTransformation<>(
                        new BlurTransformation(radius, 6), new CenterCrop());
                Glide.with(context)
                        .asBitmap()
                        .apply(RequestOptions.bitmapTransform(multi))
                        .load(bitmap)
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBlurBackground(final Context context, final View view, String key, int radius) {
        if (radius > 25) radius = 25;
        try {
            Bitmap bitmap = com.easytools.tools.BitmapUtils.getBitmapFromFile(buildFilePath(key));
            if (bitmap != null && view != null) {
                MultiTransformation multi = new MultiTransformation<>(
                        new BlurTransformation(radius, 6), new CenterCrop());
                // Unlike the ImageView overload, the result becomes the view's background, and a
                // null view skips the request entirely.
                Glide.with(context).asBitmap().apply(RequestOptions.bitmapTransform(multi))
                        .load(bitmap).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (resource != null && !resource.isRecycled())
                            view.setBackground(new BitmapDrawable(HaloApplication.getInstance().getResources(), resource));
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
