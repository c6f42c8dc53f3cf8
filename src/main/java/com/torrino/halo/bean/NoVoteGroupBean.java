/*
 * Carries one description string, returned exactly as set.
 */
package com.torrino.halo.bean;

public class NoVoteGroupBean {

    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
