/*
 * Groups five lists of FriendsFormBean users, each filled through its own setter, and lets a
 * caller choose a list by a numeric type code through getListByType.
 */
package com.torrino.halo.bean.share;

import java.util.List;

public class FriendsListBean {

    private List<FriendsFormBean> chatUsers;
    private List<FriendsFormBean> recommendUsers;
    private List<FriendsFormBean> fansUsers;
    private List<FriendsFormBean> followUsers;
    /**
     * onlineUsers has its own getter and setter, but getListByType never returns it.
     */
    private List<FriendsFormBean> onlineUsers;


    public List<FriendsFormBean> getChatUsers() {
        return chatUsers;
    }

    public void setChatUsers(List<FriendsFormBean> chatUsers) {
        this.chatUsers = chatUsers;
    }


    public List<FriendsFormBean> getFansUsers() {
        return fansUsers;
    }

    public void setFansUsers(List<FriendsFormBean> fansUsers) {
        this.fansUsers = fansUsers;
    }


    public List<FriendsFormBean> getFollowUsers() {
        return followUsers;
    }

    public void setFollowUsers(List<FriendsFormBean> followUsers) {
        this.followUsers = followUsers;
    }


    public List<FriendsFormBean> getRecommendUsers() {
        return recommendUsers;
    }

    public void setRecommendUsers(List<FriendsFormBean> recommendUsers) {
        this.recommendUsers = recommendUsers;
    }


    public List<FriendsFormBean> getOnlineUsers() {
        return onlineUsers;
    }

    public void setOnlineUsers(List<FriendsFormBean> onlineUsers) {
        this.onlineUsers = onlineUsers;
    }


    /**
     * Maps a type code to a list: 10 gives recommendUsers, 11 chatUsers, 12 followUsers and 13
     * fansUsers. Any other code, such as 14, falls out of the switch and gets null. The result is
     * also null when the chosen list was never set, so callers must check for null in both cases.
     */
    public List<FriendsFormBean> getListByType(int type){
        switch (type){
            case 10:
                return this.recommendUsers;

            case 11:
                return this.chatUsers;

            case 12:
                return this.followUsers;

            case 13:
                return this.fansUsers;
        }

        return null;
    }

}
