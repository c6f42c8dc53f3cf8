/*
 * Loads the replies under one moment comment page by page and keeps them in replyData as one
 * growing list. init stores the comment and loads from the first page, each later loadCommentList
 * call appends the next page, and loadFirstPage resets the page counter. onSendReply and
 * onDeleteComment edit replyData locally instead of reloading. Request failures go to
 * onErrorIntent, which sets the inherited error value.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.DeleteMomentCommentBean
import com.torrino.halo.bean.MomentCommentBean
import com.torrino.halo.bean.MomentCommentReplyBean
import com.torrino.halo.bean.MomentCommentReplyListBean
import com.torrino.halo.bean.SendMomentReplyBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

class MomentCommentDetailViewModel(application: Application) : MomentCommentViewModel(application), OnError {

    val pageSize = 20
    // Last page loaded; -1 before the first page.
    private var lastId = -1
    /**
     * Set by init; loadCommentList and loadFirstPage read it, so calling either one before init
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var comment: MomentCommentBean

    val replyData = MutableLiveData<MomentCommentReplyListBean>()

    fun init(comment: MomentCommentBean) {
        this.comment = comment;
        this.lastId = -1
        loadCommentList()
    }

    fun loadFirstPage() {
        this.lastId = -1
        loadCommentList()
    }

    fun loadCommentList() {
        val map = hashMapOf<String, Any>()
        map["momentId"] = comment.momentId
        map["commentId"] = comment.commentId
        map["count"] = pageSize
        // Requests the page after the last one returned: with lastId -1 this asks for page 0, and
        // after a response with page 2 the next call asks for page 3.
        map["page"] = lastId + 1
        RetrofitRepository.get()
            .momentReplyList(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { this.onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                // A response with page 1 replaces the list. Any other page is appended to the
                // current list, which is changed in place and then wrapped in a new bean that
                // carries only the list and the new isLastPage.
                if (it.page == 1) {
                    replyData.value = it
                } else {
                    val olds=replyData.value
                    val list = olds?.list ?: mutableListOf()
                    list.addAll(it.list)
                    val bean = MomentCommentReplyListBean()
                    bean.list = list
                    bean.isLastPage=it.isLastPage
                    replyData.value=bean
                }
                lastId = it.page
            }, ErrorConsumer())
    }

    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    fun onSendReply(replyBean: SendMomentReplyBean){
        var beans=replyData.value
        if (beans==null){
            beans= MomentCommentReplyListBean()
        }
        var list=beans.list
        if (list==null||list.isEmpty()){
            list= arrayListOf()
        }
        // The new reply goes in at index 0, so it is shown first; setting the same bean again
        // notifies observers.
        list.add(0,replyBean.commentDetail)
        beans.list=list
        replyData.value=beans
    }

    override fun onDeleteComment(bean: DeleteMomentCommentBean) {
        // Only reply deletions are handled here. The removed entry is the one whose commentId
        // equals replyId, and onDetailCommentCountMinus is not called.
        if (bean.replyId <= 0) {
            return
        }
        val olds = replyData.value
        val replies = olds?.list
        val list = arrayListOf<MomentCommentReplyBean>()
        if (replies != null) {
            for (momentCommentReplyBean in replies) {
                if (momentCommentReplyBean.commentId != bean.replyId) {
                    list.add(momentCommentReplyBean)
                }
            }
        }
        var beans = replyData.value
        if (beans == null) {
            beans = MomentCommentReplyListBean()
        }
        beans.list = list
        replyData.value = beans
    }
}
