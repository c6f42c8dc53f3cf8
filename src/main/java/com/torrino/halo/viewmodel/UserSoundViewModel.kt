/*
 * Saves the user's voice recording. setVoice holds a recorded file and its duration. uploadFile
 * then either sends uploadVoice with no voice fields, or, when a file is set, fetches an upload
 * token, uploads the file with the Qiniu UploadManager and sends the resulting path and duration.
 * On the upload path, showDialog is set true at the start and set false at each exit, whether
 * success, missing token, failed upload or error. updateResult receives 1 when the final
 * uploadVoice succeeds.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torrino.halo.bean.QNOssBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnErrorWithTag
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ApiException
import com.torrino.halo.core.response.ResponseTransformer
import com.torrino.halo.utils.ToastUtil
import com.halo.basic.lifecycle.BaseViewModel
import com.qiniu.android.storage.UploadManager
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.TreeMap

class UserSoundViewModel(application: Application) : BaseViewModel(application), OnErrorWithTag {

    var audioFile :File?= null
    var audioDuration = 0L
    private val TAG_UPDATE_FAIL = 11
    private val TAG_OSS = 12
    val updateResult = MutableLiveData<Int>()

    /**
     * Deletes the previously held file from disk before taking the new one, so a new recording
     * discards the old take. If the old file is already gone, it is simply replaced.
     */
    fun setVoice(audioFile: File?, audioDuration: Long) {
        this.audioFile?.let {
            if (it.exists()) {
                it.delete()
                this.audioFile = null
                this.audioDuration = 0L
            }
        }
        this.audioFile = audioFile
        this.audioDuration = audioDuration
    }

    fun uploadFile() {
        // A null file or blank path skips the upload and only sends the update without voice
        // fields.
        if (audioFile?.path.isNullOrBlank()) {
            // 没有文件，直接修改其它信息
            updateSound(null, 0)
        } else {
            val map = TreeMap<String, Any>()
            map["tp"] = 2
            map["num"] = 1
            showDialog.value = true
            RetrofitRepository.get().loadQNOssToken(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { onErrorIntent(TAG_OSS, it) }
                .doOnNext(EmptyConsumer())
                .life(this)
                .subscribe({
                    // A missing token hides the dialog and stops. No error is raised and
                    // updateResult is not set.
                    if (it != null && it.token != null) {
                        startUpload(it)
                    } else showDialog.value = false
                }, ErrorConsumer())
        }
    }

    private fun startUpload(qnOss: QNOssBean?) {
        // This rechecks the token response, and an empty token list ends the chain here as well.
        if (qnOss == null || audioFile?.path.isNullOrBlank() || qnOss.token.isNullOrEmpty()) {
            showDialog.value = false
            return
        }
        // Only the first token in the list is used, and its key and token are passed to
        // UploadManager.put.
        val token = qnOss.token!![0]
        val prefix = qnOss.prefix
        val uploadManager = UploadManager()
        uploadManager.put(audioFile!!.path, token.qiNiuKey, token.qiNiuToken,
            { key, info, _ ->
                if (info != null && info.isOK) {
                    // The saved path is the prefix followed by the upload key, so prefix "voice/"
                    // and key "a.mp3" give "voice/a.mp3". The duration is narrowed from Long to
                    // Int.
                    updateSound(prefix + key, audioDuration.toInt())
                } else showDialog.value = false
            }, null)
    }

    private fun updateSound(
        path: String?,
        time: Int
    ) {
        val map = TreeMap<String, Any>()
        // With a blank path the map stays empty, and voiceTime is only sent together with a path.
        if (!path.isNullOrBlank()) {
            map["path"] = path
            map["voiceTime"] = time
        }
        RetrofitRepository.get().uploadVoice(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(TAG_UPDATE_FAIL, it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                showDialog.value = false
                updateResult.value = 1
            }, ErrorConsumer())
    }

    override fun onErrorIntent(tag: Int, throwable: Throwable?) {
        showDialog.value = false
        // Token errors are cast to ApiException to show their displayMessage as a toast, so that
        // request's errors must be ApiException. All other errors go to error.
        if (tag == TAG_OSS)
            ToastUtil.showToast((throwable as ApiException).displayMessage)
        else error.value = throwable
    }
}
