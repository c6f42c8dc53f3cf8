/*
 * Builds and shows a title, content and two-button dialog. The constructor fixes dark mode; the
 * setters store a spannable body, content alignment, a custom OK background and a tips line. All
 * of these are read only when build() runs, so they must be set before it. build fills the layout,
 * hides the parts that are blank, skips showing when the context is a finishing or destroyed
 * Activity, shows the dialog at 90% of the screen width, and reports which button was pressed
 * before dismissing.
 */
package com.torrino.halo.ui.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class CommonDialog {

    private Context context;
    private boolean darkMode = false;
    private boolean isContentCenter = true;
    private String tips;
    /**
     * Zero means unset; only a positive resource id is applied, and dark mode ignores it.
     */
    private int btnOkSelector;
    private Spannable contentSpannable;

    public CommonDialog(Context context) {
        this.context = context;
    }

    public CommonDialog(Context context, boolean darkMode) {
        this.context = context;
        this.darkMode = darkMode;
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(boolean isCommit);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setContentSpannable(Spannable contentSpannable) {
        this.contentSpannable = contentSpannable;
    }

    public void setContentCenter(boolean contentCenter) {
        isContentCenter = contentCenter;
    }

    public void setOkSelector(int selector){
        btnOkSelector = selector;
    }

    public void setTips(String tips){
        this.tips = tips;
    }

    /**
     * Same as the full overload, with the dialog cancelable.
     */
    public void build(final String dialogTitle, final String dialogContent, String cancelText, String btnOk){
        build(dialogTitle, dialogContent, cancelText, btnOk, true);
    }

    public void build(final String dialogTitle, final String dialogContent, String cancelText, String btnOk
            , boolean cancelable) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);

        TextView title = view.findViewById(R.id.tv_title);
        TextView content = view.findViewById(R.id.tv_content);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView commit = view.findViewById(R.id.tv_commit);

        final View dividing = view.findViewById(R.id.divide_view);

        // A blank or null title hides both the title and the divider below it.
        if (StringUtils.isNotBlank(dialogTitle)) title.setText(dialogTitle);
        else {
            title.setVisibility(View.GONE);
            dividing.setVisibility(View.GONE);
        }

        // HTML is parsed only when the content contains "<font" or "<br"; any other markup is
        // shown as literal text. StringUtils.contains returns false for null content.
        if (StringUtils.contains(dialogContent, "<font") || StringUtils.contains(dialogContent, "<br")) {
            content.setText(HtmlCompat.fromHtml(dialogContent, HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            content.setText(dialogContent);
        }

        // 设置内容显示居中
        content.setGravity(isContentCenter ? Gravity.CENTER : Gravity.LEFT);

        cancel.setText(cancelText);    // 取消
        commit.setText(btnOk); // 确定

        // The spannable is used only when the plain content is blank. It is set last, so it
        // replaces any text set above.
        if (StringUtils.isBlank(dialogContent) && contentSpannable != null){
            content.setText(contentSpannable);
        }

        // 无取消事件
        if (StringUtils.isBlank(cancelText)){
            cancel.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) commit.getLayoutParams();
            params.weight = 0;
            params.width = DisplayUtils.dp2px(context, 180);
        }

        if (StringUtils.isNotBlank(tips)){
            TextView tvTips = view.findViewById(R.id.tv_tips);
            tvTips.setText(tips);
            tvTips.setVisibility(View.VISIBLE);
        }

        // Dark mode sets its own button backgrounds, so a custom OK selector has no effect here.
        if (darkMode){  // 黑色模式
            view.findViewById(R.id.root_view).setBackgroundResource(R.drawable.bg_black_12);
            dividing.setBackgroundColor(0xff333333);
            title.setTextColor(Color.WHITE);
            content.setTextColor(Color.WHITE);
            cancel.setTextColor(Color.WHITE);
            cancel.setBackgroundResource(R.drawable.bg_666666_30);
            commit.setBackgroundResource(R.drawable.bg_yellow_30);
        }else {
            if (btnOkSelector > 0){
                commit.setBackgroundResource(btnOkSelector);
            }
        }

        // All the view setup above still runs when the method returns early here; it is simply
        // never shown.
        if (context == null) return;
        // 页面销毁后不显示弹窗
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return;
            }
        }

        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.setCancelable(cancelable);
        dialog.show();

        // 设置属性
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // 获取对话框当前的参数值
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // For example, a 1080 px wide screen gives a dialog 972 px wide.
        p.width = (int) (d.widthPixels * 0.9);
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 设置视图RootView
        dialog.getWindow().setContentView(view);

        // 取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(false);
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 确定
        commit.setOnClickListener(new View.OnClickListener() {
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
