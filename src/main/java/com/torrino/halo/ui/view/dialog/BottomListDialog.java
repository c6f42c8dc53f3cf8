/*
 * Shows a string array as a tappable list in a full-width dialog anchored to the bottom of the
 * screen. The cancel button gets its text, colour and background from the caller. Tapping an item
 * forwards the view and position to the caller's listener and then dismisses the dialog. The
 * cancel button only dismisses. Each call inflates and shows a new dialog.
 */
package com.torrino.halo.ui.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.adapter.BottomListAdapter;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BottomListDialog {

    private Activity mActivity;

    public BottomListDialog(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Same as the full overload, with the dialog cancelable.
     */
    public void dialog(String[] data, String btnText, ItemClickListener listener, Drawable bg
            , Integer color) {
        dialog(data, btnText, listener, bg, color, true);
    }

    public void dialog(String[] data, String btnText, ItemClickListener listener, Drawable bg
            , Integer color, boolean isCancelable) {
        View root = mActivity.getLayoutInflater().inflate(R.layout.bottom_list_dialog, null);

        RecyclerView recyclerView = root.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        TextView cancelBtn = root.findViewById(R.id.tv_cancel);
        cancelBtn.setText(btnText);
        // The color is an Integer that is unboxed here, so passing null throws a
        // NullPointerException.
        cancelBtn.setTextColor(color);
        cancelBtn.setBackground(bg);

        AlertDialog dialog = new AlertDialog.Builder(mActivity, R.style.dialogTranslate).create();
        dialog.setCancelable(isCancelable);
        // The window width, gravity and content view are applied after show(), replacing the
        // AlertDialog's own content with the inflated layout.
        dialog.show();

        // The caller's listener runs first, then the dialog closes, so a single tap both reports
        // the choice and dismisses the dialog.
        ItemClickListener mListener = (view, position) -> {
            listener.onItemClick(view, position);
            dialog.dismiss();
        };

        recyclerView.setAdapter(new BottomListAdapter(data, mListener));

        // 底部弹出
        DisplayMetrics d = mActivity.getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Full screen width in pixels; combined with bottom gravity, this gives an edge-to-edge
        // bottom panel.
        p.width = d.widthPixels;

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setContentView(root);
        // Cancel dismisses without notifying the list listener. The helper call reports the click
        // to the analytics auto-tracker.
        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
