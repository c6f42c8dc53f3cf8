/*
 * Gson-mapped holder that pairs a list of activity configurations, read from the JSON key "confs",
 * with a list of the user's join records. The two lists are kept separately and are not linked to
 * each other by this class. Both index getters return null for a missing list or an out-of-range
 * index, so callers can probe positions without size checks.
 */
package com.torrino.halo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ActivityCommonBean implements Serializable {

    /**
     * The JSON key "confs" fills this field, so renaming the Java field alone does not change
     * which JSON key it reads.
     */
    @SerializedName(value="confs")
    private List<ActivityCommonInfo> list;

    private List<ActivityJoinBean> joinInfo;

    public List<ActivityCommonInfo> getList() {
        return list;
    }

    public void setList(List<ActivityCommonInfo> list) {
        this.list = list;
    }

    public List<ActivityJoinBean> getJoinInfo() {
        return joinInfo;
    }

    public void setJoinInfo(List<ActivityJoinBean> joinInfo) {
        this.joinInfo = joinInfo;
    }

    /**
     * Checks both ends of the range, so with 3 entries an index of 3 or -1 gives null instead of
     * throwing.
     */
    public ActivityCommonInfo getActivityInfo(int index) {
        ActivityCommonInfo info = null;
        if (list != null && list.size() > index && index >= 0) {
            info = list.get(index);
        }
        return info;
    }

    /**
     * Looks only at the configuration list; joinInfo may still be null or empty when this returns
     * true.
     */
    public boolean isNotEmpty() {
        return list != null && list.size() > 0;
    }

    public ActivityJoinBean getJoinInfo(int index) {
        ActivityJoinBean info = null;
        if (joinInfo != null && joinInfo.size() > index && index >= 0) {
            info = joinInfo.get(index);
        }
        return info;
    }

    /**
     * One activity configuration, with public fields filled straight from the response; startTime
     * and endTime are kept as raw numbers.
     */
    public static class ActivityCommonInfo {
        public long id;
        public String title;
        public String banner;
        public long startTime;
        public long endTime;
        public int uiType;
        public int type;
        public List<SignRewardBean> itemGroups;
        public List<SignRewardBean> itemGroups2;
    }


}
