/*
 * Keeps process-wide static state for the live room the user is currently in: room id, connection
 * tokens, room and member info, PK state and sleep-room bed data. Setters store data as it
 * arrives, and the many static queries read it back. Most getters null-check the stored object and
 * fall back to a default (empty string, 0, -1, false or null) when nothing has been set yet. The
 * room type drives seat count, the seat-lock default and whether bed occupants count as gift
 * targets. clean() resets every field and clears the message pool and gift data, so leaving one
 * room and entering another should pass through it.
 */
package com.torrino.halo.ui.activity.voice_live.core;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.ProfileSimple;
import com.torrino.halo.common.Constants;
import com.torrino.halo.core.game.manager.VoiceEffectManager;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtm.RtmMessagePool;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.ui.activity.voice_live.bean.LivePKInfo;
import com.torrino.halo.ui.activity.voice_live.bean.LiveRoomInfo;
import com.torrino.halo.ui.activity.voice_live.bean.LiveSleepBedBean;
import com.torrino.halo.ui.activity.voice_live.bean.LiveSleepInfoBean;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomUserInfo;
import com.torrino.halo.ui.activity.voice_room.core.BgmCenter;
import com.torrino.halo.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class LiveRoomCenter {
    // 直播间id
    private static String roomId;
    // token
    private static String rtmToken;
    private static String rtcToken;

    private static String zegoToken;

    /**
     * Set only by setZegoToken, and getRtcToken reads it to pick which stored token to hand out.
     */
    private static boolean isUseAgora;

    /**
     * Derived from userInfo inside setUserInfo, so it stays consistent only if user info is always
     * stored through that setter.
     */
    private static GameProfileBean myselfInfo;
    /**
     * Public and never assigned in this class; clean() nulls it along with the rest of the room
     * state.
     */
    public static VoiceEffectManager effectManager;
    private static VoiceRoomUserInfo userInfo;
    private static LiveRoomInfo roomInfo;
    // 音乐控制中心
    private static BgmCenter bgmCenter;

    /**
     * Created lazily by onRandomMatch or onInviteMatch when a match starts before any PK info has
     * been stored.
     */
    private static LivePKInfo pkInfo;
    /**
     * 普通直播间
     */
    public static final int ACTION_NORMAL = 0;
    /**
     * 直播唱歌
     */
    public static final int ACTION_SONG = 1;

    /**
     * 直播睡觉
     */
    public static final int ACTION_SLEEP = 3;
    /**
     * 娱乐直播间
     */
    public static final int ACTION_JOY = 4;
    /**
     * 当前直播间类型
     */
    private static int roomType = ACTION_NORMAL;
    /**
     * 直播睡觉信息
     */
    private static LiveSleepInfoBean sleepInfo;


    /**
     * 当前是否唱歌直播间
     */
    public static boolean isLiveSongRoom() {
        // Room types are plain ints compared with the constants; a type with no constant, such as
        // 2, answers false to all three room checks and gets the default seat count.
        return roomType == ACTION_SONG;
    }

    public static boolean isLiveSleepRoom() {
        return roomType == ACTION_SLEEP;
    }

    public static boolean isLiveJoyRoom() {
        return roomType == ACTION_JOY;
    }

    public static boolean isMeOnTheBed() {
        // Requires the sleep room type as well as sleep info, so leftover sleep info under another
        // room type never reports the user as on a bed.
        return isLiveSleepRoom() && sleepInfo != null && sleepInfo.isMeOnBed();
    }

    public static long getMeBedId() {
        return sleepInfo != null
                ? sleepInfo.getBedId()
                : 0;
    }

    public static String getBuyBedTips() {
        return sleepInfo != null
                ? sleepInfo.getTimeInfo()
                : "";
    }

    public static int getLiveRoomType() {
        return roomType;
    }

    public static GameProfileBean getMyselfInfo() {
        return myselfInfo;
    }

    public static int getMyLocation() {
        GameProfileBean bean = getMyselfInfo();
        // -1 marks a missing own profile; isMeAnchor compares with 0, so a user without a profile
        // is never treated as host.
        return bean == null ? -1 : bean.getLocation();
    }

    public static int getApplyIndex() {
        return roomInfo == null ? 0 : roomInfo.getIndex();
    }

    public static String getLiveSongCountInfo() {
        return roomInfo == null ? "" : roomInfo.getSingInfo();
    }

    public static String getCurrentLiveSongName() {
        return roomInfo == null ? "" : roomInfo.getSongName();
    }

    public static boolean isMeAdmin() {
        GameProfileBean myselfInfo = getMyselfInfo();
        return myselfInfo != null && myselfInfo.isRoomAdmin();
    }

    public static boolean isMeAdminOrOwner() {
        // Ownership comes from the room id suffix rather than roomInfo, so this can be true before
        // room info has loaded.
        return isMeAdmin() || LiveRoomCenter.isMyRoomOwner();
    }

    public static boolean isMeAnchor() {
        int myLocation = getMyLocation();
        // 0号麦位为主持
        return myLocation == 0;
    }

    // 直播间用户信息
    public static void setUserInfo(VoiceRoomUserInfo userInfo) {
        LiveRoomCenter.userInfo = userInfo;
        // Passing null clears both the user list and the cached own profile together.
        myselfInfo = userInfo == null ? null : userInfo.getMyInfo();
    }

    public static VoiceRoomUserInfo getUserInfo() {
        return userInfo;
    }

    public static void setLiveRoomHost(
            String host,
            String roomPort,
            String roomPortVr
    ) {
        // The update happens only when host and port are both non-blank; the VR port is written
        // even if blank. Values go into Constants for the running process and into SPUtils so they
        // persist.
        if (StringUtils.isNotBlank(host) && StringUtils.isNotBlank(roomPort)) {
            Constants.LIVE_ROOM_HOST = host;
            Constants.LIVE_ROOM_PORT = roomPort;
            Constants.LIVE_ROOM_PORT_VR = roomPortVr;
            SPUtils.put("key_live_room_host", host);
            SPUtils.put("key_live_room_port", roomPort);
            SPUtils.put("key_live_room_port_vr", roomPortVr);
        }
    }

    public static boolean isUseAgora() {
        return isUseAgora;
    }

    public static void setRoomInfo(LiveRoomInfo roomInfo) {
        LiveRoomCenter.roomInfo = roomInfo;
    }

    public static Integer[] getLockUserIds() {
        // Despite the method name, the array holds seat indexes, and isSeatLocked compares them
        // against seat locations.
        return roomInfo == null ? null : roomInfo.getLockPositions();
    }

    public static boolean isSeatLocked(int location) {
        Integer[] positions = getLockUserIds();
        if (positions != null && positions.length > 0) {
            for (Integer position : positions) {
                // Null entries are skipped before unboxing. Example: positions {2, null, 5} with
                // location 5 returns true; location 3 returns false.
                if (position != null && position == location) {
                    return true;
                }
            }
        }
        return false;
    }

    public static GameProfileBean findSeatUser(int position) {
        return findSeatUser(position, userInfo);
    }

    public static GameProfileBean findSeatUser(int position, VoiceRoomUserInfo userInfo) {
        // Lets callers search a user-info snapshot other than the stored one; the first member at
        // that seat wins, and null is returned when no user info is given or the seat is empty.
        List<GameProfileBean> members = userInfo == null ? null : userInfo.getMembers();
        if (members != null && members.size() > 0) {
            for (GameProfileBean member : members) {
                int location = member.getLocation();
                if (location == position)
                    return member;
            }
        }
        return null;
    }

    // 查找演唱者
    public static GameProfileBean findSinger() {
        List<GameProfileBean> members = userInfo == null ? null : userInfo.getMembers();
        if (members != null && members.size() > 0) {
            for (GameProfileBean member : members) {
                // Returns the first singer in list order, or null when none is flagged.
                if (member.isSingUser()) {
                    return member;
                }
            }
        }
        return null;
    }

    public static String getMasterUserId() {
        return roomInfo == null ? null : roomInfo.getOwnerUid();
    }

    public static String getRoomName() {
        return roomInfo == null ? "\u5b89\u5b89\u76f4\u64ad\u95f4" : roomInfo.getName();
    }

    public static String getRoomTheme() {
        return roomInfo == null ? null : roomInfo.getRoomTheme();
    }

    /**
     * 获取房间背景图
     *
     * @return 直播间背景图，没有房间信息时为空
     */
    public static String getRoomBackImage() {
        return roomInfo == null ? "" : roomInfo.getBackgroundBigImage();
    }

    public static String getRoomImage() {
        return roomInfo == null ? "" : roomInfo.getMasterAvatar();
    }

    public static LiveRoomInfo getRoomInfo() {
        return roomInfo;
    }

    public static List<GameProfileBean> getMembers() {
        return userInfo == null ? null : userInfo.getMembers();
    }

    /**
     * @return 用户，睡觉房要比普通房间多出一些用户
     */
    public static List<GameProfileBean> getMembersForGift() {
        List<GameProfileBean> members = userInfo == null ? null : userInfo.getMembers();
        // Outside sleep rooms, or without bed data, the stored list object itself is returned and
        // may be null; otherwise a new list is built.
        if (!isLiveSleepRoom() || sleepInfo == null || sleepInfo.getBedList() == null) {
            return members;
        }
        List<GameProfileBean> beans = new ArrayList<>();
        if (members != null && members.size() > 0) {
            beans.addAll(members);
        }
        String masterUserId = getMasterUserId();
        // Bed occupants become minimal profiles holding only id and avatar; the room owner and
        // blank ids are left out. Occupants are not checked against seated members, so a user both
        // seated and on a bed is added twice.
        for (LiveSleepBedBean bed : sleepInfo.getBedList()) {
            List<ProfileSimple> users = bed.getUsers();
            if (users != null && users.size() > 0) {
                for (ProfileSimple simple : users) {
                    if (simple != null && StringUtils.isNotBlank(simple.getUserId()) &&
                            !StringUtils.equals(masterUserId, simple.getUserId())) {
                        GameProfileBean bean = new GameProfileBean();
                        bean.setUserId(simple.getUserId());
                        bean.setAvatar(simple.getUserAvatar());
                        beans.add(bean);
                    }
                }
            }
        }
        return beans;
    }

    public static List<String> getMemberAvatars() {
        List<GameProfileBean> members = getMembers();
        // An empty or missing member list yields null rather than an empty list; otherwise avatars
        // follow member order.
        if (members != null && members.size() > 0) {
            List<String> avatars = new ArrayList<>();
            for (GameProfileBean member : members) {
                avatars.add(member.getAvatar());
            }
            return avatars;
        }
        return null;
    }

    public static GameProfileBean findMaster() {
        return findMember(getMasterUserId());
    }

    public static GameProfileBean findMember(String userId) {
        if (StringUtils.isBlank(userId)) return null;
        List<GameProfileBean> members = getMembers();
        if (members != null && members.size() > 0) {
            for (GameProfileBean member : members) {
                if (StringUtils.equals(userId, member.getUserId())) {
                    return member;
                }
            }
        }
        // 找自己
        UserCenter userCenter = UserCenter.getInstance();
        // Own user may be absent from the member list, so the own profile from user info is used
        // as a fallback.
        if (userCenter.isMyself(userId)) {
            return userInfo != null ? userInfo.getMyInfo() : null;
        }
        return null;
    }

    /**
     * 给礼物专用
     *
     * @param userId 用户id
     * @return 返回房间成员信息
     */
    public static GameProfileBean findMemberForGift(String userId) {
        GameProfileBean member = findMember(userId);
        // Bed data is consulted only in sleep rooms and only when the seat and self lookup found
        // nobody.
        if (member == null && isLiveSleepRoom() && sleepInfo != null) {
            member = sleepInfo.findMember(userId);
        }
        return member;
    }

    public static BgmCenter getBgmCenter() {
        // Created lazily; after clean() nulls it, the next call builds a fresh instance.
        if (bgmCenter == null) bgmCenter = new BgmCenter();
        return bgmCenter;
    }

    public static void setBgmCenter(BgmCenter bgmCenter) {
        LiveRoomCenter.bgmCenter = bgmCenter;
    }

    public static boolean isMyRoomOwner() {
        // The room id must end with "_" plus own user id. Example: user "42" owns "live_42" but
        // not "live_142", because the latter ends in "142" without the underscore directly before
        // "42".
        return StringUtils.isNotBlank(roomId) &&
                StringUtils.endsWith(roomId,
                        "_" + UserCenter.getInstance().getUserId());
    }

    public static boolean isUserRoomOwner(String userId) {
        // Applies the same suffix rule to any given user id.
        return StringUtils.isNotBlank(roomId) &&
                StringUtils.endsWith(roomId,
                        "_" + userId);
    }

    /**
     * 直播间，是否当前已开启，麦位锁模式
     */
    public static boolean isSeatLockModeEnabled() {
        // 唱歌房，默认都是开启的
        if (isLiveSongRoom()) return true;
        // Song rooms report seat lock as on even when room info is missing.
        return roomInfo != null && roomInfo.isSeatLockModeEnabled();
    }

    /**
     * 直播间，是否当前已开启，房间积分模式
     */
    public static boolean isRoomScoreModeEnabled() {
        return roomInfo != null && roomInfo.isRoomScoreModeEnabled();
    }

    public static boolean isPiaOpened() {
        // Only joy rooms can report the pia feature as open.
        return isLiveJoyRoom() && roomInfo != null && roomInfo.isPiaOpened();
    }

    /**
     * 当前直播间，是否可以加入粉丝团
     */
    public static boolean isCanJoinFansGroup() {
        // The owner can never join their own fans group, whatever roomInfo says.
        if (isMyRoomOwner()) return false;
        // 房间已开通，且自己没有加入
        return roomInfo != null && roomInfo.isOpenFansGroup() &&
                !roomInfo.isJoinFansGroup();
    }

    /**
     * 当前直播间，是否已开通粉丝团
     */
    public static boolean isHaveOpenFansGroup() {
        if (isMyRoomOwner()) return true;
        // When room info has not loaded, the group is treated as opened.
        return roomInfo == null || roomInfo.isOpenFansGroup();
    }

    /**
     * 获取麦位总数
     */
    public static int getRoomSeatCount() {
        // Example: a sleep room (type 3) matches no case and gets 10 seats; a song room gets 8.
        switch (roomType) {
            case ACTION_NORMAL:
                return 5;
            case ACTION_SONG:
                return 8;
            case ACTION_JOY:
                return 9;
            default:
                return 10;
        }
    }

    public static boolean isLiving() {
        return StringUtils.isNotBlank(roomId);
    }

    public static String getLocationName(int location) {
        // Seat 0 is host and seat 1 is boss; other seats are shown one-based, so location 4 gives
        // "5麦".
        switch (location) {
            case 0:
                return "主持";
            case 1:
                return "老板";
            default:
                return String.format("%s麦", location + 1);
        }
    }

    public static int getLocationResource(int location) {
        switch (location) {
            case 0:
                return R.drawable.bg_gradient_red_30;
            case 1:
                return R.drawable.bg_gradient_gold_30;
            default:
                return R.drawable.bg_grey_30;
        }
    }

    public static int getLocationTextColor(int location) {
        // Values are ARGB: the first two seats get opaque white text and the rest get black at
        // about 60% alpha.
        return location < 2 ? 0xffffffff : 0x99000000;
    }

    public static void setRoomId(String roomId) {
        LiveRoomCenter.roomId = roomId;
    }

    public static String getRoomId() {
        return roomId;
    }

    public static void setRtmToken(String token) {
        rtmToken = token;
    }

    public static String getRtmToken() {
        return rtmToken;
    }

    public static void setZegoToken(String token, boolean useAgora) {
        // Storing this token also decides which token getRtcToken returns, so the flag is reset
        // each time the token is set.
        zegoToken = token;
        isUseAgora = useAgora;
    }

    public static String getRtcToken() {
        // Returns rtcToken when isUseAgora is true, otherwise the zego token.
        return isUseAgora ? rtcToken : zegoToken;
    }

    public static void setRtcToken(String token) {
        rtcToken = token;
    }

    public static void setRoomType(int type) {
        roomType = type;
    }


    public static LivePKInfo getPkInfo() {
        return pkInfo;
    }

    public static void setPkInfo(LivePKInfo info) {
        pkInfo = info;
    }

    public static boolean isPKNothing() {
        return pkInfo == null || pkInfo.isNothing();
    }

    public static boolean isPKOrReward() {
        return pkInfo != null && pkInfo.isPKOrReward();
    }

    public static boolean isRandomMatch() {
        return pkInfo != null &&
                pkInfo.isRandomMatching();
    }

    public static boolean isPKMatching() {
        return pkInfo != null &&
                pkInfo.isPKMatching();
    }

    public static boolean isInviteMaster(String userId) {
        if (pkInfo == null) return false;
        // 是同一个
        return StringUtils.equals(userId, pkInfo.getPkMasterId());
    }

    public static void onRandomMatch(boolean cancel) {
        if (pkInfo == null)
            pkInfo = new LivePKInfo();

        // Status 1 marks random matching and 0 idle; a random match has no target master, so the
        // master id is cleared.
        pkInfo.setPkStatus(cancel ? 0 : 1);
        pkInfo.setPkMasterId("");
    }

    public static void onInviteMatch(String ownerId, boolean cancel) {
        if (pkInfo == null)
            pkInfo = new LivePKInfo();

        pkInfo.setPkStatus(cancel ? 0 : 2);
        // Status 2 marks an invite match, and the invited owner's id is kept until a cancel clears
        // it.
        pkInfo.setPkMasterId(cancel ? "" : ownerId);
    }

    public static void onInviteReject() {
        // Does nothing when no PK info exists, so a reject never creates state.
        if (pkInfo != null) {
            pkInfo.setPkMasterId("");
            pkInfo.setPkStatus(0);
        }
    }

    public static boolean isPkSwitchOpened() {
        // pkOpen is stored as an int, and only the value 1 counts as open.
        return roomInfo != null && roomInfo.getPkOpen() == 1;
    }

    public static void onPkSwitch(boolean opened) {
        if (roomInfo != null) {
            // Changes only the cached room info; when none is loaded the switch change is dropped.
            roomInfo.setPkOpen(opened ? 1 : 0);
        }
    }

    /**
     * 本直播间的主持头像信息，pk时使用
     */
    public static GameProfileBean getMeMaster() {
        return pkInfo != null ? pkInfo.getMeMaster() : null;
    }

    /**
     * PK对方的主持头像信息，pk时使用
     */
    public static GameProfileBean getPKMaster() {
        return pkInfo != null ? pkInfo.getPkMaster() : null;
    }

    /**
     * @param userId 用户id
     * @return 返回是否PK对方的主持
     */
    public static boolean isPKMaster(String userId) {
        return pkInfo != null &&
                StringUtils.equals(userId, pkInfo.getPkMasterId());
    }

    public static LiveSleepInfoBean getSleepInfo() {
        return sleepInfo;
    }

    public static void setSleepInfo(LiveSleepInfoBean sleepInfo) {
        LiveRoomCenter.sleepInfo = sleepInfo;
    }

    public static void clean() {
        // Every field goes back to its initial value, including the room type set to normal, so
        // is-room checks and seat counts start fresh for the next room.
        roomId = null;
        rtmToken = null;
        rtcToken = null;
        zegoToken = null;
        isUseAgora = false;
        myselfInfo = null;
        userInfo = null;
        roomInfo = null;
        effectManager = null;
        bgmCenter = null;

        // Pending room messages and gift data belong to the room being left, so they are cleared
        // here too.
        RtmMessagePool.getInstance().clear();
        GiftDataCenter.getInstance().destroy();

        pkInfo = null;
        roomType = ACTION_NORMAL;
        sleepInfo = null;
    }
}
