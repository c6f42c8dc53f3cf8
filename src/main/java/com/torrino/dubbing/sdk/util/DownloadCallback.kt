package com.torrino.dubbing.sdk.util

/**
 * Progress of the voice-change model download: percent of the file being fetched (fileIndex of
 * maxFile), then onComplete once every file is there, or onError.
 */
interface DownloadCallback {
    fun onDownload(percent: Int, fileIndex: Int, maxFile: Int)

    fun onComplete()

    fun onError()
}
