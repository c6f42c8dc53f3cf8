/*
 * Gson holder whose list is filled from the JSON array under the key info. Each element becomes an
 * ActivityInfoBean with an id, an end time and two image strings.
 */
package com.torrino.halo.bean.activity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeActivityBean {
    @SerializedName("info")
    private List<ActivityInfoBean> list;

    public List<ActivityInfoBean> getList() {
        return list;
    }

    public void setList(List<ActivityInfoBean> list) {
        this.list = list;
    }

    public static class ActivityInfoBean {
        public long activityId;
        public long endTime;
        public String icon;
        public String image;
    }
}
