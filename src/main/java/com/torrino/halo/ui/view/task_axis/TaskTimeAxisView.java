/*
 * Draws a horizontal task timeline: one TaskTimeAxisItemView per task, evenly spaced over the
 * view's width, with a progress bar filled to show how far a halo value has reached between the
 * task thresholds. setupView needs the view to be measured, so before the first layout it retries
 * every 200 ms. A generation counter cancels retries left over from an older call. The click
 * listener is handed on to each item at setup, so set it before calling setupView.
 */
package com.torrino.halo.ui.view.task_axis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.torrino.halo.R;
import com.torrino.halo.bean.TaskBean;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.RxJavaHelper;

import java.util.List;

public class TaskTimeAxisView extends FrameLayout {

    private ProgressBar pbTask;
    private FrameLayout layoutItems;

    private OnTaskItemClickListener itemClickListener;
    /**
     * Incremented on every setupView call; a delayed retry runs only if no newer call has happened
     * since it was scheduled.
     */
    private int setupGeneration;

    public TaskTimeAxisView(Context context) {
        super(context);
        init(context);
    }

    public TaskTimeAxisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TaskTimeAxisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_task_time_axis, this);

        pbTask = findViewById(R.id.pbTask);
        layoutItems = findViewById(R.id.layoutItems);
    }

    public void setItemClickListener(OnTaskItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void setupDelay(List<TaskBean> items, long haloValue, boolean showValue) {
        // Captures the current generation so the callback can tell whether a newer setupView call
        // has replaced this one.
        final int generation = setupGeneration;
        RxJavaHelper.delay(200L, new RxJavaHelper.Callback() {
            @Override
            public void onComplete(Object object) {
                if (generation != setupGeneration) return;
                TaskTimeAxisView.this.setupView(items, haloValue, showValue);
            }
        });
    }

    public void setupView(List<TaskBean> items, long haloValue) {
        setupView(items, haloValue, true);
    }

    public void setupView(List<TaskBean> items, long haloValue, boolean showValue) {
        setupGeneration++;
        layoutItems.removeAllViews();
        // Old markers are removed even when the new list is null or empty, which leaves the axis
        // with no markers and an unchanged progress bar.
        if (items == null || items.isEmpty()) return;

        // An unmeasured view has no width to divide yet, so setup is retried after a delay
        // instead.
        if (getMeasuredWidth() == 0) {
            setupDelay(items, haloValue, showValue);
            return;
        }

        int totalCount = items.size();
        int itemWidth = AppUtils.dp2px(40);
        int viewWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // Splits the usable width, minus one item's width, into n - 0.5 equal gaps, so item i
        // starts at gap * (i + 0.5). For example, 3 items in 540 px with 40 px items give a gap of
        // 500 * 2 / 5 = 200 and margins of 100, 300 and 500.
        int averageWidth = (viewWidth - itemWidth) * 2 / (totalCount * 2 - 1);
        Context context = getContext();

        int maxHaloPosition = -1;
        for (int i = 0; i < totalCount; i++) {
            TaskBean item = items.get(i);
            TaskTimeAxisItemView timeAxisItemView = new TaskTimeAxisItemView(context);
            layoutItems.addView(timeAxisItemView);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = averageWidth * i + averageWidth / 2;
            timeAxisItemView.setLayoutParams(layoutParams);

            timeAxisItemView.setItemClickListener(itemClickListener);
            timeAxisItemView.setupView(item, showValue);

            // Keeps the last index, in list order, whose threshold the halo value meets; -1 means
            // it is below the first threshold.
            if (haloValue >= item.getItemHaloValue()) {
                maxHaloPosition = i;
            }
        }

        // Uses the same half-gap spacing as the markers on a 0 to 100 scale, so item i sits at
        // averageProgress / 2 + i * averageProgress and the last item lands on 100. With 3 items,
        // averageProgress is 40 and the items sit at 20, 60 and 100.
        int averageProgress = 200 / (totalCount * 2 - 1);
        int progress;
        if (maxHaloPosition == -1) {
            // Below the first threshold, the bar fills in proportion to the first half-gap;
            // averageProgress / 2 is divided as an integer first. With 3 items, a value of 5
            // against a first threshold of 10 gives 20 * 5 / 10 = 10.
            progress = (int) (averageProgress / 2 * haloValue / items.get(0).getItemHaloValue());
            progress = Math.max(0, progress);
        } else if (maxHaloPosition == totalCount - 1) {
            progress = 100;
        } else if (maxHaloPosition >= 0) {
            long totalHaloValue = items.get(maxHaloPosition + 1).getItemHaloValue() - items.get(maxHaloPosition).getItemHaloValue();
            // Between two thresholds, the bar moves in proportion across one gap, starting from
            // the reached item's position. With thresholds 10 and 30 and a value of 20: 40 * 10 /
            // 20 = 20, plus 20 + 0 gives 40.
            progress = (int) (averageProgress * (haloValue - items.get(maxHaloPosition).getItemHaloValue()) / totalHaloValue);
            progress += averageProgress / 2 + maxHaloPosition * averageProgress;
        } else {
            progress = 0;
        }
        pbTask.setProgress(progress);

        String log = String.format("dev-------progress:%s, value:%s", progress, haloValue);
        HaloLog.info(log);
    }

    public interface OnTaskItemClickListener {
        void onItemClicked(TaskBean item);
    }
}
