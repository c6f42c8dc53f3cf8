/*
 * Shows message-board entries in three horizontal rows that scroll left continuously and loop
 * back. show splits the entries across the rows, pads each short row with JSON-made copies plus a
 * closing banner entry, hands them to the row adapters and starts a Handler tick that every 10 ms
 * scrolls each row by one pixel and jumps it back to the start near its end. Tapping an entry not
 * yet liked reports its id through OnSupportListener and updates that entry and its visible
 * counter in place. Ticks stop on detach and resume on attach when the top row has entries.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.MessageBoard;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.view.recycler.RecyclerViewHomeClickListener;
import com.torrino.halo.ui.view.recycler.RecyclerViewNoScroll;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.Utils;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class MessageBoardView extends LinearLayout {

    private MessageBoardAdapter adapterTop;
    private MessageBoardAdapter adapterCenter;
    private MessageBoardAdapter adapterBottom;
    private RecyclerViewNoScroll rvMessageTop;
    private RecyclerViewNoScroll rvMessageCenter;
    private RecyclerViewNoScroll rvMessageBottom;
    private ImageView ivAllMessage;
    private ImageView ivPublishMessage;
    private TextView tvMessageTitle;
    /**
     * Receives the id of each entry liked by a tap; when null, the tap still updates the entry
     * locally.
     */
    private OnSupportListener listener;

    public MessageBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_message_board, this);
        rvMessageTop = findViewById(R.id.rvMessageTop);
        rvMessageCenter = findViewById(R.id.rvMessageCenter);
        rvMessageBottom = findViewById(R.id.rvMessageBottom);

        adapterTop = setupListView(rvMessageTop);
        adapterCenter = setupListView(rvMessageCenter);
        adapterBottom = setupListView(rvMessageBottom);

        ivAllMessage = findViewById(R.id.ivAllMessage);
        ivPublishMessage = findViewById(R.id.ivPublishMessage);
        tvMessageTitle = findViewById(R.id.tvMessageTitle);
    }

    /**
     * Gives each row the same horizontal layout manager, 5dp spacing, its own adapter and a tap
     * handler bound to that adapter.
     */
    private MessageBoardAdapter setupListView(RecyclerViewNoScroll rv) {
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv.addItemDecoration(new SpacingDecoration(AppUtils.dp2px(5f), 0, false));
        MessageBoardAdapter adapter = new MessageBoardAdapter();
        rv.setAdapter(adapter);
        rv.setViewClickListener(new RecyclerViewHomeClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (null != adapter) {
                    // Positions outside the adapter are ignored.
                    if (position >= 0 && position < adapter.getItemCount()) {
                        MessageBoard item = adapter.getItem(position);
                        // An entry already liked is not liked again, so later taps on it do
                        // nothing.
                        if (item.isSupport()) {
                            return;
                        }
                        if (null != listener) {
                            listener.onSupport(item.getId());
                        }
                        // The entry object is changed directly and the tapped row's text and icon
                        // are set here rather than through the adapter, so the item is not
                        // rebound.
                        item.setUpStatus(1);
                        item.setUpCount(item.getUpCount() + 1);
                        if (null != view) {
                            TextView tvSupport = view.findViewById(R.id.tvSupport);
                            if (null != tvSupport) {
                                tvSupport.setText(Utils.formatCount(item.getUpCount(), 1000, "k"));
                                tvSupport.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.love_select, 0, 0, 0);
                            }
                        }
                    }
                }
            }
        });

        return adapter;
    }

    public void setTitle(String title) {
        tvMessageTitle.setText(null == title ? "" : title);
    }

    /**
     * Both icons share one listener, which has to tell them apart by view.
     */
    public void setViewClickListener(OnClickListener listener) {
        ivAllMessage.setOnClickListener(listener);
        ivPublishMessage.setOnClickListener(listener);
    }

    /**
     * A null list or a single entry goes entirely to the top row; otherwise top takes
     * NumberUtil.ceil(len, 3) entries, center NumberUtil.ceil of the remainder over 2, and bottom
     * whatever is left, so bottom stays null when nothing remains.
     */
    public void show(List<MessageBoard> items) {
        List<MessageBoard> top = null;
        List<MessageBoard> center = null;
        List<MessageBoard> bottom = null;
        if (null == items || items.size() == 1) {
            top = items;
        } else {
            int len = items.size();
            int topLen = NumberUtil.ceil(len, 3);
            // subList gives views into the caller's list, not copies.
            top = items.subList(0, topLen);
            len = len - topLen;
            int centerLen = NumberUtil.ceil(len, 2);
            center = items.subList(topLen, topLen + centerLen);
            len = len - centerLen;
            if (len > 0) {
                bottom = items.subList(topLen + centerLen, topLen + centerLen + len);
            }
        }
        top = copyListItem(top);
        center = copyListItem(center);
        bottom = copyListItem(bottom);
        adapterTop.setListAndNotify(top);
        adapterCenter.setListAndNotify(center);
        adapterBottom.setListAndNotify(bottom);
        // Restarts the ticks so new content begins scrolling; any pending tick is removed first.
        startAnim();
    }

    /**
     * Null and empty lists come back unchanged, and so do lists over eight entries, which get no
     * padding and no banner entry.
     */
    private List<MessageBoard> copyListItem(List<MessageBoard> items) {
        if (null == items || items.isEmpty()) {
            return items;
        }
        if (items.size() > 8) {
            return items;
        }
        List<MessageBoard> list = new ArrayList<>(items);
        // One entry becomes nine, the original plus eight copies; two or more entries are repeated
        // NumberUtil.ceil(8, size) more times. Each copy comes from a JSON round trip, so liking
        // one copy leaves the others unchanged.
        if (items.size() == 1) {
            String json = JsonUtil.toJson(items.get(0));
            for (int i = 0; i < 8; i++) {
                list.add(JsonUtil.parse(json, MessageBoard.class));
            }
        } else {
            int len = NumberUtil.ceil(8, items.size());
            String json = JsonUtil.toJson(items);
            for (int i = 0; i < len; i++) {
                list.addAll(JsonUtil.parse(json, new TypeToken<List<MessageBoard>>() {
                }.getType()));
            }
        }
        // The row ends with one extra entry copied from the first, carrying this fixed text in
        // place of its message.
        String logo = "祝福Halo有戏再创辉煌！打本就来Halo有戏！打本就来Halo有戏！打本就来Halo有戏！";
        MessageBoard last = JsonUtil.parse(JsonUtil.toJson(items.get(0)), MessageBoard.class);
        last.setInfo(logo);
        list.add(last);

        return list;
    }

    /**
     * Binds the name with a trailing colon, the message, the like count formatted by
     * Utils.formatCount with a 1000 and "k" threshold, and a filled or outline heart chosen by
     * isSupport.
     */
    private static class MessageBoardAdapter extends BaseSimpleAdapter<MessageBoard> {
        @Override
        protected int getItemLayout() {
            return R.layout.item_message_board;
        }

        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            MessageBoard item = getItem(position);
            holder.setText(R.id.tvName, item.getDisplayName() + ":");
            holder.setText(R.id.tvContent, item.getInfo());
            TextView tvSupport = (TextView) holder.getView(R.id.tvSupport);
            tvSupport.setText(Utils.formatCount(item.getUpCount(), 1000, "k"));
            int resId = item.isSupport() ? R.mipmap.love_select : R.mipmap.love_normal;
            tvSupport.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        }
    }

    /**
     * Created with the view, so it posts to the looper of the thread that built the view.
     */
    private Handler handler = new Handler();
    /**
     * One tick moves every row once and schedules the next, looping until stopAnim removes it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            move(rvMessageTop, adapterTop.getItemCount());
            move(rvMessageCenter, adapterCenter.getItemCount());
            move(rvMessageBottom, adapterBottom.getItemCount());
            startAnim();
        }
    };

    /**
     * count is the row's item total; the layout manager is the LinearLayoutManager set in
     * setupListView, so the cast holds.
     */
    private void move(RecyclerView recyclerView, int count) {
        recyclerView.scrollBy(1, 0);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        LinearLayoutManager llm = ((LinearLayoutManager) lm);
        int first = llm.findFirstVisibleItemPosition();
        int firstCompletely = llm.findFirstCompletelyVisibleItemPosition();
        // The row jumps back to position 0 once the first visible entry is the third- or
        // second-last, or the last entry is the first fully in view; with 9 entries that is when
        // the first visible position reaches 6 or 7.
        if (first == count - 3 || first == count - 2 || firstCompletely == count - 1) {
            recyclerView.scrollToPosition(0);
        } else if (!llm.canScrollHorizontally()) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Removing before posting keeps at most one tick pending however often this is called.
     */
    private void startAnim() {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 10);
    }

    private void stopAnim() {
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the top row is checked, since show fills it whenever it receives any entries.
        if (adapterTop.getItemCount() > 0) {
            startAnim();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticks; they restart when the view is attached again or show() runs.
        stopAnim();
    }

    public void setListener(OnSupportListener listener) {
        this.listener = listener;
    }

    public interface OnSupportListener {
        void onSupport(long id);
    }
}
