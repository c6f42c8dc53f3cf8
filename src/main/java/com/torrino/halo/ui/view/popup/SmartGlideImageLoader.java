package com.torrino.halo.ui.view.popup;

/**
 * The app's loader of the picture viewer's images: Glide, with a placeholder while loading and on
 * error.
 */
public class SmartGlideImageLoader extends com.lxj.xpopup.util.SmartGlideImageLoader {

    public SmartGlideImageLoader(int placeholderRes) {
        super(placeholderRes);
    }

    public SmartGlideImageLoader(boolean highQuality, int placeholderRes) {
        super(highQuality, placeholderRes);
    }
}
