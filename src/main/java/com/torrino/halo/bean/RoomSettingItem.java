package com.torrino.halo.bean;

public class RoomSettingItem {

    private int id;
    private String name;
    private int icon;
    private boolean open;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public RoomSettingItem(int id, String name, int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }
}
