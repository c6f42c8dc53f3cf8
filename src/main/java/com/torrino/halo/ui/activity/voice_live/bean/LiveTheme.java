/*
 * Read-only pair of a long id and a title; nothing here sets either one.
 */
package com.torrino.halo.ui.activity.voice_live.bean;

public class LiveTheme {
    private long id;
    private String title;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
