/*
 * Sends comment, follow, lookup and moment requests for a comment-editing screen and publishes
 * each result into its own LiveData for the UI to observe. Every request uses the same chain. It
 * builds a parameter map and calls the RetrofitRepository singleton, then unwraps the reply with
 * ResponseTransformer.handleResult and switches to the main thread. Errors are reported through
 * onErrorIntent, and the subscription is bound to this ViewModel with life. The public methods
 * share no state beyond these LiveData fields, and they can be called in any order.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.CommentDetailBean
import com.torrino.halo.bean.GroupUserInfoBean
import com.torrino.halo.bean.MomentPraiseBean
import com.torrino.halo.bean.PlayedBean
import com.torrino.halo.bean.SendCommentResultBean
import com.torrino.halo.core.event.UserEvent
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.torrino.halo.utils.getDefaultComment
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap
import java.util.TreeMap

class DMCommentEditViewModel(application: Application) : BaseViewModel(application), OnError {

    val dmInfo = MutableLiveData<GroupUserInfoBean>()
    val commentResult = MutableLiveData<SendCommentResultBean>()
    /**
     * Receives a UserEvent from follow (with true) and unFollow (with false) for the affected user
     * id.
     */
    val userLiveData = MutableLiveData<UserEvent>()
    val playInfo = MutableLiveData<PlayedBean>()
    val detail = MutableLiveData<CommentDetailBean>()
    /**
     * Set only to 1, by syncMoment, on success and on failure alike.
     */
    val syncMomentResult = MutableLiveData<Int>()

    /**
     * Called from doOnError, which sits after observeOn, so it runs on the main thread and may
     * assign error.value directly instead of posting.
     */
    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    fun sendComment(
        dmId: String,
        scriptId: String,
        roomId: String,
        content: String,
        score: Int,
        isAnonymous: Int,
        fromType: Int
    ) {
        val params = HashMap<String, Any>()
        params["dmId"] = dmId
        params["scriptId"] = scriptId
        params["roomId"] = roomId
        // Empty content is replaced with getDefaultComment(score), so this path never sends an
        // empty text field.
        params["content"] = if (TextUtils.isEmpty(content)) getDefaultComment(score) else content
        params["isAnonymous"] = isAnonymous
        params["fromType"] = fromType
        params["score"] = score
        // On success the result lands in commentResult. A failure reaches both onErrorIntent and
        // ErrorConsumer, and commentResult is left unchanged.
        RetrofitRepository.get().goComment(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { e -> onErrorIntent(e) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ t ->
                commentResult.value = t
            }, ErrorConsumer())
    }

    fun modifyComment(
        dmId: String,
        scriptId: String,
        roomId: String,
        content: String,
        score: Int,
        isAnonymous: Int,
        fromType: Int,
        commentId: Int,
        commentStatus: Int
    ) {
        val params = HashMap<String, Any>()
        params["dmId"] = dmId
        params["scriptId"] = scriptId
        params["roomId"] = roomId
        params["content"] = if (TextUtils.isEmpty(content)) getDefaultComment(score) else content
        params["isAnonymous"] = isAnonymous
        params["fromType"] = fromType
        params["commentId"] = commentId
        // The score is only sent along when the comment status is 1
        if (commentStatus == 1) {
            params["score"] = score
        }
        // This writes to the same commentResult as sendComment, so an observer cannot tell from
        // the value alone whether it came from a new comment or an edit.
        RetrofitRepository.get().goCommentEdit(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { e -> onErrorIntent(e) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ t ->
                commentResult.value = t
            }, ErrorConsumer())
    }

    fun loadDmInfo(dmId: String) {
        val params = HashMap<String, Any>()
        // The dm id is sent under the key userId, not dmId.
        params["userId"] = dmId
        RetrofitRepository.get().getChatGroupUser(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { e -> onErrorIntent(e) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ t ->
                dmInfo.value = t
            }, ErrorConsumer())
    }

    /**
     * The reply body t is ignored. Success only emits UserEvent(userId, 100, true), and unFollow
     * emits the same event with false.
     */
    fun follow(userId: String) {
        // A TreeMap keeps its keys sorted. With the single followId key, it produces the same
        // request body as a HashMap would.
        val params = TreeMap<String, Any>()
        params["followId"] = userId
        RetrofitRepository.get().follow(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { e -> onErrorIntent(e) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ t ->
                userLiveData.value = UserEvent(userId, 100, true)
            }, ErrorConsumer())
    }

    fun unFollow(userId: String) {
        val params = TreeMap<String, Any>()
        params["followId"] = userId
        RetrofitRepository.get().unfollow(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { e -> onErrorIntent(e) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ t ->
                userLiveData.value = UserEvent(userId, 100, false)
            }, ErrorConsumer())
    }

    /**
     * Unlike the string ids elsewhere, playId is sent as an Int.
     */
    fun loadPlayInfo(playId: Int) {
        val params = HashMap<String, Any>()
        params["playId"] = playId
        RetrofitRepository.get().getPlayScriptInfoReq(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { e -> onErrorIntent(e) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ t ->
                playInfo.value = t
            }, ErrorConsumer())
    }

    fun loadCommentDetail(scriptId: String, commentId: Int) {
        val map = HashMap<String, Any>()
        // queryType and commentType are fixed at 0, so only scriptId and commentId vary between
        // calls.
        map["queryType"] = 0
        map["scriptId"] = scriptId
        map["commentType"] = 0
        map["commentId"] = commentId
        RetrofitRepository.get().goScriptCommentDetail(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { e -> onErrorIntent(e) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ t ->
                detail.value = t
            }, ErrorConsumer())
    }

    fun syncMoment(dmCommentId: Int) {
        val map = HashMap<String, Any>()
        // A dmCommentId of 0 or less leaves the key out. For example, syncMoment(0) still calls
        // momentCreate, but with an empty map.
        if (dmCommentId > 0) {
            map["dmCommentId"] = dmCommentId
        }
        // handleResult is given MomentPraiseBean::class.java here, unlike the other calls.
        // doOnError also sets syncMomentResult to 1, so observers learn that the request finished
        // but not whether it succeeded; failures are reported separately through error.
        RetrofitRepository.get().momentCreate(map)
            .compose(ResponseTransformer.handleResult(MomentPraiseBean::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { e -> onErrorIntent(e); syncMomentResult.value = 1 }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ t ->
                syncMomentResult.value = 1
            }, ErrorConsumer())
    }
}
