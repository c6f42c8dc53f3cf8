package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

public class GroupInfoListBean implements Serializable {

    private List<GroupInfo> groupInfo;

    public List<GroupInfo> getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(List<GroupInfo> groupInfo) {
        this.groupInfo = groupInfo;
    }

}
