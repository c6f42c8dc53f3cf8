/*
 * Shows how much experience was gained in a centered popup limited to 60% of the screen width. The
 * constructor builds the view with the amount, show wraps it in an XPopup builder, and a tap on
 * the root view, an outside touch or the back button closes it.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torrino.halo.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TaskPickupPopup extends BasePopup {

    private TaskPickupView popup;

    public TaskPickupPopup(Context context, int exp) {
        super(context);
        // The view is created up front, so dismiss can reach it even before show is called.
        popup = new TaskPickupView(context, exp);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        // Dragging is disabled, and the popup is destroyed on dismiss.
        new XPopup.Builder(context)
                .hasNavigationBar(true)
                .navigationBarColor(Color.TRANSPARENT)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .dismissOnBackPressed(true)
                .customAnimator(new HaloPopupAnimator())
                .asCustom(popup)
                .show();
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    private class TaskPickupView extends CenterPopupView {

        private int exp;

        public TaskPickupView(@NonNull Context context, int exp) {
            super(context);
            this.exp = exp;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            TextView tvTitle = findViewById(R.id.tvTitle);
            // The amount is appended directly to the title; for example, an exp of 20 gives
            // "经验值+20".
            tvTitle.setText("经验值+" + exp);

            findViewById(R.id.layout_popup_root).setOnClickListener(v -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @Override
        protected int getMaxWidth() {
            // Multiplying before dividing keeps the integer result correct: a 1080-pixel screen
            // gives 1080*6/10 = 648, whereas 6/10 on its own would be 0.
            return XPopupUtils.getScreenWidth(context) * 6 / 10;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_task_pickup;
        }
    }
}
