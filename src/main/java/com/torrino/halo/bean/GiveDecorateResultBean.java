/*
 * Holds three strings, userId, content and img, as one Serializable result; all are null until set
 * and none is checked.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class GiveDecorateResultBean implements Serializable {

    private String userId;
    private String content;
    private String img;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

}
