/*
 * Posts a new moment, either by sharing a room or from typed content with optional images and one
 * voice clip. For typed content, sendMoment stores the text, script id and mentioned users, then
 * runs a chain: the inherited image upload, then onImageUpload, checkVoice, a voice token request,
 * the Qiniu upload and finally momentCreate, each step passing the image URL list forward.
 * showDialog is raised when an upload starts and cleared on failure or after the typed post is
 * created. Created moments are published through momentCreateResult, and request errors go to
 * onErrorIntent.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.torrino.halo.R
import com.torrino.halo.bean.MomentBean
import com.torrino.halo.bean.QNOssBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.torrino.halo.utils.JsonUtil
import com.torrino.halo.utils.ToastUtil
import com.qiniu.android.storage.UploadManager
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.TreeMap

class MomentEditViewModel(application: Application) : ImageViewModelK(application),
    OnError {

    /**
     * Observed by the screen; both create paths set it to the server's momentDetail on success.
     */
    var momentCreateResult: MutableLiveData<MomentBean> = MutableLiveData()
    /**
     * Kept in fields because the upload callbacks only forward image and voice values, and
     * momentCreate reads content, script id and mentions from here later.
     */
    private var momentContent: String = ""
    private var scriptId: String? = null
    var audioFile: File? = null
    /**
     * Sent as voiceTime after integer division by 1000, so 4500 becomes 4.
     */
    var audioDuration: Long = 0L
    private var atUser: String? = null
    /**
     * Used as the error hook on every request here; it also hides the progress dialog so a failed
     * upload or post does not leave it showing.
     */
    override fun onErrorIntent(throwable: Throwable?) {
        error.setValue(throwable)
        showDialog.setValue(false)
    }

    /**
     * 通过分享语音房 发送动态
     */
    fun sendMomentByShareVoiceRoom(voiceRoomId: String, content: String, atUser: String?) {
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap["content"] = content
        hashMap["voiceRoomId"] = voiceRoomId
        // Mentioned user ids are sent only when non-empty, so an empty string omits the key.
        if (!TextUtils.isEmpty(atUser)) {
            hashMap["noticeUserIds"] = atUser
        }
        momentCreateByShare(hashMap)
    }

    /**
     * 通过分享秀场 发送动态
     */
    fun sendMomentByShareLiveRoom(voiceRoomId: String, content: String, atUser: String?) {
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap["content"] = content
        // The id passed in is sent under the anchorRoomId key.
        hashMap["anchorRoomId"] = voiceRoomId
        if (!TextUtils.isEmpty(atUser)) {
            hashMap["noticeUserIds"] = atUser
        }
        momentCreateByShare(hashMap)
    }

    /**
     * 通过分享房间 发送动态
     */
    fun sendMomentByShare(roomId: String?, groupId: Int?, content: String, atUser: String?) {
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap["content"] = content
        // A positive groupId takes priority over roomId. For example, groupId 0 with roomId "r1"
        // sends roomId, and if both are missing only content and mentions are sent.
        if ((groupId ?: 0) > 0) {
            hashMap["groupId"] = groupId
        } else if (!TextUtils.isEmpty(roomId)) {
            hashMap["roomId"] = roomId
        }

        if (!TextUtils.isEmpty(atUser)) {
            hashMap["noticeUserIds"] = atUser
        }
        momentCreateByShare(hashMap)
    }

    /**
     * The share path posts directly with no uploads, and neither raises nor clears showDialog.
     */
    private fun momentCreateByShare(hashMap: MutableMap<String, Any?>) {
        RetrofitRepository.get().momentCreate(hashMap)
            .compose(ResponseTransformer.handleResult(Any::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(::onErrorIntent)
            .doOnNext(EmptyConsumer()).life(this).subscribe({
                momentCreateResult.value = it.momentDetail
            }, ErrorConsumer())
    }

    fun sendMoment(content: String, scriptId: String?, atUser: String?) {
        this.atUser = atUser
        this.scriptId = scriptId
        this.momentContent = content
        // With media, the inherited upload runs and its result arrives in onImageUpload; without
        // media the flow skips straight to the voice check with no image list.
        if (!mediaList.isNullOrEmpty()) {
            showDialog.setValue(true)
            startUpload()
        } else {
            checkVoice(null)
        }
    }

    /**
     * Second stage: uploads the voice if one is set, otherwise creates the moment with the image
     * URLs from the first stage (null when there were no media).
     */
    private fun checkVoice(imageList: List<String>?) {
        if (audioFile != null) {
            showDialog.setValue(true)
            uploadVoice(audioFile!!.path, imageList)
        } else {
            momentCreate(null, imageList)
        }
    }

    override fun onImageUpload(imageList: MutableList<String>?) {
        // A null or empty list from the image upload counts as failure and ends the chain with a
        // toast.
        if (imageList.isNullOrEmpty()) {
            showDialog.value = false
            ToastUtil.showLong(R.string.upload_failure)
        } else {
            checkVoice(imageList)
        }
    }

    /**
     * 上传voice
     */
    private fun uploadVoice(audioPath: String, imageList: List<String>?) {
        val param = TreeMap<String, Any>()
        param["tp"] = 2
        param["num"] = 1

        RetrofitRepository.get().loadQNOssToken(param)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(::onErrorIntent)
            .doOnNext(EmptyConsumer()).life(this).subscribe({
                // A response without a token hides the dialog and stops the post without a
                // message.
                if (it != null && it.token != null) {
                    startUploadVoice(it, audioPath, imageList)
                } else showDialog.value = false
            }, ErrorConsumer())
    }

    /**
     * 开始上传voice至七牛
     */
    private fun startUploadVoice(
        qnOss: QNOssBean?,
        paths: String?,
        imageList: List<String>?
    ) {
        if (qnOss == null || paths == null) {
            return
        }
        qnOss.token?.let {
            if (it.isNotEmpty()) {
                // Only the first token entry is used. The stored voice URL is the prefix joined
                // with the key reported by the upload, so prefix "p/" and key "a.aac" give
                // "p/a.aac".
                val ossInfo = it[0]
                val prefix = qnOss.prefix
                UploadManager().put(paths, ossInfo.qiNiuKey, ossInfo.qiNiuToken, { key, info, res ->
                    if (info != null && info.isOK) {
                        momentCreate("$prefix$key", imageList)
                    } else {
                        showDialog.value = false
                        ToastUtil.showLong(R.string.upload_failure)
                    }
                }, null)
            } else showDialog.value = false
        }
    }

    fun setVoice(audioFile: File?, audioDuration: Long) {
        // Replacing a voice deletes the previous file from disk when it exists; passing null
        // clears the selection.
        if (this.audioFile != null) {
            if (this.audioFile!!.exists()) {
                this.audioFile!!.delete()
                this.audioFile = null
                this.audioDuration = 0
            }
        }
        this.audioFile = audioFile
        this.audioDuration = audioDuration
    }

    private fun momentCreate(voice: String?, imageList: List<String>?) {
        val param = HashMap<String, Any?>()
        param["content"] = momentContent
        // Images are sent as a single JSON string, and empty fields are left out of the request.
        if (!imageList.isNullOrEmpty()) {
            val photos = JsonUtil.toJson(imageList)
            param["photos"] = photos
        }
        if (!voice.isNullOrBlank()) {
            param["voice"] = voice
            param["voiceTime"] = audioDuration / 1000
        }

        if (!scriptId.isNullOrBlank()) {
            param["scriptId"] = scriptId!!
        }
        if (!TextUtils.isEmpty(atUser)) {
            param["noticeUserIds"] = atUser
        }
        RetrofitRepository.get()
            .momentCreate(param)
            .compose(ResponseTransformer.handleResult(Any::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                showDialog.value = false
                onErrorIntent(it)
            }
            .doOnNext(EmptyConsumer()).life(this).subscribe({
                showDialog.value = false
                momentCreateResult.value = it.momentDetail
            }, ErrorConsumer())
    }
}
