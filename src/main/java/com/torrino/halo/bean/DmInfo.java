/*
 * Wraps a list of Info entries that each carry only an avatar string; the list and each avatar are
 * null until set, and unlike DmInfoBean neither class is Serializable.
 */
package com.torrino.halo.bean;

import java.util.List;

public class DmInfo {

    private List<Info> dmInfo;

    public List<Info> getDmInfo() {
        return dmInfo;
    }

    public void setDmInfo(List<Info> dmInfo) {
        this.dmInfo = dmInfo;
    }

    public static class Info {

        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

    }
}
