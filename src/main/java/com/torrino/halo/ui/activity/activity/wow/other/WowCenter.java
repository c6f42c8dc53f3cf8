/*
 * Holds the current activity config and an advanced-mode flag as static state, and turns them into
 * image URLs, per-type resources and parsed colours for the screens. setConfig clears all cached
 * state before storing the new config. getConfig falls back to an empty WowActivityConfig when
 * none was set, so readers never receive null. The three colour getters parse their config string
 * once and cache the result until clean runs, while setImage and setBackground pass only non-blank
 * URLs to Glide.
 */
package com.torrino.halo.ui.activity.activity.wow.other;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torrino.halo.ui.activity.activity.wow.bean.WowActivityConfig;

import org.apache.commons.lang3.StringUtils;

public class WowCenter {
    private static WowActivityConfig config;
    private static final String N = "N";
    private static final String R = "R";
    private static final String SR = "SR";
    private static final String SSR = "SSR";
    private static final String UR = "UR";
    private static final String SSSR = "SSSR";
    private static final String Last = "Last";
    private static final String HN = "HN";
    private static final String NR = "NR";
    /**
     * Picks between the advanced and normal fields in getHomeHeaderImage and getPoolBackgroundUrl;
     * setConfig and clean leave it unchanged.
     */
    private static boolean isAdvancedMode;

    public static void setConfig(WowActivityConfig cfg) {
        // Clearing first resets the cached colours, so the getters parse the new config's strings
        // instead of returning values from the old one.
        clean();
        config = cfg;
    }

    public static void setIsAdvancedMode(boolean isAdvanced) {
        isAdvancedMode = isAdvanced;
    }

    public static WowActivityConfig getConfig() {
        if (config == null) {
            // The empty config is kept in the static field, so every caller shares it until
            // setConfig or clean replaces it.
            config = new WowActivityConfig();
        }
        return config;
    }

    public static String getHomeHeaderImage() {
        WowActivityConfig config = getConfig();
        return isAdvancedMode ? config.advancedBg : config.normalBg;
    }

    public static String getPoolBackgroundUrl() {
        WowActivityConfig config = getConfig();
        return isAdvancedMode ? config.advancedPotBg : config.normalPotBg;
    }

    public static void setImage(ImageView imageView, String url) {
        if (imageView == null || StringUtils.isBlank(url)) {
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void setBackground(final View view, String url) {
        if (view == null || StringUtils.isBlank(url)) {
            return;
        }
        // Loads a bitmap and wraps it in a BitmapDrawable to use as the background. A null
        // resource leaves the existing background untouched.
        Glide.with(view)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            view.setBackground(new BitmapDrawable(resource));
                        }
                    }
                });
    }

    /**
     * -100 marks a colour that has not been parsed yet, and clean puts all three fields back to
     * it.
     */
    private static int bgColor = -100;
    private static int bannerBgColor = -100;
    private static int fontColor = -100;

    public static int getBackgroundColor() {
        if (bgColor == -100) {
            bgColor = parseColor(getConfig().bgColor, 0xFF1A1917);
        }
        return bgColor;
    }

    public static int getBannerBgColor() {
        if (bannerBgColor == -100) {
            bannerBgColor = parseColor(getConfig().bannerColor, 0x33B28250);
        }
        return bannerBgColor;
    }

    public static int getFontColor() {
        if (fontColor == -100) {
            fontColor = parseColor(getConfig().textColor, 0xFFFFFFFF);
        }
        return fontColor;
    }

    private static int parseColor(String colorStr, int defaultColor) {
        // Strings over nine characters, which is longer than the "#AARRGGBB" form, fall back to
        // the default without parsing. Color.parseColor throws on anything it cannot read, and
        // that also yields the default.
        if (StringUtils.isBlank(colorStr) ||
                StringUtils.length(colorStr) > 9) {
            return defaultColor;
        }
        try {
            return Color.parseColor(colorStr);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultColor;
        }
    }

    /**
     * typeName must not be null, because a switch on a null String throws NullPointerException.
     * isIcon picks the icon field, otherwise the click background is used. Names that match no
     * case return the starting empty string.
     */
    public static String getResourceByTypeName(String typeName, boolean isIcon) {
        String res = "";
        WowActivityConfig config = getConfig();
        switch (typeName) {
            case N:
                res = isIcon ? config.NIcon : config.NClickBg;
                break;
            case R:
                res = isIcon ? config.RIcon : config.RClickBg;
                break;
            case HN:
                res = isIcon ? config.HNIcon : config.HNClickBg;
                break;
            case NR:
                res = isIcon ? config.NRIcon : config.NRClickBg;
                break;
            case SR:
                res = isIcon ? config.SRIcon : config.SRClickBg;
                break;
            case UR:
                res = isIcon ? config.URIcon : config.URClickBg;
                break;
            case SSSR:
                res = isIcon ? config.SSSRIcon : config.SSSRClickBg;
                break;
            case SSR:
                res = isIcon ? config.SSRIcon : config.SSRClickBg;
                break;
            case Last:
                res = isIcon ? config.lastIcon : config.lastClickBg;
                break;
        }
        return res;
    }

    public static boolean isLightItem(String typeName) {
        // Only the Last, UR and SSSR names count as light items. Each comparison is called on the
        // constant, so a null name simply returns false.
        return Last.equals(typeName) || UR.equals(typeName) || SSSR.equals(typeName);
    }

    public static void clean() {
        config = null;
        bgColor = -100;
        bannerBgColor = -100;
        fontColor = -100;
    }
}
