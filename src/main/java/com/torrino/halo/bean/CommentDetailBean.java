/*
 * Holds a comment detail with its users, and a script comment detail with its own users. The two
 * pairs sit side by side with no link between them.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this class succeeds only if the field types are themselves serializable.
 * Otherwise writing it throws NotSerializableException.
 */
public class CommentDetailBean implements Serializable {
    private DmCommentBean commentDetail;
    /**
     * A separate list from scriptUserInfo. Nothing here merges the two or matches users to
     * comments.
     */
    private List<SimpleUserBean> userInfo;
    private DmCommentBean scriptCommentDetail;
    private List<SimpleUserBean> scriptUserInfo;

    public DmCommentBean getCommentDetail() {
        return commentDetail;
    }

    public void setCommentDetail(DmCommentBean commentDetail) {
        this.commentDetail = commentDetail;
    }

    public List<SimpleUserBean> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(List<SimpleUserBean> userInfo) {
        this.userInfo = userInfo;
    }

    public DmCommentBean getScriptCommentDetail() {
        return scriptCommentDetail;
    }

    public void setScriptCommentDetail(DmCommentBean scriptCommentDetail) {
        this.scriptCommentDetail = scriptCommentDetail;
    }

    public List<SimpleUserBean> getScriptUserInfo() {
        return scriptUserInfo;
    }

    public void setScriptUserInfo(List<SimpleUserBean> scriptUserInfo) {
        this.scriptUserInfo = scriptUserInfo;
    }
}
