/*
 * Adds a meet-day count and a status number to the user, name, avatar and cohesion taken from
 * RelationshipBase.
 */
package com.torrino.halo.ui.activity.relationship.bean;

public class RelationshipUserBean extends RelationshipBase {
    private int meetDay;
    private int status;

    public int getMeetDay() {
        return meetDay;
    }

    public int getStatus() {
        return status;
    }
}
