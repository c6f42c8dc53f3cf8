package com.torrino.halo.bean;

import java.util.List;

public class SearchClubBean {

    private List<ClubBean> list;

    public List<ClubBean> getList() {
        return list;
    }

    public void setList(List<ClubBean> list) {
        this.list = list;
    }

}
