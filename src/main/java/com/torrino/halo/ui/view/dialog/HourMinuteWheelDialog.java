/*
 * Presents two wheels, one for each list passed to the constructor, in a full-width dialog at the
 * bottom of the screen. It reports the chosen positions as one packed integer. The layout and
 * wheels are built once in the constructor, and each dialog call puts that same view into a new
 * AlertDialog, so wheel positions carry over between calls.
 */
package com.torrino.halo.ui.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.torrino.halo.R;
import com.torrino.halo.ui.adapter.WheelViewTypeAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class HourMinuteWheelDialog {

    public final static int HOUR_WHEEL_TYPE = 0;
    public final static int MINUTE_WHEEL_TYPE = 1;


    private Activity mActivity;

    private WheelView hourWheel;
    private WheelView minuteWheel;
    private View view;

    public HourMinuteWheelDialog(Activity mActivity, List<String> hour, List<String> minute) {
        this.mActivity = mActivity;
        view = mActivity.getLayoutInflater().inflate(R.layout.dialog_hour_minute, null);
        hourWheel = view.findViewById(R.id.whv_hour);
        WheelViewTypeAdapter wheelViewAdapter = new WheelViewTypeAdapter(hour);
        hourWheel.setTextSize(16);
        hourWheel.setAdapter(wheelViewAdapter);
        hourWheel.setCyclic(false);
        minuteWheel = view.findViewById(R.id.whv_minute);
        WheelViewTypeAdapter wheelViewMinuteAdapter = new WheelViewTypeAdapter(minute);
        minuteWheel.setTextSize(16);
        minuteWheel.setAdapter(wheelViewMinuteAdapter);
        minuteWheel.setCyclic(false);
    }

    public void dialog(int type, String textConfirm, final HourMinuteWheelOnclick onclick) {
        dialog(type, textConfirm, onclick, true);
    }

    /**
     * @param type        返回类型，用于回调给 HourMinuteWheelOnclick
     * @param textConfirm 确认按钮的文字
     * @param onclick     点击的回调方法
     * @param cancelable  对话框是否可取消
     */
    public void dialog(int type, String textConfirm, final HourMinuteWheelOnclick onclick, boolean cancelable) {

        // The text view with id tv_cancel takes the confirm text and, further down, the click that
        // reports the selection.
        TextView dConfirm = view.findViewById(R.id.tv_cancel);
        dConfirm.setText(textConfirm);

        final Dialog dialog = new AlertDialog.Builder(mActivity, R.style.dialog).create();
        dialog.setCancelable(cancelable);
        // The content is set after show because AlertDialog installs its own content when first
        // shown, which would replace a view set earlier.
        dialog.show();
        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        //绑定到window上
        int width = dm.widthPixels;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = width;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setAttributes(lp);

        //显示布局
        dialog.getWindow().setContentView(this.view);

        dConfirm.setOnClickListener(v -> {
            // Packs wheel positions, not list values: hour position 9 and minute position 30 give
            // 930. A receiver gets them back with time / 100 and time % 100, which holds while the
            // minute list has at most 100 entries.
            onclick.onClick(type, hourWheel.getCurrentItem() * 100 + minuteWheel.getCurrentItem());
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    public interface HourMinuteWheelOnclick {
        void onClick(int type, int time);
    }

}
