/*
 * Pairs a tag string with a jump flag, is serializable and is reached through plain getters and
 * setters; jump is false until set.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class ScriptTagBean implements Serializable {

    private String tag;
    private boolean jump;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isJump() {
        return jump;
    }

    public void setJump(boolean jump) {
        this.jump = jump;
    }

}
