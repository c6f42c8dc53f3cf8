// Stand-in for the uCrop library: starts the crop screen (UCropActivity) for one picture with the
// given options; the screen returns the cropped file's Uri under EXTRA_OUTPUT_URI.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_TOOLBAR_COLOR = "com.yalantis.ucrop.ToolbarColor";
    static final String EXTRA_TOOLBAR_WIDGET_COLOR = "com.yalantis.ucrop.UcropToolbarWidgetColor";
    static final String EXTRA_STATUS_BAR_COLOR = "com.yalantis.ucrop.StatusBarColor";
    static final String EXTRA_CIRCLE_DIMMED_LAYER = "com.yalantis.ucrop.CircleDimmedLayer";

    /** The engine of the crop screen being started (an object, so it cannot travel in the intent). */
    static UCropImageEngine imageEngine;

    private final Intent intent = new Intent();
    private final Bundle extras = new Bundle();
    private UCropImageEngine engine;

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    /** dataSource lists the pictures of a multiple crop; this crops source only. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.engine = engine;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        imageEngine = engine;
        intent.setClass(context, UCropActivity.class);
        intent.putExtras(extras);
        fragment.startActivityForResult(intent, requestCode);
    }

    /** What the crop screen looks like and what it makes. Settings it has no use for are kept only. */
    public static class Options {
        final Bundle bundle = new Bundle();

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean("com.yalantis.ucrop.HideBottomControls", hide);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", enabled);
        }

        public void setShowCropFrame(boolean show) {
            bundle.putBoolean("com.yalantis.ucrop.ShowCropFrame", show);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean("com.yalantis.ucrop.ShowCropGrid", show);
        }

        /** A round mask over the crop area. */
        public void setCircleDimmedLayer(boolean circle) {
            bundle.putBoolean(EXTRA_CIRCLE_DIMMED_LAYER, circle);
        }

        /** The crop area's width to height; 0 by 0 keeps the whole picture. */
        public void withAspectRatio(float x, float y) {
            bundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            bundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }

        public void setCropOutputPathDir(String dir) {
            bundle.putString("com.yalantis.ucrop.OutputUriDir", dir);
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            bundle.putBoolean("com.yalantis.ucrop.CropDragSmoothToCenter", smooth);
        }

        public void setSkipCropMimeType(String... mimeTypes) {
            bundle.putStringArray("com.yalantis.ucrop.SkipCropMimeType", mimeTypes);
        }

        public void isForbidCropGifWebp(boolean forbid) {
            bundle.putBoolean("com.yalantis.ucrop.ForbidCropGifWebp", forbid);
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
            bundle.putBoolean("com.yalantis.ucrop.ForbidSkipCrop", forbid);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            bundle.putFloat("com.yalantis.ucrop.MaxScaleMultiplier", multiplier);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt(EXTRA_STATUS_BAR_COLOR, color);
        }

        public void setToolbarColor(int color) {
            bundle.putInt(EXTRA_TOOLBAR_COLOR, color);
        }

        public void setToolbarWidgetColor(int color) {
            bundle.putInt(EXTRA_TOOLBAR_WIDGET_COLOR, color);
        }
    }
}
