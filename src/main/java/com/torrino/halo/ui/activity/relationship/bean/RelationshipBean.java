/*
 * Carries one of the user's relationships with the capacity config for its type, attached by
 * RelationshipPageBean.processUserRelationList; count text, add icon, add permission and price
 * fall back to defaults while that config is missing.
 */
package com.torrino.halo.ui.activity.relationship.bean;

import com.torrino.halo.R;

public class RelationshipBean extends RelationshipBase {
    private int relationLvl;
    private int relationType;
    private int status;
    /**
     * 1 means the keep item was already used, so the list adapter refuses to select it.
     */
    private int forbidUseItem;
    /**
     * Client-side choice of the keep toggle, set by the list adapter and read by its
     * getKeepItemId.
     */
    private boolean isSelectKeepCohesion;
    private RelationshipConfig configInfo;

    public boolean isSelectKeepCohesion() {
        return isSelectKeepCohesion;
    }

    public void setSelectKeepCohesion(boolean selectKeepCohesion) {
        isSelectKeepCohesion = selectKeepCohesion;
    }

    public int getForbidUseItem() {
        return forbidUseItem;
    }

    public void setForbidUseItem(int forbidUseItem) {
        this.forbidUseItem = forbidUseItem;
    }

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

    public void setConfigInfo(RelationshipConfig configInfo) {
        this.configInfo = configInfo;
    }

    /**
     * Shows current over total, such as 2/5, or empty text without config.
     */
    public String getCountText() {
        if (configInfo != null) {
            return String.format("%s/%s", configInfo.getCurrentCount(), configInfo.getTotalCount());
        }
        return "";
    }

    /**
     * Max icon once the type is full, otherwise the add icon; 0 without config.
     */
    public int getAddResource() {
        if (configInfo != null) {
            return configInfo.isMax() ? R.mipmap.max : R.mipmap.add_theme_oval;
        }
        return 0;
    }

    public boolean isCanAdd() {
        return configInfo != null && configInfo.isCanAdd();
    }

    public int getPrice() {
        if (configInfo != null) {
            return configInfo.getPrice();
        }
        return 18;
    }
}
