/*
 * Holds a room's membership view: DM, current user, members, observer counts, password, and a
 * numeric room status that three predicates interpret. It is Serializable, so it can be passed
 * whole wherever Java serialization is used.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class GameUserBean implements Serializable {

    private int roomStatus;//房间状态
    //1：未开团
    //2：已开团
    //3：已购买
    //4：已阅读
    //5：已投票
    private GameProfileBean dm;
    private GameProfileBean myInfo;
    private List<GameProfileBean> members;

    private int version;
    /**
     * Kept as a string, unlike the numeric duration in GameSummaryBean.
     */
    private String duration;
    private String password;
    private int obUserCount;//观察者数量

    /**
     * Both observer counters are stored as received; nothing here keeps newObCount within
     * obUserCount.
     */
    private int newObCount;//观察者数量(1分钟内)
    private GameProfileBean charterScriptUser;//如果是定制剧本的情况,定制剧本的用户

    public GameProfileBean getDm() {
        return dm;
    }

    public void setDm(GameProfileBean dm) {
        this.dm = dm;
    }

    public GameProfileBean getMyInfo() {
        return myInfo;
    }

    public void setMyInfo(GameProfileBean myInfo) {
        this.myInfo = myInfo;
    }

    public List<GameProfileBean> getMembers() {
        return members;
    }

    public void setMembers(List<GameProfileBean> members) {
        this.members = members;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getRoomStatus() {
        return roomStatus;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getObUserCount() {
        return obUserCount;
    }

    public void setObUserCount(int obUserCount) {
        this.obUserCount = obUserCount;
    }

    public int getNewObCount() {
        return newObCount;
    }

    public void setNewObCount(int newObCount) {
        this.newObCount = newObCount;
    }

    public GameProfileBean getCharterScriptUser() {
        return charterScriptUser;
    }

    public void setCharterScriptUser(GameProfileBean charterScriptUser) {
        this.charterScriptUser = charterScriptUser;
    }

    /**
     * True for any status below 3, covering 1 and 2 and also 0 or negative values.
     */
    public boolean isGameWaiting() {
        return roomStatus < 3;
    }

    /**
     * Status 3 or 4. Status 4 also satisfies isGameOver, so a room with status 4 counts as both
     * started and over.
     */
    public boolean isGameStarted() {
        return roomStatus == 3 || roomStatus == 4;
    }

    public boolean isGameOver() {
        return roomStatus == 4;
    }

    /**
     * Uses isNotBlank, so a null, empty or whitespace-only password counts as none.
     */
    public boolean hasPassword() {
        return StringUtils.isNotBlank(password);
    }

}
