// Stand-in for the XPopup library: the built-in animations named by PopupAnimation (scale/alpha or a slide from one side).
package com.lxj.xpopup.animator;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Drives only the scale-alpha and plain slide animations. Any other PopupAnimation gets no start
 * offset, so the content appears and leaves with no visible motion, whereas XPopup also animates
 * its TranslateAlpha, corner ScaleAlpha and ScrollAlpha kinds.
 */
public class ContentAnimator extends PopupAnimator {

    public ContentAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        switch (popupAnimation) {
            case ScaleAlphaFromCenter:
                targetView.setScaleX(0.8f);
                targetView.setScaleY(0.8f);
                targetView.setAlpha(0f);
                break;
            case TranslateFromBottom:
            case TranslateFromTop:
            case TranslateFromLeft:
            case TranslateFromRight:
                targetView.setTranslationX(offsetX());
                targetView.setTranslationY(offsetY());
                break;
            default:
                break;
        }
    }

    @Override
    public void animateShow() {
        run(targetView.animate().scaleX(1f).scaleY(1f).alpha(1f).translationX(0f).translationY(0f));
    }

    @Override
    public void animateDismiss() {
        if (popupAnimation == PopupAnimation.ScaleAlphaFromCenter) {
            run(targetView.animate().scaleX(0.8f).scaleY(0.8f).alpha(0f));
        } else if (popupAnimation != PopupAnimation.NoAnimation) {
            run(targetView.animate().translationX(offsetX()).translationY(offsetY()));
        }
    }

    private void run(ViewPropertyAnimator animator) {
        if (popupAnimation == PopupAnimation.NoAnimation) return;
        animator.setDuration(animationDuration).start();
    }

    private float offsetX() {
        // Off-screen distance: the view's own size, or the screen's while it is not measured yet.
        int width = targetView.getMeasuredWidth() > 0 ? targetView.getMeasuredWidth()
                : targetView.getResources().getDisplayMetrics().widthPixels;
        if (popupAnimation == PopupAnimation.TranslateFromLeft) return -width;
        if (popupAnimation == PopupAnimation.TranslateFromRight) return width;
        return 0f;
    }

    private float offsetY() {
        int height = targetView.getMeasuredHeight() > 0 ? targetView.getMeasuredHeight()
                : targetView.getResources().getDisplayMetrics().heightPixels;
        if (popupAnimation == PopupAnimation.TranslateFromTop) return -height;
        if (popupAnimation == PopupAnimation.TranslateFromBottom) return height;
        return 0f;
    }
}
