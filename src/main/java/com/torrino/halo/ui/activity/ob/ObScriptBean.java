/*
 * Serializable model of a script and its rooms, plus a cursor (index) that lets the UI page
 * through the rooms one at a time. subList() exposes the room at the cursor, and
 * havePro()/haveNext() tell whether the cursor can move. pro()/next() move it only when those
 * checks pass, keeping index within 0..size-1.
 */
package com.torrino.halo.ui.activity.ob;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ObScriptBean implements Serializable {
    private String scriptId;
    private String scriptName;
    private String scriptGenre;
    private String scriptImage;
    private int duration;
    private int isPlayed;
    private List<ObRoom> roomInfo;

    /**
     * Cursor into roomInfo, starting at the first room; it is not transient, so it is serialized
     * with the rest of the bean.
     */
    private int index = 0;

    public String getScriptId() {
        return scriptId;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public String getScriptGenre() {
        return scriptGenre;
    }

    public void setScriptGenre(String scriptGenre) {
        this.scriptGenre = scriptGenre;
    }

    public String getScriptImage() {
        return scriptImage;
    }

    public void setScriptImage(String scriptImage) {
        this.scriptImage = scriptImage;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getIsPlayed() {
        return isPlayed;
    }

    public void setIsPlayed(int isPlayed) {
        this.isPlayed = isPlayed;
    }

    public List<ObRoom> getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(List<ObRoom> roomInfo) {
        this.roomInfo = roomInfo;
    }

    /**
     * Returns a new one-element list holding the room at index when index is in range; otherwise
     * it returns roomInfo itself, which may be null or empty. Example: 3 rooms and index 1 give a
     * list holding only the second room.
     */
    public List<ObRoom> subList() {
        if(roomInfo != null && roomInfo.size() > index && index >= 0) {
            List<ObRoom> rooms = new ArrayList<>();
            rooms.add(roomInfo.get(index));
            return rooms;
        } else {
            return roomInfo;
        }
    }

    public boolean havePro() {
        return index > 0 && roomInfo != null && roomInfo.size() > 0;
    }

    /**
     * With 3 rooms, index 0 allows next but not previous, and index 2 allows previous but not
     * next; an empty or null list allows neither.
     */
    public boolean haveNext() {
        return roomInfo != null && roomInfo.size() > 0 && index < (roomInfo.size() - 1);
    }

    public void pro() {
        if(havePro()) {
            index--;
        }
    }

    public void next() {
        if(haveNext()) {
            index++;
        }
    }

    public static class ObRoom {
        public String roomId;
        public String dmId;
        public String title;
        public String dmName;
        public String avatar;
        public String password;
        public int dmGender;
        public int age;
        public long startTime;
        public int isPlayed;
        public int hotNum;
        public String roomName;
        public String level;
    }

}
