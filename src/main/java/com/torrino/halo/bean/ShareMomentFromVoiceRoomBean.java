/*
 * Serializable holder for a voice room: room type, lock flag, room id, script name and image, a
 * ppl count and a list of avatar strings. It has getters and setters only.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

public class ShareMomentFromVoiceRoomBean implements Serializable {
    private int roomType;
    /**
     * The field is named isLock but its accessors are isLock and setLock. A mapper that works on
     * fields uses the key isLock, while one that uses bean properties sees lock.
     */
    private boolean isLock;
    private String roomId;
    private String scriptName;
    private String scriptImage;
    private int ppl;
    /**
     * Stored as the reference passed in; no code here ties its size to ppl.
     */
    private List<String> avatarList;

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public int getPpl() {
        return ppl;
    }

    public void setPpl(int ppl) {
        this.ppl = ppl;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public String getScriptImage() {
        return scriptImage;
    }

    public void setScriptImage(String scriptImage) {
        this.scriptImage = scriptImage;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public List<String> getAvatarList() {
        return avatarList;
    }

    public void setAvatarList(List<String> avatarList) {
        this.avatarList = avatarList;
    }
}
