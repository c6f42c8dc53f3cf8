/*
 * Holds a room's users and member lists, and uses fallbacks to choose which user getDmInfo and
 * getDms report.
 */
package com.torrino.halo.bean.soup;

import com.torrino.halo.bean.GameProfileBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SoupUserBean implements Serializable {
    public GameProfileBean myInfo;
    public GameProfileBean leadUser;
    public List<GameProfileBean> dmUsers;
    public GameProfileBean createUser;
    public List<GameProfileBean> members;

    public List<GameProfileBean> obMembers;
    public int obUserCount;

    public int version;


    /**
     * Tries leadUser first, then the first entry of dmUsers, then createUser, which may itself be
     * null.
     */
    public GameProfileBean getDmInfo() {
        if (leadUser != null) {
            return leadUser;
        }
        if (dmUsers != null && dmUsers.size() > 0) {
            return dmUsers.get(0);
        }
        return createUser;
    }

    /**
     * When dmUsers is null or empty and createUser exists, replaces dmUsers with a new one-item
     * list holding createUser. This getter therefore changes the object, and later calls return
     * that list. Without createUser, dmUsers is returned as is, whether null or empty.
     */
    public List<GameProfileBean> getDms() {
        if (dmUsers != null && dmUsers.size() > 0) {
            return dmUsers;
        }
        if (createUser != null) {
            dmUsers = new ArrayList<>();
            dmUsers.add(createUser);
        }
        return dmUsers;
    }


}
