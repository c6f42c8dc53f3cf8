/*
 * Loads moment notifications from the NIM local message history for the past 14 days and publishes
 * them through momentMsg. The query is anchored by an empty message at the cutoff time and reads
 * messages newer than it. Each message's attachment JSON is parsed into a bean stamped with the
 * message time. Messages that fail to parse are skipped, and a failed query publishes null instead
 * of a list.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torrino.halo.bean.MomentMsgBean
import com.torrino.halo.core.network.OnError
import com.torrino.halo.utils.JsonUtil
import com.halo.basic.lifecycle.BaseViewModel
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import java.util.Date

class MomentMsgViewModel(application: Application) : BaseViewModel(application), OnError {

    var momentMsg: MutableLiveData<List<MomentMsgBean>?> = MutableLiveData()
    private val dayRange = 14
    override fun onErrorIntent(throwable: Throwable?) {
        error.value = throwable
    }

    fun loadMomentMsg() {
        // 14 × 24 × 60 × 60 × 1000 = 1,209,600,000 ms fits in an Int, so subtracting it from the
        // current time gives the cutoff.
        val currentTime = Date().time - dayRange * 24 * 60 * 60 * 1000
        val iMMessage =
            MessageBuilder.createEmptyMessage("172", SessionTypeEnum.P2P, currentTime)
        // Reads up to 10000 messages newer than the anchor, with the ordering flag set to false.
        val result = NIMClient.getService(MsgService::class.java).queryMessageListEx(
            iMMessage,
            QueryDirectionEnum.QUERY_NEW,
            10000,
            false
        )
        result.setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
            override fun onResult(code: Int, messages: List<IMMessage>?, exception: Throwable?) {
                // Only code 200 with a non-null list and no exception counts as success.
                if (code == 200 && exception == null && messages != null) {
                    val resultList = mutableListOf<MomentMsgBean>()
                    var bean: MomentMsgBean?
                    for (message in messages) {
                        bean = JsonUtil.parse(message.attachStr, MomentMsgBean::class.java)
                        if (bean == null) continue
                        bean.time = message.time
                        resultList.add(bean)
                    }
                    momentMsg.value = resultList
                } else {
                    // Null means the query failed, which observers can tell apart from an empty
                    // list.
                    momentMsg.value = null
                }
            }
        })
    }
}
