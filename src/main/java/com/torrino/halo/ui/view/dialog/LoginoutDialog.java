/*
 * Shows a two-button confirmation dialog built from mine_loginout_alert and reports which button
 * was pressed through OnItemClickListener. Each dialog call inflates a new view and a new
 * AlertDialog, so repeated calls give separate dialogs that share the one listener.
 */
package com.torrino.halo.ui.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.torrino.halo.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class LoginoutDialog {
    private Activity mActivity;
    /**
     * Read when a button is clicked, not when the dialog is built, so setting it after dialog()
     * still takes effect; while it is null, clicks only dismiss.
     */
    private OnItemClickListener mOnItemClickListener;

    public LoginoutDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemclickListener) {
        this.mOnItemClickListener = mOnItemclickListener;
    }

    /**
     * 显示对话框
     *
     * @param title
     * @param content
     * @param btnCancelText
     * @param btnOKText
     */
    public void dialog(String title, String content, String btnCancelText, String btnOKText) {
        dialog(title, content, btnCancelText, btnOKText, true);
    }

    public void dialog(String title, String content, String btnCancelText, String btnOKText, boolean cancelable) {

        final Dialog dialog = new AlertDialog.Builder(mActivity, R.style.dialog).create();

        final View view = mActivity.getLayoutInflater().inflate(R.layout.mine_loginout_alert, null);

        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_commit = view.findViewById(R.id.tv_commit);

        //title
        if (StringUtils.isNotBlank(title)) {
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(title);
        }
        tv_content.setText(content);
        tv_cancel.setText(btnCancelText);
        tv_commit.setText(btnOKText);

        dialog.setCancelable(cancelable);
        // The dialog is shown before its window is sized and given content, since AlertDialog sets
        // up its own content on first show.
        dialog.show();

        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        //绑定到window上
        int width = dm.widthPixels;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // 90 percent of the screen width, truncated: 1080 px gives 972 px.
        lp.width = (int) (width * 0.9);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setContentView(view);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // false marks the cancel button; the listener runs before the dismiss.
                    mOnItemClickListener.onItemClick(false);
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // true marks the confirm button.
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
