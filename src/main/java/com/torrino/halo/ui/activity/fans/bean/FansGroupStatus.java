/*
 * Wraps the fan-club status of one DM and gives null-safe reads of it: whether the club is open
 * but not yet joined, its medal name, and the gift that joining sends.
 */
package com.torrino.halo.ui.activity.fans.bean;

import com.torrino.halo.ui.activity.gift.bean.GiftBean;

public class FansGroupStatus {

    public FansClubStatus fansClubStatus;

    /**
     * True only when a status exists, the club is open and the user has not joined. A null status
     * gives false, so callers hide the join prompt.
     */
    public boolean isUnJoin() {
        return fansClubStatus != null && fansClubStatus.isOpenClub && !fansClubStatus.isJoinClub;
    }

    public String getMedalName(){
        return fansClubStatus == null ? "" : fansClubStatus.medalName;
    }

    public GiftBean getGift() {
        return fansClubStatus == null ? null : fansClubStatus.joinClubGift;
    }

    public static class FansClubStatus {

        public boolean isOpenClub; // 是否开通
        public String medalName; // 勋章名称
        public boolean isJoinClub; // 我是否已加入
        public long clubId;

        public GiftBean joinClubGift; // 入团礼物
    }
}
