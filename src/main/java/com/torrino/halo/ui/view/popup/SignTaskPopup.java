/*
 * Shows a centered dialog listing tasks, reusing the sign-in layout with its button relabelled,
 * and lets the user open a task from it. show() resets each task's status to 0, stores the list
 * and banner, creates the inner popup once and shows it; the inner view binds them in onCreate.
 * Tapping a task jumps to it through a lazily built TaskViewModel and then closes the dialog,
 * while the button reports code 10 to viewClickListener.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.TaskBean;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.adapter.TaskAdapter;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.ViewUtils;
import com.torrino.halo.viewmodel.TaskViewModel;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 签到勾选任务
 */
public class SignTaskPopup extends BasePopup
{
    private SignTaskInnerPopup popup;
    private List<TaskBean> list;
    private String banner;

    public SignTaskPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The reset changes the caller's TaskBean objects in place, so every shown task starts at
     * status 0; a null list is stored as is.
     */
    public void show(List<TaskBean> list, String banner) {
        this.banner = banner;
        if (list != null) {
            for (TaskBean bean : list) {
                bean.setStatus(0);
            }
        }
        this.list = list;
        if (popup == null) {
            popup = new SignTaskInnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(0xffffffff)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(false)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class SignTaskInnerPopup extends CenterPopupView
    {
        private TaskViewModel viewModel;
        private RecyclerView rvList;
        private TaskAdapter adapter;

        public SignTaskInnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            if (AppComponent.isGrayMode()) {
                ViewUtils.setViewGrayMode(findViewById(R.id.layout_root));
            }
            findViewById(R.id.tvSign).setOnClickListener(clickListener);
            ImageView ivSignTop = findViewById(R.id.ivSignTop);
            if (StringUtils.isNotBlank(banner)) {
                GlideUtil.load(banner, R.mipmap.sign_pop_bg, ivSignTop);
            }
            // The dialog uses R.layout.popup_sign, so its sign button is relabelled here.
            setText(R.id.tvSign, "更多任务");
            rvList = findViewById(R.id.rvList);
            rvList.setLayoutManager(new LinearLayoutManager(HaloApplication.getInstance()));
            adapter = new TaskAdapter();
            adapter.setNewData(list);
            rvList.setAdapter(adapter);
            adapter.setOnItemViewListener(new OnItemViewClickListener<TaskBean>() {
                @Override
                public void onItemViewClicked(TaskBean data, View view, int position) {
                    // FastClickInterceptor drops repeated taps on the same view id that come too
                    // quickly, so one task is not opened twice.
                    if (FastClickInterceptor.getInstance().isTooFast(view.getId())) {
                        return;
                    }
                    // The context is cast to FragmentActivity, so this popup must be built with
                    // one, or the cast throws ClassCastException here; the jump is started before
                    // dismiss().
                    getViewModel().jump((FragmentActivity) context, data, false);
                    dismiss();
                }
            });
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_sign;
        }

        /**
         * Writes an empty string for null content; the view at resId must be a TextView.
         */
        private void setText(int resId, String content) {
            ((TextView) findViewById(resId)).setText(content == null ? "" : content);
        }

        /**
         * Built on first use with the application instance, so a dialog where no task is tapped
         * creates no view model.
         */
        private TaskViewModel getViewModel() {
            if (viewModel == null) {
                viewModel = new TaskViewModel(HaloApplication.getInstance());
            }
            return viewModel;
        }

        @Override
        protected void onDismiss() {
            // TAG_DISMISS is reported on every close, whether after a task jump, the button or an
            // outside tap.
            super.onDismiss();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_DISMISS);
            }
        }

        private OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A button tap closes the dialog and then reports code 10; every click is tracked
                // afterwards.
                if (v.getId() == R.id.tvSign) {
                    dismiss();
                    if (viewClickListener != null) {
                        viewClickListener.onViewClick(10);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }
}
