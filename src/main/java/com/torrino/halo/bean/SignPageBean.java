/*
 * Serializable wrapper around a list of SignRewardBean entries, with get and set only.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

public class SignPageBean implements Serializable {

    private List<SignRewardBean> list;

    public List<SignRewardBean> getList() {
        return list;
    }

    public void setList(List<SignRewardBean> list) {
        this.list = list;
    }

}
