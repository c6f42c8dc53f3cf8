/*
 * Holds popup banners; isNotEmpty is true only for a non-null list with at least one entry.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.bean.HomePopupBanner;

import java.util.List;

public class HomePopupResponse {

    private List<HomePopupBanner> list;

    public List<HomePopupBanner> getList() {
        return list;
    }

    public void setList(List<HomePopupBanner> list) {
        this.list = list;
    }

    public boolean isNotEmpty(){
        return null!=list&&list.size()>0;
    }
}
