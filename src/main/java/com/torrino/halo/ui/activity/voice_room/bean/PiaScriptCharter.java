/*
 * Serializable, as PiaScriptBean's charterList elements must be; holds a name, an int gender and
 * an intro, each read-only.
 */
package com.torrino.halo.ui.activity.voice_room.bean;

import java.io.Serializable;

public class PiaScriptCharter implements Serializable {
    private String name;
    private int gender;
    private String intro;

    public String getName() {
        return name;
    }

    public int getGender() {
        return gender;
    }

    public String getIntro() {
        return intro;
    }
}
