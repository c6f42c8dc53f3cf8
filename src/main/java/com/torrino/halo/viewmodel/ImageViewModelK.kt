/*
 * Uploads the images in mediaList to Qiniu storage and hands the resulting URLs to onImageUpload,
 * which subclasses override. startUpload first asks the server, inside viewModelScope, for one
 * upload token per media item, then starts one UploadManager.put per item, pairing item i with
 * token i. Each completion callback records a success or failure under the shared mutex. The
 * callback that brings the combined count up to the media count delivers the result. That result
 * is the URLs in media order only when nothing failed, otherwise null.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.torrino.halo.bean.QNOssBean
import com.torrino.halo.core.network.ApiConstants
import com.torrino.halo.core.network.netdata.UrlHelper
import com.torrino.halo.utils.FileUtil
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UploadManager
import java.io.File
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils
import org.json.JSONObject

/**
 * 图片上传
 */
open class ImageViewModelK(application: Application) :
    ImageViewModel(application) {

    /**
     * Keeps an uploaded URL together with its media position, because completions can arrive in
     * any order and the final list is sorted back by index.
     */
    data class SuccessBean(var index: Int, var url: String)

    private val successList: ArrayList<SuccessBean> = ArrayList()
    /**
     * Only the size and emptiness of this list are read, so an entry just marks one failed item.
     */
    private val failList = ArrayList<String>()
    /**
     * Lock shared by the upload callbacks and the missing-file branch, so both result lists and
     * the completion check change together.
     */
    private val mutex = Any()

    /**
     * 开启上传
     */
    fun startUpload() {

        /**
         * Reset before each run so entries from an earlier batch cannot satisfy this batch's
         * completion check.
         */
        successList.clear()
        failList.clear()

        /**
         * With a null or empty mediaList no request is made and onImageUpload is never called.
         */
        if (!mediaList.isNullOrEmpty()) {

            viewModelScope.launch {

                try {
                    // Requests as many tokens as there are media items through "num", with "tp"
                    // sent as 1.
                    val base = ApiConstants.getK().loadQNOssToken(
                        UrlHelper.buildHeader(), mapOf(
                            "tp" to 1,
                            "num" to mediaList!!.size,
                        )
                    )
                    // Tokens pair with media by index, so any count mismatch uploads nothing and
                    // reports the same null result as a failed upload.
                    if (base != null && base.data != null && base.data.token != null && base.data.token!!.size == mediaList!!.size) {

                        val data = base.data

                        // One manager is shared by every put in this batch.
                        val uploadManager = UploadManager()
                        for (i in data.token!!.indices) {
                            val media = mediaList!![i]
                            val qiNiuToken = data.token!![i]
                            // Path preference is the cropped file, then the compressed file if the
                            // item is compressed, then the real path.
                            var path = media.cutPath
                            if (TextUtils.isEmpty(path) && media.isCompressed) {
                                path = media.compressPath
                            }
                            if (TextUtils.isEmpty(path)) {
                                path = media.realPath
                            }
                            if (StringUtils.isNotBlank(path) && FileUtil.isFileExists(path)) {
                                startUpload(
                                    qiNiuToken,
                                    data.prefix,
                                    path,
                                    uploadManager,
                                    i
                                )
                            } else {
                                // A missing file stops any further uploads from starting, so it
                                // and every item after it count as failures.
                                synchronized(mutex) {
                                    // For example, with 5 items and a missing file at i = 2, three
                                    // failures are added; the total reaches 5 here only if both
                                    // earlier uploads have already called back.
                                    repeat(mediaList!!.size - i) { failList.add("") }
                                    val successSize = successList.size
                                    val mFailureSize = failList.size
                                    if (successSize + mFailureSize == mediaList!!.size) {
                                        showDialog.value = false
                                        onImageUpload(null)
                                    }
                                }
                                break
                            }
                        }
                    } else {
                        showDialog.value = false
                        onImageUpload(null)
                    }
                } catch (e: Exception) {
                    // The request failure is exposed to observers, and then null is reported as on
                    // the other failure paths.
                    error.value = Throwable(e)
                    showDialog.value = false
                    onImageUpload(null)
                }

            }

        }

    }

    /**
     * Uploads one file under the key and token issued for it; index is carried into the callback
     * so the result can be restored to media order.
     */
    private fun startUpload(
        qiNiuToken: QNOssBean.QNOssInfo,
        prefix: String,
        path: String,
        uploadManager: UploadManager,
        index: Int
    ) {

        uploadManager.put(File(path), qiNiuToken.qiNiuKey, qiNiuToken.qiNiuToken,
            { key: String?, info: ResponseInfo?, response: JSONObject? ->
                synchronized(mutex) {
                    if (info != null && info.isOK) {
                        // The stored URL is the batch prefix followed by the key the upload
                        // reports back.
                        successList.add(SuccessBean(index, prefix + key))
                    } else {
                        failList.add(prefix + key)
                    }
                    val successSize = successList.size
                    val mFailureSize = failList.size
                    // Only the callback that completes the batch reaches this block, and it does
                    // so while still holding the lock.
                    if (successSize + mFailureSize == mediaList!!.size) {
                        if (failList.isEmpty()) {
                            if (successList.size > 1) {
                                // For example, completions for indices 2, 0, 1 are reordered to 0,
                                // 1, 2, so URLs line up with mediaList.
                                successList.sortBy { it.index }
                            }
                            val list = ArrayList<String>()
                            successList.forEach {
                                list.add(it.url)
                            }
                            onImageUpload(list)
                        } else {
                            onImageUpload(null)
                        }
                    }
                }
            }, null
        )

    }

    /**
     * @param urls 上传的图片链接
     */
    open fun onImageUpload(urls: MutableList<String>?) {}

}
