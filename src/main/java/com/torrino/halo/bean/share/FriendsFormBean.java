/*
 * Holds a user's id, name, avatr, an int status and an invited flag. Each field is stored and
 * returned as given, with no validation.
 */
package com.torrino.halo.bean.share;

import java.io.Serializable;

public class FriendsFormBean implements Serializable {

    private String userId;
    private String name;
    private String avatr;
    /**
     * Reads 0 when never set, and no range of values is enforced here.
     */
    private int status;
    /**
     * False until setInvited is called, as with any boolean field.
     */
    private boolean invited;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatr() {
        return avatr;
    }

    public void setAvatr(String avatr) {
        this.avatr = avatr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isInvited() {
        return invited;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
    }

}
