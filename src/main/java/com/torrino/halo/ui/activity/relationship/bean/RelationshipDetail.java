/*
 * Pairs one RelationshipUserBean cohesion detail with a list of RelationshipCategory entries; both
 * are plain fields that stay null until set.
 */
package com.torrino.halo.ui.activity.relationship.bean;

import java.util.List;

public class RelationshipDetail{
    private RelationshipUserBean cohesionDetail;
    private List<RelationshipCategory> relationTypes;

    public RelationshipUserBean getCohesionDetail() {
        return cohesionDetail;
    }

    public void setCohesionDetail(RelationshipUserBean cohesionDetail) {
        this.cohesionDetail = cohesionDetail;
    }

    public List<RelationshipCategory> getRelationTypes() {
        return relationTypes;
    }

    public void setRelationTypes(List<RelationshipCategory> relationTypes) {
        this.relationTypes = relationTypes;
    }
}
