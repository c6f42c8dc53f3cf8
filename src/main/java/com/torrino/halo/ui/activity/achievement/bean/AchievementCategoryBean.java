/*
 * Holds a list of achievement categories, each just an id and a name; the outer and nested classes
 * expose getters only and never assign their fields.
 */
package com.torrino.halo.ui.activity.achievement.bean;

import java.util.List;

public class AchievementCategoryBean {
    private List<AchievementCategory> achievementCategories;

    public List<AchievementCategory> getAchievementCategories() {
        return achievementCategories;
    }

    public static class AchievementCategory {
        private long id;
        private String name;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
