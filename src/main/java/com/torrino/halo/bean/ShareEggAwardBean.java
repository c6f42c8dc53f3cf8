/*
 * Holds a list of EggAwardBean entries and a long time. It is serializable and reached through
 * plain getters and setters, and the list is null and time 0 until set.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

public class ShareEggAwardBean implements Serializable {

    private List<EggAwardBean> list;
    private long time;

    public List<EggAwardBean> getList() {
        return list;
    }

    public void setList(List<EggAwardBean> list) {
        this.list = list;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
