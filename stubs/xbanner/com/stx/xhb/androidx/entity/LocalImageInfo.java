// Stand-in for the XBanner library: a banner page showing an image resource of the app.
package com.stx.xhb.androidx.entity;

public class LocalImageInfo implements BaseBannerInfo {
    private final int bannerRes;

    public LocalImageInfo(int bannerRes) {
        this.bannerRes = bannerRes;
    }

    @Override
    public Integer getXBannerUrl() {
        return bannerRes;
    }

    @Override
    public String getXBannerTitle() {
        return null;
    }
}
