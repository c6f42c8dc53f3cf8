/*
 * A single marker on the task time axis: an icon loaded from a URL, a status dot and an optional
 * value label, laid out vertically. TaskTimeAxisView creates one per task, sets its click listener
 * and binds it with setupView. Tapping the icon passes the bound task to the listener, reading
 * both fields at tap time, so the listener and the task can be set in either order.
 */
package com.torrino.halo.ui.view.task_axis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.TaskBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TaskTimeAxisItemView extends LinearLayout {

    private ImageView ivItemIcon, ivItemDot;
    private TextView tvItemValue;

    private TaskBean item;
    private TaskTimeAxisView.OnTaskItemClickListener itemClickListener;

    public TaskTimeAxisItemView(Context context) {
        super(context);
        init(context);
    }


    public TaskTimeAxisItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TaskTimeAxisItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor ends here, so the inflated children exist before any setter is called.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_task_time_axis_item, this);
        ivItemIcon = findViewById(R.id.ivItemIcon);
        ivItemDot = findViewById(R.id.ivItemDot);
        tvItemValue = findViewById(R.id.tvItemValue);

        // Only the icon responds to taps. Before setupView is called, the item passed to the
        // listener is null.
        ivItemIcon.setOnClickListener(v -> {
            if (this.itemClickListener != null) {
                itemClickListener.onItemClicked(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setItemClickListener(TaskTimeAxisView.OnTaskItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setupView(TaskBean item, boolean showHaloValue) {
        this.item = item;

        // A status of exactly 1 picks the dot_circle_normal image, and any other status picks
        // dot_circle_selected.
        boolean isActive = item.getStatus() == 1;
        String iconUrl = item.getColorIcon();
        Glide.with(this).load(iconUrl).into(ivItemIcon);

        ivItemDot.setImageResource(isActive ? R.mipmap.dot_circle_normal : R.mipmap.dot_circle_selected);

        tvItemValue.setText(String.valueOf(item.getItemHaloValue()));
        // The value text is always set, but it is shown only when showHaloValue is true; otherwise
        // it is GONE and takes no space.
        tvItemValue.setVisibility(showHaloValue ? VISIBLE : GONE);
    }
}
