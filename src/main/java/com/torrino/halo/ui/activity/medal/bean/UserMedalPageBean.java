/*
 * The medal list of a user, with a total count and an unread count. Both counts are fields of
 * their own, not worked out from the list.
 */
package com.torrino.halo.ui.activity.medal.bean;

import java.util.List;

public class UserMedalPageBean {
    private int count;
    private int unreadCount;
    private List<UserMedalBean> medalList;

    public int getCount() {
        return count;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public List<UserMedalBean> getMedalList() {
        return medalList;
    }
}
