/*
 * Wraps one int groupId, 0 until set, in a Serializable object.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class GroupBean implements Serializable {

    private int groupId;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

}
