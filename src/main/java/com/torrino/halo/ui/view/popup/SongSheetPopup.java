/*
 * Bottom sheet that lists song sheets so a song can be moved to one of them. The caller supplies
 * the list and the id of the sheet the song is in now. The inner popup feeds that list to its
 * adapter on creation, on every show and on updateList, and the adapter greys out the current
 * sheet's row. Picking another row dismisses the sheet and reports the row position, not the sheet
 * id, to the viewClickListener, so the caller must resolve that position against the same list it
 * passed in.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.song_sheet.bean.SongSheetBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.AppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.DividerItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 移动到歌单
 */
public class SongSheetPopup extends BasePopup {

    private InnerSheetPopup popup;

    private List<SongSheetBean> list;

    /**
     * Id of the sheet the song already belongs to; its row is drawn grey and, when the id is
     * positive, ignored on tap.
     */
    private long currentSheetId;

    public SongSheetPopup(Context context) {
        super(context);
    }

    public void setCurrentSheetId(long currentSheetId) {
        this.currentSheetId = currentSheetId;
    }

    public void setList(List<SongSheetBean> list) {
        this.list = list;
    }

    /**
     * Stores the new list, but redraws at once only while the popup is showing; otherwise the next
     * show picks it up.
     */
    public void updateList(List<SongSheetBean> list){
        this.list = list;
        if(popup != null && popup.isShow()){
            popup.updateList();
        }
    }


    /**
     * The inner view is created once and reused, but a new XPopup builder wraps it on every call,
     * and show is not called separately on the view.
     */
    public void show() {
        if (popup == null) {
            popup = new InnerSheetPopup(context);
        }
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .isClickThrough(false)
                .hasNavigationBar(true)
                .navigationBarColor(Color.WHITE)
                .isDarkTheme(false)
                .enableDrag(false)
                .isCenterHorizontal(true)
                .asCustom(popup)
                .show();
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    private class InnerSheetPopup extends BottomPopupView {

        private RecyclerView recyclerView;
        private InnerSheetAttachAdapter adapter;

        public InnerSheetPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            TextView tvTitle = findViewById(R.id.tvTitle);
            tvTitle.setText("移动到歌单");
            tvTitle.setTextSize(14);
            tvTitle.setTextColor(Color.BLACK);
            tvTitle.setVisibility(View.VISIBLE);
            findViewById(R.id.tvCancel).setVisibility(View.GONE);
            findViewById(R.id.divideCancel).setVisibility(View.GONE);
            recyclerView = findViewById(R.id.rvList);
            recyclerView.setLayoutManager(new LinearLayoutManager(SongSheetPopup.this.context));
            recyclerView.addItemDecoration(new DividerItemDecoration(1, 0xFFF1F1F1));
            adapter = new InnerSheetAttachAdapter();
            recyclerView.setAdapter(adapter);

            adapter.setList(list);
            adapter.notifyDataSetChanged();

            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    SongSheetBean item = adapter.getItem(position);
                    // Tapping the current sheet does nothing, so a song cannot be moved to the
                    // sheet it is already in; when currentSheetId is 0 or less, this check never
                    // applies.
                    if (item != null && item.getId() == currentSheetId && currentSheetId > 0) {
                        return;
                    }
                    dismiss();
                    if (viewClickListener != null) {
                        // Sends the adapter position; for example, tapping the third row sends 2.
                        viewClickListener.onViewClick(position);
                    }
                }
            });

            findViewById(R.id.tvCancel).setOnClickListener(v -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            //最多展示10行
            if(list != null && list.size() > 10){
                // Caps the visible list at ten 40dp rows: with 12 sheets the height becomes
                // dp2px(40) times 10, that is 400dp, and the remaining rows scroll. The check uses
                // only the list present at creation.
                recyclerView.getLayoutParams().height = AppUtils.dp2px(40) * 10;
            }
        }

        @Override
        public BasePopupView show() {
            BasePopupView basePopupView = super.show();
            // adapter is null until onCreate has run, and onCreate loads the list itself; after
            // that, each show redraws from the field, so a list set with setList between shows is
            // displayed.
            if(adapter != null){
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }

            return basePopupView;
        }

        public void updateList() {
            if(adapter != null){
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_action_sheet;
        }
    }

    private class InnerSheetAttachAdapter extends BaseSimpleAdapter<SongSheetBean> {

        private int padding = AppUtils.dp2px(10); //内边距

        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            SongSheetBean item = getItem(position);
            // The index column is one-based: position 0 shows 1.
            holder.setText(R.id.tvSongSheetIndex, String.valueOf(position + 1));
            holder.setText(R.id.tvSongSheetName, item.getName());
            holder.setText(R.id.tvSongCount, String.format("%s首", item.getCount()));
            // The current sheet's row is grey whatever the sign of its id, while the click handler
            // ignores that row only when the id is positive.
            int textColor = item.getId() == currentSheetId ? 0xFF999999 : Color.BLACK;
            holder.setTextColor(R.id.tvSongSheetIndex, textColor);
            holder.setTextColor(R.id.tvSongSheetName, textColor);
            holder.setTextColor(R.id.tvSongCount, textColor);
            holder.setVisibility(R.id.ivCheckFlag, View.GONE);
            holder.setVisibility(R.id.ivSetTop, View.GONE);
            View itemRoot = holder.getView(R.id.item_root);
            // Removes the row background and sets 10dp padding on the left, top and bottom, with
            // none on the right.
            itemRoot.setBackgroundResource(0);
            itemRoot.setPadding(padding, padding, 0, padding);
            holder.setTextSize(R.id.tvSongSheetIndex, 15);
        }

        @Override
        protected int getItemLayout() {
            return R.layout.item_song_sheet;
        }
    }
}
