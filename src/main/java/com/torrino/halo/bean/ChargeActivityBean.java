/*
 * Describes a charge activity as a list of configurations and a list of the user's join records.
 * The nested types form a tree: each Conf holds itemGroups of Units, and each Units holds a list
 * of UnitInfo rewards. UnitInfo, JoinProp and JoinListInfo are static, so other beans use them
 * directly: ChargeGearBean uses UnitInfo, and ActivityJoinBean uses JoinProp. JoinInfo, Units and
 * Conf are inner classes tied to an enclosing instance.
 */
package com.torrino.halo.bean;

import java.util.List;

public class ChargeActivityBean {
    private List<JoinInfo> joinInfo;
    private List<Conf> confs;

    public List<JoinInfo> getJoinInfo() {
        return joinInfo;
    }

    public void setJoinInfo(List<JoinInfo> joinInfo) {
        this.joinInfo = joinInfo;
    }

    public List<Conf> getConfs() {
        return confs;
    }

    public void setConfs(List<Conf> confs) {
        this.confs = confs;
    }


    public static class UnitInfo {
        public String icon;
        public int count;
        public int itemId;
        public String name;
    }

    /**
     * A simple integer key-value pair; the meaning of each key is not defined in this class.
     */
    public static class JoinProp {
        public int key;
        public int value;
    }

    public static class JoinListInfo {
        public long createTime;
    }

    public class JoinInfo {
        public long id;
        public int total;
        public int count;
        public List<JoinProp> props;
        public long lastTime;
        public List<JoinListInfo> lists;
    }

    public class Units {
        public List<UnitInfo> units;

    }

    public class Conf {
        public long id;
        public String title;
        public int type;
        public int uiType;
        public long startTime;
        public long endTime;
        public String exValues2;
        public String exValues4;
        public String banner;
        public String help;
        /**
         * Each element is a Units wrapper, so reaching a reward takes two steps: confs, then
         * itemGroups, then units.
         */
        public List<Units> itemGroups;
        public List<Integer> exGroups;

    }


}
