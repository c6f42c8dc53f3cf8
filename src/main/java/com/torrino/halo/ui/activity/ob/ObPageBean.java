/*
 * Holds one page of data: the room list and two rank lists. It derives header avatar lists and
 * filtered copies of the rooms. findRoomListByType gives callers either a full copy or only the
 * scripts with isPlayed == 1. process copies each script's isPlayed onto its ObRoom entries.
 */
package com.torrino.halo.ui.activity.ob;

import java.util.ArrayList;
import java.util.List;

public class ObPageBean {

    private List<ObScriptBean> roomList;
    private List<ObRankBean> payRoomRank;// 陪伴榜
    private List<ObRankBean> getGiftRank;// 守护榜

    public List<ObScriptBean> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<ObScriptBean> roomList) {
        this.roomList = roomList;
    }

    public List<ObRankBean> getPayRoomRank() {
        return payRoomRank;
    }

    public void setPayRoomRank(List<ObRankBean> payRoomRank) {
        this.payRoomRank = payRoomRank;
    }

    public List<ObRankBean> getGetGiftRank() {
        return getGiftRank;
    }

    public void setGetGiftRank(List<ObRankBean> getGiftRank) {
        this.getGiftRank = getGiftRank;
    }

    /**
     * Built from getGiftRank. The next method uses payRoomRank.
     */
    public List<String> getSRankAvatars() {
        return getRankAvatars(getGiftRank);
    }

    public List<String> getPRankAvatars() {
        return getRankAvatars(payRoomRank);
    }

    /**
     * Only the first rank entry is used: its avatar, then its supportUser's avatar when that is
     * non-null, giving one or two strings. A null or empty list yields null, which setupUserView
     * shows as no avatars.
     */
    private List<String> getRankAvatars(List<ObRankBean> rankBeans) {
        if (rankBeans != null && rankBeans.size() > 0) {
            ObRankBean obRankBean = rankBeans.get(0);
            List<String> avatars = new ArrayList<>();
            avatars.add(obRankBean.getAvatar());
            if (obRankBean.getSupportUser() != null) {
                avatars.add(obRankBean.getSupportUser().getAvatar());
            }
            return avatars;
        }
        return null;
    }

    /**
     * Always returns a new list, so callers cannot change roomList through it. Example: isPlayed
     * values 1, 0, 1 with isAll false give two entries. A null or empty roomList returns null
     * rather than an empty list.
     */
    public List<ObScriptBean> findRoomListByType(boolean isAll) {
        if (roomList != null && roomList.size() > 0) {
            if (isAll) {
                return new ArrayList<>(roomList);
            }
            List<ObScriptBean> result = new ArrayList<>();
            for (ObScriptBean obScriptBean : roomList) {
                if (obScriptBean.getIsPlayed() == 1) {
                    result.add(obScriptBean);
                }
            }
            return result;
        }
        return null;
    }

    public void process() {
        if (roomList != null && roomList.size() > 0) {
            for (ObScriptBean obScriptBean : roomList) {
                List<ObScriptBean.ObRoom> rooms = obScriptBean.getRoomInfo();
                if (rooms != null && rooms.size() > 0) {
                    int isPlayed = obScriptBean.getIsPlayed();
                    for (ObScriptBean.ObRoom obRoom : rooms) {
                        // Each room takes its parent script's isPlayed, so room-level code can
                        // read it without the script.
                        obRoom.isPlayed = isPlayed;
                    }
                }
            }
        }
    }
}
