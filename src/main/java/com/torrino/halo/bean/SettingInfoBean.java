/*
 * Plain holder for settings: two code strings, a level and four int flags. Fields keep Java
 * defaults, zero and null, until they are set. No helper turns the flags into booleans, so callers
 * compare the raw numbers themselves.
 */
package com.torrino.halo.bean;

public class SettingInfoBean {

    private String inviteByCode;
    private String inviteCode;
    private int proLvl;
    /**
     * These four values are returned exactly as stored; any meaning given to 0, 1 or other numbers
     * is decided by the code that reads them.
     */
    private int rankInvisible;
    private int showActivationCode;
    private int showInvitationCode;
    private int showPlatformMessage;

    public String getInviteByCode() {
        return inviteByCode;
    }

    public void setInviteByCode(String inviteByCode) {
        this.inviteByCode = inviteByCode;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getProLvl() {
        return proLvl;
    }

    public void setProLvl(int proLvl) {
        this.proLvl = proLvl;
    }

    public int getRankInvisible() {
        return rankInvisible;
    }

    public void setRankInvisible(int rankInvisible) {
        this.rankInvisible = rankInvisible;
    }

    public int getShowActivationCode() {
        return showActivationCode;
    }

    public void setShowActivationCode(int showActivationCode) {
        this.showActivationCode = showActivationCode;
    }

    public int getShowInvitationCode() {
        return showInvitationCode;
    }

    public void setShowInvitationCode(int showInvitationCode) {
        this.showInvitationCode = showInvitationCode;
    }

    public int getShowPlatformMessage() {
        return showPlatformMessage;
    }

    public void setShowPlatformMessage(int showPlatformMessage) {
        this.showPlatformMessage = showPlatformMessage;
    }
}
