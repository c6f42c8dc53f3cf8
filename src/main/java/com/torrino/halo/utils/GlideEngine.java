/*
 * Adapts Glide to the picture selector's ImageEngine interface, so the selector's grid, album list
 * and previews all load through one engine. createGlideEngine hands out a single instance, created
 * lazily; it holds no per-load state. Every load, and the pause and resume calls, first passes its
 * context through ImageSelectorLoaderUtils.assertValidRequest and returns without effect when that
 * fails, because Glide.with refuses a destroyed activity.
 */
package com.torrino.halo.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.torrino.halo.R;

/**
 * Glide as the image engine of the picture selector: the grid, album covers and previews.
 * Nothing is loaded for a context whose activity is gone.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    /**
     * The instance is created on the first call and the same one is returned from then on.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    /**
     * The constructor is private, so createGlideEngine is the only way to obtain the engine.
     */
    private GlideEngine() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ImageSelectorLoaderUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ImageSelectorLoaderUtils.assertValidRequest(context)) {
            return;
        }
        // override caps the decoded size at maxWidth by maxHeight, so a large photo is not decoded
        // at full resolution for a preview.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ImageSelectorLoaderUtils.assertValidRequest(context)) {
            return;
        }
        // sizeMultiplier applies to the 180 by 180 override, so the bitmap is requested at 90 by
        // 90. It is then centre-cropped and given corners of 8 pixels.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.mipmap.cover_default).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ImageSelectorLoaderUtils.assertValidRequest(context)) {
            return;
        }
        // Grid cells are decoded at 200 by 200 and cropped to fill the cell.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(R.mipmap.cover_default).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (ImageSelectorLoaderUtils.assertValidRequest(context)) {
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public void resumeRequests(Context context) {
        if (ImageSelectorLoaderUtils.assertValidRequest(context)) {
            Glide.with(context).resumeRequests();
        }
    }
}
