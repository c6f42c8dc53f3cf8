/*
 * Shows a dialog with a prefilled text field and a single confirm button. The first time the field
 * gains focus, the prefill is cleared. A text watcher copies every change into a buffer, and
 * confirm passes that buffer to the listener and dismisses the dialog. The buffer and the
 * first-focus flag belong to the instance, not to each build call, so a second build keeps both
 * from the first.
 */
package com.torrino.halo.ui.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.torrino.halo.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class EditViewDialog {

    private Activity mActivity;
    private boolean darkMode = false;

    /**
     * The prefill is set before the watcher is attached, so it never enters this buffer.
     * Confirming without touching the field on a fresh instance therefore reports an empty string.
     * Clearing the field on first focus also runs the watcher and empties the buffer.
     */
    private StringBuilder inviteCode = new StringBuilder();
    /**
     * Once false, it stays false for this instance, so a later build's prefill is not cleared on
     * focus.
     */
    private boolean firstInto = true;

    public EditViewDialog(Activity activity) {
        mActivity = activity;
    }

    public EditViewDialog(Activity activity, boolean darkMode) {
        mActivity = activity;
        this.darkMode = darkMode;
    }

    private EditViewDialog.OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String content);
    }

    public void setOnItemClickListener(EditViewDialog.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Same as the full overload, with the dialog cancelable.
     */
    public void build(final String dialogTitle, final String content, String btnOk){
        build(dialogTitle, content, btnOk, true);
    }

    public void build(final String dialogTitle, final String content, String btnOk, boolean cancelable) {
        View view = mActivity.getLayoutInflater().inflate(R.layout.dialog_edit_view, null);

        TextView title = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView commit = view.findViewById(R.id.tv_commit);

        final View dividing = view.findViewById(R.id.divide_view);

        if (StringUtils.isNotBlank(dialogTitle)) title.setText(dialogTitle);
        else {
            title.setVisibility(View.GONE);
            dividing.setVisibility(View.GONE);
        }

        tvContent.setText(content);
        tvContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 首次获取焦点时清空预填内容
                if (hasFocus && firstInto) {
                    tvContent.setText("");
                    firstInto = false;
                }
            }
        });
        tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Replaces the whole buffer with the full current text, rather than applying the
                // edited range.
                inviteCode.delete(0, inviteCode.length());
                inviteCode.append(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        commit.setText(btnOk); // 确定

        if (darkMode) {  // 黑色模式
            view.findViewById(R.id.root_view).setBackgroundResource(R.drawable.bg_black_12);
            dividing.setBackgroundColor(0xff333333);
            title.setTextColor(Color.WHITE);
            tvContent.setTextColor(Color.WHITE);
            commit.setBackgroundResource(R.drawable.bg_yellow_30);
        }

        final AlertDialog dialog = new AlertDialog.Builder(mActivity, R.style.dialog).create();
        dialog.setCancelable(cancelable);
        dialog.show();

        // 设置属性
        DisplayMetrics d = mActivity.getResources().getDisplayMetrics();
        // 获取对话框当前的参数值
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (d.widthPixels * 0.9);
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 设置视图 RootView
        dialog.getWindow().setContentView(view);
        // 设置可以输入
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // 确定
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(inviteCode.toString());
                }
                tvContent.setFocusable(false);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
