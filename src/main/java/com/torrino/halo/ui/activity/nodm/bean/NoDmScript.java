/*
 * One script entry: its id, name, image string and a genre number. All of them are read-only
 * through getters.
 */
package com.torrino.halo.ui.activity.nodm.bean;

public class NoDmScript {
    private String scriptId;
    private String name;
    private String image;
    private int genre;

    public String getScriptId() {
        return scriptId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getGenre() {
        return genre;
    }
}
