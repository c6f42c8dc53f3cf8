/*
 * Fan list of a live room with an avatar, a member count, a club status, a club name and a page
 * index. getDisplayClubName picks the text to show from clubStatus: the club name when the status
 * is 1, or a fixed prompt otherwise.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.ui.activity.voice_live.bean.LiveFans;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 直播间粉丝列表
 */
public class LiveFansResponse {

    private String avatar;
    /**
     * Gson reads the JSON key userNum into fansCount and userList into list.
     */
    @SerializedName("userNum")
    private int fansCount;
    private int clubStatus;

    @SerializedName("userList")
    private List<LiveFans> list;

    public List<LiveFans> getList() {
        return list;
    }

    public void setList(List<LiveFans> list) {
        this.list = list;
    }

    /**
     * Gson reads the JSON key clubName into this field.
     */
    @SerializedName("clubName")
    private String fansGroupName;

    private int pageIndex;

    public String getFansGroupName() {
        return fansGroupName;
    }

    public void setFansGroupName(String fansGroupName) {
        this.fansGroupName = fansGroupName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getClubStatus() {
        return clubStatus;
    }

    public void setClubStatus(int clubStatus) {
        this.clubStatus = clubStatus;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public boolean isClubOpened(){
        // Only status 1 counts as opened; 0, 2 or any other value leads to the prompt text.
        return clubStatus==1;
    }

    public String getDisplayClubName(){
        if(isClubOpened()){
            // A null club name becomes an empty string, so this branch never returns null.
            return null!=fansGroupName?fansGroupName:"";
        }else{
            return "点击开通粉丝团";
        }
    }
}
