/*
 * Holds cohesion experience against what the next level needs and turns the pair into a progress
 * fraction.
 */
package com.torrino.halo.ui.activity.relationship.bean;

public class CohesionInfo {
    private long cohesionExp;
    private long needExp;

    public long getCohesionExp() {
        return cohesionExp;
    }

    public void setCohesionExp(long cohesionExp) {
        this.cohesionExp = cohesionExp;
    }

    public long getNeedExp() {
        return needExp;
    }

    public void setNeedExp(long needExp) {
        this.needExp = needExp;
    }

    /**
     * Gives 0 when needExp is 0 and caps at 1; otherwise, for example, 30 of 120 gives 0.25.
     */
    public float getProgress() {
        if (needExp == 0) {
            return 0;
        }
        if (cohesionExp > needExp) {
            return 1.0f;
        }
        return 1.0f * cohesionExp / needExp;
    }
}
