/*
 * Serializable config holding a single long expireTime, stored as given with no conversion.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class CollectionScriptCollectionInfoExtraConfigBean implements Serializable {

    private long expireTime;

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

}
