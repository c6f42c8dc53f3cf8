/*
 * Holds a list of intro strings behind one getter and one setter, and the list is null until set.
 */
package com.torrino.halo.bean;

import java.util.List;

public class ScriptTagIntroBean {

    private List<String> intro;

    public List<String> getIntro() {
        return intro;
    }

    public void setIntro(List<String> intro) {
        this.intro = intro;
    }

}
