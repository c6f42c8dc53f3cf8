/*
 * Carries an invitation onto a bed: who invites, their display name, the bed id and which side to
 * take.
 */
package com.torrino.halo.ui.activity.voice_live.bean;

import com.google.gson.annotations.SerializedName;

public class LiveSleepBedInviteInfo {
    private String inviteUid;
    private String userName;
    private long bedId;
    //1-左边 2-右边
    @SerializedName("seatCount")
    private int seatIndex;

    public String getInviteUid() {
        return inviteUid;
    }

    public void setInviteUid(String inviteUid) {
        this.inviteUid = inviteUid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getBedId() {
        return bedId;
    }

    public void setBedId(long bedId) {
        this.bedId = bedId;
    }

    /**
     * Read from the JSON key "seatCount" although it holds a side, using the same numbering as
     * getLeftUser and getRightUser in LiveSleepBedBean.
     */
    public int getSeatIndex() {
        return seatIndex;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }
}
