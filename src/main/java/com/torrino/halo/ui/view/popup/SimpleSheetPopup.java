/*
 * Presents a list of strings as a bottom action sheet with an optional title and a cancel button,
 * and reports which row was tapped. The outer class keeps the title and list; the inner popup is
 * created on the first show() and reused by later calls, and reads those fields when it builds its
 * views. Its own show() reloads the adapter, so a list set between two shows is displayed on the
 * next one. A tapped row dismisses the sheet first and then passes the row position to
 * viewClickListener.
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
import com.torrino.halo.utils.AppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.DividerItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SimpleSheetPopup extends BasePopup {

    /**
     * Read once, when the inner popup builds its views; a blank or null title leaves the title and
     * its divider hidden.
     */
    private String title;
    /**
     * Shared by both setList overloads and read again by the inner popup on every show.
     */
    private List<String> list;

    private InnerSheetPopup popup;

    public SimpleSheetPopup(Context context) {
        super(context);
    }

    public SimpleSheetPopup setTitle(String title) {
        this.title = title;
        return this;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    /**
     * A null or empty array is ignored, so the previous list stays in place; a non-empty array is
     * wrapped as a fixed-size list backed by that array.
     */
    public void setList(String[] list){
        if(list != null && list.length > 0){
            this.list = Arrays.asList(list);
        }
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The inner popup is made only once, but every call runs the builder again with the same
     * instance.
     */
    public void show() {
        if(popup  == null) {
            popup = new InnerSheetPopup(context);
        }
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .isClickThrough(false)
                .hasNavigationBar(true)
                .navigationBarColor(0xffffffff)
                .isDarkTheme(false)
                .enableDrag(false)
                .isCenterHorizontal(true)
                .asCustom(popup)
                .show();
    }

    private class InnerSheetPopup extends BottomPopupView {

        private RecyclerView recyclerView;
        private InnerSheetAttachAdapter adapter;

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_action_sheet;
        }

        public InnerSheetPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            if(StringUtils.isNotBlank(title)){
                TextView tvTitle = findViewById(R.id.tvTitle);
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
                findViewById(R.id.divideTitle).setVisibility(View.VISIBLE);
            }
            recyclerView = findViewById(R.id.rvList);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new DividerItemDecoration(1, 0xfff1f1f1));
            adapter = new InnerSheetAttachAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setList(list);
            adapter.notifyDataSetChanged();
            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Dismissal comes before the callback, so the listener runs with the sheet
                    // already closing; the value passed is the adapter position, 0 for the first
                    // row.
                    dismiss();
                    if(viewClickListener != null){
                        viewClickListener.onViewClick(position);
                    }
                }
            });
            // Cancel only dismisses and records the click for analytics; viewClickListener is not
            // called.
            findViewById(R.id.tvCancel).setOnClickListener(v -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Cap the visible height at 8 rows of 40dp
            if(list != null && list.size() > 8) {
                // With 10 items the list is fixed at 8 × dp2px(40) and the remaining rows scroll;
                // 8 items or fewer keep the height set in the layout.
                recyclerView.getLayoutParams().height = AppUtils.dp2px(40.0F) * 8;
            }

        }

        @Override
        public BasePopupView show() {
            BasePopupView popupView = super.show();
            if(adapter != null) {
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }
            return popupView;
        }
    }


    private class InnerSheetAttachAdapter extends BaseSimpleAdapter<String> {

        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            // Horizontal padding is set to zero while the top and bottom padding are kept, and the
            // image and flag views of the shared item layout are hidden, so each row shows black
            // text only.
            View itemView = holder.getView(R.id.root_view);
            itemView.setPadding(0, itemView.getPaddingTop(), 0, itemView.getPaddingBottom());
            holder.setVisibility(R.id.iv_image, View.GONE);
            holder.setVisibility(R.id.view_flag, View.GONE);
            TextView tvText = (TextView)holder.getView(R.id.tv_text);
            tvText.setText(mList.get(position));
            tvText.setTextColor(Color.BLACK);
        }

        @Override
        protected int getItemLayout() {
            return R.layout.item_game_script_menu;
        }
    }
}
