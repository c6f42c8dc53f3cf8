/*
 * Carries a tag list, a DmDetail, a follow status and a UserInfo for one list entry, using plain
 * accessors only. RecommendDmList has the same four fields but also lets its follow status be
 * changed through ItemChangeInterface and reads avatar and ornament through userInfo.
 */
package com.torrino.halo.bean.search;

import java.util.List;

public class DmList {

    private List<String> Tags;
    private DmDetail dmDetail;
    private int followStatus;
    private UserInfo userInfo;

    public void setTags(List<String> Tags) {
        this.Tags = Tags;
    }

    public List<String> getTags() {
        return Tags;
    }

    public void setDmDetail(DmDetail dmDetail) {
        this.dmDetail = dmDetail;
    }

    public DmDetail getDmDetail() {
        return dmDetail;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
