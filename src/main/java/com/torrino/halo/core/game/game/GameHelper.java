/*
 * Gathers room lookups for five room kinds behind one set of static methods. Each method
 * dispatches either on an int room type (10 to GameData, 11 to SoupData, 12 to VoiceRoomCenter, 13
 * to LiveRoomCenter, 14 to NoDmDataCenter) or on a boolean that picks SoupData over GameData. Room
 * ids are classified by case-insensitive prefixes, and the "current room" helpers probe each
 * store's in-room flag in a fixed order to produce one answer. The class keeps no state of its
 * own, so every result reflects what those stores hold at the moment of the call.
 */
package com.torrino.halo.core.game.game;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.event.TokenForChannel;
import com.torrino.halo.core.game.soup.SoupData;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.ui.activity.account.UserRealDialogActivity;
import com.torrino.halo.ui.activity.game.GameActivity;
import com.torrino.halo.ui.activity.gamein.bean.PiaGameInfo;
import com.torrino.halo.ui.activity.nodm.activity.NoDmGameActivity;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.ui.activity.soup.SoupActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveRoomActivity;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.activity.voice_room.activity.BaseVoiceRoomActivity;
import com.torrino.halo.ui.activity.voice_room.activity.ChatVoiceRoomActivity;
import com.torrino.halo.ui.activity.voice_room.activity.KtvVoiceRoomActivity;
import com.torrino.halo.ui.activity.voice_room.activity.PiaVoiceRoomActivity;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.utils.ActivityUtil;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 多模式集成逻辑
 */
public class GameHelper {
    /**
     * Orders members by seat location ascending and puts null entries after every non-null one;
     * e.g. locations 3 and 1 give 3 - 1 = 2, so the location-3 member sorts after the location-1
     * member.
     */
    public static Comparator<GameProfileBean> gameMemberComparator = new Comparator<GameProfileBean>() {
        @Override
        public int compare(GameProfileBean o1, GameProfileBean o2) {
            // Two nulls compare equal; a null first argument returns 1 so it sorts later.
            if (o1 == null) {
                return o2 == null ? 0 : 1;
            } else if (o2 == null) {
                return -1;
            }
            return o1.getLocation() - o2.getLocation();
        }
    };

    /**
     * Falls through GameData, SoupData, voice room and live room, taking the first non-blank id;
     * NoDmDataCenter is not consulted here, and if all are blank the live room's value is returned
     * as it is.
     */
    public static String getRoomId() {
        String roomId = GameData.getInstance().getRoomId();
        if (StringUtils.isBlank(roomId)) {
            roomId = SoupData.getInstance().getRoomId();
        }
        if (StringUtils.isBlank(roomId)) {
            roomId = VoiceRoomCenter.getRoomId();
        }
        if (StringUtils.isBlank(roomId)) {
            roomId = LiveRoomCenter.getRoomId();
        }
        return roomId;
    }

    /**
     * Unknown types return an empty string rather than null.
     */
    public static String getRoomId(int roomType) {
        switch (roomType) {
            case 10:
                return GameData.getInstance().getRoomId();
            case 11:
                return SoupData.getInstance().getRoomId();
            case 12:
                return VoiceRoomCenter.getRoomId();
            case 13:
                return LiveRoomCenter.getRoomId();
            case 14:
                return NoDmDataCenter.getInstance().getRoomId();
            default:
                return "";
        }
    }

    /**
     * With no stored config this returns a fresh default of 5 dice that is not public; the default
     * is not stored back, so each such call builds a new object.
     */
    public static GameRoomInfoBean.DiceConfig getDiceCupConfig(boolean isSoup) {
        GameRoomInfoBean.DiceConfig config;
        if (isSoup) {
            config = SoupData.getInstance().getDiceConfig();
        } else {
            config = GameData.getInstance().getDiceConfig();
        }
        if (config == null) {
            config = new GameRoomInfoBean.DiceConfig();
            config.diceNum = 5;
            config.isPublic = false;
        }
        return config;
    }

    /**
     * Reads the same store as getDiceCupConfig and treats a missing config as not public, matching
     * that default.
     */
    public static boolean isDiceCupMessagePublic(boolean isSoup) {
        GameRoomInfoBean.DiceConfig config;
        if (isSoup) {
            config = SoupData.getInstance().getDiceConfig();
        } else {
            config = GameData.getInstance().getDiceConfig();
        }
        return config == null ? false : config.isPublic;
    }

