package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

public class CreditInfoBean {

    private List<Info> list;

    public List<Info> getList() {
        return list;
    }

    public void setList(List<Info> list) {
        this.list = list;
    }

    public static class Info implements Serializable {

        private String reason;
        private int score;
        private long createTime;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

    }
}
