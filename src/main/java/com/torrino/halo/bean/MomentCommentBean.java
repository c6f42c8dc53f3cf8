/*
 * Holds one comment under a moment: its ids, text and creation time, its up state and counts, the
 * author as a SimpleUserBean, and a list of replies. The fields are not linked, so commentCount is
 * a stored number that is not derived from the size of replyList. No setter updates another field.
 * Serializing this bean also writes userInfo and every reply, so those types must be serializable
 * for that to succeed.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A comment on a moment, with the first replies to it.
 */
public class MomentCommentBean implements Serializable {

    private long momentId;
    private long commentId;
    /**
     * Stored separately from commentId; nothing here requires the two to differ or to match.
     */
    private long originCommentId;
    private String content;
    /**
     * A long whose unit this class does not fix; unset it is 0.
     */
    private long created;
    private int isUp;
    private int upCount;
    private int commentCount;
    private SimpleUserBean userInfo;
    /**
     * May be null until set. The getter hands back the same list, so adding to it changes this
     * bean.
     */
    private List<MomentCommentReplyBean> replyList;

    public long getMomentId() {
        return momentId;
    }

    public void setMomentId(long momentId) {
        this.momentId = momentId;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public long getOriginCommentId() {
        return originCommentId;
    }

    public void setOriginCommentId(long originCommentId) {
        this.originCommentId = originCommentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public int getIsUp() {
        return isUp;
    }

    public void setIsUp(int isUp) {
        this.isUp = isUp;
    }

    public int getUpCount() {
        return upCount;
    }

    public void setUpCount(int upCount) {
        this.upCount = upCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public SimpleUserBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(SimpleUserBean userInfo) {
        this.userInfo = userInfo;
    }

    public List<MomentCommentReplyBean> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<MomentCommentReplyBean> replyList) {
        this.replyList = replyList;
    }

}
