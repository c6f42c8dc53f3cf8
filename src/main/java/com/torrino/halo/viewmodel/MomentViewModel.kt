/*
 * Shared view model for moment actions: praising or unpraising, deleting, reporting, following or
 * unfollowing users, checking whether a room can be entered, and loading a user's profile. Each
 * action builds a parameter map and runs the same Rx chain, which unwraps the result, switches to
 * the main thread, routes errors to the error LiveData and ties the subscription to this view
 * model's lifecycle. Results land in LiveData fields that tell the UI what changed: a list
 * position, a deleted id, a room id or a refreshed user. Follow and unfollow both end by calling
 * loadUserInfo, so userLiveData reflects the new follow status.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torrino.halo.R
import com.torrino.halo.bean.MomentBean
import com.torrino.halo.bean.SimpleUserBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.torrino.halo.utils.ToastUtil
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap
import java.util.TreeMap

open class MomentViewModel(application: Application) : BaseViewModel(application), OnError {
    val momentPraiseResult = MutableLiveData<Int>()
    val deleteResult = MutableLiveData<Long>()
    val userLiveData = MutableLiveData<SimpleUserBean>()
    /**
     * Set to the room id when the check succeeds and to an empty string when it fails, so
     * observers can tell the two outcomes apart.
     */
    val loadRoomStatus = MutableLiveData<String>()

    fun loadRoomInfo(roomId: String) {
        RetrofitRepository.get().checkRoomEnterStatus(TreeMap<String, Any>().apply {
            put("roomId", roomId)
            put("location", -1)
        })
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                   // This error path only clears the status and does not call onErrorIntent, so a
                   // failed room check never reaches the error LiveData.
                   loadRoomStatus.value = ""
                }
                .doOnNext(EmptyConsumer())
                .life( this)
                .subscribe({
                    loadRoomStatus.value = roomId
                }, ErrorConsumer())
    }

    fun praiseMoment(momentId: Long, type: Int, moment: MomentBean, position: Int) {
        // A type of 0 sends the praise request; any other value sends the cancel request.
        val call = when {
            type == 0 -> RetrofitRepository.get().momentUp(HashMap<String, Any>().apply {
                put("momentId", momentId)
            })
            else -> RetrofitRepository.get().cancelMomentUp(HashMap<String, Any>().apply {
                put("momentId", momentId)
            })
        }
        call.compose(ResponseTransformer.handleResult(Any::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(::onErrorIntent)
                .doOnNext(EmptyConsumer())
                .life( this)
                .subscribe({
                    // The moment object is changed in place only after the server accepts the
                    // request. For example, with isUp 0 and upCount 5, type 0 gives isUp 1 and
                    // upCount 6, and type 1 brings both back down by one.
                    var increase = 1
                    if (type == 1) {
                        increase = -1
                    }
                    moment.isUp = moment.isUp + increase
                    moment.upCount = moment.upCount + increase
                    // Only the list position is posted, so the UI must redraw that row from the
                    // already updated moment.
                    momentPraiseResult.value = position
                }, ErrorConsumer())
    }

    override fun onErrorIntent(error: Throwable) {
        this.error.value = error
    }

    fun deleteMoment(momentId: Long) {
        RetrofitRepository.get().momentDelete(HashMap<String, Any>().apply {
            put("momentId", momentId)
        })
                .compose(ResponseTransformer.handleResult(Any::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(::onErrorIntent)
                .doOnNext(EmptyConsumer())
                .life( this)
                .subscribe({
                    // The deleted id is posted so observers can remove the matching moment from
                    // their list.
                    deleteResult.value = momentId
                }, ErrorConsumer())
    }

    fun reportMoment(momentId: Long) {
        reportMomentOrComment(momentId, 0L, 0)
    }


    fun reportComment(momentId: Long, commentId: Long) {
        reportMomentOrComment(momentId, commentId, 1)
    }

    fun reportReply(momentId: Long, commentId: Long) {
        reportMomentOrComment(momentId, commentId, 2)
    }

    data class PraiseResult(val isUp: Int, val momentId: Long, val praiseCount: Long)

    /**
     * The callers pass reportType 0 for a moment, 1 for a comment and 2 for a reply. The commentId
     * key is added only when it is positive, so the 0L passed by reportMoment leaves it out.
     */
    private fun reportMomentOrComment(momentId: Long, commentId: Long, reportType: Int) {
        RetrofitRepository.get().momentReport(HashMap<String, Any>().apply {
            put("momentId", momentId)
            if (commentId > 0) {
                put("commentId", commentId)
            }
            put("reportType", reportType)
        })
                .compose(ResponseTransformer.handleResult(Any::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(::onErrorIntent)
                .doOnNext(EmptyConsumer())
                .life( this)
                .subscribe({
                    // A successful report shows a toast and writes no LiveData.
                    ToastUtil.showToast(R.string.thank_you_for_report)
                }, ErrorConsumer())
    }

    fun unFollow(userId: String) {
        RetrofitRepository.get().unfollow(TreeMap<String, Any>().apply {
            put("followId", userId)
        })
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(::onErrorIntent)
                .doOnNext(EmptyConsumer())
                .life( this)
                .subscribe({
                    // Reloads the user so the new follow status reaches userLiveData.
                    loadUserInfo(userId)
                }, ErrorConsumer())
    }

    fun follow(userId: String) {
        RetrofitRepository.get().follow(TreeMap<String, Any>().apply {
            put("followId", userId)
        })
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(::onErrorIntent)
                .doOnNext(EmptyConsumer())
                .life( this)
                .subscribe({
                    loadUserInfo(userId)
                }, ErrorConsumer())
    }


    fun loadUserInfo(userId: String) {
        RetrofitRepository.get().getChatGroupUser(HashMap<String, Any>().apply {
            put("userId", userId)
        })
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(::onErrorIntent)
                .doOnNext(EmptyConsumer())
                .life( this)
                .subscribe({
                    // Copies avatar, name, follow status and user id from the response into a new
                    // SimpleUserBean before posting it.
                    val user = SimpleUserBean()
                    user.avatar = it.avatar
                    user.name = it.name
                    user.followStatus = it.followStatus
                    user.userId = it.userId
                    userLiveData.value = user
                }, ErrorConsumer())
    }
}
