/*
 * Overrides PageBean's getItems to return the groupInfo list, so code working with a PageBean
 * reads these groups; it is null until setGroupInfo runs.
 */
package com.torrino.halo.bean;

import java.util.List;

public class GroupInfoListBean extends PageBean {

    private List<GroupInfo> groupInfo;

    public List<GroupInfo> getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(List<GroupInfo> groupInfo) {
        this.groupInfo = groupInfo;
    }

    @Override
    public List getItems() {
        return groupInfo;
    }
}
