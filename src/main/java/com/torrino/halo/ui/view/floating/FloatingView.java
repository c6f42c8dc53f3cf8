/*
 * Keeps one lazily created, process-wide instance that holds at most one FloatingMagnetView,
 * inflated against the application context so the view can move from one activity to the next. The
 * instance shares four pieces of state: the layout id, the listener, the view itself and the
 * content frame of the activity now attached. customView must run before add, because add builds
 * nothing while the layout id is 0. attach records the frame even when no view exists yet, so a
 * later add puts the new view straight into that activity. The listener can be set before or after
 * add, because it is both stored and passed to any existing view.
 */
package com.torrino.halo.ui.view.floating;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torrino.halo.ui.activity.HaloApplication;

/**
 * Keeps the one floating view of the app and moves it from screen to screen: {@link #add()} makes
 * it from the layout given to {@link #customView(int)}, {@link #attach(Activity)} shows it over an
 * activity's content and {@link #detach(Activity)} takes it off again, {@link #remove()} drops it.
 */
public class FloatingView {

    /**
     * volatile so that the double-checked lock in get() never hands out a reference to a
     * half-built instance.
     */
    private static volatile FloatingView instance;

    /**
     * The view being shown or ready to be shown; null before add and after remove.
     */
    private FloatingMagnetView magnetView;
    /**
     * The content frame of the activity attached last, where add places a new view; null when no
     * activity is attached.
     */
    private FrameLayout container;
    private int layoutId;
    private MagnetViewListener listener;

    private FloatingView() {
    }

    public static FloatingView get() {
        // The lock is taken only while instance is null, and the second check inside it stops two
        // threads from each creating an instance.
        if (instance == null) {
            synchronized (FloatingView.class) {
                if (instance == null) {
                    instance = new FloatingView();
                }
            }
        }
        return instance;
    }

    public FloatingView customView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /** Makes the view from the custom layout; a view that is already there stays. */
    public FloatingView add() {
        // An existing view is kept even if customView changed the layout since, so a new layout
        // takes effect only after remove and then add.
        if (magnetView == null && layoutId != 0) {
            Context context = HaloApplication.getInstance();
            magnetView = new FloatingMagnetView(context);
            LayoutInflater.from(context).inflate(layoutId, magnetView, true);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.END;
            // 120 dp in pixels: at density 3.0 the view sits 360 px above the bottom edge.
            int margin = (int) (context.getResources().getDisplayMetrics().density * 120);
            params.bottomMargin = margin;
            magnetView.setLayoutParams(params);
            magnetView.setMagnetViewListener(listener);
            // With no activity attached, the view exists but is not shown until the next attach.
            if (container != null) {
                container.addView(magnetView);
            }
        }
        return this;
    }

    public FloatingMagnetView getView() {
        return magnetView;
    }

    public FloatingView listener(MagnetViewListener listener) {
        this.listener = listener;
        if (magnetView != null) {
            magnetView.setMagnetViewListener(listener);
        }
        return this;
    }

    public FloatingView remove() {
        if (magnetView != null) {
            // The view is taken out of whatever parent holds it, not only out of container.
            if (magnetView.getParent() instanceof ViewGroup) {
                ((ViewGroup) magnetView.getParent()).removeView(magnetView);
            }
            magnetView.onRemove();
            // container is kept, so a later add shows the fresh view in the same activity.
            magnetView = null;
        }
        return this;
    }

    public FloatingView attach(Activity activity) {
        // A null activity or a missing content frame returns at once and leaves every field
        // unchanged, container included.
        FrameLayout content = activity == null ? null : (FrameLayout) activity.getWindow().getDecorView()
                .findViewById(android.R.id.content);
        if (content == null) {
            return this;
        }
        // A view that is already in this frame is left alone; otherwise it leaves the old
        // activity's frame first, since a view can have only one parent.
        if (magnetView != null && magnetView.getParent() != content) {
            if (magnetView.getParent() instanceof ViewGroup) {
                ((ViewGroup) magnetView.getParent()).removeView(magnetView);
            }
            content.addView(magnetView);
        }
        container = content;
        return this;
    }

    public FloatingView detach(Activity activity) {
        FrameLayout content = activity == null ? null : (FrameLayout) activity.getWindow().getDecorView()
                .findViewById(android.R.id.content);
        // The view is removed only when it sits in this activity's frame, so detaching an activity
        // that is not showing it leaves the view in place.
        if (magnetView != null && content != null && magnetView.getParent() == content) {
            content.removeView(magnetView);
        }
        // container is cleared only for the activity it belongs to, so detaching an older activity
        // after a newer one was attached keeps the newer frame.
        if (container == content) {
            container = null;
        }
        return this;
    }
}
