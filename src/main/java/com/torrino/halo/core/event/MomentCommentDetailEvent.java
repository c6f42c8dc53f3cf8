/*
 * A mutable event carrying a comment bean, its reply list in data, and two flags that default to
 * false. Each setter changes one part on its own, so a receiver sees only the parts that were set
 * before posting.
 */
package com.torrino.halo.core.event;

import com.torrino.halo.bean.MomentCommentBean;
import com.torrino.halo.bean.MomentCommentReplyListBean;

public class MomentCommentDetailEvent {

    //是否删除了评论，仅影响是否此条评论进行了删除操作（删除整条评论包含回复）
    private boolean isDeleteComment = false;
    //是否顶了评论
    private boolean isCommentUp = false;
    /**
     * It is null until setCommentBean is called, and nothing in this class ties it to data.
     */
    private MomentCommentBean commentBean;
    private MomentCommentReplyListBean data;

    public boolean isCommentUp() {
        return isCommentUp;
    }

    public void setCommentUp(boolean commentUp) {
        isCommentUp = commentUp;
    }

    public MomentCommentReplyListBean getData() {
        return data;
    }

    public void setData(MomentCommentReplyListBean data) {
        this.data = data;
    }

    public boolean isDeleteComment() {
        return isDeleteComment;
    }

    public void setDeleteComment(boolean deleteComment) {
        isDeleteComment = deleteComment;
    }

    public MomentCommentBean getCommentBean() {
        return commentBean;
    }

    public void setCommentBean(MomentCommentBean commentBean) {
        this.commentBean = commentBean;
    }

}
