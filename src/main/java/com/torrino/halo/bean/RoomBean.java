/*
 * Carries one room's listing data, mostly flags and prices as received, plus a few derived views:
 * an observer check, a charter check, password presence and a localized reverse-role label.
 * Integer flags are tested against 1, so any other value reads as off.
 */
package com.torrino.halo.bean;

import com.torrino.halo.R;
import com.torrino.halo.bean.detail.UserAvatar;
import com.torrino.halo.ui.activity.HaloApplication;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class RoomBean implements Serializable {

    private String channelId;
    private String name;
    private String waiting;
    /**
     * Only 1 selects the unlocked reverse-role label in getDisplayVerseRole.
     */
    private int verseRole;
    /**
     * ScriptBean counts a room with status 0 toward its waiting total and gives its host game
     * status 1; any other status is handled as busy.
     */
    private int status;
    private List<UserAvatar> userList;
    private int tableStyle;
    private String dmId; //主持人用户id
    private int specialPrice; //剧本优惠价格
    private int activityPrice; //剧本活动价格
    private String tableImage; //桌面
    private String password;
    /**
     * Price is a double here, while specialPrice, activityPrice and couponPrice are ints.
     */
    private double price;
    /**
     * ScriptBean reads this through isCanOb to give a busy host game status 3 instead of 2.
     */
    private int allowOb; //是否允许观察者加入
    private String dmAvatar; //主持人用户头像
    private String dmName; //主持人用户昵称
    private int isCharterScript; //是否是自选剧本房间
    private int isPlayed; //主播房间中是否玩过
    private int lock; //是否锁顺位
    /**
     * Starts at -1 rather than 0, so a coupon price that was never set stays distinguishable from
     * a coupon price of zero.
     */
    private int couponPrice = -1;

    public int getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }


    public int getAllowOb() {
        return allowOb;
    }

    public void setAllowOb(int allowOb) {
        this.allowOb = allowOb;
    }

    public String getDmId() {
        return dmId;
    }

    public void setDmId(String dmId) {
        this.dmId = dmId;
    }

    public List<UserAvatar> getUserList() {
        return userList;
    }

    public void setUserList(List<UserAvatar> userList) {
        this.userList = userList;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWaiting() {
        return waiting;
    }

    public void setWaiting(String waiting) {
        this.waiting = waiting;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getVerseRole() {
        return verseRole;
    }

    public void setVerseRole(int verseRole) {
        this.verseRole = verseRole;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTableStyle() {
        return tableStyle;
    }

    public void setTableStyle(int tableStyle) {
        this.tableStyle = tableStyle;
    }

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

    /**
     * Only allowOb equal to 1 permits observers; 0, 2 or any other value returns false.
     */
    public boolean isCanOb(){
        return allowOb == 1;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Picks between two string resources: verseRole 1 gives game_reverse_role, and every other
     * value, including 0, gives game_reverse_role_lock. The text is resolved through the
     * application instance, so it follows the app's current resources.
     */
    public String getDisplayVerseRole(){
        return HaloApplication.getInstance().getString(verseRole == 1 ? R.string.game_reverse_role : R.string.game_reverse_role_lock);
    }

    /**
     * Blank counts as no password, so null, empty or whitespace-only such as "  " returns false.
     */
    public boolean hasPassword(){
        return StringUtils.isNotBlank(password);
    }

    public String getDmAvatar() {
        return dmAvatar;
    }

    public void setDmAvatar(String dmAvatar) {
        this.dmAvatar = dmAvatar;
    }

    public String getDmName() {
        return dmName;
    }

    public void setDmName(String dmName) {
        this.dmName = dmName;
    }

    public int getIsCharterScript() {
        return isCharterScript;
    }

    public void setIsCharterScript(int isCharterScript) {
        this.isCharterScript = isCharterScript;
    }

    public int getIsPlayed() {
        return isPlayed;
    }

    public void setIsPlayed(int isPlayed) {
        this.isPlayed = isPlayed;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    /**
     * True only when isCharterScript equals 1.
     */
    public boolean isCharterRoom(){
        return isCharterScript == 1;
    }

    public String getTableImage() {
        return tableImage;
    }

    public void setTableImage(String tableImage) {
        this.tableImage = tableImage;
    }
}
