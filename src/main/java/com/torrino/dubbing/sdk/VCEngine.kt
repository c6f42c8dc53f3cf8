/*
 * Wraps the native voice-conversion engine and ties its setup to the model download. Building an
 * instance registers download callbacks with the shared downloader and prunes stray files from the
 * model folder. initEngine then either starts a download, whose completion creates the engine on
 * the worker thread and reports the code on the UI thread, or creates the engine at once and
 * reports on the caller's thread. Voice selection, conversion and release all go to the one native
 * singleton, so every VCEngine drives the same native engine.
 */
package com.torrino.dubbing.sdk

import android.app.Activity
import android.util.Log
import com.torrino.dubbing.sdk.util.DownloadCallback
import com.torrino.dubbing.sdk.util.DownloadModelUtil

class VCEngine private constructor(
    private var activity: Activity?,
    private var callback: VCEngineCallback?,
    var loadCallback: VCEngineLoadCallback?,
    private var defaultVoiceId: Int = 0,
    private var inputSampleRate: Int = 16000,
    private var outputSampleRate: Int = 16000
) {

    private val TAG: String = "VCEngine"
    /**
     * Fixed at construction; it is the same folder DownloadModelUtil.initDir builds, so the native
     * engine reads the files the downloader wrote.
     */
    private val modelPath: String = "${activity?.getFilesDir()}/vc_model"

    // 是否引擎已经创建
    val isEngineReady: Boolean
        get() = SpeechTranscriberRequest.mInstance.getEngineStatus() == VCEngineCode.SUCCESS

    /**
     * Starts from voice 0 and 16000 Hz in and out; each setter returns the builder for chaining,
     * and build passes the values unchanged.
     */
    class Builder constructor(private var activity: Activity?) {
        private var callback: VCEngineCallback? = null
        private var loadCallback: VCEngineLoadCallback? = null
        private var defaultVoiceId: Int = 0
        private var inputSampleRate: Int = 16000
        private var outputSampleRate: Int = 16000

        fun build(): VCEngine {
            return VCEngine(activity, callback, loadCallback, defaultVoiceId, inputSampleRate, outputSampleRate)
        }

        fun engineCallback(callback: VCEngineCallback): Builder {
            this.callback = callback
            return this
        }

        fun loadCallback(callback: VCEngineLoadCallback): Builder {
            this.loadCallback = callback
            return this
        }

        fun defaultVoiceId(defaultVoiceId: Int): Builder {
            this.defaultVoiceId = defaultVoiceId
            return this
        }

        fun inputSampleRate(inputSampleRate: Int): Builder {
            this.inputSampleRate = inputSampleRate
            return this
        }

        fun outputSampleRate(outputSampleRate: Int): Builder {
            this.outputSampleRate = outputSampleRate
            return this
        }
    }

    /**
     * init must run before cleanModelDir, which does nothing until init has set the download
     * folder; the callbacks fire on the download thread, hence the runOnUiThread hops, and read
     * the fields when they fire, so nothing is posted after releaseEngine.
     */
    init {
        DownloadModelUtil.mInstance.init(activity, object : DownloadCallback {
            override fun onComplete() {
                // The native engine is created here on the download thread, before the result is
                // handed to the UI thread.
                val code = createEngine()
                val engineCallback = callback
                if (engineCallback != null) {
                    activity?.runOnUiThread { engineCallback.onInit(code) }
                }
            }

            override fun onError() {
                val engineCallback = callback
                if (engineCallback != null) {
                    activity?.runOnUiThread { engineCallback.onInit(VCEngineCode.ERROR) }
                }
            }

            override fun onDownload(percent: Int, fileIndex: Int, maxFile: Int) {
                val engineLoadCallback = loadCallback
                if (engineLoadCallback != null) {
                    activity?.runOnUiThread { engineLoadCallback.onLoad(percent, fileIndex, maxFile) }
                }
            }
        })
        DownloadModelUtil.mInstance.cleanModelDir()
    }

    fun initEngine() {
        Log.d(TAG, "modelPath : ${modelPath}")
        // Passing the activity lets isModelReady rebuild the folder path if it was never set.
        if (!DownloadModelUtil.mInstance.isModelReady(activity)) {
            DownloadModelUtil.mInstance.startDownload()
        } else {
            val result = createEngine()
            // Unlike the download path, this result is delivered synchronously on the caller's
            // thread.
            callback?.onInit(result)
        }
    }

    private fun createEngine(): Int {
        // A second call while the status is already SUCCESS returns SUCCESS without rebuilding;
        // defaultVoiceId is only logged here, not sent to the native side.
        if (!isEngineReady) {
            val result = SpeechTranscriberRequest.mInstance
                .createEngine(modelPath, inputSampleRate, outputSampleRate)
            Log.d(TAG, "createEngine result:$result defaultVoiceId:$defaultVoiceId inputSampleRate:$inputSampleRate outputSampleRate:$outputSampleRate")
            return result
        }
        return VCEngineCode.SUCCESS
    }


    fun getEngineStatus(): Int {
        // While the worker runs, DOWNLOADING (100) is reported instead of the native status.
        return if (DownloadModelUtil.mInstance.isDownLoading) {
            VCEngineCode.DOWNLOADING
        } else {
            SpeechTranscriberRequest.mInstance.getEngineStatus()
        }
    }

    fun setVoiceId(voiceId: Int): Int {
        val result = SpeechTranscriberRequest.mInstance.setSpeaker(voiceId)
        Log.d(TAG, "setVoiceId result:$result voiceId:$voiceId")
        // A failed switch keeps the previous defaultVoiceId.
        if (result == VCEngineCode.SUCCESS) {
            defaultVoiceId = voiceId
        }
        return result
    }

    fun voiceChange(buffer: ByteArray): ByteArray {
        return SpeechTranscriberRequest.mInstance.transfer(buffer)
    }

    fun releaseEngine() {
        // Drops the downloader's references, frees the native engine, then clears activity and
        // callback so queued download callbacks post nothing.
        DownloadModelUtil.mInstance.release()
        SpeechTranscriberRequest.mInstance.release()
        this.activity = null
        this.callback = null
    }
}
