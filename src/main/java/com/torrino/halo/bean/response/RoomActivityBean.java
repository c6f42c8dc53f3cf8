/*
 * Holds a title and a list of HomePopupBanner entries, and answers whether the list has any entry.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.bean.HomePopupBanner;

import java.util.List;

public class RoomActivityBean {

    private String title;
    private List<HomePopupBanner> activities;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<HomePopupBanner> getActivities() {
        return activities;
    }

    public void setActivities(List<HomePopupBanner> activities) {
        this.activities = activities;
    }

    /**
     * False for a null list as well as an empty one, so callers need not null-check getActivities
     * before asking.
     */
    public boolean haveActivity() {
        return activities != null && !activities.isEmpty();
    }
}
