/*
 * Describes one entry of a user detail menu: an int icon, its text, and two flags, one for showing
 * a red point and one for showing a first-charge mark.
 */
package com.torrino.halo.bean;

public class UserDetailMenuBean {

    /**
     * icon is held as an int rather than a string and is passed straight through from the
     * constructor.
     */
    private int icon;
    private String text;
    private boolean showRedPoint;
    private boolean showFirstCharge;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
    }

    public boolean isShowFirstCharge() {
        return showFirstCharge;
    }

    public void setShowFirstCharge(boolean showFirstCharge) {
        this.showFirstCharge = showFirstCharge;
    }

    /**
     * The only constructor needs all four values, so every entry states both flags explicitly.
     */
    public UserDetailMenuBean(int icon, String text, boolean showRedPoint, boolean showFirstCharge) {
        this.icon = icon;
        this.text = text;
        this.showRedPoint = showRedPoint;
        this.showFirstCharge = showFirstCharge;
    }
}
