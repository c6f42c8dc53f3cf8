/*
 * Holds the six lists that make up one search result: three recommendation lists and three plain
 * lists. Each list is reached through a simple getter and setter pair.
 */
package com.torrino.halo.bean.search;

import java.util.List;

public class SearchInfoList {

    /**
     * The three recommendation fields start with a capital letter, so each field name is spelled
     * the same as its element type.
     */
    private List<RecommendDmList> RecommendDmList;

    private List<RecommendRoomList> RecommendRoomList;

    private List<RecommendScriptList> RecommendScriptList;

    private List<DmList> dmList;

    private List<RoomList> roomList;

    private List<ScriptList> scriptList;


    /**
     * Setters store the given list reference as is, and getters return that same reference, so a
     * caller that changes a returned list changes this object's list; a list never set stays null.
     */
    public void setRecommendDmList(List<RecommendDmList> RecommendDmList){this.RecommendDmList = RecommendDmList;}
    public List<RecommendDmList> getRecommendDmList(){return this.RecommendDmList;}

    public void setRecommendRoomList(List<RecommendRoomList> RecommendRoomList){this.RecommendRoomList = RecommendRoomList;}
    public List<RecommendRoomList> getRecommendRoomList(){return this.RecommendRoomList;}

    public void setRecommendScriptList(List<RecommendScriptList> RecommendScriptList){this.RecommendScriptList = RecommendScriptList;}
    public List<RecommendScriptList> getRecommendScriptList(){return this.RecommendScriptList;}

    public void setDmList(List<DmList> dmList){this.dmList = dmList;}
    public List<DmList> getDmList(){return this.dmList;}

    public void setRoomList(List<RoomList> roomList){this.roomList = roomList;}
    public List<RoomList> getRoomList(){return this.roomList;}

    public void setScriptList(List<ScriptList> scriptList){this.scriptList = scriptList;}
    public List<ScriptList> getScriptList(){return this.scriptList;}

}
