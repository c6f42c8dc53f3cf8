/*
 * Shows a task's reward items and pickup state in a centered popup. The constructor copies the
 * award list, target total and status from the TaskBean and builds the view at once; setType,
 * called before show, switches on the birthday or recharge-limit text. onCreate fills a horizontal
 * reward list, chooses the title, content and button from status, then applies the type overrides
 * on top. An active button reports TAG_PICKUP through onClicked and then dismisses the popup.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.RewardBean;
import com.torrino.halo.bean.TaskBean;
import com.torrino.halo.ui.adapter.CommonRewardAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 任务Halo值奖励弹窗
 */
public class TaskHaloRewardPopup extends BasePopup {

    /**
     * These type codes pick which text overrides onCreate applies; TYPE_TASK is the default and
     * has no overrides.
     */
    public static final int TYPE_TASK = 10;
    public static final int TYPE_BIRTHDAY = 11;
    public static final int TYPE_RECHARGE_LIMIT = 12;

    private TaskPickupView popup;
    private List<RewardBean> rewards;
    private int targetValue;
    private int status;
    private int type = TYPE_TASK;
    /**
     * The tag passed to onClicked when the button is pressed. It has the same value as TYPE_TASK,
     * but it is a separate code.
     */
    public static final int TAG_PICKUP = 10;

    public TaskHaloRewardPopup(Context context, TaskBean bean) {
        super(context);
        rewards = bean.getAwardItems();
        targetValue = bean.getTotalCount();
        status = bean.getStatus();
        popup = new TaskPickupView(context);
    }

    /**
     * This has to be called before the popup is shown, because onCreate reads type when the view
     * is built.
     */
    public void setType(int type) {
        this.type = type;
    }

    private boolean isBirthday() {
        return type == TYPE_BIRTHDAY;
    }

    private boolean isRechargeLimit() {
        return type == TYPE_RECHARGE_LIMIT;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * Closes on an outside touch or the back button, drag is off, and the popup uses the custom
     * HaloPopupAnimator.
     */
    public void show() {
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

        private RecyclerView rvRewardList;
        private CommonRewardAdapter adapter;

        public TaskPickupView(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            rvRewardList = findViewById(R.id.rvRewardList);
            rvRewardList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            adapter = new CommonRewardAdapter();
            adapter.setList(rewards);
            rvRewardList.setAdapter(adapter);

            TextView tvTitle = findViewById(R.id.tvTitle);
            TextView tvContent = findViewById(R.id.tvContent);
            TextView tvPickup = findViewById(R.id.tvPickup);

            // The title puts the target in front of the suffix; for example, a totalCount of 500
            // gives "500Halo值奖励".
            tvTitle.setText(String.format("%sHalo值奖励", targetValue));
            // status: 0 = not reached, 1 = already picked up, 2 = can pick up
            if (status == 0) {
                tvContent.setText(String.format("Halo值达到%s就可以领取啦～", targetValue));
                tvPickup.setText("未达成");
                tvPickup.setTextColor(0xFF7857F6);
                tvPickup.setBackgroundResource(R.drawable.bg_transparent_theme_12_22);
            } else if (status == 1) {
                tvContent.setText("您已经领取过该奖励啦～");
                tvPickup.setText("已领取");
                tvPickup.setTextColor(0xFF7857F6);
                tvPickup.setBackgroundResource(R.drawable.bg_transparent_theme_12_22);
            } else if (status == 2) {
                tvContent.setText("您已经可以领取奖励啦～");
                tvPickup.setText("领取");
                tvPickup.setTextColor(Color.WHITE);
                tvPickup.setBackgroundResource(R.drawable.bg_theme_30);
                // The click is reported before dismissal, so the handler runs while the popup is
                // still showing.
                tvPickup.setOnClickListener(v -> {
                    onClicked(TAG_PICKUP);
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            // The type overrides run after the status branches. Birthday replaces only the title
            // and content and keeps the status-based button. Recharge-limit also restyles the
            // button and always attaches the pickup listener, so even a status of 1 gives a
            // clickable button.
            if (isBirthday()) {
                tvTitle.setText("庆典值奖励");
                tvContent.setText("快去收集庆典值来领取奖励吧～");
            } else if (isRechargeLimit()) {
                tvTitle.setText("特惠礼包");
                tvContent.setText("您的特惠好礼已经整装待发了哟～");
                tvPickup.setText("前去购买");
                tvPickup.setTextColor(Color.WHITE);
                tvPickup.setBackgroundResource(R.drawable.bg_theme_30);
                tvPickup.setOnClickListener(v -> {
                    onClicked(TAG_PICKUP);
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_task_halo_pickup;
        }
    }
}
