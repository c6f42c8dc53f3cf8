/*
 * Builds and shows a confirm dialog with a title, a message and two buttons, and reports which
 * button was pressed. The constructor fixes the context and the optional dark styling. A listener
 * can be set at any time before a click, because each button handler reads the listener field only
 * when it is clicked. Each call to build creates and shows a new dialog and keeps no reference to
 * it, so the caller cannot dismiss it directly.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.yunxin.base.utils.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * The dark flag only changes colours and backgrounds inside build; the layout and click behaviour
 * are the same in both modes.
 */
public class CommonDialog {

    public interface OnItemClickListener {
        void onItemClick(boolean confirm);
    }

    private OnItemClickListener mOnItemClickListener;

    private Context mContent;

    private boolean darkMode = false;

    private boolean dismissWhenClick = true;

    public CommonDialog(Context mContent) {
        this.mContent = mContent;
    }

    public CommonDialog(Context mContent, boolean darkMode) {
        this.mContent = mContent;
        this.darkMode = darkMode;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Same as the five-argument form with needCancel set to true.
     */
    public void build(String title, String content, String leftText, String rightText) {
        build(title, content, leftText, rightText, true);
    }

    public void build(String title, String content, String leftText, String rightText, boolean needCancel) {

        View view = View.inflate(mContent, R.layout.dialog_common, null);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvCommit = view.findViewById(R.id.tv_commit);
        View divideView = view.findViewById(R.id.divide_view);
        // A blank title hides the title and its divider together, so a message-only dialog shows
        // no leftover separator line.
        if (StringUtils.isNotBlank(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
            divideView.setVisibility(View.GONE);
        }
        tvContent.setText(content);
        tvCancel.setText(leftText);
        tvCommit.setText(rightText);
        // The left button is hidden when its text is blank, leaving a single confirm button; its
        // click handler is still attached but cannot be reached.
        if (StringUtils.isBlank(leftText)) {
            tvCancel.setVisibility(View.GONE);
        }
        if (darkMode) {
            view.findViewById(R.id.root_view).setBackgroundResource(R.drawable.bg_black_12);
            divideView.setBackgroundColor(0xff333333);
            tvTitle.setTextColor(0xffffffff);
            tvContent.setTextColor(0xffffffff);
            tvCancel.setTextColor(0xffffffff);
            tvCancel.setBackgroundResource(R.drawable.bg_666666_30);
            tvCommit.setBackgroundResource(R.drawable.bg_yellow_30);
        }

        Dialog dialog = new AlertDialog.Builder(mContent, R.style.dialog).create();
        // With needCancel false, the back key and taps outside the dialog no longer close it, so
        // only the two buttons can dismiss it.
        dialog.setCancelable(needCancel);
        dialog.show();
        // Window size and content are set after show(), so they replace what the AlertDialog sets
        // up while it is shown. The width is 90 percent of the screen width, truncated: 1080 px
        // gives 972 px.
        DisplayMetrics dm = mContent.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (dm.widthPixels * 0.9);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setContentView(view);
        // The listener is called before dismiss, then the click is passed to the analytics
        // tracker; left reports false and right reports true.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(false);
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(true);
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
