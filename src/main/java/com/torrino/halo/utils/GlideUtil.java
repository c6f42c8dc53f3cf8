package com.torrino.halo.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.easytools.tools.DisplayUtils;

import java.io.File;

/**
 * Loads images into views with Glide. The placeholder shows while loading and stays when the
 * address is empty or fails to load. Radii are in dp.
 */
public class GlideUtil {

    public static void load(String url, int placeholder, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        load(imageView.getContext(), url, placeholder, imageView);
    }

    public static void load(Context context, String url, int placeholder, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** Rounded corners of radiusDp on the image as it is, scaled to fit the view. */
    public static void loadWithRoundMode(Context context, String url, int placeholder, ImageView imageView, int radiusDp) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new RoundedCorners(Math.max(1, DisplayUtils.dp2px(context, radiusDp))))
                .into(imageView);
    }

    /** The image cropped to fill the view, then rounded corners of radiusDp. */
    public static void loadWithCropAndRoundMode(Context context, String url, int placeholder, ImageView imageView, int radiusDp) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, DisplayUtils.dp2px(context, radiusDp))))
                .into(imageView);
    }

    /** Downloads the image and saves it to the gallery, telling the user how it went. */
    public static void downloadImage(Context context, String url) {
        Glide.with(context).downloadOnly().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                BitmapUtils.saveImageToGallery(context, resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtil.showToast("图片保存失败");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
