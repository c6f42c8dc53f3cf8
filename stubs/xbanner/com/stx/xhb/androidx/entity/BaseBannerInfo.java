// Stand-in for the XBanner library: one page of a banner: what to show (an image url, resource id, ...) and its title.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
