/*
 * Payload for a bill list: lists holds Bean entries, each with a name, an int diamond amount and a
 * long ts value, all set and read through plain accessors with no checks.
 */
package com.torrino.halo.bean;

import java.util.List;

public class BillListBean {

    private List<Bean> lists;

    public List<Bean> getLists() {
        return lists;
    }

    public void setLists(List<Bean> lists) {
        this.lists = lists;
    }

    public static class Bean {

        private String name;
        private int diamond;
        private long ts;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getDiamond() {
            return diamond;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }

        public long getTs() {
            return ts;
        }

        public void setTs(long ts) {
            this.ts = ts;
        }

    }
}
