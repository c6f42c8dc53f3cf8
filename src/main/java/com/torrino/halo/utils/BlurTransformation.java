/*
 * transform shrinks the loaded bitmap into a pooled ARGB_8888 bitmap, copies its pixels to an
 * array, blurs them with blur and writes them back. blur moves the pixels between two arrays: a
 * horizontal pass from pixels into buffer, then a vertical pass back into pixels, three times
 * over. equals, hashCode and updateDiskCacheKey are all built from radius and sampling.
 */
package com.torrino.halo.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs the picture: it is drawn at 1/sampling of its size, blurred
 * with a box blur of the given radius (three passes, close to a gaussian blur), and handed on at
 * that small size, to be scaled up by the next transformation or the view.
 */
public class BlurTransformation extends BitmapTransformation {
    /**
     * The prefix of the cache key and of the hash; changing it gives every blurred image a new
     * key.
     */
    private static final String ID = "com.torrino.halo.utils.BlurTransformation.1";

    private final int radius;
    private final int sampling;

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        // A sampling value below 1 is treated as 1 (full size), which also keeps the division in
        // transform above zero.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division with a floor of 1: a 1080×720 picture at sampling 4 gives 270×180, and
        // a side of 3 px at sampling 4 still gives 1.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The scale makes drawing the original at 0,0 shrink it into the small bitmap; the filter
        // flag smooths the downscale.
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The radius is counted in pixels of the small bitmap, so on the original picture it
        // covers about radius × sampling pixels.
        blur(pixels, width, height, radius);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** Blurs the ARGB pixels in place: three horizontal and vertical box-blur passes. */
    static void blur(int[] pixels, int width, int height, int radius) {
        // A radius of 0 or below leaves the pixels unchanged.
        if (radius < 1) {
            return;
        }
        // A second array is needed because each pass reads one array while it writes the other;
        // the vertical pass writes back into pixels, so the result ends there.
        int[] buffer = new int[pixels.length];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, radius, true);
            boxBlur(buffer, pixels, width, height, radius, false);
        }
    }

    /** One pass along rows (horizontal) or columns, each channel averaged over 2 * radius + 1 pixels, edges repeated. */
    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        // Horizontal passes walk rows of width pixels and vertical passes walk columns of height
        // pixels; index maps both onto the same row-major array.
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            long a = 0, r = 0, g = 0, b = 0;
            // The first window, for pixel 0, clamps out-of-range positions to the edge. With
            // radius 2 it reads positions 0, 0, 0, 1 and 2, so the edge pixel counts three times.
            for (int i = -radius; i <= radius; i++) {
                int p = in[index(line, clamp(i, length), width, horizontal)];
                // Alpha is taken with >>> so that its top bit is not sign-extended.
                a += p >>> 24; r += (p >> 16) & 0xFF; g += (p >> 8) & 0xFF; b += p & 0xFF;
            }
            for (int i = 0; i < length; i++) {
                // Each channel is its window sum divided by the window size and truncated: with
                // radius 2, sums are divided by 5.
                out[index(line, i, width, horizontal)] = (int) (a / window) << 24 | (int) (r / window) << 16
                        | (int) (g / window) << 8 | (int) (b / window);
                // Sliding the window removes pixel i − radius and adds pixel i + radius + 1, so
                // each step costs the same whatever the radius.
                int leaving = in[index(line, clamp(i - radius, length), width, horizontal)];
                int entering = in[index(line, clamp(i + radius + 1, length), width, horizontal)];
                a += (entering >>> 24) - (leaving >>> 24);
                r += ((entering >> 16) & 0xFF) - ((leaving >> 16) & 0xFF);
                g += ((entering >> 8) & 0xFF) - ((leaving >> 8) & 0xFF);
                b += (entering & 0xFF) - (leaving & 0xFF);
            }
        }
    }

    private static int clamp(int i, int length) {
        return Math.max(0, Math.min(length - 1, i));
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        // Row-major order: for rows, line is the y and i the x; for columns, the two swap.
        return horizontal ? line * width + i : i * width + line;
    }

    @Override
    public boolean equals(Object o) {
        // Compared after sampling is clamped, so sampling 0 and sampling 1 give equal
        // transformations.
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Glide's disk cache key, built from the same id, radius and sampling as equals, encoded
        // in UTF-8.
        messageDigest.update((ID + radius + sampling).getBytes(Charset.forName("UTF-8")));
    }
}
