/*
 * Immutable record of a name, an int progress and a url; progress has no range check, so any int
 * the poster passes comes through unchanged.
 */
package com.torrino.halo.core.event;

public class ProgressEvent {
    private String name;
    private int progress;
    private String url;

    public ProgressEvent(String name, int progress, String url) {
        this.name = name;
        this.progress = progress;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public int getProgress() {
        return progress;
    }

    public String getUrl() {
        return url;
    }
}
