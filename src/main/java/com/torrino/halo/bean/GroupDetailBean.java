/*
 * Gathers one group's GroupInfo, its DM as a DmInfoBean, the list of GroupUserBean members and a
 * user profile into one Serializable object, with no logic of its own.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

public class GroupDetailBean implements Serializable {

    private GroupInfo groupInfo;
    private DmInfoBean dmInfo;
    private List<GroupUserBean> groupUser;
    /**
     * userInfo reuses the nested User type of QuickPlayListBean, so a change to that class also
     * changes what this field holds.
     */
    private QuickPlayListBean.User userInfo;

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public DmInfoBean getDmInfo() {
        return dmInfo;
    }

    public void setDmInfo(DmInfoBean dmInfo) {
        this.dmInfo = dmInfo;
    }

    public List<GroupUserBean> getGroupUser() {
        return groupUser;
    }

    public void setGroupUser(List<GroupUserBean> groupUser) {
        this.groupUser = groupUser;
    }

    public QuickPlayListBean.User getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(QuickPlayListBean.User userInfo) {
        this.userInfo = userInfo;
    }

}