    /**
     * Covers only the GameData and SoupData stores; room types 12 to 14 are handled by
     * getMembers(int).
     */
    public static List<GameProfileBean> getMembers(boolean isSoup) {
        if (isSoup) {
            return SoupData.getInstance().getSoupMembers(false);
        } else {
            return GameData.getInstance().getMembers();
        }
    }

    public static int getPpl(boolean isSoup) {
        if (isSoup) {
            return SoupData.getInstance().getPpl();
        } else {
            return GameData.getInstance().getPpl();
        }
    }

    /**
     * Maps true to 11 and false to 10 so it shares the int overload's codes.
     */
    public static GameProfileBean getMyself(boolean isSoup) {
        return getMyself(isSoup ? 11 : 10);
    }

    /**
     * Type 14 falls to the default branch and yields null here, unlike findUser.
     */
    public static GameProfileBean getMyself(int roomType) {
        switch (roomType) {
            case 10:
                return GameData.getInstance().getMyselfInfo();
            case 11:
                return SoupData.getInstance().getMyself();
            case 12:
                return VoiceRoomCenter.getMyselfInfo();
            case 13:
                return LiveRoomCenter.getMyselfInfo();
            default:
                return null;
        }
    }

    public static PiaGameInfo getPiaGameInfo(boolean isSoup) {
        if (isSoup) {
            return SoupData.getInstance().getPiaGameInfo();
        } else {
            return GameData.getInstance().getPiaGameInfo();
        }
    }

    /**
     * Any type other than 10, 11 or 12, including 14 and 0, reads the live room's lock list.
     */
    private static Integer[] getSeatLockIds(int roomType) {
        if (roomType == 11) {
            return SoupData.getInstance().getLockUserIds();
        } else if (roomType == 10) {
            return GameData.getInstance().getLockUserIds();
        } else if (roomType == 12) {
            return VoiceRoomCenter.getLockUserIds();
        } else {
            return LiveRoomCenter.getLockUserIds();
        }
    }

    public static boolean isSeatLocked(boolean isSoup, int seatId) {
        return isSeatLocked(isSoup ? 11 : 10, seatId);
    }

    /**
     * A null or empty lock array means no seat is locked. Otherwise the array is scanned linearly,
     * skipping null entries and comparing each id numerically against seatId; e.g. locks [2, null,
     * 5] with seatId 5 give true.
     */
    public static boolean isSeatLocked(int roomType, int seatId) {
        Integer[] lockIds = getSeatLockIds(roomType);
        if (lockIds == null || lockIds.length < 1) {
            return false;
        }
        for (Integer id : lockIds) {
            if (id == null || id != seatId) {
                continue;
            }
            return true;
        }
        return false;
    }


    /**
     * 获取多类型字段的名称和头像
     *
     * @return 0 name，1 avatar
     */
    public static String[] getUserNameAndAvatar(RtmGameMessage message) {
        // The role, when present, wins over the profile for both name and avatar. E.g. role "R"
        // played by another user named "P" shows "R(P)", while your own message shows "R(我)". With
        // neither role nor profile, the name is "" and the avatar null.
        GameProfileBean profile = message.getUser();
        GameConfigBean.GameCharacter character = message.getRole();

        String name;
        String avatar;
        boolean myself = UserCenter.getInstance().isMyself(message.getUserId());

        if (character != null) {
            name = character.name;
            avatar = character.getAvatar(message.isNoDm());
            // The suffix is added only for other users whose profile name is not blank, and a DM
            // gets "(DM)" instead of their name.
            if (!myself && profile != null && StringUtils.isNotBlank(profile.getName())) {
                if (profile.isDm()) {
                    name = String.format("%s(%s)", name, "DM");
                } else {
                    name = String.format("%s(%s)", name, profile.getName());
                }
            }
        } else if (profile != null) {
            name = profile.getName();
            avatar = profile.getAvatar();
            // Only other users are tagged "(DM)" here; the sender's own messages get the "(我)"
            // suffix instead.
            if (!myself && profile != null && profile.isDm()) {
                name = String.format("%s(%s)", name, "DM");
            }
        } else {
            name = "";
            avatar = null;
        }

        // Applied after every branch, so your own messages always end with "(我)", even when the
        // name came from a role or was empty.
        if (myself) {
            name = name + "(我)";
        }
        return new String[]{name, avatar};
    }

    /**
     * Pro needs a positive level and an expiry later than now, with now converted from
     * milliseconds to seconds; e.g. expiry 1000 against now 999 gives 1 > 0, so pro, while an
     * expiry equal to now counts as expired.
     */
    public static boolean isPro(RtmGameMessage message) {
        boolean pro = false;
        if (message != null && message.getUser() != null) {
            GameProfileBean userInfo = message.getUser();
            int proLvl = userInfo.getProLvl();
            long proExpireTime = userInfo.getProExpireTime();
            if (proLvl > 0 && (proExpireTime - new Date().getTime() / 1000 > 0)) {
                pro = true;
            }
        }
        return pro;
    }

