package com.torrino.halo.ui.activity.voice_room.bean;

import com.torrino.halo.bean.ScriptOption;

import java.util.List;

/**
 * One filter group of the Pia script list; titleId 1 is the category group. chooseType is the
 * chosen tag's type, 0 for none.
 */
public class PiaScriptOption {
    private long titleId;
    private String titleName;
    private int chooseType;
    private List<Item> tagList;

    public long getTitleId() {
        return titleId;
    }

    public String getTitleName() {
        return titleName;
    }

    public int getChooseType() {
        return chooseType;
    }

    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }

    public List<Item> getTagList() {
        return tagList;
    }

    public static class Item extends ScriptOption {
        public int id;
    }
}
