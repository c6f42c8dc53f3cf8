/*
 * Shows each incoming push as its own banner window pinned to the top of the screen, over other
 * apps. onStartCommand parses the "TitleField" extra from JSON and drops live-room messages while
 * GameHelper reports being in a room. Otherwise it attaches a new MessageAlertView. Every banner
 * is kept in alertList until it is evicted or onDestroy detaches it, even after it hides itself.
 */
package com.torrino.halo.ui.view.message;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.torrino.halo.bean.mixpush.TitleFieldBean;
import com.torrino.halo.core.game.game.GameHelper;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MessageAlertService extends Service {
    private MessageAlertView alertView;
    /**
     * Static, so it is shared process-wide; it is only stored and returned here.
     */
    private static boolean alertPermit = true;
    private List<MessageAlertView> alertList = new ArrayList<>();

    public static boolean isAlertPermit() {
        return alertPermit;
    }

    public static void setAlertPermit(boolean alertPermit) {
        MessageAlertService.alertPermit = alertPermit;
    }

    public MessageAlertService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent,flags,startId);
        // A missing extra parses to null with Gson, which isNeedShow rejects.
        if (intent != null && intent.getExtras() != null) {
            String strJsonValue = (String) intent.getExtras().get("TitleField");
            TitleFieldBean bean = new Gson().fromJson(strJsonValue, TitleFieldBean.class);
            if (isNeedShow(bean)) {
                showAlert(bean);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private boolean isNeedShow(TitleFieldBean bean) {
        if (bean == null) return false;
        return !(bean.isLiveRoomMessage() && GameHelper.isInRoom());
    }

    @Override
    public void onDestroy() {
        // Walking from the end means remove(i) never shifts an entry not yet visited.
        for (int i = alertList.size() - 1; i >= 0; i--) {
            if (alertList.get(i).getVisibility() == View.VISIBLE) {
                alertList.get(i).setVisibility(View.GONE);
            }
            removeAlert((WindowManager) getSystemService(Context.WINDOW_SERVICE), alertList.remove(i));
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Detached views have no parent, and removing one again would throw, so they are skipped.
     */
    private void removeAlert(WindowManager windowManager, MessageAlertView view) {
        if (view.getParent() != null) {
            windowManager.removeView(view);
        }
    }

    /**
     * 绑定控件，并显示
     */
    private void showAlert(TitleFieldBean fieldBean) {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        alertView = new MessageAlertView(MessageAlertService.this);
        // When 11 banners are already held, the oldest is detached before the new one is added, so
        // at most 11 stay attached.
        if (alertList.size() > 10) {
            removeAlert(windowManager, alertList.remove(0));
        }
        alertList.add(alertView);
        alertView.setTitleValue(fieldBean);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // From Android O on, only the application overlay type may draw over other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        params.format = PixelFormat.RGBA_8888;
        // The banner never takes key focus, and touches outside it reach the windows behind.
        // Height -2 is WRAP_CONTENT and the width is the full screen.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = -2;
        params.gravity = Gravity.TOP;

        windowManager.addView(alertView, params);
    }

}
