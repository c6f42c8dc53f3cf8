/*
 * Describes a room's lucky-draw activity: info is set while it runs, luckyUser is set once a
 * winner is drawn, and the is* checks classify the state by which of the two is present.
 * joinStatus says whether the current user has joined.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.R;
import com.torrino.halo.core.usercenter.UserCenter;

public class RoomOuHActivityResponse {

    private int joinStatus;
    private int luckyDrawTime;
    private OuHActivityInfo info;
    private OuHActivityResult luckyUser;

    /**
     * Set from the device clock when the object is created, so it marks load time rather than any
     * server time.
     */
    private long loadTimestamp = System.currentTimeMillis();

    public int getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }

    public int getLuckyDrawTime() {
        return luckyDrawTime;
    }

    public void setLuckyDrawTime(int luckyDrawTime) {
        this.luckyDrawTime = luckyDrawTime;
    }

    public OuHActivityInfo getInfo() {
        return info;
    }

    public void setInfo(OuHActivityInfo info) {
        this.info = info;
    }

    public OuHActivityResult getLuckyUser() {
        return luckyUser;
    }

    public void setLuckyUser(OuHActivityResult luckyUser) {
        this.luckyUser = luckyUser;
    }

    public long getLoadTimestamp() {
        return loadTimestamp;
    }

    public void setLoadTimestamp(long loadTimestamp) {
        this.loadTimestamp = loadTimestamp;
    }

    /**
     * The state checks read the same two fields: info alone means running, luckyUser alone means
     * ended, and neither means no activity. When both are present none of the three holds, so each
     * check returns false.
     */
    public boolean isInActivity() {
        return info != null && luckyUser == null;
    }

    public boolean isEndActivity() {
        return info == null && luckyUser != null;
    }

    /**
     * True only when there is a winner and UserCenter reports its userId as the current user; this
     * can hold even while info is also set.
     */
    public boolean isWinAPrize() {
        return luckyUser != null && UserCenter.getInstance().isMyself(luckyUser.userId);
    }

    public boolean isJoin() {
        return joinStatus == 1;
    }

    public boolean isNoActivity() {
        return info == null && luckyUser == null;
    }

    public static class OuHActivityResult {
        public String userId;
        public String name;
        public long giftId;
        public int giftNum;
        public int mailStatus;
        public long mailId;

        public boolean isPickup() {
            return mailStatus == 1;
        }
    }

    public static class OuHActivityInfo {
        public long giftId;
        public int giftNum;
        public long joinGiftId;
        public int joinType;
        public int joinGiftNum;
        public String userId;
        public String name;
        public String avatar;
        public String word;
        public int followStatus;
        public int joinFansLvl;
        public int priceType;
        public String price;

        public boolean isFollow() {
            return followStatus == 1;
        }

        /**
         * priceType 1 picks the qiu_bi icon; any other value, including 0, picks jewel.
         */
        public int getPriceIcon() {
            return priceType == 1 ? R.mipmap.qiu_bi : R.mipmap.jewel;
        }
    }
}
