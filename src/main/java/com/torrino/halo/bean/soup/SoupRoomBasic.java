/*
 * Wraps a room's base info and two banner lists; getSoupRoomInfo reaches the nested SoupRoom and
 * returns null when roomInfo is missing.
 */
package com.torrino.halo.bean.soup;

import com.torrino.halo.bean.BannerBean;

import java.util.List;

public class SoupRoomBasic {

    public SoupRoomBaseInfo roomInfo;
    public SoupRoomBanner soupRes;

    public SoupRoom getSoupRoomInfo() {
        return roomInfo != null ? roomInfo.roomConfig : null;
    }

    public class SoupRoomBaseInfo {
        public SoupRoom roomConfig;
    }

    public class SoupRoomBanner {
        public List<BannerBean> ads1;
        public List<BannerBean> ads2;
    }
}
