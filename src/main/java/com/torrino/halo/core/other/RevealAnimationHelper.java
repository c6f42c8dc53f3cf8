/*
 * Runs a circular reveal animation on a view, centred near the bottom-right of the screen. The
 * shorter overloads default to 200 ms and no listener. When isShow is true, the radius goes from
 * the full size down to the margin. When it is false, the radius grows from the margin up to the
 * full size.
 */
package com.torrino.halo.core.other;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.ui.activity.HaloApplication;

public class RevealAnimationHelper {

    public static void startRevealAnimation(final View view, final boolean isShow) {
        startRevealAnimation(view, isShow, 200, null);
    }

    public static void startRevealAnimation(final View view, final boolean isShow,
                                            final AnimatorListenerAdapter adapter) {
        startRevealAnimation(view, isShow, 200, adapter);
    }

    public static void startRevealAnimation(final View view, final boolean isShow, final int time) {
        startRevealAnimation(view, isShow, time, null);
    }

    public static void startRevealAnimation(final View view, final boolean isShow, final int time,
                                            final AnimatorListenerAdapter adapter) {

        int y = HaloApplication.getInstance().screenHeight;
        int x = HaloApplication.getInstance().screenWidth;

        // reveal centre sits near the bottom-right corner of the screen
        Animator anim;
        // The larger screen side is used as the full radius, and 40dp is used as both the margin
        // and the small radius. For example, on a 1080x2340 screen at 3x density the margin is
        // 120px and the centre is (960, 1980).
        int max = Math.max(y, x);
        int marginDP = DisplayUtils.dp2px(HaloApplication.getInstance(), 40);
        if (isShow) {
            anim = ViewAnimationUtils.createCircularReveal(view, x - marginDP, y - 3 * marginDP, max, marginDP);
        } else {
            anim = ViewAnimationUtils.createCircularReveal(view, x - marginDP, y - 3 * marginDP, marginDP, max);
        }
        anim.setDuration(time);
        // The view is made visible before the animation starts in both directions. Nothing here
        // hides it afterwards, so an adapter has to do that if needed.
        view.setVisibility(View.VISIBLE);
        if (null != adapter) {
            anim.addListener(adapter);
        }
        anim.start();

    }
}
