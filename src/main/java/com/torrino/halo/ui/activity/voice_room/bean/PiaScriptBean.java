/*
 * Read-only script entry with descriptive text, counts of words and rooms, the full content, its
 * background music and its character list. It is Serializable, and BackgroundMusic and
 * PiaScriptCharter, the element types of its two object lists, are Serializable as well, which
 * Java serialization of the whole object requires. Unset fields stay null or 0.
 */
package com.torrino.halo.ui.activity.voice_room.bean;

import java.io.Serializable;
import java.util.List;

public class PiaScriptBean implements Serializable {
    private long id;
    private String name;
    private String image;
    private String author;
    private String intro;
    /**
     * A single tag string and a tags list are both kept; nothing in the class derives one from the
     * other.
     */
    private String tag;
    private List<String> tags;
    private String genderText;
    private int wordsNum;
    private int roomNum;
    private String content;
    /**
     * Each BackgroundMusic item can build a category-marked URL with buildTagMusicUrl; this class
     * only stores the list.
     */
    private List<BackgroundMusic> bgm;
    private List<PiaScriptCharter> charterList;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getAuthor() {
        return author;
    }

    public String getIntro() {
        return intro;
    }

    public String getTag() {
        return tag;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getGenderText() {
        return genderText;
    }

    public int getWordsNum() {
        return wordsNum;
    }

    public int getRoomNum() {
        return roomNum;
    }

    public String getContent() {
        return content;
    }

    public List<BackgroundMusic> getBgm() {
        return bgm;
    }

    public List<PiaScriptCharter> getCharterList() {
        return charterList;
    }
}
