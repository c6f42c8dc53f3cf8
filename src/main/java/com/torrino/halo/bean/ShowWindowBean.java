/*
 * Describes one script shown in a showcase: its id, name, cover image, comment text, play count
 * and a list of tags. All values are set through setters and read back unchanged.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

public class ShowWindowBean implements Serializable {

    private String scriptId;
    private String name;
    private String coverImage;
    private String comment;
    private int playNum;
    /**
     * The tag list is stored as the given reference and stays null until setTag is called, so
     * reading it before then gives null.
     */
    private List<String> tag;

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

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getPlayNum() {
        return playNum;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

}
