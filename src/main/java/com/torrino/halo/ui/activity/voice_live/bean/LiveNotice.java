/*
 * Read-only holder of a title, a content text and a long datetime; nothing in the class ever sets
 * these fields.
 */
package com.torrino.halo.ui.activity.voice_live.bean;

public class LiveNotice {
    private String title;
    private String content;
    private long datetime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getDatetime() {
        return datetime;
    }
}
