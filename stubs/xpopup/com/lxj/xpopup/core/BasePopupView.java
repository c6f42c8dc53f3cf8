// Stand-in for the XPopup library: a full-window view laid over the current activity that holds the
// popup's content (getImplLayoutId inflated into a container), dims what lies below, runs the
// onCreate/onShow/onDismiss hooks and is removed again by dismiss(). show() adds the popup and inflates
// its content at once; onCreate, beforeShow and the show animation run on the handler's next turn, so
// what the caller sets up after show() is there when onCreate runs. It is a LifecycleOwner.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.animator.ContentAnimator;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.KeyboardUtils;

/**
 * Sets the dim colour at once when showing and keeps it until the view is removed, whereas XPopup
 * fades the shadow in and out along with the content. This stub never observes the host activity's
 * lifecycle, so a popup still open when its activity is destroyed is not destroyed with it, as it
 * is in XPopup. It also never reads autoFocusEditText, while XPopup moves focus to the popup's
 * first EditText.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int DISMISS = 0, SHOWING = 1, SHOW = 2, DISMISSING = 3, PENDING = 4;

    public PopupInfo popupInfo;
    /** The main-thread handler popups post their timed work to. */
    protected Handler handler = new Handler(Looper.getMainLooper());
    protected FrameLayout contentContainer;
    private PopupAnimator animator;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final Paint shadowPaint = new Paint();
    private int status = DISMISS;
    private boolean created;
    private Integer savedNavigationBarColor;
    private Runnable afterDismiss;
    private final Runnable showTask = this::doShow;
    private final Runnable afterShowTask = this::doAfterShow;
    private final Runnable afterDismissTask = this::doAfterDismiss;
    private final Runnable dismissTask = this::dismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setWillNotDraw(false);
        setFocusableInTouchMode(true);
    }

    /** The layout of the popup's own content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** How the content container sits in this full-window view. */
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** The animation used when the builder names neither a custom animator nor a PopupAnimation. */
    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    /** Places the content container after the normal layout; anchored popups override this. */
    protected void placeContent() {
    }

    /** Where the dimmed background starts from the top. */
    protected int shadowTop() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    protected int getAnimationDuration() {
        if (popupInfo.popupAnimation == PopupAnimation.NoAnimation && popupInfo.customAnimator == null) return 0;
        return popupInfo.animationDuration;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /** Return true to keep the popup open on the back key. */
    protected boolean onBackPressed() {
        return false;
    }

    public void onDestroy() {
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public BasePopupView show() {
        if (status == PENDING || status == SHOWING || status == SHOW) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        removeCallbacks(afterDismissTask);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        status = PENDING;
        if (contentContainer == null) {
            contentContainer = new SizedContainer(getContext());
            addView(contentContainer, contentLayoutParams());
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, true);
            }
        }
        handler.post(showTask);
        return this;
    }

    private void doShow() {
        Activity activity = findActivity(getContext());
        if (status != PENDING || activity == null) return;
        status = SHOWING;
        if (!created) {
            created = true;
            onCreate();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        shadowPaint.setColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : 0);
        applyNavigationBarColor(activity.getWindow());
        beforeShow();
        animator = popupInfo.customAnimator != null ? popupInfo.customAnimator
                : new ContentAnimator(contentContainer, popupInfo.animationDuration,
                popupInfo.popupAnimation != null ? popupInfo.popupAnimation : defaultAnimation());
        animator.targetView = contentContainer;
        animator.animationDuration = popupInfo.animationDuration;
        animator.initAnimator();
        animator.animateShow();
        requestFocus();
        postDelayed(afterShowTask, getAnimationDuration());
    }

    protected void doAfterShow() {
        if (status != SHOWING) return;
        status = SHOW;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        if (popupInfo.autoOpenSoftInput) {
            EditText edit = findEditText(contentContainer);
            if (edit != null) KeyboardUtils.showSoftInput(edit);
        }
    }

    public void dismiss() {
        removeCallbacks(dismissTask);
        if (status == DISMISS || status == DISMISSING) return;
        if (status == PENDING) {
            // Nothing of the show has run yet: take the popup away without the dismiss hooks.
            cancelShow();
            Runnable then = afterDismiss;
            afterDismiss = null;
            if (then != null) then.run();
            if (popupInfo.isDestroyOnDismiss) destroy();
            return;
        }
        removeCallbacks(afterShowTask);
        status = DISMISSING;
        KeyboardUtils.hideSoftInput(this);
        beforeDismiss();
        if (animator != null) animator.animateDismiss();
        postDelayed(afterDismissTask, popupInfo == null ? 0 : getAnimationDuration());
    }

    public void dismissWith(Runnable runnable) {
        afterDismiss = runnable;
        dismiss();
    }

    public void delayDismiss(long delay) {
        removeCallbacks(dismissTask);
        postDelayed(dismissTask, Math.max(0, delay));
    }

    protected void doAfterDismiss() {
        if (status != DISMISSING) return;
        status = DISMISS;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        restoreNavigationBarColor();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        onDismiss();
        Runnable then = afterDismiss;
        afterDismiss = null;
        if (then != null) then.run();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Drops the content and ends the lifecycle; a later show() builds the content again. */
    public void destroy() {
        if (status == PENDING) cancelShow();
        if (contentContainer == null) return;
        if (status != DISMISSING && getParent() != null) {
            removeCallbacks(afterShowTask);
            ((ViewGroup) getParent()).removeView(this);
            restoreNavigationBarColor();
            status = DISMISS;
        }
        if (created) {
            created = false;
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            onDestroy();
        }
        removeAllViews();
        contentContainer = null;
        lifecycle = new LifecycleRegistry(this);
    }

    private void cancelShow() {
        handler.removeCallbacks(showTask);
        status = DISMISS;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    public boolean isShow() {
        return status != DISMISS;
    }

    public boolean isDismiss() {
        return status == DISMISS;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (contentContainer != null) placeContent();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shadowPaint.getColor() != 0) canvas.drawRect(0, shadowTop(), getWidth(), getHeight(), shadowPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach this view fell outside the content.
        if (popupInfo != null && popupInfo.isClickThrough) return false;
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null && popupInfo.dismissOnTouchOutside) {
            Rect rect = new Rect();
            if (contentContainer == null || !contentContainer.getGlobalVisibleRect(rect)
                    || !rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP && !onBackPressed()
                    && popupInfo != null && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void applyNavigationBarColor(Window window) {
        if (popupInfo.hasNavigationBar && popupInfo.navigationBarColor != 0 && savedNavigationBarColor == null) {
            savedNavigationBarColor = window.getNavigationBarColor();
            window.setNavigationBarColor(popupInfo.navigationBarColor);
        }
    }

    private void restoreNavigationBarColor() {
        Activity activity = findActivity(getContext());
        if (savedNavigationBarColor != null && activity != null) {
            activity.getWindow().setNavigationBarColor(savedNavigationBarColor);
        }
        savedNavigationBarColor = null;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Measures the content within the popup's fixed or largest width and height. */
    private class SizedContainer extends FrameLayout {
        SizedContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                    limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
        }

        private int limit(int spec, int exact, int max) {
            if (exact > 0) return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
            int mode = MeasureSpec.getMode(spec);
            if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(spec) > max)) {
                return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            return spec;
        }
    }
}
