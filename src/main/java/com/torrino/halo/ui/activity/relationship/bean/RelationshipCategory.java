/*
 * Plain data for one relation type offered to apply for: its type, icon, display name, condition
 * text and status.
 */
package com.torrino.halo.ui.activity.relationship.bean;

public class RelationshipCategory {
    /**
     * Also the key for RelationshipHelper's icon lookup in the category adapter.
     */
    private int relationType;
    private int icon;
    private String relationName;
    private String condition;
    /**
     * The category adapter enables its apply button only at 0 and shows the applying label at 1.
     */
    private int status;

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
