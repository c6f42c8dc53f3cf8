/*
 * Data holder wrapping one VoteGroupBean in its groupInfo field, with plain accessors.
 */
package com.torrino.halo.bean;

public class VoteHomeBean {

    private VoteGroupBean groupInfo;

    public VoteGroupBean getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(VoteGroupBean groupInfo) {
        this.groupInfo = groupInfo;
    }
}
