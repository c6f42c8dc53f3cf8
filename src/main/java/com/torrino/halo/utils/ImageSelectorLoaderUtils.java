package com.torrino.halo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Checks for the image selector's loaders.
 */
public class ImageSelectorLoaderUtils {

    /**
     * Whether an image may still be loaded for this context: not when it is null or belongs to an
     * activity that is finishing or destroyed.
     */
    public static boolean assertValidRequest(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
