/*
 * Holds the lists for a relationship page together with per-type capacity config.
 * processUserRelationList must run after the data is filled and before the list adapter shows
 * userRelationList: it attaches each relationship's config by type, then sorts the list by type so
 * the adapter can draw one header per group.
 */
package com.torrino.halo.ui.activity.relationship.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class RelationshipPageBean {
    private List<RelationshipBean> userRelationList;
    private List<RelationshipUserBean> userCohesionList;
    private List<RelationshipApplyBean> applyRelationList;
    /**
     * Gson reads the JSON key relationConfig into this map, keyed by relation type written as a
     * string.
     */
    @SerializedName(value = "relationConfig")
    private Map<String, RelationshipConfig> config;

    public List<RelationshipBean> getUserRelationList() {
        return userRelationList;
    }

    public void setUserRelationList(List<RelationshipBean> userRelationList) {
        this.userRelationList = userRelationList;
    }

    public List<RelationshipUserBean> getUserCohesionList() {
        return userCohesionList;
    }

    public void setUserCohesionList(List<RelationshipUserBean> userCohesionList) {
        this.userCohesionList = userCohesionList;
    }

    public List<RelationshipApplyBean> getApplyRelationList() {
        return applyRelationList;
    }

    public void setApplyRelationList(List<RelationshipApplyBean> applyRelationList) {
        this.applyRelationList = applyRelationList;
    }

    public Map<String, RelationshipConfig> getConfig() {
        return config;
    }

    public void setConfig(Map<String, RelationshipConfig> config) {
        this.config = config;
    }

    /**
     * Null when the map is absent or has no entry for the type; type 3, for example, looks up key
     * "3".
     */
    private RelationshipConfig findConfigInfo(int type) {
        if (config != null) {
            return config.get(String.valueOf(type));
        }
        return null;
    }

    public void processUserRelationList() {
        if (userRelationList != null && userRelationList.size() > 0) {
            for (RelationshipBean data : userRelationList) {
                data.setConfigInfo(findConfigInfo(data.getRelationType()));
            }
            sortUserRelationList();
        }
    }

    private void sortUserRelationList() {
        if (userRelationList != null && userRelationList.size() > 0) {
            // Ascending by type; Collections.sort is stable, so rows of one type keep their
            // received order, and a null element compares equal to anything.
            Collections.sort(userRelationList, new Comparator<RelationshipBean>() {
                @Override
                public int compare(RelationshipBean o1, RelationshipBean o2) {
                    if (o1 != null && o2 != null) {
                        return o1.getRelationType() - o2.getRelationType();
                    }
                    return 0;
                }
            });
        }
    }
}
