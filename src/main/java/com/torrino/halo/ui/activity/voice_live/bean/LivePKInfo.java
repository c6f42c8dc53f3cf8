/*
 * Describes a PK session between the current anchor and an opponent: a status code, the remaining
 * time, both players' profiles and both scores. The is* predicates compare pkStatus with the
 * PK_STATUS_* constants and combine them, so callers branch on phases rather than on raw numbers.
 */
package com.torrino.halo.ui.activity.voice_live.bean;

import com.torrino.halo.bean.GameProfileBean;

public class LivePKInfo {
    //PK状态:0-空闲，1-随机匹配中,2-仅匹配中，3-PK中 4-PK惩罚中
    public static final int PK_STATUS_NONE = 0;
    public static final int PK_STATUS_MATCH_RANDOM = 1;
    public static final int PK_STATUS_MATCH_ONLY = 2;
    public static final int PK_STATUS_ING = 3;
    public static final int PK_STATUS_REWARD = 4;

    /**
     * Starts at PK_STATUS_NONE, so a fresh object, or JSON without this key, reads as idle.
     */
    private int pkStatus = PK_STATUS_NONE;
    //剩余时间
    private int leftTime;
    //玩家
    private GameProfileBean meMaster;
    private GameProfileBean pkMaster;
    //积分
    private int scoreMe;
    private int scorePKer;
    private String pkMasterId;

    public int getPkStatus() {
        return pkStatus;
    }

    public void setPkStatus(int pkStatus) {
        this.pkStatus = pkStatus;
    }

    public int getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    public GameProfileBean getMeMaster() {
        return meMaster;
    }

    public void setMeMaster(GameProfileBean meMaster) {
        this.meMaster = meMaster;
    }

    public GameProfileBean getPkMaster() {
        return pkMaster;
    }

    public void setPkMaster(GameProfileBean pkMaster) {
        this.pkMaster = pkMaster;
    }

    public int getScoreMe() {
        return scoreMe;
    }

    public void setScoreMe(int scoreMe) {
        this.scoreMe = scoreMe;
    }

    public int getScorePKer() {
        return scorePKer;
    }

    public void setScorePKer(int scorePKer) {
        this.scorePKer = scorePKer;
    }

    public String getPkMasterId() {
        return pkMasterId;
    }

    public void setPkMasterId(String pkMasterId) {
        this.pkMasterId = pkMasterId;
    }

    /**
     * Only status 0 counts as idle; a matching phase is not idle even though no fight has started.
     */
    public boolean isNothing(){
        return pkStatus == PK_STATUS_NONE;
    }

    public boolean isPKIng(){
        return pkStatus == PK_STATUS_ING;
    }

    public boolean isPKReward(){
        return pkStatus == PK_STATUS_REWARD;
    }

    /**
     * True for status 3 or 4, that is while fighting or during the penalty phase that follows.
     */
    public boolean isPKOrReward(){
        return isPKIng() || isPKReward();
    }

    public boolean isRandomMatching(){
        return pkStatus == PK_STATUS_MATCH_RANDOM;
    }

    public boolean isOnlyMatching() {
        return pkStatus == PK_STATUS_MATCH_ONLY;
    }

    /**
     * True for status 1 or 2. A code outside 0 to 4 makes this and every other predicate here
     * false.
     */
    public boolean isPKMatching() {
        return isRandomMatching() || isOnlyMatching();
    }
}
