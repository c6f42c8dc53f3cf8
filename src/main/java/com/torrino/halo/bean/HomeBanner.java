package com.torrino.halo.bean;

import java.util.List;

/**
 * The banners shown as one row of the home list.
 */
public class HomeBanner {

    private List<BannerBean> banners;

    public List<BannerBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }

}
