/*
 * Describes one recommended room and is Serializable, with plain getters and setters plus derived
 * checks. The int type decides isSoup and isNoDm, and getGameTypeName uses isSoup to choose
 * between a fixed label and genreName. gameType is read from the JSON key genre through Gson's
 * SerializedName and turned into an icon resource by Utils.
 */
package com.torrino.halo.bean.soup;

import com.torrino.halo.utils.Utils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SoupRecommendRoom implements Serializable {

    private int dmAge;
    private String dmAvatar;
    private String dmId;
    private int dmGender;
    private String dmName;
    private String dmVoice;
    private long voiceTime;
    private String roomId;
    private String roomName;
    /**
     * The user count is kept as a String, so it is stored and returned exactly as given, with no
     * numeric parsing here.
     */
    private String roomUserNums;
    private int type;
    /**
     * Gson fills this field from the key genre, not gameType. It starts at -1, so when an object
     * is built through the default constructor and the key is absent, the field reads -1 rather
     * than 0.
     */
    @SerializedName("genre")
    private int gameType = -1;
    private String scriptName;
    private String genreName;
    private boolean isChangeScript;


    public int getDmAge() {
        return dmAge;
    }

    public void setDmAge(int dmAge) {
        this.dmAge = dmAge;
    }

    public String getDmId() {
        return dmId;
    }

    public void setDmId(String dmId) {
        this.dmId = dmId;
    }

    public String getDmAvatar() {
        return dmAvatar;
    }

    public void setDmAvatar(String dmAvatar) {
        this.dmAvatar = dmAvatar;
    }

    public int getDmGender() {
        return dmGender;
    }

    public void setDmGender(int dmGender) {
        this.dmGender = dmGender;
    }

    public String getDmName() {
        return dmName;
    }

    public void setDmName(String dmName) {
        this.dmName = dmName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getDmVoice() {
        return dmVoice;
    }

    public void setDmVoice(String dmVoice) {
        this.dmVoice = dmVoice;
    }

    public long getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(long voiceTime) {
        this.voiceTime = voiceTime;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomUserNums() {
        return roomUserNums;
    }

    public void setRoomUserNums(String roomUserNums) {
        this.roomUserNums = roomUserNums;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public String getGenreName() {
        return genreName;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public boolean isChangeScript() {
        return isChangeScript;
    }

    public void setChangeScript(boolean changeScript) {
        isChangeScript = changeScript;
    }

    /**
     * type 1 makes isSoup true and type 2 makes isNoDm true. Any other value, including the
     * default 0, makes both false, and no value makes both true.
     */
    public boolean isSoup() {
        return type == 1;
    }

    public boolean isNoDm() {
        return type == 2;
    }

    /**
     * Passes gameType and false to Utils.getScriptTypeIconResource, so a room whose gameType is
     * still -1 gets whatever that method returns for -1.
     */
    public int getGameTypeResource() {
        return Utils.getScriptTypeIconResource(gameType, false);
    }

    /**
     * For type 1 the label is the fixed string 电台 whatever genreName holds; for any other type it
     * is genreName, which is null if it was never set.
     */
    public String getGameTypeName() {
        return isSoup() ? "电台" : genreName;
    }


}
