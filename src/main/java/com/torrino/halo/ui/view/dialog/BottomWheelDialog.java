/*
 * Shows a non-cyclic WheelView, fed by the caller's adapter, in a full-width dialog at the bottom
 * of the screen. Its single button reports the adapter's type and the wheel's currently selected
 * index to the callback, then dismisses the dialog. Closing the dialog by back press or outside
 * touch reports nothing.
 */
package com.torrino.halo.ui.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.torrino.halo.R;
import com.torrino.halo.bean.Interface.OnWheelViewAdapterClick;
import com.torrino.halo.ui.adapter.WheelViewTypeAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BottomWheelDialog {
    private Activity mActivity;

    /**
     * Overwritten on every dialog() call and read when the button is clicked. A dialog opened
     * earlier from the same instance therefore reports to the most recently supplied callback.
     */
    private OnWheelViewAdapterClick adapterClick;

    public BottomWheelDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Same as the full overload, with the dialog cancelable.
     */
    public void dialog(WheelViewTypeAdapter adapterData, String btnText,
                       OnWheelViewAdapterClick adapterClick) {
        dialog(adapterData, btnText, adapterClick, true);
    }

    public void dialog(WheelViewTypeAdapter adapterData, String btnText,
                       OnWheelViewAdapterClick adapterClick, boolean isCancelable) {
        View root = mActivity.getLayoutInflater().inflate(R.layout.bottom_wheelview_list, null);

        WheelView wheelView = root.findViewById(R.id.wheel_view);
        wheelView.setTextSize(16);
        wheelView.setAdapter(adapterData);
        wheelView.setCyclic(false);
        this.adapterClick = adapterClick;

        TextView cancelBtn = root.findViewById(R.id.tv_cancel);
        // Despite its id, this button confirms the wheel selection rather than cancelling.
        cancelBtn.setText(btnText);

        AlertDialog dialog = new AlertDialog.Builder(mActivity, R.style.dialogTranslate).create();
        dialog.setCancelable(isCancelable);
        dialog.show();

        // 底部弹出
        DisplayMetrics d = mActivity.getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.widthPixels;

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setContentView(root);
        cancelBtn.setOnClickListener(v -> {
            // getCurrentItem is the index of the selected row in the adapter.
            this.adapterClick.onItemClick(adapterData.getType(), wheelView.getCurrentItem());
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
