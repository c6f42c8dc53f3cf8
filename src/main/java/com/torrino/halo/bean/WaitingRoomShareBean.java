/*
 * Holds the text and link used to share a waiting room. Both are plain strings, null until set,
 * with no formatting applied.
 */
package com.torrino.halo.bean;

public class WaitingRoomShareBean {

    private String shareText;
    private String shareLink;

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

}
