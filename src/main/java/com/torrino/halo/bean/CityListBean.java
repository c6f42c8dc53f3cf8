/*
 * One city in a location tree: a name plus areaList of DistrictListBean entries. CountryCityBean
 * holds a list of these under cityList.
 */
package com.torrino.halo.bean;

import java.util.List;

public class CityListBean {

    private String name;
    private List<DistrictListBean> areaList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DistrictListBean> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<DistrictListBean> areaList) {
        this.areaList = areaList;
    }

}
