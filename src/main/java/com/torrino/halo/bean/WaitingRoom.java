/*
 * Serializable description of one waiting room: ids, script details, host details, several price
 * fields, and capacity and access settings. Most members are plain accessors. Three derived
 * checks, hasPassword, isCharterRoom and isProLimit, turn raw fields into booleans so callers need
 * not repeat the flag logic. Because the class is Serializable, every non-transient field,
 * including the ScriptTag, is serialized. Java serialization fails on a non-null tag unless
 * ScriptTag is itself serializable.
 */
package com.torrino.halo.bean;

import com.torrino.halo.bean.search.ScriptTag;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class WaitingRoom implements Serializable {
    private String roomId;
    private String scriptId;
    private String scriptName;
    private int scriptGenre;
    private String waiting;
    private String dmId;
    private String avatar;
    private String level;
    private int age;
    private int dmGender;
    /**
     * price, activityPrice and specialPrice all default to 0 when unset, and no method here
     * chooses among them, so the caller decides which price applies.
     */
    private int price;
    private int activityPrice;
    private int specialPrice;
    /**
     * Starts at -1 rather than the int default of 0, so code reading it can tell an unset coupon
     * price (-1) from a real price of 0.
     */
    private int couponPrice = -1;
    private String duration;
    private int waitNums;
    private String scriptImage;
    private int ppl;
    private int isPro;
    private int proLvlLimit;
    private int roomGender;
    private String dmName;
    private String password;
    private String intro;
    private ScriptTag tag;
    private int isCharterScript;

    public int getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(int specialPrice) {
        this.specialPrice = specialPrice;
    }

    public int getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(int activityPrice) {
        this.activityPrice = activityPrice;
    }

    public int getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getScriptId() {
        return scriptId;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public int getScriptGenre() {
        return scriptGenre;
    }

    public void setScriptGenre(int scriptGenre) {
        this.scriptGenre = scriptGenre;
    }

    public String getWaiting() {
        return waiting;
    }

    public void setWaiting(String waiting) {
        this.waiting = waiting;
    }

    public String getDmId() {
        return dmId;
    }

    public void setDmId(String dmId) {
        this.dmId = dmId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getWaitNums() {
        return waitNums;
    }

    public void setWaitNums(int waitNums) {
        this.waitNums = waitNums;
    }

    public String getScriptImage() {
        return scriptImage;
    }

    public void setScriptImage(String scriptImage) {
        this.scriptImage = scriptImage;
    }

    public int getDmGender() {
        return dmGender;
    }

    public void setDmGender(int dmGender) {
        this.dmGender = dmGender;
    }

    public int getPpl() {
        return ppl;
    }

    public void setPpl(int ppl) {
        this.ppl = ppl;
    }

    public int getRoomGender() {
        return roomGender;
    }

    public void setRoomGender(int roomGender) {
        this.roomGender = roomGender;
    }

    public String getDmName() {
        return dmName;
    }

    public void setDmName(String dmName) {
        this.dmName = dmName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Uses commons-lang3 isNotBlank, so a null, empty or whitespace-only password such as "  " all
     * yield false and the room counts as having none.
     */
    public boolean hasPassword(){
        return StringUtils.isNotBlank(password);
    }

    public int getIsCharterScript() {
        return isCharterScript;
    }

    public void setIsCharterScript(int isCharterScript) {
        this.isCharterScript = isCharterScript;
    }

    public int getIsPro() {
        return isPro;
    }

    public void setIsPro(int isPro) {
        this.isPro = isPro;
    }

    public int getProLvlLimit() {
        return proLvlLimit;
    }

    public void setProLvlLimit(int proLvlLimit) {
        this.proLvlLimit = proLvlLimit;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public ScriptTag getTag() {
        return tag;
    }

    public void setTag(ScriptTag tag) {
        this.tag = tag;
    }

    /**
     * Only the exact value 1 counts as a charter room; 0, 2 or any other value gives false.
     */
    public boolean isCharterRoom() {
        return isCharterScript == 1;
    }

    /**
     * Both conditions must hold: isPro exactly 1 and proLvlLimit strictly positive. For example,
     * isPro 1 with proLvlLimit 0 gives false, and isPro 0 with proLvlLimit 5 also gives false.
     */
    public boolean isProLimit() {
        return isPro == 1 && proLvlLimit > 0;
    }
}
