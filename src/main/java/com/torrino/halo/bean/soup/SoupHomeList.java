/*
 * Wraps a list of SoupHome entries whose accessors read through to the room config and the user
 * list, returning null or 0 instead of failing when those parts are missing.
 */
package com.torrino.halo.bean.soup;

import com.torrino.halo.bean.ProfileBean;

import java.util.List;

public class SoupHomeList {
    public List<SoupHome> roomList;

    /**
     * Non-static inner class, so creating one needs an enclosing SoupHomeList instance.
     */
    public class SoupHome {
        public List<ProfileBean> dmUserInfos;
        public SoupRoom roomConfig;
        public int soupType;

        public int getSoupType() {
            return soupType;
        }

        public String getCover() {
            return roomConfig != null ? roomConfig.getCoverImage() : null;
        }

        public int getDmCount() {
            return dmUserInfos == null ? 0 : dmUserInfos.size();
        }

        public List<ProfileBean> getDmUsers() {
            return dmUserInfos;
        }

        public String getRoomId() {
            return roomConfig != null ? roomConfig.getRoomId() : null;
        }
    }
}
