/*
 * Shows the bubble layout as a system overlay window that floats over other apps. onCreate
 * prepares a 167x64 dp window anchored at the top-left. onStartCommand adds the view once, and
 * only on API 23+ with overlay permission granted. A touch listener drags the window by shifting
 * its x/y, and on release snaps it horizontally to the nearer screen edge. The close button and
 * onDestroy both remove the view through hideFloatingWindow.
 */
package com.torrino.halo.core.game.soup;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class SoupFloatingViewService extends Service {
    /**
     * Static and set once onCreate runs, so other code can check it without a service reference.
     */
    public static boolean isStarted = false;
    private View rootView;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private int screenWidth;
    private int width;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isStarted = true;
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // The overlay window type depends on the API level: TYPE_APPLICATION_OVERLAY from O
        // onward, TYPE_SYSTEM_ALERT before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        else
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // The window takes no focus and lets touches outside its bounds reach the windows below.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // The pixel width is also kept in a field, because moveToEdge needs it to place the window
        // against the right edge.
        layoutParams.width = this.width=DisplayUtils.dp2px(this, 167);
        layoutParams.height = DisplayUtils.dp2px(this, 64);
        layoutParams.x = 0;//左右上下，可以左右上下移动
        layoutParams.y = 0;
        screenWidth = HaloApplication.getInstance().screenWidth;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        // This guard keeps repeated start commands from adding a second overlay view.
        if (rootView == null) {
            showFloatingWindow();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void showFloatingWindow() {
        // Below API 23, or without overlay permission, nothing is added and rootView stays null,
        // so a later start command tries again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                View view = LayoutInflater.from(this).inflate(R.layout.soup_floating, null, false);
                view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideFloatingWindow();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // rootView is assigned only after addView succeeds, so hideFloatingWindow never
                // removes a view that was not added.
                windowManager.addView(view, layoutParams);
                rootView = view;
                view.setOnTouchListener(new FloatingOnTouchListener());
            }
        }
    }

    private void moveToEdge(View v, MotionEvent event) {
        // With screenWidth 1080 and width 501 px, a release at rawX 700 snaps to x = 579 on the
        // right, and a release at rawX 300 snaps to x = 0. The y position is unchanged.
        boolean isLeft = event.getRawX() < screenWidth / 2;
        int x = 0;
        if (!isLeft) {
            x = screenWidth - width;
        }
        layoutParams.x = x;
        windowManager.updateViewLayout(v, layoutParams);
    }

    @Override
    public void onDestroy() {
        hideFloatingWindow();
        super.onDestroy();
    }

    private class FloatingOnTouchListener implements View.OnTouchListener {
        /**
         * The last raw pointer position. Each move applies only the delta since that position to
         * layoutParams, so the window follows the finger.
         */
        private int x;
        private int y;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    x = nowX;
                    y = nowY;
                    layoutParams.x = layoutParams.x + movedX;
                    layoutParams.y = layoutParams.y + movedY;
                    windowManager.updateViewLayout(view, layoutParams);
                    break;
                case MotionEvent.ACTION_UP:
                    moveToEdge(view, event);
                    break;
                default:
                    break;
            }
            // Returns false, leaving the event to the view's own handling as well.
            return false;
        }
    }

    private void hideFloatingWindow() {
        // The null checks and the reset keep a close click followed by onDestroy from removing the
        // view twice.
        if (rootView != null && windowManager != null) {
            windowManager.removeView(rootView);
            rootView = null;
        }
    }
}
