/*
 * Has no no-arg constructor, so each item is built with an id, icon and name, and the
 * three-argument constructor passes false on to the four-argument one. Setters allow every field
 * to change afterward.
 */
package com.torrino.halo.bean;

/**
 * One entry of a room's settings popup: its tag, icon and name, and whether it is switched on.
 */
public class RoomSettingItem {

    private int id;
    private int icon;
    private String name;
    private boolean open;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The boolean is read through getOpen rather than an is-prefixed getter.
     */
    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public RoomSettingItem(int id, int icon, String name) {
        // Items made this way start with open false.
        this(id, icon, name, false);
    }

    public RoomSettingItem(int id, int icon, String name, boolean open) {
        this.id = id;
        this.icon = icon;
        this.name = name;
        this.open = open;
    }
}
