package com.torrino.halo.bean;

import java.util.List;

public class UserDecorateListBean {

    private List<MallBean> ornamentList;

    public List<MallBean> getOrnamentList() {
        return ornamentList;
    }

    public void setOrnamentList(List<MallBean> ornamentList) {
        this.ornamentList = ornamentList;
    }

}
