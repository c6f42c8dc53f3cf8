/*
 * Describes one vote record: group and rank identifiers, three long time values, titles and an
 * item name, plus a nested VoteRankInfo holding a count and a RankBean. All members are plain
 * accessors with no derived logic, so nothing here relates ts, endTime and showEndTime to one
 * another.
 */
package com.torrino.halo.bean;

public class VoteHistoryBean {

    private int id;

    /**
     * Stays null until set, so callers reading count or userRankInfo through it need a null check.
     */
    private VoteRankInfo voteRankInfo;


    private int groupId;
    private int rankId;
    private long ts;
    private long endTime;
    private long showEndTime;
    private String groupTitle;
    private String rankTitle;
    private String itemName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public VoteRankInfo getVoteRankInfo() {
        return voteRankInfo;
    }

    public void setVoteRankInfo(VoteRankInfo voteRankInfo) {
        this.voteRankInfo = voteRankInfo;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getRankId() {
        return rankId;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getShowEndTime() {
        return showEndTime;
    }

    public void setShowEndTime(long showEndTime) {
        this.showEndTime = showEndTime;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public String getRankTitle() {
        return rankTitle;
    }

    public void setRankTitle(String rankTitle) {
        this.rankTitle = rankTitle;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Inner (non-static) class, so creating one from Java needs an enclosing VoteHistoryBean,
     * written as outer.new VoteRankInfo().
     */
    public class VoteRankInfo {
        private int count;

        private RankBean userRankInfo;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public RankBean getUserRankInfo() {
            return userRankInfo;
        }

        public void setUserRankInfo(RankBean userRankInfo) {
            this.userRankInfo = userRankInfo;
        }

    }
}
