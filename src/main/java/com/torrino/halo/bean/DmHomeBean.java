/*
 * Carries everything a dm home page shows as one object: counts, close friends, comments, the
 * current and anchor voice rooms, the room's script, played scripts, appointments, showcase, dm
 * details, gift wall and extended user info. Every field goes through a plain accessor with no
 * defaulting, so unset lists and objects stay null and unset counts stay 0. The nested
 * UserExtension groups profile, relationship and level data, and derives gender from its basic
 * profile.
 */
package com.torrino.halo.bean;

import com.torrino.halo.ui.activity.gift.bean.GiftBean;

import java.io.Serializable;
import java.util.List;

/**
 *         <p>
 *         dm 首页bean
 *         <p>
 */

public class DmHomeBean implements Serializable {
    /**
     * Counts are stored as received, and nothing here keeps commentNum or commentTotal in step
     * with the size of list.
     */
    private int momentNum;
    private int commentNum;
    private List<CloseUserBean> closeFriend;
    /**
     * Comment entries for the page. Like every list field here it stays null when not set, so
     * callers check it before iterating.
     */
    private List<DmCommentBean> list;
    private int commentTotal;
    /**
     * This is a RoomBean, typed apart from the two VoiceRoom fields below, and the bean does not
     * relate them.
     */
    private RoomBean currRoomInfo;
    // 正在玩的房间
    private VoiceRoom voiceRoom;
    // 单主房间
    private VoiceRoom anchorRoom;
    // 当前房间剧本信息
    private ScriptBean currRoomScript;
    // 玩过的剧本(可开房)
    private List<ScriptBean> playedScripts;
    // 用户预约的房间信息
    private List<AppointmentDetailBean> appointmentList;
    // 记忆宫殿
    private List<ShowWindowBean> showWindow;
    // dm基本信息
    private DmInfoBean dmDetail;
    // 礼物墙内容
    private List<GiftBean> giftWall;
    /**
     * Extended profile of the page's user; it stays null until setUserExtendedInfo is called.
     */
    private UserExtension userExtendedInfo;

    public List<GiftBean> getGiftWall() {
        return giftWall;
    }

    public void setGiftWall(List<GiftBean> giftWall) {
        this.giftWall = giftWall;
    }

    public List<ShowWindowBean> getShowWindow() {
        return showWindow;
    }

    public void setShowWindow(List<ShowWindowBean> showWindow) {
        this.showWindow = showWindow;
    }

    public int getMomentNum() {
        return momentNum;
    }

    public void setMomentNum(int momentNum) {
        this.momentNum = momentNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public List<CloseUserBean> getCloseFriend() {
        return closeFriend;
    }

    public void setCloseFriend(List<CloseUserBean> closeFriend) {
        this.closeFriend = closeFriend;
    }

    public List<DmCommentBean> getList() {
        return list;
    }

    public void setList(List<DmCommentBean> list) {
        this.list = list;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public List<AppointmentDetailBean> getAppointmentList() {
        return appointmentList;
    }

    public void setAppointmentList(List<AppointmentDetailBean> appointmentList) {
        this.appointmentList = appointmentList;
    }

    public List<ScriptBean> getPlayedScripts() {
        return playedScripts;
    }

    public void setPlayedScripts(List<ScriptBean> playedScripts) {
        this.playedScripts = playedScripts;
    }

    public RoomBean getCurrRoomInfo() {
        return currRoomInfo;
    }

    public void setCurrRoomInfo(RoomBean currRoomInfo) {
        this.currRoomInfo = currRoomInfo;
    }

    public ScriptBean getCurrRoomScript() {
        return currRoomScript;
    }

    public void setCurrRoomScript(ScriptBean currRoomScript) {
        this.currRoomScript = currRoomScript;
    }

    public DmInfoBean getDmDetail() {
        return dmDetail;
    }

    public void setDmDetail(DmInfoBean dmDetail) {
        this.dmDetail = dmDetail;
    }

    public UserExtension getUserExtendedInfo() {
        return userExtendedInfo;
    }

    public void setUserExtendedInfo(UserExtension userExtendedInfo) {
        this.userExtendedInfo = userExtendedInfo;
    }

    public VoiceRoom getVoiceRoom() {
        return voiceRoom;
    }

    public void setVoiceRoom(VoiceRoom voiceRoom) {
        this.voiceRoom = voiceRoom;
    }

    public VoiceRoom getAnchorRoom() {
        return anchorRoom;
    }

    public void setAnchorRoom(VoiceRoom anchorRoom) {
        this.anchorRoom = anchorRoom;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing DmHomeBean. Its fields
     * are public and read directly, and getGender is its only derived value.
     */
    public class UserExtension {
        public ProfileBean basicInfo;
        public UserInfoBean extraInfo;
        public int numFan;
        public int numFollow;
        public int followStatus;
        public int blackStatus;
        public List<String> tags;
        public List<String> userPhotos;
        public String userVoice;
        /**
         * Levels are ints, each paired with a long experience total; wealth and charm are kept
         * separately.
         */
        public int wealthLvl;
        public long wealthExp;
        public int charmLvl;
        public long charmExp;
        public long voiceTime;
        public WearTitleBean wearTitle;
        public WearOrnamentBean wearOrnament;
        public int status;
        public int isDM; // 是否为dm1不是2是

        /**
         * Returns 0 when basicInfo is null, so 0 also stands for no profile; otherwise it
         * delegates to the profile's own gender.
         */
        public int getGender() {
            return basicInfo == null ? 0 : basicInfo.getGender();
        }

    }
}
