/*
 * Ranking team with a team value and a user list. The list is read by position through
 * bounds-checked accessors, so callers can treat a missing seat as null.
 */
package com.torrino.halo.ui.activity.activity.qiqi.bean;

import com.torrino.halo.bean.SimpleUserBean;

import java.util.List;

public class QiQiRankTeam {

    private long teamValue;
    private List<SimpleUserBean> users;

    public long getTeamValue() {
        return teamValue;
    }

    public void setTeamValue(long teamValue) {
        this.teamValue = teamValue;
    }

    public List<SimpleUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<SimpleUserBean> users) {
        this.users = users;
    }

    public SimpleUserBean getFirst() {
        return getUser(0);
    }

    public SimpleUserBean getSecond() {
        return getUser(1);
    }

    /**
     * Returns null for a null list or an out-of-range index; for example, a team with one user
     * gives null for getSecond.
     */
    private SimpleUserBean getUser(int index) {
        if (users == null) {
            return null;
        }
        if (index < 0 || index >= users.size()) {
            return null;
        }
        return users.get(index);
    }
}
