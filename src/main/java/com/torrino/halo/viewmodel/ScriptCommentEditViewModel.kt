/*
 * Manages the comment-editing screen for a played script: it loads the play info, posts a new
 * script (and optional DM) comment or edits an existing one, follows or unfollows users, loads a
 * comment detail and syncs comments to a moment. Each request builds a parameter map and calls
 * RetrofitRepository. It unwraps the response with ResponseTransformer.handleResult and switches
 * to the main thread, and failures go to onErrorIntent. Results are published through a
 * MutableLiveData, and each subscription is bound to this view model with life(this). Sending a
 * comment reads the value loaded by loadPlayInfo, so that load must finish first.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.torrino.halo.bean.CommentDetailBean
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
import com.torrino.halo.utils.JsonUtil
import com.torrino.halo.utils.getScriptDefaultComment
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap
import java.util.TreeMap

/**
 * Implements OnError so that failures from every stream are routed through its own onErrorIntent.
 */
class ScriptCommentEditViewModel(application: Application) : BaseViewModel(application),
    OnError {

    val playInfo = MutableLiveData<PlayedBean>()
    val commentResult = MutableLiveData<SendCommentResultBean>()
    val userLiveData =
        MutableLiveData<UserEvent>()
    val detail = MutableLiveData<CommentDetailBean>()

    /**
     * Set to 1 on both success and failure, so observers learn only that the sync has finished,
     * not its outcome.
     */
    val syncMomentResult = MutableLiveData<Int>()

    /**
     * The loaded PlayedBean is stored in playInfo, and sendScriptAndDmComment depends on it for
     * every id it sends.
     */
    fun loadPlayInfo(playId: Int) {
        val params = HashMap<String?, Any?>()
        params["playId"] = playId
        val subscribe = RetrofitRepository.get().getPlayScriptInfoReq(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
        // life(this) binds the subscription to this view model's lifecycle.
        subscribe.life(this)
            .subscribe(
                { result ->
                    playInfo.setValue(
                        result)
                },
                ErrorConsumer())
    }

    /**
     * Passes a null DM text and score -1, so no DM fields and no commentId are sent. Passing
     * isOnlyScript true means only scriptCommentStatus decides between a new comment and an edit.
     */
    fun sendScriptComment(
        scriptContent: String?,
        star: Int,
        isAnonymous: Int,
        isInside: Int,
        tags: List<String>?,
        fromType: Int
    ) {
        sendScriptAndDmComment(
            null,
            scriptContent,
            -1,
            star,
            isAnonymous,
            isInside,
            tags,
            fromType,
            true
        )
    }

    fun sendScriptAndDmComment(
        dmContent: String?,
        scriptContent: String?,
        score: Int,
        star: Int,
        isAnonymous: Int,
        isInside: Int,
        tags: List<String>?,
        fromType: Int,
        isOnlyScript: Boolean
    ) {
        // If loadPlayInfo has not delivered yet, the method returns without sending anything.
        val playedBean = playInfo.value
        if (playedBean != null) {
            val script = playedBean.script
            val game = playedBean.game
            val dmInfo = playedBean.dmInfo
            // This local shadows the playInfo LiveData property; from here on it refers to the
            // nested info object.
            val playInfo = playedBean.playInfo
            val commentStatus = playInfo.commentStatus
            val scriptCommentStatus = playInfo.scriptCommentStatus
            // Nothing posted yet means a new comment; otherwise the existing one is edited
            val commentStatusOk: Boolean
            // Example: with isOnlyScript false, commentStatus 0 and scriptCommentStatus 1,
            // commentStatusOk is false, so the edit endpoint is used.
            commentStatusOk = if (isOnlyScript) {
                scriptCommentStatus == 0
            } else {
                commentStatus == 0 && scriptCommentStatus == 0
            }
            val params = HashMap<String?, Any?>()
            // An edit must identify the existing comments; commentId is added only when a DM score
            // is part of the request.
            if (!commentStatusOk) {
                params["playId"] = playInfo.playId
                params["scriptCommentId"] = playInfo.scriptCommentId
                if (score > 0) {
                    params["commentId"] = playInfo.commentId
                }
            }
            params["scriptId"] = script.scriptId
            params["dmId"] = dmInfo.dmId
            params["roomId"] = game.roomId
            // Null or empty text is replaced by the default text for the given star count.
            if (!TextUtils.isEmpty(scriptContent)) {
                params["scriptContent"] = scriptContent
            } else {
                params["scriptContent"] = getScriptDefaultComment(star)
            }
            params["star"] = star
            params["isAnonymous"] = isAnonymous
            params["isInside"] = isInside
            // Tags are sent as a single JSON string, and a null or empty list omits the key.
            if (tags != null && tags.isNotEmpty()) {
                val strTags = JsonUtil.toJson(tags)
                params["tags"] = strTags
            }
            params["fromType"] = fromType
            // Only a positive score adds the DM fields, so the -1 from sendScriptComment, or 0,
            // sends the script comment alone.
            if (score > 0) {
                params["score"] = score
                if (!TextUtils.isEmpty(dmContent)) {
                    params["content"] = dmContent
                } else {
                    params["content"] = getDefaultComment(score)
                }
            }
            // Both endpoints get the same parameter map; only the presence of the id keys differs.
            val httpRequest = if (commentStatusOk) {
                RetrofitRepository.get().goScriptComment(params)
            } else {
                RetrofitRepository.get().goScriptCommentEdit(params)
            }
            val subscribe = httpRequest
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable -> onErrorIntent(throwable) }
                .doOnNext(EmptyConsumer())
            subscribe.life(this)
                .subscribe(
                    { result -> commentResult.setValue(result) },
                    ErrorConsumer()
                )
        }
    }

    /**
     * Runs after observeOn, so the inherited error value is set on the main thread.
     */
    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    /**
     * The response body is ignored, and success publishes a UserEvent with the user id, 100 and
     * true.
     */
    fun follow(userId: String) {
        val params = TreeMap<String?, Any?>()
        params["followId"] = userId
        val subscribe = RetrofitRepository.get().follow(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
        subscribe.life(this)
            .subscribe(
                { result ->
                    userLiveData.setValue(
                        UserEvent(
                            userId, 100,
                            true
                        )
                    )
                },
                ErrorConsumer()
            )
    }

    /**
     * Mirrors follow, but calls unfollow and publishes the same event with false.
     */
    fun unFollow(userId: String) {
        val params = TreeMap<String?, Any?>()
        params["followId"] = userId
        val subscribe = RetrofitRepository.get().unfollow(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
        subscribe.life(this)
            .subscribe(
                { result ->
                    userLiveData.setValue(
                        UserEvent(
                            userId,
                            100, false
                        )
                    )
                },
                ErrorConsumer()
            )
    }

    /**
     * Fixed queryType and commentType of 1 are sent with each detail request, and the result
     * replaces detail.
     */
    fun loadCommentDetail(scriptId: String, commentId: Int) {
        val params = HashMap<String?, Any?>()
        params["queryType"] = 1
        params["scriptId"] = scriptId
        params["commentType"] = 1
        params["commentId"] = commentId
        val subscribe = RetrofitRepository.get().goScriptCommentDetail(params)
            .compose(
                ResponseTransformer.handleResult())
            .observeOn(
                AndroidSchedulers.mainThread())
            .doOnError { throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
        subscribe.life(this)
            .subscribe(
                { result ->
                    detail.setValue(
                        result)
                },
                ErrorConsumer())
    }

    /**
     * Ids of zero or below are left out, so passing two non-positive ids sends an empty map.
     */
    fun syncMoment(scriptCommentId: Int, dmCommentId: Int) {
        val params = HashMap<String, Any>()
        if (scriptCommentId > 0) {
            params["scriptCommentId"] = scriptCommentId
        }
        if (dmCommentId > 0) {
            params["dmCommentId"] = dmCommentId
        }
        // The response is parsed as MomentPraiseBean, but its value is not used.
        val subscribe = RetrofitRepository.get().momentCreate(params)
            .compose(
                ResponseTransformer.handleResult(MomentPraiseBean::class.java))
            .observeOn(
                AndroidSchedulers.mainThread())
            .doOnError { throwable ->
                onErrorIntent(throwable)
                // Also marks the sync as finished on failure, so a screen waiting on
                // syncMomentResult is not left waiting.
                syncMomentResult.setValue(
                    1)
            }
            .doOnNext(EmptyConsumer())
        subscribe.life(this)
            .subscribe(
                { result ->
                    syncMomentResult.setValue(
                        1)
                },
                ErrorConsumer())
    }
}
