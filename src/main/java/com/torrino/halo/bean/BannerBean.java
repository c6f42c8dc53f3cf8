/*
 * Serializable banner entry holding an image, a link and a title. It implements the XBanner
 * library's BaseBannerInfo, so a banner view can take it as an item, reading image through
 * getXBannerUrl and title through getXBannerTitle; link is not passed to the view.
 */
package com.torrino.halo.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;

public class BannerBean implements Serializable, BaseBannerInfo {

    private String image;
    private String link;
    private String title;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public Object getXBannerUrl() {
        return image;
    }

    @Override
    public String getXBannerTitle() {
        return title;
    }
}
