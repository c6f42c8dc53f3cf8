/*
 * Carries only a dmId string, null until setDmId is called.
 */
package com.torrino.halo.bean.dm;

import java.io.Serializable;

public class DmUserInfo implements Serializable {

    private String dmId;

    public String getDmId() {
        return dmId;
    }

    public void setDmId(String dmId) {
        this.dmId = dmId;
    }

}
