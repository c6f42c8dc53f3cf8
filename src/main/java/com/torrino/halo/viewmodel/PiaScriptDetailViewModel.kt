/*
 * Backs a pia script detail screen: it loads the script detail, assigns the script to the room the
 * user is in, and follows or unfollows a user. Each request builds a parameter map, calls
 * RetrofitRepository, passes the stream through ResponseTransformer.handleResult, switches to the
 * main thread, forwards errors to onErrorIntent and writes the result to LiveData. follow and
 * unFollow patch the author of the already loaded detail.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.SimpleBean
import com.torrino.halo.bean.response.PiaScriptDetailResponse
import com.torrino.halo.core.event.UserEvent
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter
import com.torrino.halo.utils.ToastUtil
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap
import java.util.TreeMap

import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus

class PiaScriptDetailViewModel(application: Application) : BaseViewModel(application), OnError {

    /**
     * Written only by getPiaScriptInfo; follow and unFollow change its author in place without
     * setting the value again, so its observers are not told of follow changes.
     */
    val detail = MutableLiveData<PiaScriptDetailResponse>()
    val userLiveData = MutableLiveData<UserEvent>()

    /**
     * Called from doOnError in every chain here; setting the value directly needs the main thread,
     * which the preceding observeOn provides.
     */
    override fun onErrorIntent(throwable: Throwable) {
        this.error.value = throwable
    }

    // 请求剧本详情
    fun getPiaScriptInfo(piaId: Long) {

        val params = HashMap<String, Any>().also {
            it["piaId"] = piaId
        }

        // life(this) binds the subscription to this ViewModel, so late responses are dropped once
        // it is cleared.
        RetrofitRepository.get().getPiaScriptInfo(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                onErrorIntent(it)
            }.doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                detail.value = it
            }, ErrorConsumer())
    }

    // 13: 直播间, 12: 语音房, -1: 不在房间中
    private fun getRoomType(): Int {
        // The live room is checked first, so if both centers report a room the result is 13; a
        // blank live room id plus a non-blank pia voice room gives 12, anything else -1.
        if (StringUtils.isNotBlank(LiveRoomCenter.getRoomId()) && LiveRoomCenter.isLiveJoyRoom()) {
            return 13
        }
        if (StringUtils.isNotBlank(VoiceRoomCenter.getRoomId()) && VoiceRoomCenter.isPiaRoom()) {
            return 12
        }
        return -1
    }

    // 为房间选本
    fun setPiaScript(activity: FragmentActivity, piaId: Long, roomId: String) {

        val params = HashMap<String, Any?>().also {
            it["roomId"] = roomId
            it["piaScriptId"] = piaId
            val roomType = getRoomType()
            // With -1 the roomType key is left out of the request rather than sent as a negative
            // value.
            if (roomType > 0) {
                it["roomType"] = roomType
            }
        }

        RetrofitRepository.get().voiceRoomSetPia(params)
            .compose(ResponseTransformer.handleResult(SimpleBean::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                onErrorIntent(it)
            }.doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                ToastUtil.showToast("选本成功")
                // The event is a plain String, so subscribers taking a String receive it and must
                // compare its text.
                EventBus.getDefault().post("event_voice_room_set_pia")
                activity.finish()
            }, ErrorConsumer())
    }

    // 关注
    fun follow(userId: String) {
        val params = TreeMap<String, Any>().also {
            it["followId"] = userId
        }
        RetrofitRepository.get().follow(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                onErrorIntent(it)
            }.doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                // If the detail is not loaded or has no author this does nothing, yet userLiveData
                // is still updated.
                detail.value?.author?.setIsFollow(1)
                userLiveData.value = UserEvent(userId, 100, true)
            }, ErrorConsumer())
    }

    // 取消关注
    fun unFollow(userId: String) {
        val params = TreeMap<String, Any>().also {
            it["followId"] = userId
        }
        RetrofitRepository.get().unfollow(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                onErrorIntent(it)
            }.doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                detail.value?.author?.setIsFollow(0)
                userLiveData.value = UserEvent(userId, 100, false)
            }, ErrorConsumer())
    }
}
