/*
 * Keeps the state of the voice room the user is in as static fields, so any screen can read it.
 * Room and user data arrive through setRoomInfo and setUserInfo. Most queries here (room type,
 * seat locks, owner and admin checks, seat count) derive their answers from those two objects and
 * roomId, and return defaults such as 0, -1, false, "" or null when these are not set. It also
 * holds the tokens for the RTC and RTM services, a lazily created BgmCenter and the current KTV
 * song. clean resets the session state when leaving a room.
 */
package com.torrino.halo.ui.activity.voice_room.core;

import com.torrino.halo.R;
import com.torrino.halo.bean.CheckChooseItem;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.common.Constants;
import com.torrino.halo.core.game.manager.VoiceEffectManager;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtm.RtmMessagePool;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.ui.activity.voice_room.bean.KtvSetItemBean;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomInfo;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomUserInfo;
import com.torrino.halo.utils.SPUtils;

import im.zego.zegoexpress.constants.ZegoCopyrightedMusicVendorID;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class VoiceRoomCenter {

    /**
     * Room type codes. getRoomType reports 0 when no room info is set, and 0 matches none of them.
     */
    public static final int TYPE_CHAT = 1;  // 闲聊
    public static final int TYPE_HI = 2;    // Pia戏
    public static final int TYPE_KTV = 3;   // KTV

    public static final int TYPE_WOLF = 4;  // 狼人杀
    public static final int TYPE_UNDER_COVER = 5;  // 谁是卧底
    public static final int TYPE_FLIGHT_CHESS = 6;  // 飞行棋

    // KTV相关
    public static ZegoCopyrightedMusicVendorID KTV_VENDOR = ZegoCopyrightedMusicVendorID.ZEGO_COPYRIGHTED_MUSIC_VENDOR2;

    /**
     * Cleared by clean.
     */
    public static VoiceEffectManager effectManager;

    private static String roomId;
    private static String rtmToken;
    private static String rtcToken;
    private static String zegoToken;
    /**
     * Chooses which token getRtcToken returns; set together with the Zego token and not reset by
     * clean.
     */
    private static boolean isUseAgora;// 是否使用声网作为RTC
    private static GameProfileBean myselfInfo;
    private static VoiceRoomUserInfo userInfo;
    private static VoiceRoomInfo roomInfo;

    /**
     * Created on the first getBgmCenter call and dropped by clean, so the next room starts with a
     * fresh instance.
     */
    private static BgmCenter bgmCenter;

    // 当前播放的音乐信息
    private static KtvSetItemBean currentSong;
    /**
     * Set by storeKtvData and cleared by cleanKtv, together with songCount.
     */
    private static String currentResourceId;
    private static int songCount;

    /**
     * 指定声音房IP和端口
     */
    public static void setVoiceRoomHost(String host, String port, String portVr) {
        // Nothing is stored unless host and port are non-blank, while portVr is written even when
        // blank. The values go to Constants for the running process and to SPUtils storage.
        if (StringUtils.isNotBlank(host) && StringUtils.isNotBlank(port)) {
            Constants.VOICE_ROOM_HOST = host;
            Constants.VOICE_ROOM_PORT = port;
            Constants.VOICE_ROOM_PORT_VR = portVr;
            // 这里存储相关数据
            SPUtils.put("key_voice_room_host", host);
            SPUtils.put("key_voice_room_port", port);
            SPUtils.put("key_voice_room_port_vr", portVr);
        }
    }


    /**
     * Returns the first member whose location equals seatLocation, or null; it searches the
     * userInfo argument, not the stored one.
     */
    public static GameProfileBean findSeatUser(int seatLocation, VoiceRoomUserInfo userInfo) {
        List<GameProfileBean> memberList = userInfo == null ? null : userInfo.getMembers();
        if (memberList != null && memberList.size() > 0) {
            for (GameProfileBean info : memberList) {
                if (info.getLocation() == seatLocation) {
                    return info;
                }
            }
        }
        return null;
    }

    public static List<CheckChooseItem> buildVoiceRoomTypes() {
        // Builds a new list on each call, pairing each type code with its icon in order 1 to 6.
        List<CheckChooseItem> list = new ArrayList<>();
        list.add(new CheckChooseItem(TYPE_CHAT, R.mipmap.voice_room_type_chat));
        list.add(new CheckChooseItem(TYPE_HI, R.mipmap.voice_room_type_hi));
        list.add(new CheckChooseItem(TYPE_KTV, R.mipmap.voice_room_type_ktv));
        list.add(new CheckChooseItem(TYPE_WOLF, R.mipmap.voice_room_type_wolf));
        list.add(new CheckChooseItem(TYPE_UNDER_COVER, R.mipmap.voice_room_type_undercover));
        list.add(new CheckChooseItem(TYPE_FLIGHT_CHESS, R.mipmap.voice_room_type_flight_chess));
        return list;
    }

    public static String getRoomTypeName(int roomType) {
        switch (roomType) {
            case VoiceRoomCenter.TYPE_CHAT:
                return "扩列闲聊";
            case VoiceRoomCenter.TYPE_HI:
                return "Pia戏";
            case VoiceRoomCenter.TYPE_KTV:
                return "一起K歌";
            case VoiceRoomCenter.TYPE_WOLF:
                return "狼人杀";
            case VoiceRoomCenter.TYPE_UNDER_COVER:
                return "谁是卧底";
            case VoiceRoomCenter.TYPE_FLIGHT_CHESS:
                return "飞行棋";
            default:
                // Unknown codes, including 0, get a single space rather than an empty string.
                return " ";
        }
    }

    public static void storeKtvData(KtvSetItemBean song, String resourceId, int updateSize) {
        currentSong = song;
        currentResourceId = resourceId;
        songCount = updateSize;
    }

    public static String getRoomId() {
        return roomId;
    }

    public static void setRoomId(String roomId) {
        VoiceRoomCenter.roomId = roomId;
    }

    public static String getRtmToken() {
        return rtmToken;
    }

    public static void setRtmToken(String rtmToken) {
        VoiceRoomCenter.rtmToken = rtmToken;
    }

    /**
     * Stores the Zego token and the flag. getRtcToken returns rtcToken when the flag is true and
     * the Zego token otherwise, so setRtcToken alone has no effect while the flag is false.
     */
    public static void setZegoToken(String token, boolean useAgora) {
        VoiceRoomCenter.zegoToken = token;
        isUseAgora = useAgora;
    }

    public static String getRtcToken() {
        return isUseAgora ? rtcToken : zegoToken;
    }

    public static void setRtcToken(String rtcToken) {
        VoiceRoomCenter.rtcToken = rtcToken;
    }

    public static GameProfileBean getMyselfInfo() {
        return myselfInfo;
    }

    /**
     * 我的座位位置，不在座位上为-1
     */
    public static int getMyLocation() {
        GameProfileBean profile = getMyselfInfo();
        // Returns -1 also when the own profile is missing.
        return profile == null ? -1 : profile.getLocation();
    }

    public static boolean isMeAdminOrOwner() {
        return isMeAdmin() || isMyRoomOwner();
    }

    public static boolean isMeAdmin() {
        GameProfileBean profile = getMyselfInfo();
        return profile == null ? false : profile.isRoomAdmin();
    }

    public static void setUserInfo(VoiceRoomUserInfo userInfo) {
        VoiceRoomCenter.userInfo = userInfo;
        // myselfInfo is derived here, so getMyLocation and isMeAdmin follow the latest user info.
        VoiceRoomCenter.myselfInfo = userInfo == null ? null : userInfo.getMyInfo();
    }

    public static boolean isUseAgora() {
        return isUseAgora;
    }

    public static void setRoomInfo(VoiceRoomInfo roomInfo) {
        VoiceRoomCenter.roomInfo = roomInfo;
    }

    public static Integer[] getLockUserIds() {
        return VoiceRoomCenter.roomInfo != null ? VoiceRoomCenter.roomInfo.getLockPositions() : null;
    }

    /**
     * Scans the lock positions from room info; null entries are skipped before unboxing.
     */
    public static boolean isSeatLocked(int location) {
        Integer[] lockIds = getLockUserIds();
        if (lockIds != null && lockIds.length > 0) {
            for (Integer id : lockIds) {
                if (id != null && id == location) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getRoomName() {
        return VoiceRoomCenter.roomInfo == null ? "" : VoiceRoomCenter.roomInfo.getName();
    }

    public static String getRoomImage() {
        return VoiceRoomCenter.roomInfo == null ? "" : VoiceRoomCenter.roomInfo.getBackgroundImage();
    }

    /**
     * Returns the same background image as getRoomImage.
     */
    public static String getRoomBackImage() {
        return VoiceRoomCenter.roomInfo == null ? "" : VoiceRoomCenter.roomInfo.getBackgroundImage();
    }

    public static int getRoomType() {
        return VoiceRoomCenter.roomInfo == null ? 0 : VoiceRoomCenter.roomInfo.getRoomType();
    }

    public static VoiceRoomInfo getRoomInfo() {
        return VoiceRoomCenter.roomInfo;
    }

    public static List<GameProfileBean> getMembers() {
        return userInfo == null ? null : userInfo.getMembers();
    }

    public static boolean isChatRoom() {
        return getRoomType() == VoiceRoomCenter.TYPE_CHAT;
    }

    public static boolean isPiaRoom() {
        return getRoomType() == VoiceRoomCenter.TYPE_HI;
    }

    public static boolean isKtvRoom() {
        return getRoomType() == VoiceRoomCenter.TYPE_KTV;
    }

    public static boolean isSudGameRoom() {
        // True for every type above KTV: wolf, undercover, flight chess and any higher code.
        return getRoomType() > VoiceRoomCenter.TYPE_KTV;
    }

    /**
     * Returns null, not an empty list, when there are no members.
     */
    public static List<String> getMemberAvatars() {
        List<GameProfileBean> list = getMembers();
        if (list != null && list.size() > 0) {
            List<String> images = new ArrayList<>();
            for (GameProfileBean info : list) {
                images.add(info.getAvatar());
            }
            return images;
        }
        return null;
    }

    public static GameProfileBean findMember(String userId) {
        List<GameProfileBean> list = getMembers();
        if (list != null && list.size() > 0) {
            for (GameProfileBean info : list) {
                // StringUtils.equals lets a null userId match only a member whose id is also null.
                if (StringUtils.equals(userId, info.getUserId())) {
                    return info;
                }
            }
        }
        return null;
    }

    public static BgmCenter getBgmCenter() {
        if (bgmCenter == null) {
            bgmCenter = new BgmCenter();
        }
        return bgmCenter;
    }

    public static void setBgmCenter(BgmCenter bgmCenter) {
        VoiceRoomCenter.bgmCenter = bgmCenter;
    }


    public static boolean isMyRoomOwner() {
        // Ownership is inferred from roomId ending with "_" plus the user id, e.g. roomId "r_42"
        // matches user "42" but not user "2".
        return StringUtils.isNotBlank(roomId) && StringUtils.endsWith(roomId, "_" + UserCenter.getInstance().getUserId());
    }

    public static boolean isUserRoomOwner(String userId) {
        // Same suffix rule as isMyRoomOwner, for any user id.
        return StringUtils.isNotBlank(roomId) && StringUtils.endsWith(roomId, "_" + userId);
    }

    public static String getRoomTypeName() {
        return getRoomTypeName(getRoomType());
    }

    /**
     * 是否是麦上锁模式
     */
    public static boolean isSeatLockModeEnabled() {
        VoiceRoomInfo roomInfo = getRoomInfo();
        return roomInfo == null ? false : roomInfo.isSeatLockModeEnabled();
    }

    /**
     * 是否是房间计分模式
     */
    public static boolean isRoomScoreModeEnabled() {
        VoiceRoomInfo roomInfo = getRoomInfo();
        return roomInfo == null ? false : roomInfo.isRoomScoreModeEnabled();
    }

    public static boolean hasPassword() {
        VoiceRoomInfo roomInfo = getRoomInfo();
        return roomInfo == null ? false : roomInfo.hasPassword();
    }

    /**
     * 根据不同类型获取到座位数
     */
    public static int getRoomSeatCount() {
        // Gives 9 seats for chat, 10 for Pia and 8 for every other type, including 0 when no room
        // info is set.
        int roomType = getRoomType();
        switch (roomType) {
            case VoiceRoomCenter.TYPE_CHAT:
                return 9;
            case VoiceRoomCenter.TYPE_HI:
                return 10;
        }
        return 8;
    }

    public static KtvSetItemBean getCurrentSong() {
        return currentSong;
    }

    public static String getCurrentResourceId() {
        return currentResourceId;
    }

    public static int getSongCount() {
        return songCount;
    }

    public static boolean isInGaming() {
        // Only checks that a room id is set.
        return StringUtils.isNotBlank(roomId);
    }

    /**
     * Set from outside through setSudGamePlaying; clean does not reset it.
     */
    private static boolean isSudGamePlaying = false;

    public static void setSudGamePlaying(boolean sudGamePlaying) {
        isSudGamePlaying = sudGamePlaying;
    }

    public static boolean isIsSudGamePlaying() {
        return isSudGamePlaying;
    }

    public static long getPlayingGameId() {
        // The game id comes from room info and is 0 when none is set.
        return getRoomInfo() == null ? 0L : getRoomInfo().getGameId();
    }

    public static boolean isPlayingSudGame() {
        return getPlayingGameId() > 0L;
    }

    public static boolean isInSudGameAndOnSeat() {
        return getPlayingGameId() > 0L && isSudGamePlaying;
    }

    public static boolean isARoleSudGame() {
        int type = getRoomType();
        // Only wolf and undercover count here; flight chess does not.
        return type == VoiceRoomCenter.TYPE_WOLF || type == VoiceRoomCenter.TYPE_UNDER_COVER;
    }

    public static boolean isFlightChessRoom() {
        return getRoomType() == VoiceRoomCenter.TYPE_FLIGHT_CHESS;
    }

    public static void cleanKtv() {
        currentSong = null;
        currentResourceId = null;
        songCount = 0;
    }

    /**
     * Resets room, tokens, profiles, effect manager, BGM and KTV state, and clears the shared
     * message pool and gift data. isUseAgora, isSudGamePlaying, KTV_VENDOR and the host constants
     * keep their values.
     */
    public static void clean() {
        roomId = null;
        rtmToken = null;
        rtcToken = null;
        zegoToken = null;
        myselfInfo = null;
        userInfo = null;
        roomInfo = null;
        effectManager = null;
        bgmCenter = null;
        RtmMessagePool.getInstance().clear();
        GiftDataCenter.getInstance().destroy();
        cleanKtv();
    }
}
