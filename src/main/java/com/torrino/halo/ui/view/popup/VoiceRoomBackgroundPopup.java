/*
 * Shows a three-column grid of room backgrounds and lets the user pick one. The caller passes the
 * list to show and can preset the checked id with setCheckId and the current background with
 * setCurrent; these are separate values. When a background other than the current one is tapped,
 * the check mark moves and current is replaced. The outer click listener then gets
 * TAG_ROOM_BACKGROUND_CHANGE and can read the choice through getCurrent.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.other.GridDecoration;
import com.torrino.halo.ui.activity.voice_room.adapter.VoiceRoomBackgroundAdapter;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomBackgroundBean;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.AppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 语音房背景Popup
 */
public class VoiceRoomBackgroundPopup extends BasePopup {
    /**
     * Tag sent to the outer click listener after a different background is picked.
     */
    public static final int TAG_ROOM_BACKGROUND_CHANGE = 201;

    private VoiceRoomBackgroundBottomPopup popup;
    private VoiceRoomBackgroundBean current;
    /**
     * Id given to the adapter to mark the checked item; it stays -1 unless setCheckId is called
     * before the view is built.
     */
    private long checkId = -1L;
    private List<VoiceRoomBackgroundBean> list;

    public VoiceRoomBackgroundPopup(Context context) {
        super(context);
    }

    public VoiceRoomBackgroundBean getCurrent() {
        return current;
    }

    public void setCheckId(long checkId) {
        this.checkId = checkId;
    }

    public void setCurrent(VoiceRoomBackgroundBean current) {
        this.current = current;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The list is stored in a field and read by setupListView when the sheet's view is created.
     */
    public void show(List<VoiceRoomBackgroundBean> list) {
        this.list = list;

        if (popup == null) {
            popup = new VoiceRoomBackgroundBottomPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .asCustom(popup)
                    .show();
        }
        popup.show();

    }

    private class VoiceRoomBackgroundBottomPopup extends BottomPopupView {

        private VoiceRoomBackgroundAdapter adapter;

        public VoiceRoomBackgroundBottomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            final TextView tvTitle = findViewById(R.id.tvTitle);
            tvTitle.setText("房间背景");
            final View ivBack = findViewById(R.id.ivBack);
            ivBack.setOnClickListener(v -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            setupListView();
        }

        private void setupListView() {
            RecyclerView rvList = findViewById(R.id.rvList);

            // Three columns, with 10 dp of spacing between cells from the grid decoration.
            GridLayoutManager manager = new GridLayoutManager(context, 3);
            rvList.setLayoutManager(manager);
            rvList.addItemDecoration(new GridDecoration.Builder(context)
                    .size(AppUtils.dp2px(10))
                    .build());

            adapter = new VoiceRoomBackgroundAdapter();
            // The preset check id is applied before the list so the first draw shows it.
            adapter.setCheckId(checkId);
            adapter.setList(list);

            rvList.setAdapter(adapter);

            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    VoiceRoomBackgroundBean bean = adapter.getItem(position);

                    // A tap on the current background is ignored; with no current background, any
                    // tap counts as a change. For example, with current id 5, tapping id 5 does
                    // nothing, while tapping id 7 checks 7, sets current to it and raises the
                    // change tag.
                    if (current == null || current.getId() != bean.getId()) {
                        adapter.setCheckId(bean.getId());
                        // A full refresh redraws every cell so the old check mark is cleared and
                        // the new one is drawn.
                        adapter.notifyDataSetChanged();
                        current = bean;
                        onChange(TAG_ROOM_BACKGROUND_CHANGE);
                    }
                }
            });
        }

        /**
         * Forwards the tag to the outer click listener when one is set; otherwise the change is
         * only kept in current.
         */
        private void onChange(int tag) {
            if (viewClickListener != null) {
                viewClickListener.onViewClick(tag);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_voice_room_common_list;
        }

    }
}
