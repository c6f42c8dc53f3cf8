/*
 * Shows a four-column grid of room setting actions in a bottom sheet and forwards the tapped
 * action's id to the popup's viewClickListener. show(roomType) stores the type and creates the
 * sheet once; onCreate then picks one of three list builders based on roomType and on the user's
 * role and room kind as reported by LiveRoomCenter or VoiceRoomCenter. Ids 301–307 make up the
 * type-12 list and 201–213 the type-13 lists, so a handler can switch on the id alone. Tapping an
 * item dismisses the sheet before the id is passed on.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.RoomSettingItem;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.adapter.RoomSettingAdapter;
import com.halo.basic.adapter.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 房间设置
 */
public class RoomSettingPopup extends BasePopup {

    /**
     * Read only in onCreate to choose the list and title; 12 and 13 are the handled values, and
     * any other value leaves the grid empty and the title as laid out.
     */
    private int roomType;

    //房间管理
    public static final int TAG_ROOM_MANAGE = 301;
    //房间密码
    public static final int TAG_ROOM_PASSWORD = 302;
    //房间模式
    public static final int TAG_ROOM_MODE = 303;
    //房间排麦
    public static final int TAG_ROOM_SEAT = 304;
    //语音房计分器
    public static final int TAG_ROOM_SCORE = 305;
    //语音房装扮
    public static final int TAG_ROOM_DECORATION = 306;
    //语音房欧皇时刻
    public static final int TAG_ROOM_ACTIVITY_OUH = 307;

    //编辑直播间信息
    public static final int TAG_LIVE_EDIT = 201;
    //发布直播间公告
    public static final int TAG_LIVE_NOTICE = 202;
    //声音设置
    public static final int TAG_LIVE_VOICE = 203;
    //麦序设置
    public static final int TAG_LIVE_SEAT = 204;
    //全员禁言
    public static final int TAG_LIVE_LIMIT_CHAT = 205;
    //全员禁止入场
    public static final int TAG_LIVE_LIMIT_ENTER = 206;
    //欧皇时刻
    public static final int TAG_LIVE_ACTIVITY_OUH = 207;
    //发布直播间
    public static final int TAG_LIVE_ROOM_PUBLISH = 208;
    //粉丝团
    public static final int TAG_LIVE_FANS_GROUP = 209;
    //直播间管理
    public static final int TAG_LIVE_ADMIN = 210;
    //直播间计分器
    public static final int TAG_LIVE_SCORE = 211;
    //关掉直播间
    public static final int TAG_LIVE_END = 212;
    //Pia戏
    public static final int TAG_PIA = 213;

