/*
 * Read-only pair of a long list id and a name; nothing sets them here.
 */
package com.torrino.halo.ui.activity.voice_room.bean;

public class MusicSet {
    private long listId;
    private String name;

    public long getListId() {
        return listId;
    }

    public String getName() {
        return name;
    }
}
