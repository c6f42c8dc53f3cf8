/*
 * Shows a bottom sheet with an optional title, a vertical list of string options and a cancel
 * button, and passes the chosen option and its index to an ItemClickCallback. The setters return
 * this so they can be chained before show. The inner view reads the outer title, list and
 * highlight index when it is created. Picking an option dismisses the sheet and then calls the
 * callback, while cancel only dismisses it.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CommonSelectPopup extends BasePopup {
    private String title;
    private List<String> list;

    /**
     * Index of the option drawn in red. The default of -1 matches no row, since positions start at
     * 0.
     */
    private int redColorPosition = -1;

    private ItemClickCallback itemClickCallback;

    private InnerPopup popup;

    public CommonSelectPopup(Context context) {
        super(context);
    }

    public CommonSelectPopup(Context context, List<String> list) {
        super(context);
        this.list = list;
    }

    public CommonSelectPopup(Context context, List<String> list, ItemClickCallback itemClickCallback) {
        super(context);
        this.list = list;
        this.itemClickCallback = itemClickCallback;
    }

    public CommonSelectPopup setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonSelectPopup setList(List<String> list) {
        this.list = list;
        return this;
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the array, so later writes to the array show
     * up in the list.
     */
    public CommonSelectPopup setList(String[] list) {
        this.list = Arrays.asList(list);
        return this;
    }

    public CommonSelectPopup setRedColorPosition(int position) {
        redColorPosition = position;

        return this;
    }

    public CommonSelectPopup setItemClickCallback(ItemClickCallback callback) {
        itemClickCallback = callback;
        return this;
    }

    /**
     * The sheet is destroyed when it is dismissed, so a call after a dismiss builds a new view that
     * shows the current title and list. Each call wraps the view in a new builder.
     */
    public void show() {
        if (popup == null || popup.isDismiss()) {
            popup = new InnerPopup(context);
        }
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.hasShadowBg(true).navigationBarColor(0xFFFFFFFF)
                .isDestroyOnDismiss(true).isClickThrough(false).asCustom(popup).show();
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }


    private class InnerPopup extends BottomPopupView {

        private RecyclerView recyclerView;
        private TextView tvTitle;
        private InnerListItemAdapter adapter;

        public InnerPopup(Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_common_select;
        }

        @Override
        public BasePopupView show() {
            return super.show();
        }


        @Override
        protected void onCreate() {
            super.onCreate();

            // A blank title hides the title view, so the sheet shows no empty header.
            tvTitle = findViewById(R.id.tvTitle);
            if (StringUtils.isNotBlank(title)) {
                tvTitle.setText(title);
                tvTitle.setVisibility(VISIBLE);
            } else {
                tvTitle.setVisibility(View.GONE);
            }

            recyclerView = findViewById(R.id.rvList);
            recyclerView.setLayoutManager(new LinearLayoutManager(CommonSelectPopup.this.context));
            adapter = new InnerListItemAdapter();
            adapter.setList(list);
            recyclerView.setAdapter(adapter);
            // Dismisses, then calls back with the item the adapter holds at that position. With no
            // callback set, a pick only closes the sheet.
            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    dismiss();
                    if (itemClickCallback != null) {
                        itemClickCallback.onItemClick(adapter.getItem(position), position);
                    }
                }
            });

            findViewById(R.id.tvCancel).setOnClickListener(view -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * Inner class, so binding can compare each position with redColorPosition.
     */
    private class InnerListItemAdapter extends BaseSimpleAdapter<String> {
        @Override
        protected int getItemLayout() {
            return R.layout.item_tag_choice;
        }

        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            String item = mList.get(position);
            TextView tvOption = (TextView) holder.getView(R.id.tv_tag);
            holder.getView(R.id.layout_root).setBackgroundResource(R.drawable.ripple_white);
            tvOption.setText(item);
            // The value 14 is in sp, the default unit of TextView.setTextSize.
            tvOption.setTextSize(14f);
            // Both branches set a color because row views are recycled. Without the else branch, a
            // reused red row would stay red.
            if (position == redColorPosition) {
                tvOption.setTextColor(0xFFF93F37);
            } else {
                tvOption.setTextColor(Color.BLACK);
            }
        }
    }


    public interface ItemClickCallback {
        void onItemClick(String item, int position);
    }
}
