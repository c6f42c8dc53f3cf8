/*
 * Sends comment, reply, like and delete requests for moments and posts each outcome to a LiveData
 * that observers watch. Every request uses the same chain: it passes through
 * ResponseTransformer.handleResult, is delivered on the main thread and is bound to this view
 * model with life(this), and any failure goes to onErrorIntent, which sets the inherited error
 * value. deleteComment only reports success. onDeleteComment then removes the item from
 * momentComment and reports how many entries were removed through onDetailCommentCountMinus, which
 * subclasses may override.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.DeleteMomentCommentBean
import com.torrino.halo.bean.MomentCommentBean
import com.torrino.halo.bean.MomentCommentListBean
import com.torrino.halo.bean.MomentCommentReplyBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

open class MomentCommentViewModel(application: Application) : MomentViewModel(application),
    OnError {

    /**
     * Receives the result of both sendComment and sendCommentReply, so this value alone does not
     * show which request finished.
     */
    var sendCommentResult = MutableLiveData<Any>()
    /**
     * Holds the position passed to goodComment, set only after the request succeeds and the item
     * has been updated.
     */
    var goodCommentResult = MutableLiveData<Int>()
    /**
     * Set after a successful delete with the ids and position that were given to deleteComment.
     */
    val deleteCommentResult = MutableLiveData<DeleteMomentCommentBean>()
    /**
     * The comment list that onDeleteComment rewrites; a null value is treated as an empty list.
     */
    var momentComment = MutableLiveData<MomentCommentListBean>()

    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    fun sendComment(momentId: Long, comment: String) {
        val map = sortedMapOf<String, Any>()
        map["momentId"] = momentId
        map["content"] = comment
        RetrofitRepository.get()
            .momentComment(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { this.onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                sendCommentResult.value = it
            }, ErrorConsumer())
    }

    fun sendCommentReply(
        momentId: Long,
        commentId: Long,
        comment: String,
        replyId: Long,
        replayUserId: String
    ) {
        val map = sortedMapOf<String, Any>()
        map["momentId"] = momentId
        map["commentId"] = commentId
        map["content"] = comment
        map["replayUserId"] = replayUserId
        map["replyId"] = replyId
        RetrofitRepository.get()
            .momentReply(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { this.onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                sendCommentResult.value = it
            }, ErrorConsumer())
    }

    fun goodComment(momentId: Long, commentId: Long, type: Int, obj: Any, position: Int) {
        val map = sortedMapOf<String, Any>()
        map["momentId"] = momentId
        map["commentId"] = commentId
        map["type"] = type
        RetrofitRepository.get()
            .momentCommentUp(map)
            .compose(ResponseTransformer.handleResult(Any::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { this.onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                // Type 1 removes a like and any other type adds one. For example, with type 1, an
                // isUp of 1 and an upCount of 5 become 0 and 4. The item is changed in place, and
                // for any other object type only the position is posted.
                val up = if (type == 1) -1 else 1
                when (obj) {
                    is MomentCommentBean -> {
                        obj.isUp = obj.isUp + up
                        obj.upCount = obj.upCount + up
                    }
                    is MomentCommentReplyBean -> {
                        obj.isUp = obj.isUp + up
                        obj.upCount = obj.upCount + up
                    }
                }
                goodCommentResult.value = position
            }, ErrorConsumer())
    }

    fun deleteComment(momentId: Long, commentId: Long, replyId: Long, position: Int) {
        val map = hashMapOf<String, Any>()
        map["momentId"] = momentId
        // A reply is deleted by sending its replyId under the commentId key. The result keeps both
        // ids, so onDeleteComment can tell a reply from a top-level comment.
        if (replyId > 0) {
            map["commentId"] = replyId
        } else {
            map["commentId"] = commentId
        }

        RetrofitRepository.get()
            .momentDeleteComment(map)
            .compose(ResponseTransformer.handleResult(Any::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { this.onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                val deleteCommentBean = DeleteMomentCommentBean()
                deleteCommentBean.momentId = momentId
                deleteCommentBean.commentId = commentId
                deleteCommentBean.replyId = replyId
                deleteCommentBean.position = position
                deleteCommentResult.value = deleteCommentBean
            }, ErrorConsumer())
    }

    protected open fun onDetailCommentCountAdd() {
    }

    /**
     * Empty by default. onDeleteComment calls it with the number of removed entries after
     * momentComment has been updated.
     */
    protected open fun onDetailCommentCountMinus(count: Int) {
    }

    // Removes the deleted comment or reply and reports how many entries went away.
    open fun onDeleteComment(bean: DeleteMomentCommentBean) {
        var olds = momentComment.value
        val comments = olds?.list
        val list = mutableListOf<MomentCommentBean>()
        var count = 0
        if (comments != null) {
            for (momentCommentBean in comments) {
                if (momentCommentBean.commentId == bean.commentId) {
                    // Deleting a reply keeps the parent comment but gives it a new reply list with
                    // every reply except those matching replyId, and counts each reply removed.
                    if (bean.replyId > 0) {
                        val replyList = momentCommentBean.replyList
                        val replyListNew = mutableListOf<MomentCommentReplyBean>()
                        if (replyList != null) {
                            for (momentCommentReplyBean in replyList) {
                                if (momentCommentReplyBean.commentId == bean.replyId) {
                                    count++
                                } else {
                                    replyListNew.add(momentCommentReplyBean)
                                }
                            }
                        }
                        momentCommentBean.replyList = replyListNew
                        list.add(momentCommentBean)
                    } else {
                        // Deleting a top-level comment drops it together with its replies, so a
                        // comment with 3 replies gives a count of 4.
                        val replyList = momentCommentBean.replyList
                        count = (replyList?.size ?: 0) + 1
                    }
                } else {
                    list.add(momentCommentBean)
                }

            }
        }
        // With no previous value a new bean is created, so momentComment is still set and the hook
        // still runs, with a count of 0.
        if (olds == null) {
            olds = MomentCommentListBean()
        }
        olds.list = list
        momentComment.value = olds
        onDetailCommentCountMinus(count)
    }
}
