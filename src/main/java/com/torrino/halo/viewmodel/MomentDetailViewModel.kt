/*
 * Loads one moment's detail, its paged comments and its paged list of liking users, and exposes
 * them through LiveData. It then edits those objects in place when the user comments, replies or
 * likes, so the screen updates without a reload. Every load runs the same chain: shared repository
 * call, ResponseTransformer unwrapping, main thread, errors sent to `error` through onErrorIntent,
 * and a subscription tied to this view model by life(this). lastCommentId and lastGoodId hold the
 * last page number received. After each in-place edit, the same object is assigned back to its
 * LiveData so observers are notified.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.torrino.halo.bean.MomentCommentBean
import com.torrino.halo.bean.MomentCommentListBean
import com.torrino.halo.bean.MomentCommentReplyBean
import com.torrino.halo.bean.MomentCommentReplyListBean
import com.torrino.halo.bean.MomentDetailBean
import com.torrino.halo.bean.MomentGoodListBean
import com.torrino.halo.bean.SendMomentCommentBean
import com.torrino.halo.bean.SendMomentReplyBean
import com.torrino.halo.bean.SimpleUserBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.torrino.halo.core.usercenter.UserCenter
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.TreeMap

class MomentDetailViewModel(application: Application) : MomentCommentViewModel(application),
    OnError {

    private var momentId: Long = 0
    var momentDetail = MutableLiveData<MomentDetailBean?>()
    var momentGood = MutableLiveData<MomentGoodListBean?>()
    /**
     * Last page number returned by the likers endpoint; -1 means nothing is loaded yet, so the
     * next request asks for page 0.
     */
    private var lastGoodId: Int = -1
    private var lastCommentId: Int = -1


    /**
     * Runs from each chain's doOnError, which sits after observeOn, so it runs on the main thread
     * and setting `error.value` directly works there.
     */
    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    fun loadMomentDetail(momentId: Long) {
        this.momentId = momentId
        val map: MutableMap<String, Any> = TreeMap()
        map["momentId"] = momentId
        RetrofitRepository.get()
            .momentDetail(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe(Consumer {
                momentDetail.value = it
            }, ErrorConsumer())
    }

    fun loadCommentList(momentId: Long) {
        // An empty or missing list resets paging, so a fresh load requests page 0 even after
        // earlier pages were fetched.
        val size = momentComment.value?.list?.size ?: 0
        if (size == 0){
            lastCommentId = -1
        }
        this.momentId = momentId
        val map: MutableMap<String, Any> = TreeMap()
        map["momentId"] = momentId
        map["count"] = 20
        map["page"] = lastCommentId + 1
        RetrofitRepository.get()
            .momentCommentList(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe(Consumer {
                // A response for page 1 replaces the list. Any other page is appended, e.g. 20
                // cached comments plus a page of 20 gives 40, and is wrapped in a new bean that
                // carries only the list and isLastPage.
                if (it.page == 1) {
                    momentComment.value = it
                } else {
                    val list = momentComment.value?.list ?: ArrayList()
                    list.addAll(it.list)
                    momentComment.value = MomentCommentListBean().apply {
                        this.list = list
                        this.isLastPage = it.isLastPage
                    }
                }

                // Remembered so the next call requests it.page + 1.
                lastCommentId = it.page
            }, ErrorConsumer())
    }

    fun loadGoodList(momentId: Long) {
        val size = momentGood.value?.list?.size ?: 0
        if (size == 0){
            lastGoodId = -1
        }
        this.momentId = momentId
        val map: MutableMap<String, Any> = TreeMap()
        map["momentId"] = momentId
        map["count"] = 20
        map["page"] = lastGoodId + 1
        RetrofitRepository.get()
            .momentUpList(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe(Consumer {
                // Same replace-or-append rule as the comment list, applied to likers.
                if (it.page == 1) {
                    momentGood.value = it
                } else {
                    val list = momentGood.value?.list ?: ArrayList()
                    list.addAll(it.list)
                    momentGood.value = MomentGoodListBean().apply {
                        this.list = list
                        this.isLastPage = it.isLastPage
                    }
                }
                lastGoodId = it.page
            }, ErrorConsumer())
    }

    /**
     * Does nothing when no comments are loaded, so a reply to an unloaded list changes no counts.
     */
    fun onSendReply(bean: SendMomentReplyBean) {
        val list = momentComment.value?.list
        if (list.isNullOrEmpty()){
            return
        }
        // For each loaded comment matching the reply's originCommentId, the moment's total and the
        // comment's own count go up by one, and the reply is put first in its preview.
        val findCommentId = bean.commentDetail.originCommentId
        momentComment.value?.list?.forEach {
            if (it.commentId == findCommentId) {
                onDetailCommentCountAdd()
                if (it.replyList.isNullOrEmpty()) {
                    it.replyList = ArrayList()
                }
                it.replyList!!.add(0, bean.commentDetail)
                it.commentCount++
                //最新评论放前面显示
                if (it.replyList!!.size > 3){
                    it.replyList!!.removeLast()
                }
            }
        }
        // The list was changed in place, which LiveData cannot see, so assigning the same value
        // back triggers observers.
        momentComment.value = momentComment.value
    }

    fun onSendComment(bean: SendMomentCommentBean) {
        // The new comment is put ahead of the existing ones, e.g. [A, B] becomes [new, A, B]. A
        // list bean is created if none exists yet.
        onDetailCommentCountAdd()
        //最新评论放前面显示
        val list = momentComment.value?.list
        val commentList = ArrayList<MomentCommentBean>().apply {
            add(bean.commentDetail)
        }
        momentComment.value =
            (momentComment.value ?: MomentCommentListBean()).apply {
                this.list = commentList.apply {
                    list?.let { this.addAll(it) }
                }
            }
    }

    /**
     * Fetches the first four replies of one comment, page 0, and hands them with the fresh comment
     * bean to onComment.
     */
    fun load4Reply(commentBean: MomentCommentBean) {
        val map: MutableMap<String, Any> = HashMap()
        map["momentId"] = commentBean.momentId
        map["commentId"] = commentBean.commentId
        map["count"] = 4
        map["page"] = 0
        RetrofitRepository.get()
            .momentReplyList(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe(Consumer {
                onComment(commentBean, it)
            }, ErrorConsumer())
    }

    /**
     * Syncs the cached copy of a comment with a fresher bean.
     */
    fun onComment(commentBean: MomentCommentBean, reply: MomentCommentReplyListBean) {
        val list = momentComment.value?.list
        list?.forEach {
            if (it.commentId == commentBean.commentId) {
                // The change in the comment's count is added to the moment total, e.g. cached 5
                // and fresh 7 adds 2.
                val minusCount = commentBean.commentCount - it.commentCount
                momentDetail.value?.let {
                    it.detail?.commentCount = (it.detail?.commentCount ?: 0L) + minusCount
                }
                momentDetail.value = momentDetail.value
                it.commentCount = commentBean.commentCount
                it.isUp = commentBean.isUp
                it.upCount = commentBean.upCount
                val replyList = reply.list
                if (replyList.isNullOrEmpty()) {
                    // return@forEach only moves on to the next comment, so the reassignment at the
                    // end still runs.
                    it.replyList = null
                    return@forEach
                }
                if (replyList.size <= 3) {
                    it.replyList = reply.list
                } else {
                    //只要3条评论
                    val replyArrayList = ArrayList<MomentCommentReplyBean>()
                    // Copies indices 0, 1 and 2, then breaks, so the preview holds exactly three
                    // replies.
                    for (i in replyList.indices) {
                        replyArrayList.add(replyList[i])
                        if (i >= 2) {
                            break
                        }
                    }
                    it.replyList = replyArrayList
                }
            }
        }
        momentComment.value = momentComment.value
    }

    /**
     * If detail is null the safe call skips the assignment. A null count is counted as 0, and the
     * value is then reassigned so observers refresh.
     */
    override fun onDetailCommentCountAdd() {
        momentDetail.value?.let {
            it.detail?.commentCount =(it.detail?.commentCount ?: 0L ) + 1
        }
        momentDetail.value = momentDetail.value
    }

    /**
     * Subtracts count the same way. Nothing here keeps the total from going below zero.
     */
    override fun onDetailCommentCountMinus(count: Int) {
        momentDetail.value?.let {
            it.detail?.commentCount =(it.detail?.commentCount ?: 0L ) - count
        }
        momentDetail.value = momentDetail.value
    }

    //子动态点赞后
    fun onPraiseMoment(currentTab: Int) {
        //列表添加点赞用户
        var list = momentGood.value?.list
        // The like state is read from momentDetail, which the caller has already toggled. Any
        // value other than 1, including a missing detail read as -1, means "not liked" and removes
        // the current user from the likers.
        val simpleUserBean: SimpleUserBean
        var index: Int = -1
        val simpleUser = UserCenter.getInstance().userInfo
        if ((momentDetail.value?.detail?.isUp ?: -1) != 1) {
            //取消点赞
            if (!list.isNullOrEmpty()) {
                for (i in list.indices) {
                    if (TextUtils.equals(list[i].userId, simpleUser.userId)) {
                        index = i
                        break
                    }
                }
                // Only a user actually found in the list is removed. Otherwise the LiveData is
                // left untouched.
                if (index >= 0) {
                    list.removeAt(index)
                    //一定要set一下，才会刷新
                    momentGood.value?.list = list
                    momentGood.value = momentGood.value
                }
            }
        } else {
            if (list.isNullOrEmpty()) {
                list = ArrayList()
                // With no likers loaded and currentTab equal to 0, nothing is added.
                if (currentTab == 0) {
                    return
                }
            }
            //点赞
            simpleUserBean = SimpleUserBean()
            simpleUserBean.userId = simpleUser.userId
            simpleUserBean.name = simpleUser.name
            simpleUserBean.avatar = simpleUser.avatar
            // The current user is put first, so the newest like shows at the top.
            list.add(0, simpleUserBean)
            momentGood.value = (momentGood.value ?: MomentGoodListBean()).apply {
                this.list = list
            }
        }
    }

    fun isMomentOwner(): Boolean {
        // The owner id is null until the detail has loaded; it is passed to isMyself as it is.
        return UserCenter.getInstance().isMyself(momentDetail.value?.detail?.userInfo?.userId)
    }
}
