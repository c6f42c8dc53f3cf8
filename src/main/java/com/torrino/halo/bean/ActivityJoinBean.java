/*
 * Holds one user's sign-in progress for an activity: totals, the signed count, the last sign-in
 * time, the list of signed entries and an untyped derivatives map. Every derived counter reads the
 * derivatives map through getMapIntValue, which passes the map and a string key to NumberUtil, so
 * all of them depend on that one helper. isNotEmpty treats the record as usable only when there is
 * a positive last time and both the list and the map have entries.
 */
package com.torrino.halo.bean;

import com.torrino.halo.utils.NumberUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ActivityJoinBean implements Serializable {
    private int total;//总天数
    private int count;//已签多少天
    /**
     * "extends" is a Java reserved word, so the JSON key is mapped onto the field ext.
     */
    @SerializedName(value="extends")
    private String ext;//已领取签到奖励index
    private long lastTime;//最后签到时间
    private List<JoinInfo> lists;//签到奖励index数组
    private Map derivatives;//衍生数据

    private List<ChargeActivityBean.JoinProp> props;

    public List<ChargeActivityBean.JoinProp> getProps() {
        return props;
    }

    public void setProps(List<ChargeActivityBean.JoinProp> props) {
        this.props = props;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public List<JoinInfo> getLists() {
        return lists;
    }

    public void setLists(List<JoinInfo> lists) {
        this.lists = lists;
    }

    public Map getDerivatives() {
        return derivatives;
    }

    public void setDerivatives(Map derivatives) {
        this.derivatives = derivatives;
    }

    /**
     * Any value other than exactly 1 under key "4" counts as allowed, so a different value from
     * the helper also reads as true.
     */
    public boolean isCanSignToday() {
        return getMapIntValue("4") != 1;
    }


    /**
     * Subtracts the value under "2" from the value under "1"; for example 5 and 2 give 3, and the
     * result turns negative if the second is larger.
     */
    public int getCanInsertSignNum() {
        int first = getMapIntValue("1");
        int second = getMapIntValue("2");
        return first - second;
    }

    public int getActivityDayNum() {
        return getMapIntValue("3");
    }


    /**
     * Counts the signed entries themselves instead of reading count, and gives 0 when the list is
     * null.
     */
    public int getJoinDayNum() {
        return lists == null ? 0 : lists.size();
    }


    /**
     * Single lookup path for every derived counter, so changing how keys are read here changes all
     * of them at once.
     */
    public int getMapIntValue(String key) {
        return NumberUtil.getIntValueFromMap(derivatives, key);
    }

    /**
     * lastTime must be above zero, so a record with time 0 counts as empty even when the list and
     * map have entries.
     */
    public boolean isNotEmpty() {
        return lastTime > 0 && lists != null && lists.size() > 0 && derivatives != null && derivatives.size() > 0;
    }

    public static class JoinInfo {
        public long createTime;
        public int index;
        public int type;
    }
}
