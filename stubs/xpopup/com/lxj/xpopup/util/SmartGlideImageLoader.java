// Stand-in for the XPopup library: loads the image viewer's pictures with Glide, showing the
// placeholder while loading and on error.
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class SmartGlideImageLoader implements XPopupImageLoader {
    private final boolean highQuality;
    private final int placeholderRes;

    public SmartGlideImageLoader(int placeholderRes) {
        this(true, placeholderRes);
    }

    /** highQuality false loads the picture at the view's size rather than its own. */
    public SmartGlideImageLoader(boolean highQuality, int placeholderRes) {
        this.highQuality = highQuality;
        this.placeholderRes = placeholderRes;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        if (highQuality) {
            Glide.with(imageView).load(uri).placeholder(placeholderRes).error(placeholderRes)
                    .override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL).into(imageView);
        } else {
            Glide.with(imageView).load(uri).placeholder(placeholderRes).error(placeholderRes).into(imageView);
        }
    }
}
