/*
 * Describes an empty-state display: an image resource id plus either a plain string or a styled
 * SpannableStringBuilder. Each two-argument constructor fills the image and only one of the two
 * texts, leaving the other null, so readers must check which text is set.
 */
package com.torrino.halo.bean;

import android.text.SpannableStringBuilder;

public class EmptyBean {
    /**
     * Image resource id; it is 0 when the no-argument constructor is used.
     */
    private int emptyImg;
    private String emptyStr;
    private SpannableStringBuilder emptyBuilder;

    public EmptyBean() {

    }

    public EmptyBean(int emptyImg, String emptyStr) {
        this.emptyImg = emptyImg;
        this.emptyStr = emptyStr;
    }

    public EmptyBean(int emptyImg, SpannableStringBuilder emptyBuilder) {
        this.emptyImg = emptyImg;
        this.emptyBuilder = emptyBuilder;
    }

    public SpannableStringBuilder getEmptyBuilder() {
        return emptyBuilder;
    }

    public void setEmptyBuilder(SpannableStringBuilder emptyBuilder) {
        this.emptyBuilder = emptyBuilder;
    }

    public int getEmptyImg() {
        return emptyImg;
    }

    public void setEmptyImg(int emptyImg) {
        this.emptyImg = emptyImg;
    }

    public String getEmptyStr() {
        return emptyStr;
    }

    public void setEmptyStr(String emptyStr) {
        this.emptyStr = emptyStr;
    }

}
