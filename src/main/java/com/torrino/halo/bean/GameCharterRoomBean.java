/*
 * Holds the display data of one script offered for a room: name, image, player count, regular
 * price and activity price. Each field has a plain getter and setter with no checks.
 */
package com.torrino.halo.bean;

/**
 *         <p>
 *         代表一个剧本
 *         <p>
 */

public class GameCharterRoomBean {

    private String scriptName;
    private String image;
    private int scriptPpl;
    /**
     * price and activityPrice are kept as separate ints. Nothing here chooses between them, so
     * callers decide which one to show.
     */
    private int price;
    private int activityPrice;

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getScriptPpl() {
        return scriptPpl;
    }

    public void setScriptPpl(int scriptPpl) {
        this.scriptPpl = scriptPpl;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(int activityPrice) {
        this.activityPrice = activityPrice;
    }
}
