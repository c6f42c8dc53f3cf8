/*
 * A gesture starts in start, which records the finger's raw screen position and the view's
 * position. moved compares later positions against the system touch slop and sets dragging once
 * either axis passes it. onInterceptTouchEvent runs the same two steps, so a drag that begins over
 * a child is taken from that child and continues in onTouchEvent. While dragging, the view follows
 * the finger's raw offset. On lift, a drag ends in moveToEdge and a tap calls the listener's
 * onClick.
 */
package com.torrino.halo.ui.view.floating;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A view that floats over the screen: it follows the finger when dragged, settles against the
 * nearer side edge when let go, and reports a tap to its {@link MagnetViewListener}.
 */
public class FloatingMagnetView extends FrameLayout {

    private MagnetViewListener magnetViewListener;
    private final int touchSlop;
    /**
     * Raw screen coordinates are used because the view moves under the finger, so view-local
     * coordinates would change with every setX.
     */
    private float downRawX, downRawY, downX, downY;
    /**
     * Set by moved, and cleared by start and at the end of each gesture; it separates a tap from a
     * drag.
     */
    private boolean dragging;

    public FloatingMagnetView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.magnetViewListener = magnetViewListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A drag that starts on a child (the close button) still moves the whole view.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The down is recorded here too, because when a child takes the down this view's
            // onTouchEvent never sees it.
            start(event);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Returning true once past the slop takes the rest of the gesture from the child.
            return moved(event);
        }
        // Downs are never intercepted, so taps still reach the children.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves within the slop leave the view still, so small jitter still counts as a
                // tap.
                if (moved(event)) {
                    // The new position is the position at the down plus the finger's travel: a
                    // view at x 100 with the finger moved 40 px goes to 140.
                    setX(downX + event.getRawX() - downRawX);
                    setY(downY + event.getRawY() - downRawY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A drag snaps to an edge; anything else counts as a tap.
                if (dragging) {
                    moveToEdge();
                } else if (magnetViewListener != null) {
                    magnetViewListener.onClick(this);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel still snaps after a drag but never reports a click.
                if (dragging) {
                    moveToEdge();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void start(MotionEvent event) {
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        downX = getX();
        downY = getY();
        dragging = false;
    }

    private boolean moved(MotionEvent event) {
        // Once set, dragging stays on until the next down or the end of the gesture.
        if (!dragging && (Math.abs(event.getRawX() - downRawX) > touchSlop
                || Math.abs(event.getRawY() - downRawY) > touchSlop)) {
            dragging = true;
        }
        return dragging;
    }

    /** Slides to the left or right edge of the parent, whichever is nearer. */
    public void moveToEdge() {
        // The parent's size defines the edges; with no parent there is nothing to snap to.
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        float center = getX() + getWidth() / 2f;
        // If the centre is left of the parent's middle, the view goes to x 0; otherwise it sits
        // flush right. In a 1080 px parent, a 200 px view at x 500 has its centre at 600, which is
        // at least 540, so it goes to 880.
        float targetX = center < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
        float maxY = parent.getHeight() - getHeight();
        // Y is clamped into the parent, so a view dragged partly off the top or bottom comes back
        // inside; y -30 becomes 0.
        float targetY = Math.max(0, Math.min(getY(), maxY));
        animate().x(targetX).y(targetY).setDuration(200).start();
    }

    void onRemove() {
        // Package-level hook that passes removal on to the listener.
        if (magnetViewListener != null) {
            magnetViewListener.onRemove(this);
        }
    }
}
