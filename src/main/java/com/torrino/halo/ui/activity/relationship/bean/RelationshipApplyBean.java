/*
 * Describes one incoming relationship request and builds the prompt text for it from its type and
 * optType.
 */
package com.torrino.halo.ui.activity.relationship.bean;

import com.torrino.halo.ui.activity.relationship.RelationshipHelper;

public class RelationshipApplyBean extends RelationshipBase {
    private int relationLvl;
    private int relationType;
    private int status;
    // 0 means a request to establish the relationship, otherwise a request to dissolve it
    private int optType;

    public int getRelationLvl() {
        return relationLvl;
    }

    public void setRelationLvl(int relationLvl) {
        this.relationLvl = relationLvl;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOptType() {
        return optType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    /**
     * The relation name comes from RelationshipHelper by type; optType 0 gives the invitation
     * wording, any other value the dissolve wording.
     */
    public String getApplyInfo() {
        String name = RelationshipHelper.getRelationshipName(getRelationType());
        if (optType == 0) {
            return String.format("TA想成为你的%s，是否接受？", name);
        }
        return String.format("TA想与你解除%s关系，是否接受？", name);
    }

    /**
     * True for requests to establish, matching the invitation branch of getApplyInfo.
     */
    public boolean isApply(){
        return optType == 0;
    }
}
