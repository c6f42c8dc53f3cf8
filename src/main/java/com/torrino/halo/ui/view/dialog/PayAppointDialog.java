/*
 * Shows a payment confirmation sheet at the bottom of the screen with an item name, a price and a
 * balance, and reports the confirm tap through OnItemClickListener. An optional dark mode swaps
 * the backgrounds, and a flag for an insufficient balance turns the balance red. Each build call
 * inflates a fresh layout and a fresh dialog.
 */
package com.torrino.halo.ui.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.torrino.halo.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PayAppointDialog {
    private Activity mActivity;

    private OnItemClickListener mOnItemClickListener;
    /**
     * Set only by the two-argument constructor; false otherwise.
     */
    private boolean darkMode = false;

    public PayAppointDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public PayAppointDialog(Activity mActivity, boolean darkMode) {
        this.mActivity = mActivity;
        this.darkMode = darkMode;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemclickListener) {
        this.mOnItemClickListener = mOnItemclickListener;
    }

    /**
     * 显示对话框
     */
    public void build(String scriptName, String price, String moneyStr, String commitText, boolean enough) {
        build(scriptName, price, moneyStr, commitText, enough, true);
    }

    public void build(String scriptName, String price, String moneyStr, String commitText, boolean enough, boolean cancelable) {
        final View view = mActivity.getLayoutInflater().inflate(R.layout.dialog_pay_appoint, null);
        TextView tvScriptNameView = view.findViewById(R.id.tv_script_name);
        TextView tvPriceView = view.findViewById(R.id.tv_script_price);
        TextView tvMoneyView = view.findViewById(R.id.tv_my_money);
        TextView tvCommit = view.findViewById(R.id.tv_commit);
        View dividerView = view.findViewById(R.id.divide_view);

        tvScriptNameView.setText(scriptName);
        tvPriceView.setText(price);
        tvMoneyView.setText(moneyStr);
        tvCommit.setText(commitText);
        // The three texts are shown exactly as passed in. enough only sets this color, and the
        // confirm button stays active either way.
        if (!enough) {
            tvMoneyView.setTextColor(Color.RED);
        }
        if (darkMode) {
            // Dark mode changes only the root background, the divider color and the confirm button
            // background; text colors stay those of the layout.
            view.findViewById(R.id.root_view).setBackgroundResource(R.drawable.bg_black_12);
            dividerView.setBackgroundColor(0xFF333333);
            tvCommit.setBackgroundResource(R.drawable.bg_yellow_30);
        }

        final Dialog dialog = new AlertDialog.Builder(mActivity, R.style.dialog).create();
        dialog.setCancelable(cancelable);
        dialog.show();

        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        //绑定到window上
        int width = dm.widthPixels;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = width;
        // Gravity on the layout params pins the sheet to the bottom, and the width is the full
        // screen width in pixels.
        lp.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(lp);
        // FLAG_FULLSCREEN hides the status bar while this dialog window is in front.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        dialog.getWindow().setContentView(view);

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Always reports true, since the confirm button is the only control wired
                    // here; a back press on a cancelable dialog dismisses it without calling the
                    // listener.
                    mOnItemClickListener.onItemClick(true);
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Callback
     */
    public interface OnItemClickListener {
        void onItemClick(boolean wheatherPositive);
    }
}
