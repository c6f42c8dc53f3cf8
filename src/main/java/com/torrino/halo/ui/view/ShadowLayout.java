/*
 * The constructor and both setters end in applyShadow, which keeps the elevation and shadow
 * colours in step with the two fields. The shadow's shape comes from the frame's rectangular
 * bounds, and its strength comes from the elevation.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * A frame that casts a shadow of the given colour around its bounds while it is shadowed.
 */
public class ShadowLayout extends FrameLayout {

    private boolean isShadowed = true;
    private int shadowColor = 0xFF000000;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The BOUNDS outline makes the shadow follow the frame's rectangle.
        setOutlineProvider(ViewOutlineProvider.BOUNDS);
        applyShadow();
    }

    public void setIsShadowed(boolean isShadowed) {
        this.isShadowed = isShadowed;
        applyShadow();
    }

    public boolean isShadowed() {
        return isShadowed;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        applyShadow();
    }

    private void applyShadow() {
        // 6 dp of elevation when shadowed, or 0 to remove the shadow; at density 3 that is 18 px.
        setElevation(isShadowed ? 6 * getResources().getDisplayMetrics().density : 0);
        // Shadow colours can only be set from API 28; below that, shadowColor is stored but the
        // default shadow colour stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setOutlineAmbientShadowColor(shadowColor);
            setOutlineSpotShadowColor(shadowColor);
        }
    }
}
