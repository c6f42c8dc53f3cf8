// Stand-in for the XPopup library: the settings an XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.graphics.Color;
import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public View atView;
    public boolean isDestroyOnDismiss;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public PopupAnimator customAnimator;
    public PopupAnimation popupAnimation;
    public int animationDuration = 300;
    public PopupPosition popupPosition;
    public boolean isCenterHorizontal;
    public boolean isClickThrough;
    public boolean isDarkTheme;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    public boolean hasNavigationBar = true;
    public int navigationBarColor = Color.TRANSPARENT;
    public boolean autoOpenSoftInput;
    public boolean autoFocusEditText = true;
    public boolean moveUpToKeyboard = true;
    public boolean enableDrag = true;
    public boolean hasStatusBarShadow;
    public boolean hasBlurBg;
    public boolean isViewMode;
    public boolean isLightStatusBar;
}
