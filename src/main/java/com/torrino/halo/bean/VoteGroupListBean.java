/*
 * Pairs two VoteGroupBean lists that differ only by the field they sit in. list1 and list2 share
 * no state, and either can be null until set.
 */
package com.torrino.halo.bean;

import java.util.List;

/**
 * Desc: 用户投票信息
 * 1.用户投票奖励信息
 * 2.用户投票历史信息
 */
public class VoteGroupListBean {
    private List<VoteGroupBean> list1;//投票奖励信息
    private List<VoteGroupBean> list2;//投票历史信息

    public List<VoteGroupBean> getList1() {
        return list1;
    }

    public void setList1(List<VoteGroupBean> list1) {
        this.list1 = list1;
    }

    public List<VoteGroupBean> getList2() {
        return list2;
    }

    public void setList2(List<VoteGroupBean> list2) {
        this.list2 = list2;
    }
}
