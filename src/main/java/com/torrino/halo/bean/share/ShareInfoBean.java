/*
 * Carries a share title, text and link as three plain strings, stored and returned without change.
 * Each of them is null until it is set.
 */
package com.torrino.halo.bean.share;

public class ShareInfoBean {

    private String shareTitle;
    private String shareText;
    private String shareLink;

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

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
