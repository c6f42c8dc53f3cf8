package com.torrino.halo.ui.activity.emoji.bean;

import java.util.List;

/**
 * The emoji list splits into pages of the picker; index is the page's place.
 */
public class IntimateEmojiPage {
    private int index;
    private List<IntimateEmojiBean> list;

    public void setIndex(int index) {
        this.index = index;
    }

    public List<IntimateEmojiBean> getList() {
        return list;
    }

    public void setList(List<IntimateEmojiBean> list) {
        this.list = list;
    }
}
