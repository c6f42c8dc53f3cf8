/*
 * Holds the extra detail attached to a moment: a comment detail, a script comment detail of the
 * same type, a DM summary, an anonymity flag and a numeric type.
 * MomentBean.getConfessionBgResource reads type, where 1 selects the advanced confession
 * background.
 */
package com.torrino.halo.bean;

public class MomentSyncCommentBean {
    /**
     * Shares its type with scriptCommentDetail, so either can be passed where a
     * MomentSyncCommentDetailBean is expected.
     */
    private MomentSyncCommentDetailBean commentDetail;

    private MomentSyncCommentDetailBean scriptCommentDetail;

    private SimpleDmBean dmDetail;

    private boolean isAnonymous;

    /**
     * Defaults to 0 when unset, which MomentBean treats the same as a missing detail.
     */
    private int type;

    public MomentSyncCommentDetailBean getCommentDetail() {
        return commentDetail;
    }

    public void setCommentDetail(MomentSyncCommentDetailBean commentDetail) {
        this.commentDetail = commentDetail;
    }

    public MomentSyncCommentDetailBean getScriptCommentDetail() {
        return scriptCommentDetail;
    }

    public void setScriptCommentDetail(MomentSyncCommentDetailBean scriptCommentDetail) {
        this.scriptCommentDetail = scriptCommentDetail;
    }

    public SimpleDmBean getDmDetail() {
        return dmDetail;
    }

    public void setDmDetail(SimpleDmBean dmDetail) {
        this.dmDetail = dmDetail;
    }

    /**
     * The field is named isAnonymous while the accessors use the isAnonymous/setAnonymous bean
     * pattern.
     */
    public boolean isAnonymous() {
        return isAnonymous;
    }

    public void setAnonymous(boolean anonymous) {
        isAnonymous = anonymous;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