    /**
     * Type 10 takes its channel from getChannel, while the other types use the room id as the
     * channel. Any type outside 10 to 12 uses the live room's values.
     */
    public static TokenForChannel buildToken(int roomType) {
        String channel;
        String rtcToken;

        if (roomType == 11) {
            channel = SoupData.getInstance().getRoomId();
            rtcToken = SoupData.getInstance().getRtcToken();
        } else if (roomType == 10) {
            channel = GameData.getInstance().getChannel();
            rtcToken = GameData.getInstance().getRtcToken();
        } else if (roomType == 12) {
            channel = VoiceRoomCenter.getRoomId();
            rtcToken = VoiceRoomCenter.getRtcToken();
        } else {
            channel = LiveRoomCenter.getRoomId();
            rtcToken = LiveRoomCenter.getRtcToken();
        }
        TokenForChannel target = new TokenForChannel();
        target.setToken(rtcToken);
        target.setChannel(channel);
        return target;
    }

    /**
     * Type 13 is checked first and uses the gift member list. Types outside 12 to 14 go to the
     * boolean overload, so anything but 11, including 0, reads GameData.
     */
    public static List<GameProfileBean> getMembers(int roomType) {
        final List<GameProfileBean> result;
        if (roomType == 13) {
            // 按类型判断时，直播更靠前
            result = LiveRoomCenter.getMembersForGift();
        } else if (roomType == 12) {
            result = VoiceRoomCenter.getMembers();
        } else if (roomType == 14) {
            result = NoDmDataCenter.getInstance().getMembers();
        } else {
            result = getMembers(roomType == 11);
        }
        return result;
    }

    /**
     * The checks run in order: blank room, the real-name popup (only when showTip is set), child
     * authentication, then the live conflict. Each failing check shows its own dialog or toast
     * before returning false, and the child check runs even when showTip is false.
     */
    public static boolean isCanJoin(FragmentActivity activity, String room, boolean showTip) {
        if (StringUtils.isBlank(room)) {
            return false;
        }
        if (showTip && UserCenter.getInstance().isNeedShowUserRealAuthPopup()) {
            UserRealDialogActivity.show(activity);
            return false;
        }
        if (UserCenter.getInstance().isChildAuthUser()) {
            AppComponent.showAuthUserGameDialog(activity);
            return false;
        }

        // Your own live is detected when the live room id ends with your user id; e.g. live id
        // "anchor42", user "42" and a target of "voice7" give a toast and false, while rejoining
        // "anchor42" itself is allowed.
        String host = LiveRoomCenter.getRoomId();
        boolean isMyLive = StringUtils.endsWith(host, UserCenter.getInstance().getUserId());
        if (isMyLive && !StringUtils.equals(host, room)) {
            ToastUtil.showToast("您还在直播中，请专心直播哦~");
            return false;
        }

        return true;
    }

    /**
     * The prefix tests ignore case, and StringUtils returns false for a null id.
     */
    public static boolean isSoupRoom(String roomId) {
        return StringUtils.startsWithIgnoreCase(roomId, "soup");
    }

    public static boolean isVoiceRoom(String roomId) {
        return StringUtils.startsWithIgnoreCase(roomId, "voice");
    }

    public static boolean isLiveRoom(String roomId) {
        return StringUtils.startsWithIgnoreCase(roomId, "anchor");
    }

    public static boolean isNoDmRoom(String roomId) {
        return StringUtils.startsWithIgnoreCase(roomId, "noDm");
    }

    /**
     * Any non-blank id with none of the four known prefixes counts as a game room.
     */
    public static boolean isGameRoom(String roomId) {
        if (StringUtils.isBlank(roomId)) {
            return false;
        }

        return !isSoupRoom(roomId) && !isVoiceRoom(roomId) && !isLiveRoom(roomId) && !isNoDmRoom(roomId);
    }

    /**
     * The live room counts only while isLiving is true; the other stores use their in-game flags.
     */
    public static boolean isInRoom() {
        if (GameData.getInstance().isInGaming()) {
            return true;
        }
        if (SoupData.getInstance().isInGaming()) {
            return true;
        }
        if (VoiceRoomCenter.isInGaming()) {
            return true;
        }
        if (NoDmDataCenter.getInstance().isInGaming()) {
            return true;
        }
        if (LiveRoomCenter.isLiving()) {
            return true;
        }
        return false;
    }

