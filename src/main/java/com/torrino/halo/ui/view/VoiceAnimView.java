/*
 * Plays one shared animation resource on request and ignores further start requests until the
 * current run ends. Each constructor loads the animation once and attaches a listener that clears
 * the busy flag when the run ends.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.torrino.halo.R;

public class VoiceAnimView extends View {

    private Animation animation;
    /**
     * Set by startAnim and cleared only by the animation's end callback.
     */
    private boolean inAnimation = false;

    public VoiceAnimView(Context context) {
        super(context);
        initAnimation(context);
    }

    public VoiceAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimation(context);
    }

    public VoiceAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimation(context);
    }

    private void initAnimation(Context context){
        // The null check keeps one Animation and one listener per view.
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(context, R.anim.voice_change_anim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    inAnimation = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Calls made while a run is in progress do nothing, so repeated taps don't restart it.
     */
    public void startAnim(){
        if (!inAnimation) {
            inAnimation = true;
            startAnimation(animation);
        }
    }
}
