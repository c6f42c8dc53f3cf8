/*
 * Horizontal home-screen strip that lists activity banners, each with a countdown to its end time.
 * setupView replaces the list and starts a refresh that rebinds all items once a minute, so the
 * countdowns advance while the view is visible. An arrow button collapses or expands the list, and
 * item taps go to the registered listener. The owner must call destroy to drop the pending
 * refresh.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.activity.HomeActivityBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.DateUtil;
import com.torrino.halo.utils.GlideUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class HomeActivityView extends LinearLayout {

    private RecyclerView recyclerView;
    private ImageView ivMinimizeMode;
    private OnItemClickListener itemClickListener;

    /**
     * Starts true to match the expanded list, so the first arrow tap collapses it.
     */
    private boolean isOpened = true;
    private HomeActivityAdapter adapter;

    /**
     * Created on the constructing thread's looper, so the refresh runs on that thread, normally
     * the main thread.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // When the view is not visible the runnable neither rebinds nor reschedules, so the
            // once-a-minute loop ends until setupView starts it again.
            if (getVisibility() == VISIBLE && adapter != null) {
                adapter.notifyDataSetChanged();
                refresh();
            }
        }
    };

    public interface OnItemClickListener {
        void onItemClick(HomeActivityBean.ActivityInfoBean item);
    }

    public HomeActivityView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HomeActivityView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeActivityView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void init(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_home_activity, this);
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.corner_right_shadow);
        // Only the left padding is replaced, with 10dp; the other three keep their current values.
        setPadding(DisplayUtils.dp2px(getContext(),10),
                getPaddingTop(),
                getPaddingRight(),
                getPaddingBottom());
        recyclerView = findViewById(R.id.rvListActivity);
        ivMinimizeMode = findViewById(R.id.ivMinimizeMode);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new HomeActivityAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (itemClickListener != null){
                    // Looks up the item by adapter position at tap time and forwards it only if a
                    // listener is set.
                    itemClickListener.onItemClick(adapter.getItem(position));
                }
            }
        });
        ivMinimizeMode.setOnClickListener(view -> {
            changeMode();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void setupView(HomeActivityBean data) {
        // Cancels any pending refresh first, so a null or empty list leaves the view hidden with
        // no timer running.
        handler.removeCallbacks(runnable);
        List<HomeActivityBean.ActivityInfoBean> list = data == null ? null : data.getList();
        if (list == null || list.size() <= 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            adapter.setList(list);
            adapter.notifyDataSetChanged();
            refresh();
        }
    }

    public void destroy() {
        handler.removeCallbacks(runnable);
    }

    private void refresh() {
        handler.removeCallbacks(runnable);
        // Removing before posting keeps at most one refresh pending; 60000 ms is one minute.
        handler.postDelayed(runnable, 60000);
    }

    private void changeMode() {
        // Only the list's visibility and the arrow icon change; the strip itself stays visible in
        // both modes.
        isOpened = !isOpened;
        if (isOpened) {
            recyclerView.setVisibility(View.VISIBLE);
            ivMinimizeMode.setImageResource(R.mipmap.arrow_to_left);
        } else {
            recyclerView.setVisibility(View.GONE);
            ivMinimizeMode.setImageResource(R.mipmap.arrow_to_right);
        }
        invalidate();
    }

    private class HomeActivityAdapter extends BaseSimpleAdapter<HomeActivityBean.ActivityInfoBean> {
        @Override
        protected int getItemLayout() {
            return R.layout.item_home_activity;
        }

        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            HomeActivityBean.ActivityInfoBean item = getItem(position);
            ImageView ivImage = holder.getView(R.id.ivImage);
            GlideUtil.load(getContext(), item.icon, R.mipmap.cover_default, ivImage);
            StrokeTextView tvCountdownTime = holder.getView(R.id.tvCountdownTime);

            // endTime is in seconds and is scaled to milliseconds, and the long literal keeps the
            // multiplication in long arithmetic. For example, an end 90 seconds away gives 90000
            // ms, which formatHourMinute turns into text; an end time already passed hides the
            // countdown.
            long countdownMills = item.endTime * 1000l - System.currentTimeMillis();
            if (countdownMills > 0) {
                tvCountdownTime.setText(DateUtil.formatHourMinute(countdownMills));
                tvCountdownTime.setVisibility(View.VISIBLE);
            } else {
                tvCountdownTime.setVisibility(View.GONE);
            }
        }
    }
}
