/*
 * Holds a list of banners of the same type HomePopupResponse uses, without an emptiness helper.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.bean.HomePopupBanner;

import java.util.List;

public class LiveBannerResponse {

    private List<HomePopupBanner> list;

    public List<HomePopupBanner> getList() {
        return list;
    }

    public void setList(List<HomePopupBanner> list) {
        this.list = list;
    }
}
