/*
 * Records one styled span of text: start and end offsets, an int named mipmap, and the WordType
 * style flags. It can also hold an Editable that is set apart from the constructor.
 */
package com.torrino.halo.bean.note;

import android.text.Editable;

public class EditType {

    private int start;
    private int end;
    private int mipmap;
    /**
     * Not set by the constructor, so it stays null until setLastText is called.
     */
    private Editable lastText;
    private WordType wordType;

    public EditType(int start, int end, int mipmap, WordType wordType) {
        this.start = start;
        this.end = end;
        this.mipmap = mipmap;
        this.wordType = wordType;
    }

    public Editable getLastText() {
        return lastText;
    }

    public void setLastText(Editable lastText) {
        this.lastText = lastText;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public int getMipmap() {
        return mipmap;
    }

    public void setMipmap(int mipmap) {
        this.mipmap = mipmap;
    }

    public WordType getWordType() {
        return wordType;
    }

    public void setWordType(WordType wordType) {
        this.wordType = wordType;
    }
}
