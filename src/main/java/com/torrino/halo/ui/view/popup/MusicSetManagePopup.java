/*
 * Shows a bottom sheet listing a BgmCenter's music sets in a wrapping flex layout, highlights the
 * set the center reports as shown, and forwards add, change and delete choices to a
 * MusicSetManageListener. show(bgmCenter) stores the center on every call, but the list is handed
 * to the adapter only in onCreate. onBindViewHolder rereads the center on each bind to decide the
 * highlight. Tapping a set dismisses the sheet and reports onChange. Tapping its delete icon opens
 * a confirmation dialog whose confirm reports onDelete and then dismisses.
 */
package com.torrino.halo.ui.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_room.bean.MusicSet;
import com.torrino.halo.ui.activity.voice_room.core.BgmCenter;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MusicSetManagePopup extends BasePopup {
    private MusicSetBottomPopup popup;
    private MusicSetManageListener manageListener;

    /**
     * Shared by the sheet and the adapter. When it is null, the adapter is given a null list and
     * no row is highlighted.
     */
    private BgmCenter bgmCenter;

    public interface MusicSetManageListener {
        void onAdd();

        void onDelete(@NonNull MusicSet musicSet);

        void onChange(@NonNull MusicSet musicSet);
    }

    public MusicSetManagePopup(@NonNull Context context) {
        super(context);
    }

    public void setManageListener(MusicSetManageListener manageListener) {
        this.manageListener = manageListener;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The center must be passed on the first show, because onCreate reads it to fill the adapter.
     */
    public void show(BgmCenter bgmCenter) {
        this.bgmCenter = bgmCenter;
        if (popup == null) {
            popup = new MusicSetBottomPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class MusicSetBottomPopup extends BottomPopupView {

        private MusicSetAdapter adapter;

        public MusicSetBottomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            findViewById(R.id.tvAddSet).setOnClickListener(view -> {
                // Dismisses first, then asks the listener to start adding a set.
                dismiss();
                if (manageListener != null) {
                    manageListener.onAdd();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            RecyclerView recyclerView = findViewById(R.id.rvMusicSet);
            // FlexboxLayoutManager lays the set tags out in rows that wrap, rather than in a
            // single column.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(MusicSetManagePopup.this.context);
            recyclerView.setLayoutManager(manager);

            adapter = new MusicSetAdapter();
            adapter.setList(bgmCenter != null ? bgmCenter.getMusicSetList() : null);
            recyclerView.setAdapter(adapter);

            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    int viewId = v.getId();
                    // setItemViewClick routes both the row root and its delete icon here, so the
                    // clicked view's id decides the action.
                    if (viewId == R.id.layout_root) {
                        dismiss();
                        if (manageListener != null) {
                            manageListener.onChange(adapter.getItem(position));
                        }
                    } else if (viewId == R.id.iv_delete) {
                        showDelete(adapter.getItem(position));
                    }
                }
            });
        }

        private void showDelete(MusicSet musicSet) {
            // The context must be an Activity, because it is cast for CommonDialog.
            CommonDialog dialog = new CommonDialog((Activity) MusicSetManagePopup.this.context);
            dialog.build("确认删除?", "删除该播放列表", "取消", "确认");
            dialog.setOnItemClickListener(isOk -> {
                // Only a true result acts: the listener is told to delete first, then the sheet
                // closes. A false result leaves the sheet open.
                if (isOk) {
                    if (manageListener != null) {
                        manageListener.onDelete(musicSet);
                    }
                    dismiss();
                }
            });
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_music_set_manage;
        }
    }

    private class MusicSetAdapter extends BaseSimpleAdapter<MusicSet> {

        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            MusicSet musicSet = mList.get(position);
            // A row counts as selected when its listId equals, by ==, that of the set BgmCenter
            // reports as shown.
            MusicSet curSet = bgmCenter == null ? null : bgmCenter.getShowMusicSet();
            boolean selected = curSet != null && musicSet.getListId() == curSet.getListId();
            //name
            TextView tvName = holder.getView(R.id.tv_tag);
            tvName.setText(musicSet.getName());
            tvName.setTextColor(selected ? Color.WHITE : Color.BLACK);
            //删除
            ImageView delete = holder.getView(R.id.iv_delete);
            // Selected rows get white text and a white icon on the theme background; other rows
            // get black text, a gray icon and a gray background.
            delete.setImageResource(selected ? R.mipmap.delete_small_white : R.mipmap.delete_small_gray);
            //背景
            holder.setBackgroundRes(R.id.layout_root, selected ? R.drawable.bg_theme_3 : R.drawable.bg_gray_3);
            // Each click carries the position from bind time back to the sheet's item click
            // listener.
            setItemViewClick(holder, R.id.layout_root, position);
            setItemViewClick(holder, R.id.iv_delete, position);
        }

        @Override
        protected int getItemLayout() {
            return R.layout.item_music_set;
        }
    }
}
