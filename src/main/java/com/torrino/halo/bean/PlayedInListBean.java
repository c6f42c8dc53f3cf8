/*
 * Describes one played session as shown in a list. It mirrors PlayedBean: a script, a Game with
 * start string, timestamp, room and duration, a PlayInfo with comment ids and statuses, and a
 * follow status. Here dmInfo is a SimpleUserBean rather than a SimpleDmBean. Its nested Game and
 * PlayInfo are distinct non-static inner classes, not PlayedBean's. PlayedListByDmBean collects
 * these items in historyList.
 */
package com.torrino.halo.bean;

public class PlayedInListBean {
    private ScriptBean script;

    private Game game;

    /**
     * Typed as SimpleUserBean, unlike the SimpleDmBean field of the same name in PlayedBean.
     */
    private SimpleUserBean dmInfo;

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

    public SimpleUserBean getDmInfo() {
        return dmInfo;
    }

    public void setDmInfo(SimpleUserBean dmInfo) {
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
     * The startTime string and startTimeStamp are separate values, and nothing here keeps them
     * consistent.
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
     * Same fields as PlayedBean.PlayInfo but a separate type, and it does not implement
     * Serializable.
     */
    public class PlayInfo {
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
