/*
 * Aggregates what is shown for one user's detail view: the extended profile, played and
 * current-room scripts, voice and anchor rooms, gift and card walls, close friends, appointments
 * and several counts. Most members are plain accessors; isEmptyTags is the only derived check, and
 * it reaches into the extended profile. Count fields such as playScriptNum and
 * completeAchievementCount are stored apart from the lists, so nothing here keeps them consistent
 * with list sizes.
 */
package com.torrino.halo.bean;

import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveCardBean;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Desc: 用户详细信息 包含多个信息
 * 1.用户扩展信息
 * 2.游玩的剧本数量
 * 3.已玩剧本信息
 */
public class UserInformationBean {
    private UserExtendedInfoBean userExtendedInfo;//用户扩展信息
    private List<ScriptBean> playedScripts;//用户最近游玩剧本
    private int completeAchievementCount;//完成的成就数量
    private VoiceRoom voiceRoom;//个人电台
    private VoiceRoom anchorRoom;//主播房间

    private List<GiftBean> giftWall;//礼物墙
    private int workNum;//作者作品数量
    private int playScriptNum;//玩过的剧本数量
    private List<CloseUserBean> closeFriend;//亲密好友
    /**
     * currRoomInfo and currRoomScript are set independently, so either one can be null while the
     * other is not.
     */
    private RoomBean currRoomInfo;//正在文字房游戏
    private ScriptBean currRoomScript;//正在文字房游戏剧本
    private List<AppointmentDetailBean> appointmentList;

    /**
     * Gson fills this from the JSON key atlasCollectProcess. The progress arrives as text, not a
     * number, so any arithmetic on it needs parsing first.
     */
    @SerializedName("atlasCollectProcess")
    private String blindBoxProgress;//盲盒进度
    private List<TwelveCardBean> cardWall ;

    public int getWorkNum() {
        return workNum;
    }

    public void setWorkNum(int workNum) {
        this.workNum = workNum;
    }

    public List<GiftBean> getGiftWall() {
        return giftWall;
    }

    public void setGiftWall(List<GiftBean> giftWall) {
        this.giftWall = giftWall;
    }

    public int getPlayScriptNum() {
        return playScriptNum;
    }

    public void setPlayScriptNum(int playScriptNum) {
        this.playScriptNum = playScriptNum;
    }

    public List<CloseUserBean> getCloseFriend() {
        return closeFriend;
    }

    public void setCloseFriend(List<CloseUserBean> closeFriend) {
        this.closeFriend = closeFriend;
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

    public List<AppointmentDetailBean> getAppointmentList() {
        return appointmentList;
    }

    public void setAppointmentList(List<AppointmentDetailBean> appointmentList) {
        this.appointmentList = appointmentList;
    }

    public void setUserExtendedInfo(UserExtendedInfoBean userExtendedInfo) {
        this.userExtendedInfo = userExtendedInfo;
    }

    public UserExtendedInfoBean getUserExtendedInfo() {
        return userExtendedInfo;
    }


    public void setPlayedScripts(List<ScriptBean> playedScripts) {
        this.playedScripts = playedScripts;
    }

    public List<ScriptBean> getPlayedScripts() {
        return playedScripts;
    }


    public int getCompleteAchievementCount() {
        return completeAchievementCount;
    }

    public void setCompleteAchievementCount(int completeAchievementCount) {
        this.completeAchievementCount = completeAchievementCount;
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
    public String getBlindBoxProgress() {
        return blindBoxProgress;
    }

    public void setBlindBoxProgress(String blindBoxProgress) {
        this.blindBoxProgress = blindBoxProgress;
    }

    public List<TwelveCardBean> getCardWall() {
        return cardWall;
    }
    public void setCardWall(List<TwelveCardBean> cardWall) {
        this.cardWall = cardWall;
    }

    /**
     * Treats a missing extended profile, a null tag list and an empty tag list the same way, so
     * callers can skip their own null checks. Short-circuit order ensures getTags is only called
     * once userExtendedInfo is known to be non-null.
     */
    public boolean isEmptyTags() {
        if (userExtendedInfo == null || userExtendedInfo.getTags() == null || userExtendedInfo.getTags().isEmpty())
            return true;
        return false;
    }
}
