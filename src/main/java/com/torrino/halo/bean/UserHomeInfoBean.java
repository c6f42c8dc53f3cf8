/*
 * Groups what a user's home page shows: worn title and ornament, a home-page profile, and script
 * play statistics. The profile extends ProfileBean with a like count and counts of pending items.
 * Fields are public and also exposed through accessors whose names do not all mirror the field.
 * setUserInfo writes userHomepageInfo, setStatNums writes scriptStatNums, and getsScriptStatNums
 * reads it. Both nested classes are inner (non-static), so creating one from Java needs an
 * enclosing UserHomeInfoBean instance.
 */
package com.torrino.halo.bean;

public class UserHomeInfoBean {
    public WearTitleBean wearTitle;
    public WearTitleBean getWearTitle() {
        return wearTitle;
    }

    public void setWearTitle(WearTitleBean wearTitle) {
        this.wearTitle = wearTitle;
    }
    public WearOrnamentBean wearOrnament;
    public WearOrnamentBean getWearOrnament() {
        return wearOrnament;
    }

    public void setWearOrnament(WearOrnamentBean wearOrnament) {
        this.wearOrnament = wearOrnament;
    }
    public UserHomepageInfo userHomepageInfo; //用户主页信息
    public UserHomepageInfo getUserHomepageInfo() {
        return userHomepageInfo;
    }

    /**
     * Named setUserInfo, but it replaces userHomepageInfo; it is the only shown setter for that
     * field.
     */
    public void setUserInfo(UserHomepageInfo userHomepageInfo) {
        this.userHomepageInfo = userHomepageInfo;
    }

    public ScriptStatNums scriptStatNums; // 剧本统计
    /**
     * Spelled getsScriptStatNums, with an extra s, so callers must use this exact name.
     */
    public ScriptStatNums getsScriptStatNums() {return scriptStatNums;}

    public void setStatNums(ScriptStatNums scriptStatNums) {
        this.scriptStatNums = scriptStatNums;
    }

    /**
     * 用户主页信息
     */
    public class UserHomepageInfo extends ProfileBean {
        private int likesFromGameplay;//玩的时候获得的点赞数
        private int waitingDailyTaskCount;//每日任务的待完成个数
        private int waitingPickTaskCount;//好友猜卡未领取的任务数
        private int waitingFansCenterCount;//情报柜中未领取的数量
        private int waitingAchievementCount;//成就未领取的数量

        public int getLikesFromGameplay() {
            return likesFromGameplay;
        }

        public void setLikesFromGameplay(int likesFromGameplay) {
            this.likesFromGameplay = likesFromGameplay;
        }

        public int getWaitingDailyTaskCount() {
            return waitingDailyTaskCount;
        }

        public void setWaitingDailyTaskCount(int waitingDailyTaskCount) {
            this.waitingDailyTaskCount = waitingDailyTaskCount;
        }

        public int getWaitingPickTaskCount() {
            return waitingPickTaskCount;
        }

        public void setWaitingPickTaskCount(int waitingPickTaskCount) {
            this.waitingPickTaskCount = waitingPickTaskCount;
        }

        public int getWaitingFansCenterCount() {
            return waitingFansCenterCount;
        }

        public void setWaitingFansCenterCount(int waitingFansCenterCount) {
            this.waitingFansCenterCount = waitingFansCenterCount;
        }

        public int getWaitingAchievementCount() {
            return waitingAchievementCount;
        }

        public void setWaitingAchievementCount(int waitingAchievementCount) {
            this.waitingAchievementCount = waitingAchievementCount;
        }
    }

    /**
     * Because this is an inner class, new ScriptStatNums() only compiles inside a UserHomeInfoBean
     * instance, or as outer.new ScriptStatNums().
     */
    public class ScriptStatNums {
        private int playedScript;//阵营场次
        private int totalScript;//玩过的剧本数量

        public int getPlayedScript() {
            return playedScript;
        }

        public void setPlayedScript(int playedScript) {
            this.playedScript = playedScript;
        }

        public int getTotalScript() {
            return totalScript;
        }

        public void setTotalScript(int totalScript) {
            this.totalScript = totalScript;
        }

    }
}
