/*
 * Shows a bottom sheet of room management entries and turns taps on them into integer tags sent to
 * the shared view-click listener. show() builds the sheet once and then reuses it. The admin entry
 * is shown only when LiveRoomCenter reports that the current user is not an admin, and
 * updateAdminCount fills in that entry's count while the sheet is open. Dismissal sends
 * TAG_DISMISS.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.view.SettingItemView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 房间管理面板
 */
public class LiveRoomManagePopup extends BasePopup {

    // 禁止发言列表
    public static final int TAG_ROOM_DISABLE_CHAT_LIST = 0xcb;
    // 禁止上麦列表
    public static final int TAG_ROOM_DISABLE_ENTER_LIST = 0xcc;
    // 管理员列表
    public static final int TAG_ROOM_ADMIN = 0xce;

    private LiveRoomManageBottomPopup popup;

    public LiveRoomManagePopup(Context context) {
        super(context);
    }

    /**
     * Ignored unless the sheet exists and is showing, so a count that arrives earlier is not kept.
     */
    public void updateAdminCount(int count) {
        if (popup != null && popup.isShow()) {
            popup.updateAdminCount(count);
        }
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        if (popup == null) {
            popup = new LiveRoomManageBottomPopup(context);
            XPopup.Builder builder = new XPopup.Builder(context)
                    .moveUpToKeyboard(false)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE);
            builder.asCustom(popup).show();
        }
        popup.show();
    }

    private class LiveRoomManageBottomPopup extends BottomPopupView {

        private SettingItemView roomAdminItemView;

        public LiveRoomManageBottomPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            roomAdminItemView = findViewById(R.id.itemRoomAdmin);
            roomAdminItemView.setOnClickListener(clickListener);
            boolean isMeAdmin = LiveRoomCenter.isMeAdmin();
            // The admin-list entry is hidden for users that LiveRoomCenter reports as admins and
            // visible for everyone else.
            roomAdminItemView.setVisibility(isMeAdmin ? View.GONE : View.VISIBLE);

            findViewById(R.id.itemRoomDisableChatList).setOnClickListener(clickListener);
            findViewById(R.id.itemRoomDisableEnterList).setOnClickListener(clickListener);
        }

        public void updateAdminCount(int adminNum) {
            if (roomAdminItemView != null) {
                // Negative counts are clamped: -2 shows as "0人", and 5 shows as "5人".
                roomAdminItemView.setValueText(String.format("%s人", adminNum < 0 ? 0 : adminNum));
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_live_room_manage;
        }

        /**
         * Sends a tag to the listener when one is set; every action in this sheet goes through
         * here.
         */
        private void onAction(int tag) {
            if (viewClickListener != null) {
                viewClickListener.onViewClick(tag);
            }
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
            onAction(TAG_DISMISS); // 弹窗关闭
        }

        private OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on any other view sends no tag but is still tracked below.
                switch (v.getId()) {
                    case R.id.itemRoomAdmin: // 管理员列表
                        onAction(TAG_ROOM_ADMIN);
                        break;
                    case R.id.itemRoomDisableChatList: // 禁言列表
                        onAction(TAG_ROOM_DISABLE_CHAT_LIST);
                        break;
                    case R.id.itemRoomDisableEnterList: // 禁止上麦
                        onAction(TAG_ROOM_DISABLE_ENTER_LIST);
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }


}
