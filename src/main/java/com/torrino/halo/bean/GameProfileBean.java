/*
 * Extends the inherited profile with a user's in-room state: seat, mic, chat, follow, block,
 * delete and spotlight codes, plus gift score and anchor level and type. Most helpers map one int
 * code to a boolean. getChannelIndex parses the trailing number of currentChannelId.
 * getUserFlagRid picks a badge image from GameData's game state together with the inherited
 * user-type checks.
 */
package com.torrino.halo.bean;

import com.torrino.halo.R;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.ui.view.UserFlagIcon;
import com.torrino.halo.utils.NumberUtil;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class GameProfileBean extends ProfileBean implements Serializable {

    private int readyStatus;// 准备状态
    private int micStatus; // 麦状态
    private int chatStatus; // 聊天状态
    private int followStatus;
    private int blackStatus;
    private String currentChannelId; // 当前的子频道id
    private int deleteStatus; // 删除状态
    private boolean isDm;// 是否为dm
    private int isSpotlight; // 是否聚光灯
    private int giftScore; // 礼物积分
    private boolean isSingUser; // 是否是唱歌用户
    private int anchorLvl; // 主播等级
    private int anchorType; // 主播类型（3：唱歌）
    private int location; // 当前麦位，小于0表示不在坐席
    private int micMuteControl; // 麦控制（1：允许开麦）
    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getMicMuteControl() {
        return micMuteControl;
    }

    public void setMicMuteControl(int micMuteControl) {
        this.micMuteControl = micMuteControl;
    }

    public int getReadyStatus() {
        return readyStatus;
    }

    public void setReadyStatus(int readyStatus) {
        this.readyStatus = readyStatus;
    }

    public int getMicStatus() {
        return micStatus;
    }

    public void setMicStatus(int micStatus) {
        this.micStatus = micStatus;
    }

    public int getChatStatus() {
        return chatStatus;
    }

    public void setChatStatus(int chatStatus) {
        this.chatStatus = chatStatus;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getBlackStatus() {
        return blackStatus;
    }

    public void setBlackStatus(int blackStatus) {
        this.blackStatus = blackStatus;
    }

    public String getCurrentChannelId() {
        return currentChannelId;
    }

    public void setCurrentChannelId(String currentChannelId) {
        this.currentChannelId = currentChannelId;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public int getIsSpotlight() {
        return isSpotlight;
    }

    public void setIsSpotlight(int isSpotlight) {
        this.isSpotlight = isSpotlight;
    }

    /**
     * Combines the locally set flag with the inherited isDmUser check, so setDm(false) cannot
     * clear a DM status that the inherited profile reports.
     */
    public boolean isDm() {
        return isDm || isDmUser();
    }

    public void setDm(boolean dm) {
        isDm = dm;
    }

    public int getGiftScore() {
        return giftScore;
    }

    public void setGiftScore(int giftScore) {
        this.giftScore = giftScore;
    }

    public boolean isSingUser() {
        return isSingUser;
    }

    public void setSingUser(boolean singUser) {
        isSingUser = singUser;
    }

    public int getAnchorLvl() {
        return anchorLvl;
    }

    public void setAnchorLvl(int anchorLvl) {
        this.anchorLvl = anchorLvl;
    }

    public int getAnchorType() {
        return anchorType;
    }

    public void setAnchorType(int anchorType) {
        this.anchorType = anchorType;
    }

    /**
     * Seat 0 counts as seated and only negative locations mean off-seat. A bean whose location was
     * never set reads 0 and so reports seated.
     */
    public boolean isSitDown(){
        return this.location >= 0;
    }

    public boolean isReady() {
        return readyStatus == 1;
    }

    public boolean isCanOpenMicro() {
        return micMuteControl == 1;
    }

    /**
     * Any non-zero chatStatus allows chat, not only 1.
     */
    public boolean isCanChat() {
        return this.chatStatus != 0;
    }

    /**
     * Also requires the inherited ban time to be 0, so an open mic during a ban reads as closed;
     * the voice-room variant below checks micStatus alone.
     */
    public boolean isMicroOpened() {
        return this.micStatus == 1 && this.getBanMicTime() == 0;
    }

    public boolean isMicroOpenedInVoiceRoom() {
        return this.micStatus == 1;
    }

    /**
     * Turns the 1-based number after the last underscore into a 0-based index, or -1. For example,
     * "room_3" whose suffix converts to 3 gives 2. A suffix that converts to 0 or below, one the
     * parser rejects, or an id without "_" all give -1, and StringUtils.lastIndexOf returns -1 for
     * a null id.
     */
    public int getChannelIndex() {
        int lastIndex = StringUtils.lastIndexOf(this.currentChannelId, "_");
        if (lastIndex >= 0
                && !StringUtils.isBlank(this.currentChannelId)) {
            final int channelIndex = NumberUtil.createInteger(
                    StringUtils.substring(this.currentChannelId, lastIndex + 1), -1);
            if (channelIndex > 0) {
                return channelIndex - 1;
            }
        }
        return -1;
    }

    public boolean isFollowed(){
        return this.followStatus > 0;
    }

    /**
     * Tests the same deleteStatus code as isDeleted below; both are true only for 1.
     */
    public boolean isLeaveGame(){
        return this.deleteStatus == 1;
    }

    public boolean isDeleted() {
        return this.deleteStatus == 1;
    }

    public boolean isSpotlightOn(){
        return this.isSpotlight == 1;
    }

    /**
     * Checks badges in priority order. First comes the charter badge for a charter user while in
     * gaming, then the super-user badge, then the novice badge, and otherwise the nice-number icon
     * for getNumType. When filterGameUserFlagRid is true, the novice badge is withheld only while
     * in gaming and the game is playing; when false it always qualifies.
     */
    public int getUserFlagRid(final boolean filterGameUserFlagRid) {
        boolean inGaming = GameData.getInstance().isInGaming();
        if (inGaming && GameData.getInstance().isCharterUser(this.getUserId())) {
            return R.mipmap.charter_flag;
        } else if (this.isSuperUser()) {
            return R.mipmap.icon_super_user;
        } else if (this.isNoviceUser()
                && (!filterGameUserFlagRid || !inGaming || !GameData.getInstance().isGamePlaying())) {
            return R.mipmap.icon_novice;
        } else {
            return UserFlagIcon.getNiceIconResourceId(this.getNumType());
        }
    }

    /**
     * Any positive anchor type counts here, while isLiveSinger below requires type 3; both need a
     * positive level.
     */
    public boolean isLiveAnchor() {
        return this.anchorLvl > 0 && this.anchorType > 0;
    }

    public boolean isLiveSinger() {
        return this.anchorLvl > 0 && this.anchorType == 3;
    }
}
