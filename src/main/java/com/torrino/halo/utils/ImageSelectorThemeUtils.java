/*
 * Builds a picture selector style that uses numbered selection markers. The single static method
 * resolves colors and text through the application context, fills three sub-styles (title bar,
 * bottom navigation bar, main list), and attaches them to one style object before returning it.
 * Each call creates new style objects, so a caller can adjust its result without touching another
 * caller's. The application instance must be available when this runs, because every color and
 * string lookup goes through it.
 */
package com.torrino.halo.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;

public class ImageSelectorThemeUtils {

    public static PictureSelectorStyle buildNumberStyle() {
        PictureSelectorStyle mSelectorStyle = new PictureSelectorStyle();
        // The application context is used rather than an Activity, so the method needs no screen,
        // and every lookup reads the app's own resources.
        Context mContext = HaloApplication.getInstance();
        //====================================================================================================
        // 标题栏样式 TitleBar Style
        TitleBarStyle mTitleBarStyle = new TitleBarStyle();
        mTitleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(mContext, R.color.ps_color_white));
        mTitleBarStyle.setTitleDrawableRightResource(R.mipmap.arrow_down);
        mTitleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back);
        mTitleBarStyle.setTitleTextColor(ContextCompat.getColor(mContext, R.color.ps_color_black));
        mTitleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(mContext, R.color.ps_color_53575e));
        mTitleBarStyle.setDisplayTitleBarLine(true);
        //====================================================================================================
        // 底部领航栏样式 Bottom NavBar Style
        BottomNavBarStyle mBottomNavBarStyle = new BottomNavBarStyle();
        // Hard-coded color parsed at runtime. The same value is given to the system navigation bar
        // at the end of the main style, so the two areas match.
        mBottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"));
        mBottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(mContext, R.color.ps_color_53575e));
        mBottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(mContext, R.color.ps_color_9b));
        // This second call overrides the one two lines up, so selected preview text ends up with
        // ps_color_fa632d.
        mBottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(mContext, R.color.ps_color_fa632d));
        mBottomNavBarStyle.setCompleteCountTips(false);
        mBottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(mContext, R.color.ps_color_53575e));
        mBottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(mContext, R.color.ps_color_53575e));
        //====================================================================================================
        // 主页 数字选择风格样式 Main Style Number
        SelectMainStyle mainStyle = new SelectMainStyle();
        mainStyle.setStatusBarColor(ContextCompat.getColor(mContext, R.color.ps_color_blue));
        // Turns on the numbered selection style for the grid, and the next line does the same for
        // preview. Both use the same selector drawable set below.
        mainStyle.setSelectNumberStyle(true);
        mainStyle.setPreviewSelectNumberStyle(true);
        mainStyle.setSelectBackground(R.drawable.ps_preview_theme_num_selector);
        mainStyle.setMainListBackgroundColor(ContextCompat.getColor(mContext, R.color.ps_color_white));
        mainStyle.setPreviewSelectBackground(R.drawable.ps_preview_theme_num_selector);
        mainStyle.setSelectNormalTextColor(ContextCompat.getColor(mContext, R.color.ps_color_9b));
        mainStyle.setSelectTextColor(ContextCompat.getColor(mContext, R.color.ps_color_blue));
        // The button text comes from the ps_completed string resource, so it follows the device
        // locale.
        mainStyle.setSelectText(mContext.getString(R.string.ps_completed));
        mainStyle.setNavigationBarColor(Color.parseColor("#EEEEEE"));
        //====================================================================================================
        mSelectorStyle.setTitleBarStyle(mTitleBarStyle);
        mSelectorStyle.setBottomBarStyle(mBottomNavBarStyle);
        mSelectorStyle.setSelectMainStyle(mainStyle);
        return mSelectorStyle;
    }
}
