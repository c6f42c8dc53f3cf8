/*
 * Top of a location tree: a country name and its cityList of CityListBean entries, each of which
 * holds its own DistrictListBean areas.
 */
package com.torrino.halo.bean;

import java.util.List;

public class CountryCityBean {

    private String name;
    private List<CityListBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

}
