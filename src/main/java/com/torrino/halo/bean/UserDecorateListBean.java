/*
 * Groups the ornament items offered for decorating a user with a banner string and a website
 * string. The list holds MallBean entries and is null until set.
 */
package com.torrino.halo.bean;

import java.util.List;

public class UserDecorateListBean {

    private List<MallBean> ornamentList;
    private String banner;
    private String website;

    public List<MallBean> getOrnamentList() {
        return ornamentList;
    }

    public void setOrnamentList(List<MallBean> ornamentList) {
        this.ornamentList = ornamentList;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

}
