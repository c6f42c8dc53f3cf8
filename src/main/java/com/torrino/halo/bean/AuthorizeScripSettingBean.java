/*
 * Plain serializable holder of a topic as received. No setter checks or converts its value, so a
 * missing field stays 0 or null, and the script list may be null rather than empty.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A script topic: its page texts, images and the scripts in it.
 */
public class AuthorizeScripSettingBean implements Serializable {

    private long id;
    /**
     * Left at 0 when the field is absent.
     */
    private int isOpen; //1：开启
    private String title;
    private String desc;
    private String banner;
    private String bgImage;
    /**
     * Serialized along with the topic, so each ScriptBean in it must be serializable too.
     */
    private List<ScriptBean> authorizeScriptList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    /**
     * Returns the stored list itself, not a copy, so changes to it change this bean; null until
     * set.
     */
    public List<ScriptBean> getAuthorizeScriptList() {
        return authorizeScriptList;
    }

    public void setAuthorizeScriptList(List<ScriptBean> authorizeScriptList) {
        this.authorizeScriptList = authorizeScriptList;
    }

}
