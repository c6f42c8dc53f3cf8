package com.torrino.halo.bean;

import java.io.Serializable;

/**
 * Describes one played session. It groups the script, a Game with start time, room and duration, a
 * DM summary, a PlayInfo with comment ids and statuses, and a follow status. Game and PlayInfo are
 * non-static inner classes, so each instance is tied to an enclosing PlayedBean. PlayedInListBean
 * has the same shape but its own separate nested types, so values cannot be assigned between the
 * two without copying field by field.
 */
public class PlayedBean {

    private ScriptBean script;

    private Game game;

    /**
     * A SimpleDmBean here, whereas PlayedInListBean uses SimpleUserBean for the same name.
     */
    private SimpleDmBean dmInfo;

    private PlayInfo playInfo;

    private int followStatus;

    public ScriptBean getScript() {
        return script;
    }

    public void setScript(ScriptBean script) {
        this.script = script;
    }

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public SimpleDmBean getDmInfo() {
        return dmInfo;
    }

    public void setDmInfo(SimpleDmBean dmInfo) {
        this.dmInfo = dmInfo;
    }

    public PlayInfo getPlayInfo() {
        return playInfo;
    }

    public void setPlayInfo(PlayInfo playInfo) {
        this.playInfo = playInfo;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    /**
     * Holds the start both as a display string and as a numeric timestamp. The two are set
     * independently and never converted into each other.
     */
    public class Game {
        private String startTime; // 开始时间

        private String roomId;

        private long startTimeStamp; // 开始的时间戳

        private int duration;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public long getStartTimeStamp() {
            return startTimeStamp;
        }

        public void setStartTimeStamp(long startTimeStamp) {
            this.startTimeStamp = startTimeStamp;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }

    /**
     * Keeps separate id/status pairs for the play comment and the script comment. Unlike
     * PlayedInListBean.PlayInfo, it implements Serializable.
     */
    public class PlayInfo implements Serializable {
        private int playId;

        private int commentStatus;

        private int commentId;

        private int scriptCommentId;

        private int scriptCommentStatus;

        public int getPlayId() {
            return playId;
        }

        public void setPlayId(int playId) {
            this.playId = playId;
        }

        public int getCommentStatus() {
            return commentStatus;
        }

        public void setCommentStatus(int commentStatus) {
            this.commentStatus = commentStatus;
        }

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public int getScriptCommentStatus() {
            return scriptCommentStatus;
        }

        public void setScriptCommentStatus(int scriptCommentStatus) {
            this.scriptCommentStatus = scriptCommentStatus;
        }

        public int getScriptCommentId() {
            return scriptCommentId;
        }

        public void setScriptCommentId(int scriptCommentId) {
            this.scriptCommentId = scriptCommentId;
        }
    }
}
