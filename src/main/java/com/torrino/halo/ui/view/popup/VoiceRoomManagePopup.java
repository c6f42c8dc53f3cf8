/*
 * Builds and drives a bottom sheet of voice room settings. Tapping the background image or one of
 * the setting rows reports an action code through the inherited viewClickListener, and closing the
 * sheet reports TAG_DISMISS. The outer class holds the background URL and the inner sheet, and its
 * update methods forward new values only while the sheet is showing. The sheet reads its first
 * room name, room type name and admin status from VoiceRoomCenter when it is created.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.view.SettingItemView;
import com.torrino.halo.utils.GlideUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class VoiceRoomManagePopup extends BasePopup {
    /**
     * Action codes handed to viewClickListener.onViewClick, one for each tappable control in the
     * sheet: the background image and six setting rows.
     */
    public static final int TAG_ROOM_NAME = 200;
    public static final int TAG_ROOM_MODE = 201;
    public static final int TAG_ROOM_BACKGROUND = 202;
    public static final int TAG_ROOM_DISABLE_CHAT_LIST = 203;
    public static final int TAG_ROOM_DISABLE_ENTER_LIST = 204;
    public static final int TAG_ROOM_DECORATION = 205;
    public static final int TAG_ROOM_ADMIN = 206;

    /**
     * Background image URL, kept on the outer class so the sheet can load it in onCreate even when
     * it was set before the sheet existed.
     */
    private String background;
    private VoiceRoomManageBottomPopup popup;

    public VoiceRoomManagePopup(Context context) {
        super(context);
    }

    public void setBackground(String background) {
        this.background = background;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * Always stores the new URL, so a sheet created later picks it up. It reloads the image at
     * once only if the sheet is showing.
     */
    public void updateRoomBackground(String background){
        this.background = background;
        if (popup != null && popup.isShow()){
            popup.updateImage();
        }
    }

    /**
     * Blank names are dropped here and again in the inner method, which leaves the previous text
     * in place.
     */
    public void updateRoomName(String name){
        if (popup != null && popup.isShow() && StringUtils.isNotBlank(name)){
            popup.updateRoomName(name);
        }
    }

    /**
     * Only positive mode values are forwarded. A mode of 0 or below leaves the displayed mode
     * unchanged.
     */
    public void updateRoomMode(int roomMode){
        if (popup != null && popup.isShow() && roomMode>0){
            popup.updateRoomMode(roomMode);
        }
    }

    public void updateAdminCount(int count){
        if (popup != null && popup.isShow()){
            popup.updateAdminCount(count);
        }
    }

    /**
     * The first call creates the sheet and attaches it through an XPopup builder, with the
     * keyboard not pushing it up and a white navigation bar. Later calls reuse that same instance.
     */
    public void show(){
        if (popup == null){
            popup = new VoiceRoomManageBottomPopup(context);
            new XPopup.Builder(context)
                    .moveUpToKeyboard(false)
                    .hasNavigationBar(true)
                    .navigationBarColor(0xFFFFFFFF)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class VoiceRoomManageBottomPopup extends BottomPopupView{

        private ImageView ivImage;
        private SettingItemView roomNameItemView;
        private SettingItemView roomModeItemView;
        private SettingItemView roomAdminItemView;

        /**
         * Maps each setting row id to its action code. An id without a case still reaches click
         * tracking but reports nothing.
         */
        private View.OnClickListener clickListener = view -> {
            switch (view.getId()){
                case R.id.itemRoomName:
                    onAction(TAG_ROOM_NAME);
                    break;
                case R.id.itemRoomMode:
                    onAction(TAG_ROOM_MODE);
                    break;
                case R.id.itemRoomAdmin:
                    onAction(TAG_ROOM_ADMIN);
                    break;
                case R.id.itemRoomDisableChatList:
                    onAction(TAG_ROOM_DISABLE_CHAT_LIST);
                    break;
                case R.id.itemRoomDisableEnterList:
                    onAction(TAG_ROOM_DISABLE_ENTER_LIST);
                    break;
                case R.id.itemRoomDecoration:
                    onAction(TAG_ROOM_DECORATION);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        };

        public VoiceRoomManageBottomPopup(Context context) {
            super(context);
        }


        @Override
        protected void onCreate() {
            super.onCreate();
            ivImage = findViewById(R.id.ivCurrentBackground);
            ivImage.setOnClickListener(view -> onAction(TAG_ROOM_BACKGROUND));
            // A blank URL skips loading and leaves whatever the layout shows.
            if (StringUtils.isNotBlank(background)){
                GlideUtil.load(background,R.mipmap.cover_default,ivImage);
            }
            roomNameItemView = findViewById(R.id.itemRoomName);
            roomNameItemView.setValueText(VoiceRoomCenter.getRoomName());
            roomNameItemView.setOnClickListener(clickListener);

            roomModeItemView = findViewById(R.id.itemRoomMode);
            roomModeItemView.setValueText(VoiceRoomCenter.getRoomTypeName());
            roomModeItemView.setOnClickListener(clickListener);

            roomAdminItemView = findViewById(R.id.itemRoomAdmin);
            roomAdminItemView.setOnClickListener(clickListener);
            boolean isAdmin = VoiceRoomCenter.isMeAdmin();
            // The admin row is hidden when isMeAdmin() returns true and shown otherwise.
            roomAdminItemView.setVisibility(isAdmin ? View.GONE : View.VISIBLE);

            findViewById(R.id.itemRoomDisableChatList).setOnClickListener(clickListener);
            findViewById(R.id.itemRoomDisableEnterList).setOnClickListener(clickListener);

            boolean isSudGame = VoiceRoomCenter.isSudGameRoom();
            SettingItemView itemSettingGameTheme = findViewById(R.id.itemRoomDecoration);
            // The decoration row is hidden if either the admin check or isSudGameRoom() is true.
            // It is shown only when both are false.
            itemSettingGameTheme.setVisibility(isAdmin || isSudGame ? View.GONE : View.VISIBLE);
            itemSettingGameTheme.setOnClickListener(clickListener);
        }

        /**
         * Reads the outer background field. Glide shows cover_default as a placeholder, and a
         * blank URL keeps the current image.
         */
        public void updateImage(){
            if (StringUtils.isNotBlank(background)){
                GlideUtil.load(background,R.mipmap.cover_default,ivImage);
            }
        }

        public void updateRoomName(String name){
            if (StringUtils.isNotBlank(name) && roomNameItemView != null){
                roomNameItemView.setValueText(name);
            }
        }

        /**
         * Converts the numeric mode to its display name through VoiceRoomCenter. The null check
         * covers calls made before onCreate has bound the view.
         */
        public void updateRoomMode(int roomMode){
            if (roomModeItemView != null){
                roomModeItemView.setValueText(VoiceRoomCenter.getRoomTypeName(roomMode));
            }
        }

        public void updateAdminCount(int count){
            if (roomAdminItemView != null){
                // Negative counts are clamped, so -3 shows as 0人 and 5 shows as 5人.
                if (count < 0) count = 0;
                roomAdminItemView.setValueText(String.format("%s人",count));
            }
        }

        /**
         * Single exit point for every action in the sheet. Nothing is reported when no listener is
         * set.
         */
        private void onAction(int action){
            if (viewClickListener != null){
                viewClickListener.onViewClick(action);
            }
        }

        @Override
        protected void onDismiss() {
            // Dismissal goes through the same listener as the row actions, after the base class
            // has finished its own dismiss work.
            super.onDismiss();
            // 9526 signals that the popup was dismissed
            onAction(TAG_DISMISS);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_voice_room_manage;
        }
    }


}
