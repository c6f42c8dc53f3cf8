/*
 * Describes one room entry through flat fields: ids, names, an avatar and script image, gender
 * codes, counts, a price and a password string, each with a getter and setter. Nothing is
 * computed; every getter returns the value last set, or null or 0 if none was. RecommendRoomList
 * has the same fields plus activityPrice.
 */
package com.torrino.halo.bean.search;

public class RoomList {


    /**
     * age : 0
     * dmId : string
     * avatar : string
     * dmGender : 0
     * dmName : string
     * duration : string
     * level : string
     * password : string
     * ppl : 0
     * price : 0
     * roomGender : 0
     * roomId : string
     * scriptGenre : 0
     * scriptId : string
     * scriptImage : string
     * scriptName : string
     * waitNums : 0
     * waiting : string
     */

    private int age;
    private String dmId;
    private String avatar;
    private int dmGender;
    private String dmName;
    private String duration;
    private String level;
    private String password;
    /**
     * ppl is an int here, while the script classes keep ppl as a String.
     */
    private int ppl;
    /**
     * This class has one int price only; there is no activityPrice or specialPrice on it.
     */
    private int price;
    private int roomGender;
    private String roomId;
    /**
     * scriptGenre is an int code, while scriptId, scriptImage and scriptName are strings that stay
     * null until set.
     */
    private int scriptGenre;
    private String scriptId;
    private String scriptImage;
    private String scriptName;
    /**
     * waitNums and waiting are separate fields, an int and a String, and neither is computed from
     * the other.
     */
    private int waitNums;
    private String waiting;

    public void setAge(int age) {
        this.age = age;
    }

    public int getAge() {
        return age;
    }

    /**
     * The dmId accessors put the getter before the setter, unlike the rest of the class; the order
     * has no effect.
     */
    public String getDmId() {
        return dmId;
    }

    public void setDmId(String dmId) {
        this.dmId = dmId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setDmGender(int dmGender) {
        this.dmGender = dmGender;
    }

    public int getDmGender() {
        return dmGender;
    }

    public void setDmName(String dmName) {
        this.dmName = dmName;
    }

    public String getDmName() {
        return dmName;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setPpl(int ppl) {
        this.ppl = ppl;
    }

    public int getPpl() {
        return ppl;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }

    public void setRoomGender(int roomGender) {
        this.roomGender = roomGender;
    }

    public int getRoomGender() {
        return roomGender;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setScriptGenre(int scriptGenre) {
        this.scriptGenre = scriptGenre;
    }

    public int getScriptGenre() {
        return scriptGenre;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    public String getScriptId() {
        return scriptId;
    }

    public void setScriptImage(String scriptImage) {
        this.scriptImage = scriptImage;
    }

    public String getScriptImage() {
        return scriptImage;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setWaitNums(int waitNums) {
        this.waitNums = waitNums;
    }

    public int getWaitNums() {
        return waitNums;
    }

    public void setWaiting(String waiting) {
        this.waiting = waiting;
    }

    public String getWaiting() {
        return waiting;
    }

}
