/*
 * Holds process-wide state for the current soup room: room id, RTM/RTC tokens, user lists, room
 * and basic info, dice config and Pia game info. It is a lazily created singleton. The tokens are
 * also written to SPUtils, so the getters can restore them after the instance has been recreated.
 * Member lookups search several lists in a fixed order. clean drops the instance so the next
 * getInstance starts empty, and it also clears the shared message pool and gift data; destroy
 * skips this while the game is minimized.
 */
package com.torrino.halo.core.game.soup;

import com.torrino.halo.bean.AgoraTokenBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.bean.soup.SoupRoomBasic;
import com.torrino.halo.bean.soup.SoupRoomInfo;
import com.torrino.halo.bean.soup.SoupUserBean;
import com.torrino.halo.core.game.manager.VoiceEffectManager;
import com.torrino.halo.core.voice.rtm.RtmMessagePool;
import com.torrino.halo.ui.activity.gamein.bean.PiaGameInfo;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SoupData {
    private static SoupData instance;
    /**
     * A non-blank roomId is what isInGaming reports as being in a game.
     */
    private String roomId, rtmToken, rtcToken;//默认为当前房间的token
    private SoupUserBean userInfo;
    private SoupRoomBasic basicInfo;
    private GameRoomInfoBean.DiceConfig diceConfig;
    private SoupRoomInfo.RoomInfo roomInfo;
    public VoiceEffectManager effectManager;
    private List<GameProfileBean> cacheUsers;
    //海龟正在对局中
    public static boolean isGaming = false;
    //游戏是否最小化
    private boolean isMinimized = false;
    private PiaGameInfo piaGameInfo;

    private SoupData() {
    }

    /**
     * Lazy creation with no locking. After clean() the next call returns a fresh, empty instance.
     */
    public static SoupData getInstance() {
        if (instance == null)
            instance = new SoupData();
        return instance;
    }

    public boolean isInGaming() {
        return StringUtils.isNotBlank(roomId);
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * The room id is updated even when token is null. Non-null tokens are persisted under fixed
     * keys so the getters below can recover them later.
     */
    public void setAgoraToken(String roomId, AgoraTokenBean.Token token) {
        this.roomId = roomId;
        if (token != null) {
            this.rtmToken = token.rtmToken;
            this.rtcToken = token.rtcToken;
            SPUtils.put("soupRtmToken", token.rtmToken);
            SPUtils.put("soupRtcToken", token.rtcToken);
        }
    }

    public String getRtmToken() {
        // A blank field falls back to the stored value, which is "" if nothing was stored. The
        // result is cached back into the field.
        if (StringUtils.isBlank(this.rtmToken))
            this.rtmToken = (String) SPUtils.get("soupRtmToken", "");
        return this.rtmToken;
    }

    public String getRtcToken() {
        if (StringUtils.isBlank(this.rtcToken))
            this.rtcToken = (String) SPUtils.get("soupRtcToken", "");
        return this.rtcToken;
    }

    /**
     * Unlike getRtcToken, this has no fallback to the stored value, so it may return null on a
     * fresh instance.
     */
    public String getCurrentRtcToken() {
        return rtcToken;
    }

    public void setRoomInfo(SoupRoomInfo.RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setUserInfo(SoupUserBean userInfo) {
        this.userInfo = userInfo;
    }

    public GameProfileBean getMyself() {
        return userInfo == null ? null : userInfo.myInfo;
    }

    public SoupRoomInfo.RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public String getRoomName() {
        // A fixed default name is returned if any link in the basicInfo chain is null.
        if (basicInfo != null && basicInfo.roomInfo != null && basicInfo.roomInfo.roomConfig != null) {
            return basicInfo.roomInfo.roomConfig.getRoomName();
        } else
            return "Halo电台";
    }

    public SoupUserBean getUserInfo() {
        return userInfo;
    }

    public List<GameProfileBean> getSoupMembers(boolean isObserver) {
        if (userInfo != null)
            return isObserver ? userInfo.obMembers : userInfo.members;
        return null;
    }

    public GameProfileBean getSoupDm() {
        if (userInfo != null)
            return userInfo.getDmInfo();
        return null;
    }

    public List<GameProfileBean> getOnlineDms() {
        if (userInfo != null)
            return userInfo.dmUsers;
        return null;
    }

    /**
     * The lead user wins. Otherwise the first online DM is used, and null is returned when neither
     * exists.
     */
    public GameProfileBean getMasterDm() {
        if (userInfo != null && userInfo.leadUser != null)
            return userInfo.leadUser;
        if (userInfo != null && userInfo.dmUsers != null && userInfo.dmUsers.size() > 0)
            return userInfo.dmUsers.get(0);
        return null;
    }

    /**
     * Searches dmUsers by id first, then checks leadUser. A blank uid or missing userInfo returns
     * null.
     */
    public GameProfileBean findDm(String uid) {
        if (userInfo == null || StringUtils.isBlank(uid))
            return null;
        GameProfileBean dm = findMember(userInfo.dmUsers, uid);
        if (dm == null && userInfo.leadUser != null && StringUtils.equals(uid, userInfo.leadUser.getUserId()))
            return userInfo.leadUser;
        return dm;
    }

    /**
     * Null users are ignored and duplicates are not checked. The list lives until the instance is
     * cleared.
     */
    public void cacheUserInfo(GameProfileBean user) {
        if (cacheUsers == null) {
            cacheUsers = new ArrayList<>();
        }
        if (user != null)
            cacheUsers.add(user);
    }

    /**
     * Search order is self, members, observers, DMs, then cached users, and the first match wins.
     * For example, a uid present in both members and the cache returns the members entry.
     */
    public GameProfileBean findMember(String uid) {
        if (userInfo == null || StringUtils.isBlank(uid))
            return null;
        if (userInfo.myInfo != null && StringUtils.equals(uid, userInfo.myInfo.getUserId()))
            return userInfo.myInfo;
        GameProfileBean find = findMember(userInfo.members, uid);
        if (find == null) {
            find = findMember(this.userInfo.obMembers, uid);
        }
        if (find == null)
            find = findMember(this.userInfo.dmUsers, uid);
        if (find == null)
            find = findMember(cacheUsers, uid);
        return find;
    }

    /**
     * Calls getUserId on each entry. A null or empty list returns null.
     */
    private GameProfileBean findMember(List<GameProfileBean> members, String uid) {
        if (members != null && members.size() > 0) {
            for (GameProfileBean player : members) {
                if (StringUtils.equals(player.getUserId(), uid))
                    return player;
            }
        }
        return null;
    }

    public boolean isDm(String uid) {
        // Checks the getDms() list, which differs from findDm's dmUsers and leadUser search.
        return userInfo == null ? false : findMember(userInfo.getDms(), uid) != null;
    }

    public SoupRoomBasic getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(SoupRoomBasic basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setMinimized(boolean isMinimized) {
        this.isMinimized = isMinimized;
    }

    public void setDiceConfig(GameRoomInfoBean.DiceConfig config) {
        this.diceConfig = config;
    }

    public GameRoomInfoBean.DiceConfig getDiceConfig() {
        return diceConfig;
    }

    public int getPpl() {
        // Returns 0 when basic info or its room info is missing.
        return (basicInfo == null || basicInfo.getSoupRoomInfo() == null) ? 0 : basicInfo.getSoupRoomInfo().getPpl();
    }

    public Integer[] getLockUserIds() {
        // Returns null when no room info has been set.
        return roomInfo == null ? null : roomInfo.lockMicroStatus;
    }

    public void setPiaGameInfo(PiaGameInfo info) {
        this.piaGameInfo = info;
    }

    public PiaGameInfo getPiaGameInfo() {
        return piaGameInfo;
    }

    public boolean isPiaGaming() {
        return piaGameInfo != null && piaGameInfo.isPiaGame();
    }

    /**
     * While minimized, this keeps all state. destroyForce clears it regardless of the flag.
     */
    public void destroy() {
        if (!isMinimized)
            clean();
    }

    public void destroyForce() {
        clean();
    }

    private void clean() {
        // Nulling the instance discards every field at once. Tokens stored through SPUtils and the
        // static isGaming flag are not touched.
        effectManager = null;
        instance = null;
        RtmMessagePool.getInstance().clear();
        GiftDataCenter.getInstance().destroy();
    }
}
