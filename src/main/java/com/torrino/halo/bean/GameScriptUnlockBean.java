/*
 * Holds one unlock record: status, price, the viewer's balance, a jump link and the content ids it
 * opens. Only isUnlock derives anything.
 */
package com.torrino.halo.bean;

import java.util.List;

public class GameScriptUnlockBean {

    private String characterId;//角色id
    private int status;//解锁状态 0：未解锁 1：已解锁
    private String link;//跳转链接
    /**
     * money and myMoney are stored separately and nothing here compares them, so any can-afford
     * check lies with the caller.
     */
    private long money;//解锁价格
    private long myMoney;//我拥有的库克币
    private List<String> branchContentId;//对应可解锁的id

    public String getCharacterId() {
        return characterId;
    }

    public void setCharacterId(String characterId) {
        this.characterId = characterId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public long getMyMoney() {
        return myMoney;
    }

    public void setMyMoney(long myMoney) {
        this.myMoney = myMoney;
    }

    public List<String> getBranchContentId() {
        return branchContentId;
    }

    public void setBranchContentId(List<String> branchContentId) {
        this.branchContentId = branchContentId;
    }

    /**
     * True only for status 1; 0 and any other value read as locked.
     */
    public boolean isUnlock() {
        return status == 1;
    }

}
