/*
 * Serializable credit record: allScores holds an overall score, and info lists Info entries, each
 * with a creditId, a reason, an int score and a long createTime.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

public class CreditInfoBean implements Serializable {

    /**
     * allScores is stored as received; nothing here sums the Info scores to check it.
     */
    private int allScores;
    private List<Info> info;

    public int getAllScores() {
        return allScores;
    }

    public void setAllScores(int allScores) {
        this.allScores = allScores;
    }

    public List<Info> getInfo() {
        return info;
    }

    public void setInfo(List<Info> info) {
        this.info = info;
    }

    public static class Info implements Serializable {

        private int creditId;
        private String reason;
        /**
         * score is a signed int with no range check.
         */
        private int score;
        private long createTime;

        public int getCreditId() {
            return creditId;
        }

        public void setCreditId(int creditId) {
            this.creditId = creditId;
        }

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
