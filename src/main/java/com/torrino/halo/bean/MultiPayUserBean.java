/*
 * Describes one user in a multi-user payment list: an id, a name, an avatar, a character name, a
 * payment status int and two booleans. Nothing here ties checked to expenseStatus, so a paid user
 * can still be checked.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class MultiPayUserBean implements Serializable {

    private String userId;
    private String userName;
    private String avatar;
    private String characterName;
    private int expenseStatus; //1：已付款
    /**
     * Defaults to false and changes only through setChecked.
     */
    private boolean checked;
    /**
     * Defaults to false; this class never compares userId with any current user.
     */
    private boolean myself;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCharacterName() {
        return characterName;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public int getExpenseStatus() {
        return expenseStatus;
    }

    public void setExpenseStatus(int expenseStatus) {
        this.expenseStatus = expenseStatus;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isMyself() {
        return myself;
    }

    public void setMyself(boolean myself) {
        this.myself = myself;
    }

}
