/*
 * Wraps a non-scrolling vertical RecyclerView in a container that can fold to a fixed height and
 * expand to full length. setHeight must be called before data arrives, because the adapter
 * observer uses the item height and maxList when data changes. When the item count exceeds
 * maxList, the container is sized to maxList rows and a toggle label showing the count is made
 * visible. Clicking the label switches between full and folded height and swaps its text and icon;
 * isOpen and open_btn are shared by the observer and the click listener.
 */
package com.torrino.halo.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 伸缩Recycle
 */
public class StretchRecycle extends LinearLayout {
    private RecyclerView recyclerView;
    private TextView textView;
    private RelativeLayout layoutView;
    /**
     * Changed only by label clicks; the observer resizes the container without reading it.
     */
    private boolean isOpen = false;
    /**
     * open_btn is replaced with a count text on each data change, and the folded state shows it.
     */
    private String open_btn = "展开", close_btn = "收起";
    private Context context;
    /**
     * height is the per-item height in pixels once setHeight is called; countList is the latest
     * item count.
     */
    private int height, maxList, countList;

    public StretchRecycle(Context context) {
        super(context);
    }

    public StretchRecycle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StretchRecycle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;
        // 继承于Linearlayout时
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_stretch_common, this);
        textView = view.findViewById(R.id.scale);
        layoutView = view.findViewById(R.id.clu_list);
        recyclerView = view.findViewById(R.id.rv_list);
        // getManager reads this.context, which must be set first, as it is just above.
        LinearLayoutManager manager = getManager(false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);//禁止滑动
        textView.setOnClickListener(listener);
        layoutView.setOnClickListener(listener);
    }


    public StretchRecycle setAdapter(final RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        // Only the general onChanged callback is overridden, so item-range notifications such as
        // notifyItemInserted do not resize the container.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                countList = adapter.getItemCount();
                LinearLayout.LayoutParams lp = null;
                open_btn = "共" + countList + "场";
                // Example: setHeight(60, 3) on a density 2.0 screen gives height 120, so 5 items
                // fold to 360 px with the label showing the count of 5; 3 or fewer items wrap
                // content.
                if (countList > maxList) {
                    textView.setVisibility(VISIBLE);
                    textView.setText(open_btn);
                    lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                            height * maxList);
                } else lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                layoutView.setLayoutParams(lp);
            }
        });
        return this;
    }

    /**
     * 获取布局管理器
     * if(ifScroll) 当前可以自行滚动
     * else 不会滚动
     */
    public LinearLayoutManager getManager(final boolean ifScroll) {
        // Returning ifScroll from canScrollVertically turns the list's own vertical scrolling off
        // when false, so the container height decides what shows.
        LinearLayoutManager manager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return ifScroll;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        return manager;
    }

    /**
     * 设置单个条目高度及最大条目数
     *
     * @param height  条目高度
     * @param maxList 最多显示多少条
     */
    public void setHeight(int height, int maxList) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Converts dp to pixels by display density, truncating the result.
        this.height = (int) (height * metrics.density);
        this.maxList = maxList;
    }

    private OnClickListener listener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The listener is also set on layoutView, but only the label's id toggles; every click
            // is passed to the analytics tracking helper.
            if (v.getId() == R.id.scale) {
                LinearLayout.LayoutParams lp = null;
                if (!isOpen) {
                    lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT);
                    textView.setText(close_btn);
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.rv_close, 0);
                    layoutView.setLayoutParams(lp);
                    isOpen = true;
                } else {
                    // Folding uses the same height times maxList as the observer.
                    lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                            height * maxList);
                    textView.setText(open_btn);
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.rv_open, 0);
                    layoutView.setLayoutParams(lp);
                    isOpen = false;
                }

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

}
