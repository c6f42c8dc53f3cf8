/*
 * Backs a comment detail screen by sending network requests for a comment, its author, play info,
 * likes, deletes, follows and reports, and publishing each result into one of the LiveData fields
 * below. Every request uses the same chain. A parameter map goes to RetrofitRepository, and the
 * result passes through ResponseTransformer.handleResult(). It is then moved to the main thread,
 * and any failure is also passed to the inherited error LiveData through onErrorIntent. A
 * successful like posts a CommentPraiseEvent on the default EventBus and then calls
 * loadCommentDetail, so detail is refreshed after each like. All subscriptions are bound to this
 * view model with rxlife's life(this).
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.CommentDetailBean
import com.torrino.halo.bean.GroupUserInfoBean
import com.torrino.halo.bean.PlayedBean
import com.torrino.halo.core.event.CommentPraiseEvent
import com.torrino.halo.core.event.UserEvent
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap
import java.util.TreeMap

import org.greenrobot.eventbus.EventBus

class GameCommentDetailViewModel(application: Application) : BaseViewModel(application), OnError {
    /**
     * Filled by loadDmInfo with the user looked up by the comment author's id.
     */
    val dmInfo = MutableLiveData<GroupUserInfoBean>()
    val detail = MutableLiveData<CommentDetailBean>()
    /**
     * Set only by follow and unFollow; the boolean in the event is true after a follow and false
     * after an unfollow, with the userId that was passed in.
     */
    val userLiveData = MutableLiveData<com.torrino.halo.core.event.UserEvent>()
    /**
     * Set to 1 after either kind of delete succeeds, so an observer cannot tell a DM delete from a
     * script delete by this value alone.
     */
    val deleteResult = MutableLiveData<Int>()
    /**
     * Set to 0 after a report succeeds; no other value is ever posted here.
     */
    val reportResult = MutableLiveData<Int>()
    val playInfo = MutableLiveData<PlayedBean>()

    /**
     * Called from each chain's doOnError, which sits after observeOn(main thread), so setValue
     * runs on the main thread as LiveData requires; the same error still goes on to ErrorConsumer.
     */
    override fun onErrorIntent(throwable: Throwable) {
        error.setValue(throwable)
    }

    //评论者信息
    fun loadDmInfo(dmId: String) {
        // The author is looked up under the key userId, so the dmId argument is sent as that
        // user's id.
        val data = HashMap<String, Any?>().apply {
            this["userId"] = dmId
        }
        RetrofitRepository.get().getChatGroupUser(data)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ data -> dmInfo.value = data }, ErrorConsumer())
    }

    //评论详情
    fun loadCommentDetail(scriptId: String, commentId: Int, commentType: Int) {
        // queryType is always 2 here; commentType selects the comment kind, and the like methods
        // below reload with 0 after a DM like and 1 after a script like.
        val dataParams = HashMap<String, Any?>().apply {
            this["queryType"] = 2
            this["scriptId"] = scriptId
            this["commentType"] = commentType
            this["commentId"] = commentId
        }
        // observeOn comes before both the error hook and the subscriber, so detail.value and
        // error.setValue are both set on the main thread.
        RetrofitRepository.get().goScriptCommentDetail(dataParams)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ data -> detail.value = data }, ErrorConsumer())
    }

    //点赞DM评论
    fun praiseDmComment(scriptId: String, dmId: String, commentId: Int) {
        val params = HashMap<String, Any?>().apply {
            this["scriptId"] = scriptId
            this["dmId"] = dmId
            this["commentId"] = commentId
        }
        RetrofitRepository.get().goCommentUp(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ data ->
                kotlin.run {
                    // The event carries the id, like state and count from the server response
                    // rather than from the method arguments, so listeners on EventBus show what
                    // the server recorded.
                    EventBus.getDefault().post(CommentPraiseEvent().apply {
                        this.commentId = data.commentDetail.commentId
                        isUp = data.commentDetail.isUp
                        upCount = data.commentDetail.upCount
                    })
                    // Refetches the whole comment so detail matches the new like state; 0 is the
                    // commentType used for DM comments, and the event above is posted before this
                    // request starts.
                    loadCommentDetail(scriptId, commentId, 0)
                }
            }, ErrorConsumer())
    }

    // 点赞剧本评论
    fun praiseScriptComment(scriptId: String, dmId: String, commentId: Int) {
        val params = HashMap<String, Any?>().apply {
            this["scriptId"] = scriptId
            this["dmId"] = dmId
            this["commentId"] = commentId
        }
        RetrofitRepository.get().goScriptCommentUp(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ data ->
                kotlin.run {
                    EventBus.getDefault().post(CommentPraiseEvent().apply {
                        this.commentId = data.commentDetail.commentId
                        isUp = data.commentDetail.isUp
                        upCount = data.commentDetail.upCount
                    })
                    // Same refresh as the DM like, but with commentType 1 for a script comment.
                    loadCommentDetail(scriptId, commentId, 1)
                }
            }, ErrorConsumer())
    }

    //删除DM评论
    fun deleteDmComment(scriptId: String, dmId: String, commentId: Int) {
        val paramsMap = HashMap<String, Any?>().apply {
            this["scriptId"] = scriptId
            this["dmId"] = dmId
            this["commentId"] = commentId
        }
        // Only success matters here: the response body is ignored and deleteResult gets 1.
        RetrofitRepository.get().goCommentDelete(paramsMap)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ deleteResult.value = 1 }, ErrorConsumer())
    }

    // 删除剧本评论
    fun deleteScriptComment(scriptId: String, dmId: String, commentId: Int) {
        val paramsMap = HashMap<String, Any?>().apply {
            this["scriptId"] = scriptId
            this["dmId"] = dmId
            this["commentId"] = commentId
        }
        RetrofitRepository.get().goScriptCommentDelete(paramsMap)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ deleteResult.value = 1 }, ErrorConsumer())
    }

    //关注
    fun follow(userId: String) {
        // The follow target goes under the key followId; on success userLiveData gets
        // UserEvent(userId, 100, true), and unFollow below sends the same shape with false.
        RetrofitRepository.get().follow(TreeMap<String, Any?>().apply {
            this["followId"] = userId
        })
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe(
                { _ -> userLiveData.value = UserEvent(userId, 100, true) },
                ErrorConsumer()
            )
    }

    //取关
    fun unFollow(userId: String) {
        // Mirrors follow, but uses the unfollow endpoint and puts false in the event.
        RetrofitRepository.get().unfollow(TreeMap<String, Any?>().apply {
            this["followId"] = userId
        })
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe(
                { _ -> userLiveData.value = UserEvent(userId, 100, false) },
                ErrorConsumer()
            )
    }

    //获取剧本游玩信息
    fun loadPlayInfo(playId: Int) {
        val paramsMap = HashMap<String, Any?>().apply {
            this["playId"] = playId
        }
        // The returned play details go straight into playInfo with no further handling.
        RetrofitRepository.get().getPlayScriptInfoReq(paramsMap)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ data -> playInfo.value = data }, ErrorConsumer())
    }

    // DM评论举报
    fun goCommentReport(scriptId: String, commentId: String, reportType: Int) {
        // Unlike the other maps, values here are non-null Any and commentId is a String, so the
        // caller passes the id already as text.
        val params = HashMap<String, Any>().apply {
            this["scriptId"] = scriptId
            this["commentId"] = commentId
            this["reportType"] = reportType
        }
        // On success reportResult is set to 0; the response data itself is not used.
        RetrofitRepository.get().goCommentReport(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ reportResult.value = 0 }, ErrorConsumer())
    }
}
