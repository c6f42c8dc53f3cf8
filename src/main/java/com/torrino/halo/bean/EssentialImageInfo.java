/*
 * Adapts an image URL and an intro text to the banner library's BaseBannerInfo interface, so a
 * banner view can display the image.
 */
package com.torrino.halo.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class EssentialImageInfo implements BaseBannerInfo {

    private String essentialImage;
    private String intro;

    public String getEssentialImage() {
        return essentialImage;
    }

    public void setEssentialImage(String essentialImage) {
        this.essentialImage = essentialImage;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * The banner receives essentialImage as its URL; intro is not passed to it.
     */
    @Override
    public Object getXBannerUrl() {
        return essentialImage;
    }

    /**
     * Returns null, so this item supplies no banner title.
     */
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