    public RoomSettingPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Created by the first show() and reused afterwards; unlike the seat list popup, this builder
     * does not set isDestroyOnDismiss.
     */
    private RoomSettingBottomPopup popup;

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    //显示设置弹窗
    public void show(int roomType) {
        // Stored before the null check so it is in place when onCreate reads it; the list itself
        // is built only in onCreate.
        this.roomType = roomType;
        if (popup == null) {
            popup = new RoomSettingBottomPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class RoomSettingBottomPopup extends BottomPopupView {
        public RoomSettingBottomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            TextView tvTitle = findViewById(R.id.tvRoomTitle);
            RoomSettingAdapter adapter = new RoomSettingAdapter();
            RecyclerView recyclerView = findViewById(R.id.rvList);
            // With four columns, ten items fill rows of 4, 4 and 2.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            recyclerView.setAdapter(adapter);
            //数据源
            if (roomType == 13) {
                // Only a song room owner takes its fixed list; others get the filtered live list.
                adapter.setNewData(LiveRoomCenter.isLiveSongRoom() && LiveRoomCenter.isMyRoomOwner() ? buildLiveSongItems() : buildLiveRoomItems());
                tvTitle.setText("直播设置");
            } else if (roomType == 12) {
                adapter.setNewData(buildVoiceRoomItems());
                tvTitle.setText("房间设置");
            }
            adapter.setOnItemListener(new OnItemClickListener<RoomSettingItem>() {
                @Override
                public void onItemClick(RoomSettingItem data, int position) {
                    // The item id is one of the TAG_ constants set by the builders below.
                    onAction(data.getId());
                }
            });
        }

        //唱歌直播间构建数据
        private List<RoomSettingItem> buildLiveSongItems() {
            // A fixed four items regardless of the sleep or joy flags; the score item's boolean
            // carries the current enabled state read from LiveRoomCenter.
            List<RoomSettingItem> roomSettingItems = new ArrayList<>();
            roomSettingItems.add(new RoomSettingItem(TAG_LIVE_EDIT, R.mipmap.live_edit, "编辑直播"));
            roomSettingItems.add(new RoomSettingItem(TAG_LIVE_SCORE, R.mipmap.voice_room_score, "计分器"
                    , LiveRoomCenter.isRoomScoreModeEnabled()));
            roomSettingItems.add(new RoomSettingItem(TAG_LIVE_ADMIN, R.mipmap.room_manage, "房间管理"));
            roomSettingItems.add(new RoomSettingItem(TAG_LIVE_END, R.mipmap.live_end, "关闭直播间"));
            return roomSettingItems;
        }

        //直播间构建数据
        private List<RoomSettingItem> buildLiveRoomItems() {
            // Non-owners get at most three items: the score toggle unless in a sleep room, room
            // management, and Pia only in a joy room. For example, a non-owner in a sleep room
            // that is not a joy room sees only room management.
            List<RoomSettingItem> roomSettingItems = new ArrayList<>();
            if (!LiveRoomCenter.isMyRoomOwner()) {
                if (!LiveRoomCenter.isLiveSleepRoom()) {
                    //计分器
                    roomSettingItems.add(new RoomSettingItem(TAG_LIVE_SCORE, R.mipmap.voice_room_score, "计分器"
                            , LiveRoomCenter.isRoomScoreModeEnabled()));
                }
                //非房主
                roomSettingItems.add(new RoomSettingItem(TAG_LIVE_ADMIN, R.mipmap.room_manage, "房间管理"));
                //欢乐房打开Pia戏
                if (LiveRoomCenter.isLiveJoyRoom()) {
                    //Pia戏
                    roomSettingItems.add(new RoomSettingItem(TAG_PIA, R.mipmap.live_pia, "Pia戏", LiveRoomCenter.isPiaOpened()));
                }
                return roomSettingItems;
            }

            //房主
            //编辑直播间信息
            roomSettingItems.add(new RoomSettingItem(TAG_LIVE_EDIT, R.mipmap.live_edit, "编辑直播"));
            //发布直播间公告
            roomSettingItems.add(new RoomSettingItem(TAG_LIVE_NOTICE, R.mipmap.live_notice, "房间公告"));
            //欧皇时刻
            roomSettingItems.add(new RoomSettingItem(TAG_LIVE_ACTIVITY_OUH, R.mipmap.voice_room_ouh, "欧皇时刻"));
            //发布直播间
            roomSettingItems.add(new RoomSettingItem(TAG_LIVE_ROOM_PUBLISH, R.mipmap.live_room_publish, "发布直播间"));
            //声音设置
            roomSettingItems.add(new RoomSettingItem(TAG_LIVE_VOICE, R.mipmap.live_voice_setting, "声音设置"));
            // For the owner, a sleep room drops both the seat and score toggles, and a joy room
            // drops the seat toggle but adds Pia. An owner in a joy room that is not a sleep room
            // gets edit, notice, ouh, publish, voice, score, Pia, admin, fans group and end: ten
            // items.
            if (!LiveRoomCenter.isLiveSleepRoom()) {
                //欢乐房没有连麦
                if (!LiveRoomCenter.isLiveJoyRoom()) {
                    //麦位设置
                    roomSettingItems.add(new RoomSettingItem(TAG_LIVE_SEAT, R.mipmap.live_seat_close, "连麦", LiveRoomCenter.isSeatLockModeEnabled()));
                }
                //计分器
                roomSettingItems.add(new RoomSettingItem(TAG_LIVE_SCORE, R.mipmap.voice_room_score, "计分器"
                        , LiveRoomCenter.isRoomScoreModeEnabled()));
            }
            //欢乐房打开Pia戏
            if (LiveRoomCenter.isLiveJoyRoom()) {
                //Pia戏
                roomSettingItems.add(new RoomSettingItem(TAG_PIA, R.mipmap.live_pia, "Pia戏", LiveRoomCenter.isPiaOpened()));
            }
            //管理员设置
            roomSettingItems.add(new RoomSettingItem(TAG_LIVE_ADMIN, R.mipmap.room_manage, "房间管理"));
            //粉丝团设置
            roomSettingItems.add(new RoomSettingItem(TAG_LIVE_FANS_GROUP, R.mipmap.live_fans_group, "粉丝团设置"));
            //关闭直播间
            if (LiveRoomCenter.isMyRoomOwner()) {
                roomSettingItems.add(new RoomSettingItem(TAG_LIVE_END, R.mipmap.live_end, "关闭直播间"));
            }
            return roomSettingItems;
        }

        //语音房构建数据
        private List<RoomSettingItem> buildVoiceRoomItems() {
            // The three room states are read once per build, so the toggles and the password label
            // show the state at the moment the sheet is created.
            boolean seatEnable = VoiceRoomCenter.isSeatLockModeEnabled();
            boolean scoreEnable = VoiceRoomCenter.isRoomScoreModeEnabled();
            boolean showPassword = VoiceRoomCenter.hasPassword();
            List<RoomSettingItem> roomSettingItems = new ArrayList<>();
            roomSettingItems.add(new RoomSettingItem(TAG_ROOM_MANAGE, R.mipmap.room_manage, "房间管理"));
            // The same id is used whether or not a password is set; only the label tells the user
            // which state the room is in.
            roomSettingItems.add(new RoomSettingItem(TAG_ROOM_PASSWORD, R.mipmap.room_password, showPassword ? "取消密码" : "设置密码"));
            roomSettingItems.add(new RoomSettingItem(TAG_ROOM_MODE, R.mipmap.room_mode, "房间模式"));
            roomSettingItems.add(new RoomSettingItem(TAG_ROOM_SEAT, R.mipmap.room_sit_down, "排队上麦", seatEnable));
            roomSettingItems.add(new RoomSettingItem(TAG_ROOM_SCORE, R.mipmap.voice_room_score, "计分器", scoreEnable));
            // Non-owners therefore see five items and the owner sees seven.
            if (VoiceRoomCenter.isMyRoomOwner()) {
                //只有自己房间才能设置房间装扮
                roomSettingItems.add(new RoomSettingItem(TAG_ROOM_DECORATION, R.mipmap.voice_room_decoration, "房间装扮"));
                //欧皇时刻
                roomSettingItems.add(new RoomSettingItem(TAG_ROOM_ACTIVITY_OUH, R.mipmap.voice_room_ouh, "欧皇时刻"));
            }
            return roomSettingItems;
        }

        private void onAction(int msgType) {
            // Every tap closes the sheet first; the id is forwarded only when a listener is set.
            dismiss();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(msgType);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_room_setting;
        }
    }

}
