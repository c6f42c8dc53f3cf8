/*
 * A mutable pair of an int dm and a requirement string, which are 0 and null until set.
 */
package com.torrino.halo.core.event;

public class MyRequirementEvent {
    private int dm;
    private String requirement;

    public int getDm() {
        return dm;
    }

    public void setDm(int dm) {
        this.dm = dm;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }
}
