/*
 * Describes a room by its id, name and cover image, plus two ints, ppl and style, each stored as
 * given. All fields are Strings or ints, so the class serializes with no further requirement.
 */
package com.torrino.halo.bean.soup;

import java.io.Serializable;

public class SoupRoom implements Serializable {

    private String roomId;
    private String roomName;
    private String coverImage;
    private int ppl;
    /**
     * Starts at 0 if never set, and no range of values is enforced.
     */
    private int style;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public int getPpl() {
        return ppl;
    }

    public void setPpl(int ppl) {
        this.ppl = ppl;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

}
