/*
 * Describes one room's connection and settings: channel, host and port strings, price values,
 * status and table-style codes, three boolean switches and the list of users in it. Each field has
 * a plain getter and setter with no checks, so the class only carries values between whatever
 * fills it and whatever reads it. A DmInfo holds one Room.
 */
package com.torrino.halo.bean.search;

import java.util.List;

public class Room {

    /**
     * channelId : string
     * dmId : string
     * host : string
     * magicBoxId : 0
     * magicTransferPublic : true
     * magicUseItemPublic : true
     * magicUserPropertyPublic : true
     * name : string
     * password : string
     * port : string
     * price : string
     * specialPrice : 0
     * status : 0
     * tableStyle : 0
     * userList : [{"age":"string","auth":0,"avatar":"string","gender":"string","order":0,"userDefaultName":"string","userId":"string","vipStatus":0,"vipTag":"string","voiceStatus":"string","wearOrnament":{"magicBoxPrice":0,"magicCircleIds":[0],"magicCircleUrl":"string","magicSound":"string","magicSoundType":0},"wearOrnamentId":["string"]}]
     * verseRole : string
     * waiting : string
     */

    private String channelId;
    private String dmId;
    private String host;
    /**
     * magicBoxId is an int id. An unset one reads 0, which can't be told apart from a real id of
     * 0.
     */
    private int magicBoxId;
    /**
     * The three boolean switches default to false when never set. Their getters use the get
     * prefix, not is.
     */
    private boolean magicTransferPublic;
    private boolean magicUseItemPublic;
    private boolean magicUserPropertyPublic;
    private String name;
    private String password;
    /**
     * port is held as a String, so any numeric use needs parsing and must handle null or
     * non-numeric text.
     */
    private String port;
    /**
     * price is a String here while specialPrice is an int, so the two can't be compared without
     * converting price first.
     */
    private String price;
    private int specialPrice;
    /**
     * status and tableStyle are int codes with no range checks, so any int is stored.
     */
    private int status;
    private int tableStyle;
    /**
     * Holds the room's users as UserList items. The getter returns the same list object the setter
     * received, and an unset list is null, not empty.
     */
    private List<UserList> userList;
    private String verseRole;
    /**
     * waiting is a String here, as it is in RoomList and RecommendRoomList.
     */
    private String waiting;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setDmId(String dmId) {
        this.dmId = dmId;
    }

    public String getDmId() {
        return dmId;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    public void setMagicBoxId(int magicBoxId) {
        this.magicBoxId = magicBoxId;
    }

    public int getMagicBoxId() {
        return magicBoxId;
    }

    public void setMagicTransferPublic(boolean magicTransferPublic) {
        this.magicTransferPublic = magicTransferPublic;
    }

    public boolean getMagicTransferPublic() {
        return magicTransferPublic;
    }

    public void setMagicUseItemPublic(boolean magicUseItemPublic) {
        this.magicUseItemPublic = magicUseItemPublic;
    }

    public boolean getMagicUseItemPublic() {
        return magicUseItemPublic;
    }

    public void setMagicUserPropertyPublic(boolean magicUserPropertyPublic) {
        this.magicUserPropertyPublic = magicUserPropertyPublic;
    }

    public boolean getMagicUserPropertyPublic() {
        return magicUserPropertyPublic;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getPort() {
        return port;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setSpecialPrice(int specialPrice) {
        this.specialPrice = specialPrice;
    }

    public int getSpecialPrice() {
        return specialPrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setTableStyle(int tableStyle) {
        this.tableStyle = tableStyle;
    }

    public int getTableStyle() {
        return tableStyle;
    }

    public void setUserList(List<UserList> userList) {
        this.userList = userList;
    }

    public List<UserList> getUserList() {
        return userList;
    }

    public void setVerseRole(String verseRole) {
        this.verseRole = verseRole;
    }

    public String getVerseRole() {
        return verseRole;
    }

    public void setWaiting(String waiting) {
        this.waiting = waiting;
    }

    public String getWaiting() {
        return waiting;
    }
}
