/*
 * Wraps a list of recommendation entries in dms. Each Bean pairs a full ProfileBean with a list of
 * tag strings and an unSelect flag, all reached through plain getters and setters.
 */
package com.torrino.halo.bean;

import java.util.List;

public class RecommendListBean {

    private List<Bean> dms;

    public List<Bean> getDms() {
        return dms;
    }

    public void setDms(List<Bean> dms) {
        this.dms = dms;
    }

    public static class Bean {

        private ProfileBean userInfo;
        private List<String> tags;
        /**
         * A boolean that starts false; nothing here sets it from userInfo or tags.
         */
        private boolean unSelect;

        public ProfileBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(ProfileBean userInfo) {
            this.userInfo = userInfo;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public boolean isUnSelect() {
            return unSelect;
        }

        public void setUnSelect(boolean unSelect) {
            this.unSelect = unSelect;
        }

    }
}
