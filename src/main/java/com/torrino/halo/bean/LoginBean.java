/*
 * Serializable wrapper around a single ProfileBean, exposed through getUser and setUser.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {

    private ProfileBean user;

    public ProfileBean getUser() {
        return user;
    }

    public void setUser(ProfileBean user) {
        this.user = user;
    }
}
