/*
 * Binds task rows: a title, optional growth, pro and halo rewards, an optional gift with count,
 * and a status button whose text, colour, background and enabled state follow the task status.
 * Only the status button is clickable, and it reports to the shared item view listener and to
 * analytics.
 */
package com.torrino.halo.ui.adapter;

import android.graphics.Color;
import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.bean.TaskBean;
import com.torrino.halo.databinding.ItemTaskBinding;
import com.torrino.halo.utils.GlideUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class TaskAdapter extends BaseDBRVAdapter<TaskBean, ItemTaskBinding> {

    public TaskAdapter() {
        super(R.layout.item_task, 1);
    }

    @Override
    protected void onBindViewHolder(TaskBean task, ItemTaskBinding bind, int position) {
        bind.tvTitle.setText(task.displayName());

        // For example, growth 20 shows "+20", and with the double flag set to 1 it shows
        // "+20(已翻倍)".
        String expFormatText = "+%s";
        if (task.getIsDouble() == 1) {
            expFormatText += "(已翻倍)";
        }

        // Zero or negative growth hides the label instead of showing "+0".
        if (task.getGrowValue() > 0) {
            bind.tvExpValue.setText(String.format(expFormatText, task.getGrowValue()));
            bind.tvExpValue.setVisibility(View.VISIBLE);
        } else {
            bind.tvExpValue.setVisibility(View.GONE);
        }

        if (task.getProExp() > 0) {
            bind.tvProValue.setVisibility(View.VISIBLE);
            bind.tvProValue.setText(String.format("+%s", task.getProExp()));
        } else {
            bind.tvProValue.setVisibility(View.GONE);
        }

        if (task.getHaloValue() > 0) {
            bind.tvHaloValue.setVisibility(View.VISIBLE);
            bind.tvHaloValue.setText(String.format("+%s", task.getHaloValue()));
        } else {
            bind.tvHaloValue.setVisibility(View.GONE);
        }

        // The gift appears only when it has a non-blank icon and a positive count, e.g. count 3
        // shows "x3"; otherwise both icon and count are hidden.
        if (StringUtils.isNotBlank(task.getGiftIcon()) && task.getGiftCount() > 0) {
            bind.ivGiftIcon.setVisibility(View.VISIBLE);
            bind.tvGiftNum.setVisibility(View.VISIBLE);
            GlideUtil.load(task.getGiftIcon(), R.mipmap.gift_icon, bind.ivGiftIcon);
            bind.tvGiftNum.setText(String.format("x%s", task.getGiftCount()));
        } else {
            bind.ivGiftIcon.setVisibility(View.GONE);
            bind.tvGiftNum.setVisibility(View.GONE);
        }

        // Status 2 is a claim button, 1 is a disabled "done" button, and every other value,
        // including unknown codes, is a "go" button in purple.
        switch (task.getStatus()) {
            case 2:
                bind.tvStatus.setEnabled(true);
                bind.tvStatus.setText("领取");
                bind.tvStatus.setTextColor(Color.WHITE);
                bind.tvStatus.setBackgroundResource(R.drawable.btn_theme_selector);
                break;
            case 1:
                bind.tvStatus.setEnabled(false);
                bind.tvStatus.setText("已完成");
                bind.tvStatus.setTextColor(Color.WHITE);
                bind.tvStatus.setBackgroundResource(R.drawable.bg_ff0000a6_30);
                break;
            default:
                bind.tvStatus.setEnabled(true);
                bind.tvStatus.setText("前往");
                bind.tvStatus.setTextColor(0xff7857f6);
                bind.tvStatus.setBackgroundResource(R.drawable.corner80_purple_1a7857f6);
                break;
        }

        // The click is reported to analytics even when no listener is set, and disabled completed
        // buttons do not receive clicks.
        bind.tvStatus.setOnClickListener(v -> {
            if (viewClickListener != null) {
                viewClickListener.onItemViewClicked(task, v, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
    }
}
