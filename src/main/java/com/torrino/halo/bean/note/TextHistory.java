/*
 * Keeps a type code, the index where a change starts, and the Editable content from before and
 * after that change.
 */
package com.torrino.halo.bean.note;

import android.text.Editable;

/**
 * One step of the note editor's undo history.
 */
public class TextHistory {

    private int type;
    private int startIndex;
    /**
     * The Editable references are stored as given, not copied, so later edits to the same objects
     * show through.
     */
    private Editable preEditable;
    private Editable lastEditable;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public Editable getPreEditable() {
        return preEditable;
    }

    public void setPreEditable(Editable preEditable) {
        this.preEditable = preEditable;
    }

    public Editable getLastEditable() {
        return lastEditable;
    }

    public void setLastEditable(Editable lastEditable) {
        this.lastEditable = lastEditable;
    }

    /**
     * The only constructor sets type alone; startIndex stays 0 and both Editables stay null until
     * set.
     */
    public TextHistory(int type) {
        this.type = type;
    }
}
