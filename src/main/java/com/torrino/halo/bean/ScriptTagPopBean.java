package com.torrino.halo.bean;

public class ScriptTagPopBean {

    private String tag;
    private String desc;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
