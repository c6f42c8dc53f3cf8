// Stand-in for the SVGAPlayer library: an ImageView that plays an SVGA movie's frames at its frame
// rate, the given number of loops (0 = endless), reporting each frame, repeat and the end to its
// callback. The frames themselves are not drawn (see SVGADrawable).
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private int loops;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    private SVGACallback callback;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    /**
     * Only the standard ImageView attributes take effect here. SVGAPlayer's view also reads its
     * own XML attributes, such as loop count, source and autoPlay, but this one reads none of
     * them.
     */
    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setClearsAfterStop(boolean clears) {
        this.clearsAfterStop = clears;
    }

    public void setClearsAfterDetached(boolean clears) {
        this.clearsAfterDetached = clears;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    private SVGADrawable movie() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public void startAnimation() {
        play(0);
    }

    /** Shows frame; with andPlay the movie plays on from there. */
    public void stepToFrame(int frame, boolean andPlay) {
        SVGADrawable movie = movie();
        if (movie == null) return;
        stopAnimation(false);
        int last = movie.getVideoItem().getFrames() - 1;
        movie.setCurrentFrame(Math.max(0, Math.min(frame, last)));
        if (andPlay) play(movie.getCurrentFrame());
    }

    private void play(int fromFrame) {
        SVGADrawable movie = movie();
        if (movie == null) return;
        stopAnimation(false);
        SVGAVideoEntity video = movie.getVideoItem();
        int frames = video.getFrames();
        ValueAnimator play = ValueAnimator.ofInt(fromFrame, frames - 1);
        play.setInterpolator(new LinearInterpolator());
        // This duration is stretched by the system animator duration scale. SVGAPlayer divides its
        // duration by that scale, so its movies keep their frame rate.
        play.setDuration((long) (frames - fromFrame) * 1000 / video.getFPS());
        play.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        play.addUpdateListener(a -> {
            int frame = (int) a.getAnimatedValue();
            movie.setCurrentFrame(frame);
            if (callback != null) callback.onStep(frame, (frame + 1) / (double) frames);
        });
        play.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) callback.onRepeat();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) return;
                if (clearsAfterStop) setImageDrawable(null);
                if (callback != null) callback.onFinished();
            }
        });
        animator = play;
        play.start();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
        if (clear) setImageDrawable(null);
    }

    /** Stops the movie and drops it from the view. */
    public void clear() {
        stopAnimation(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation(clearsAfterDetached);
        super.onDetachedFromWindow();
    }
}