    /**
     * Both conditions must hold: some store reports being in a room, and ActivityUtil reports one
     * of the listed room activity classes.
     */
    public static boolean isSomeRoomOpened() {
        if (!isInRoom()) {
            return false;
        }
        List<Class<?>> roomActivity = Arrays.asList(
                GameActivity.class,
                SoupActivity.class,
                NoDmGameActivity.class,
                LiveRoomActivity.class,
                BaseVoiceRoomActivity.class,
                ChatVoiceRoomActivity.class,
                KtvVoiceRoomActivity.class,
                PiaVoiceRoomActivity.class
        );
        return ActivityUtil.getInstance().isContainsSomeActivity(roomActivity);
    }

    /**
     * Precedence is GameData, SoupData, NoDm, then voice. Otherwise it falls back to the live room
     * id without checking isLiving, so it can return that id even when no room is active.
     */
    public static String getCurrentRoomId() {
        String roomId;
        if (GameData.getInstance().isInGaming()) {
            roomId = GameData.getInstance().getRoomId();
        } else if (SoupData.getInstance().isInGaming()) {
            roomId = SoupData.getInstance().getRoomId();
        } else if (NoDmDataCenter.getInstance().isInGaming()) {
            roomId = NoDmDataCenter.getInstance().getRoomId();
        } else if (VoiceRoomCenter.isInGaming()) {
            roomId = VoiceRoomCenter.getRoomId();
        } else {
            roomId = LiveRoomCenter.getRoomId();
        }
        return roomId;
    }

    /**
     * Probes live before NoDm, an order that differs from getCurrentRoomId, and returns 0 when no
     * store is active.
     */
    public static int getCurrentRoomType() {
        if (GameData.getInstance().isInGaming()) {
            return 10;
        }
        if (SoupData.getInstance().isInGaming()) {
            return 11;
        }
        if (VoiceRoomCenter.isInGaming()) {
            return 12;
        }
        if (LiveRoomCenter.isLiving()) {
            return 13;
        }
        if (NoDmDataCenter.getInstance().isInGaming()) {
            return 14;
        }
        return 0;
    }

    /**
     * 判断房间是否有进入游戏数据
     */
    public static boolean hasLocalData(String room) {
        // Game rooms are judged by GameData's rtmToken field and the others by their RTC tokens. A
        // blank or null room matches no branch and yields false.
        if (isGameRoom(room)) {
            return StringUtils.isNotBlank(GameData.getInstance().rtmToken);
        }

        if (isSoupRoom(room)) {
            return StringUtils.isNotBlank(SoupData.getInstance().getCurrentRtcToken());
        }

        if (isVoiceRoom(room)) {
            return StringUtils.isNotBlank(VoiceRoomCenter.getRtcToken());
        }

        if (isLiveRoom(room)) {
            return StringUtils.isNotBlank(LiveRoomCenter.getRtcToken());
        }

        if (isNoDmRoom(room)) {
            return StringUtils.isNotBlank(NoDmDataCenter.getInstance().getRtcToken());
        }
        return false;
    }

    /**
     * NoDmDataCenter is returned as a GameData here, so callers can use one code path for both
     * kinds.
     */
    public static GameData getDataCenter(boolean isNoDm) {
        return isNoDm ? NoDmDataCenter.getInstance() : GameData.getInstance();
    }

    public static GameProfileBean findUser(String userId, int roomType) {
        switch (roomType) {
            case 10:
                return GameData.getInstance().findMember(userId);
            case 11:
                return SoupData.getInstance().findMember(userId);
            case 12:
                return VoiceRoomCenter.findMember(userId);
            case 13:
                return LiveRoomCenter.findMember(userId);
            case 14:
                return NoDmDataCenter.getInstance().findMember(userId);
            default:
                return null;
        }
    }

    /**
     * findUser runs even for an empty id; the result is null when the id is empty or no member is
     * found.
     */
    public static String findUserName(String userId, int roomType) {
        GameProfileBean member = findUser(userId, roomType);
        return StringUtils.isEmpty(userId) || member == null ? null : member.getName();
    }

    /**
     * Unknown types get the generic "房间" label.
     */
    public static String getRoomTypeName(int roomType) {
        switch (roomType) {
            case 10:
               return "剧本杀";
            case 11:
                return "电台";
            case 12:
                return "语音房";
            case 13:
                return "直播间";
            case 14:
                return "情感剧场";
            default:
                return "房间";
        }
    }
}
