/*
 * Holds one review's text, ratings, like state and flags, plus two nested holders for the writer's
 * profile and the reviewed script. The outer class and both nested classes implement Serializable,
 * so a comment with non-null userInfo and scriptInfo can be serialized as a whole, as long as
 * every object they reach is serializable too. DmCommentListBean collects these into a page and
 * can set noDm on all of them at once. Nothing here computes or checks a value, so each getter
 * returns exactly what the last setter stored.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One comment on a DM or a script, with its writer and the script it is about.
 */
public class DmCommentBean implements Serializable {

    /**
     * commentId and playId are int, while dmUserId and the nested userId and scriptId are String,
     * so ids across those fields can't be compared without converting one side.
     */
    private int commentId;
    private int playId;
    private String dmUserId;
    private String content;
    private int score; //1：吐槽 2：一般 3：很赞
    /**
     * star is a float kept apart from the int score; nothing here derives one from the other, so
     * both must be set.
     */
    private float star;
    /**
     * tags is null until setTags runs, and the list passed in is stored as is, so later changes to
     * that list show through getTags.
     */
    private List<String> tags;
    /**
     * upCount is an int count held next to the isUp flag; setIsUp does not change it, so a caller
     * toggling a like must update both.
     */
    private int upCount;
    private int isUp; //1：已点赞
    private int isAnonymous; //1：匿名
    private int isInside; //1：含剧透
    private int status;
    private long created;
    private int topLevel;
    /**
     * userInfo and scriptInfo are null until set, so a caller must check for null before reading
     * through them.
     */
    private User userInfo;
    private Script scriptInfo;
    /**
     * expand and noDm both start false; DmCommentListBean.addNoDmTagToListItem sets noDm on every
     * comment of a page, and this flag is separate from Script.noDm, which that method leaves
     * untouched.
     */
    private boolean expand;
    private boolean noDm;

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getPlayId() {
        return playId;
    }

    public void setPlayId(int playId) {
        this.playId = playId;
    }

    public String getDmUserId() {
        return dmUserId;
    }

    public void setDmUserId(String dmUserId) {
        this.dmUserId = dmUserId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int getUpCount() {
        return upCount;
    }

    public void setUpCount(int upCount) {
        this.upCount = upCount;
    }

    public int getIsUp() {
        return isUp;
    }

    public void setIsUp(int isUp) {
        this.isUp = isUp;
    }

    public int getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public int getIsInside() {
        return isInside;
    }

    public void setIsInside(int isInside) {
        this.isInside = isInside;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public int getTopLevel() {
        return topLevel;
    }

    public void setTopLevel(int topLevel) {
        this.topLevel = topLevel;
    }

    public User getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }

    public Script getScriptInfo() {
        return scriptInfo;
    }

    public void setScriptInfo(Script scriptInfo) {
        this.scriptInfo = scriptInfo;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isNoDm() {
        return noDm;
    }

    public void setNoDm(boolean noDm) {
        this.noDm = noDm;
    }

    /**
     * Profile of the comment's writer; gender, followStatus and proLvl are ints and proExpireTime
     * is a long, all 0 until set.
     */
    public static class User implements Serializable {

        private String userId;
        private String name;
        private String avatar;
        private int gender;
        private int followStatus;
        private WearOrnamentBean wearOrnament;
        private int proLvl;
        private long proExpireTime;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getFollowStatus() {
            return followStatus;
        }

        public void setFollowStatus(int followStatus) {
            this.followStatus = followStatus;
        }

        public WearOrnamentBean getWearOrnament() {
            return wearOrnament;
        }

        public void setWearOrnament(WearOrnamentBean wearOrnament) {
            this.wearOrnament = wearOrnament;
        }

        public int getProLvl() {
            return proLvl;
        }

        public void setProLvl(int proLvl) {
            this.proLvl = proLvl;
        }

        public long getProExpireTime() {
            return proExpireTime;
        }

        public void setProExpireTime(long proExpireTime) {
            this.proExpireTime = proExpireTime;
        }

    }

    /**
     * The reviewed script, with its own noDm flag that is independent of the outer comment's noDm.
     */
    public static class Script implements Serializable {

        private String scriptId;
        private String name;
        private String roomId;
        private boolean noDm;

        public String getScriptId() {
            return scriptId;
        }

        public void setScriptId(String scriptId) {
            this.scriptId = scriptId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public boolean isNoDm() {
            return noDm;
        }

        public void setNoDm(boolean noDm) {
            this.noDm = noDm;
        }

    }
}
