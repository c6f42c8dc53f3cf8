/*
 * Models one page of game history: a list of entries, an id returned with the page, and an int
 * flag telling whether this is the last page, which hasMorePage turns into a boolean. Each entry
 * bundles four nested records: the script played, the game session with its timing, the host's
 * details and the play's comment state. GameBasic alone computes values, splitting a duration into
 * hour and minute parts and building display strings; the other nested classes only store fields.
 * All nested classes are non-static inner classes, so creating one in code needs an enclosing
 * GameHistoryListBean instance.
 */
package com.torrino.halo.bean;

import java.util.List;

public class GameHistoryListBean {

    private int lastId;
    private int isLastPage;
    /**
     * Inside this class the name GameHistoryBean resolves to the inner class below, which shadows
     * the top-level com.torrino.halo.bean.GameHistoryBean.
     */
    private List<GameHistoryBean> historyList;

    public int getLastId() {
        return lastId;
    }

    public void setLastId(int lastId) {
        this.lastId = lastId;
    }

    /**
     * Raw flag as received; hasMorePage applies the only interpretation this class gives it.
     */
    public int getIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(int isLastPage) {
        this.isLastPage = isLastPage;
    }

    public List<GameHistoryBean> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<GameHistoryBean> historyList) {
        this.historyList = historyList;
    }

    /**
     * Only an isLastPage of exactly 0 means more pages follow, so 1 or any other non-zero value
     * ends paging. For example, 0 gives true and 1 gives false.
     */
    public boolean hasMorePage() {
        return isLastPage == 0;
    }

    /**
     * One history entry combining script, game, host and play records; any of the four stays null
     * if it was never set.
     */
    public class GameHistoryBean {

        ScriptBasic script;
        GameBasic game;
        DMInfo dmInfo;
        PlayInfo playInfo;

        /**
         * The accessor names differ from the field names: getScriptBasic reads script and
         * getGameBasic reads game. Bean introspection therefore sees properties named scriptBasic
         * and gameBasic, while the fields stay script and game.
         */
        public ScriptBasic getScriptBasic() {
            return script;
        }

        public void setScriptBasic(ScriptBasic script) {
            this.script = script;
        }

        public GameBasic getGameBasic() {
            return game;
        }

        public void setGameBasic(GameBasic game) {
            this.game = game;
        }

        public DMInfo getDmInfo() {
            return dmInfo;
        }

        public void setDmInfo(DMInfo dmInfo) {
            this.dmInfo = dmInfo;
        }

        public PlayInfo getPlayInfo() {
            return playInfo;
        }

        public void setPlayInfo(PlayInfo playInfo) {
            this.playInfo = playInfo;
        }

    }


    /**
     * Script details stored as given, with no checks or derived values; the list and string fields
     * may be null and the ints read 0 until set.
     */
    public class ScriptBasic {

        private String name;
        private int ppl;
        private ScriptTag tag;
        private List<String> scrollImage;
        private String duration;
        private int male;
        private int female;
        private int style;
        private String scriptId;
        private String coverImage;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPpl() {
            return ppl;
        }

        public void setPpl(int ppl) {
            this.ppl = ppl;
        }

        public ScriptTag getTag() {
            return tag;
        }

        public void setTag(ScriptTag tag) {
            this.tag = tag;
        }

        public List<String> getScrollImage() {
            return scrollImage;
        }

        public void setScrollImage(List<String> scrollImage) {
            this.scrollImage = scrollImage;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public int getMale() {
            return male;
        }

        public void setMale(int male) {
            this.male = male;
        }

        public int getFemale() {
            return female;
        }

        public void setFemale(int female) {
            this.female = female;
        }

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public String getScriptId() {
            return scriptId;
        }

        public void setScriptId(String scriptId) {
            this.scriptId = scriptId;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }
    }


    /**
     * Three tag strings for a script, stored as given.
     */
    public class ScriptTag {

        private String era;
        private String genre;
        private String difficulty;

        public String getEra() {
            return era;
        }

        public void setEra(String era) {
            this.era = era;
        }

        public String getGenre() {
            return genre;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public String getDifficulty() {
            return difficulty;
        }

        public void setDifficulty(String difficulty) {
            this.difficulty = difficulty;
        }

    }

    /**
     * Every derived method here treats duration as minutes: dividing by 60 gives whole hours and
     * the remainder gives the leftover minutes.
     */
    public class GameBasic {

        private String startTime;
        private int duration;
        private String roomId;
        private int startTimeStamp;
        private String truthTimeHours;
        private String truthTimeMinute;

        public int getStartTimeStamp() {
            return startTimeStamp;
        }

        public void setStartTimeStamp(int startTimeStamp) {
            this.startTimeStamp = startTimeStamp;
        }

        /**
         * Recomputes and overwrites truthTimeHours from duration on every call, so a value stored
         * through the setter is replaced at the next read. For example, a duration of 135 gives
         * "2" and 45 gives "0".
         */
        public String getTruthTimeHours() {
            truthTimeHours = String.valueOf((long)duration/60);
            return truthTimeHours;
        }

        public void setTruthTimeHours(String truthTimeHours) {
            this.truthTimeHours = truthTimeHours;
        }

        /**
         * Likewise derives truthTimeMinute from duration on each read, replacing any stored value.
         * For example, 135 gives "15" and 120 gives "0"; because Java's % keeps the sign, -5 gives
         * "-5".
         */
        public String getTruthTimeMinute() {
            truthTimeMinute = String.valueOf((long)duration%60);
            return truthTimeMinute;
        }

        public void setTruthTimeMinute(String truthTimeMinute) {
            this.truthTimeMinute = truthTimeMinute;
        }


        /**
         * Prefixes startTime with the label text; a null startTime is formatted as the literal
         * text "null".
         */
        public String formatStartTime() {
            return String.format("开局时间：%s", startTime);
        }


        /**
         * Picks the layout by whether the hour count is positive. For example, 135 becomes hour 2
         * and min 15, giving the hour part, a space and the minute part. 120 has min 0, so the
         * minute part is an empty string and the text ends with a trailing space. 45 has hour 0,
         * so only the minute part is shown.
         */
        public String formatDuration() {
            String hourTip = "小时";
            String minuteTip = "分钟";
            int hour = duration / 60;
            int min = duration % 60;
            return hour > 0 ?
                    String.format("本局耗时：%s%s %s", hour, hourTip, min == 0 ? "" : String.format("%s%s", min, minuteTip))
                    : String.format("本局耗时：%s%s", min, minuteTip);
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }
    }

    /**
     * Host details; three strings stored as given.
     */
    public class DMInfo {

        private String userId;
        private String avatar;
        private String name;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }


        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


    /**
     * Ids and status codes for a play and its comments; all read 0 until set, and no code here
     * interprets them.
     */
    public class PlayInfo {

        private int playId;
        private int commentStatus;
        private int commentId;
        private int scriptCommentStatus;
        private int scriptCommentId;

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
