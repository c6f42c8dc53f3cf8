/*
 * Fetches the voice model files into the app's files folder and reports progress and outcome
 * through one registered DownloadCallback. A single shared instance holds the context, callback,
 * target folder and a downloading flag. init must run first so the folder path exists; after that,
 * isModelReady checks for missing files and startDownload fetches only those on a background
 * thread. Each file streams into a temporary sibling and is renamed into place only when its byte
 * count checks out, so a file present under its final name counts as complete. The flag blocks a
 * second start and is also read by the copy loop to cut a transfer short.
 */
package com.torrino.dubbing.sdk.util

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL

open class DownloadModelUtil private constructor() {

    private val TAG: String = "DownloadModelUtil"
    /**
     * Suffix for in-progress files; cleanModelDir removes leftovers of these because they are not
     * keys of modelFiles.
     */
    private val tmpName: String = ".tmp"
    /**
     * Held by the worker for a whole batch, so two batches never write files at the same time.
     */
    private val block = Object()

    companion object {
        val mInstance: DownloadModelUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DownloadModelUtil()
        }

        /** Where the model files are fetched from; a start or a test points it at a server of this machine. */
        @JvmField
        var modelBaseUrl: String = System.getProperty("halo.vc.modelBaseUrl", "https://assets.models.example/vc/")
    }

    private var context: Context? = null
    private var callback: DownloadCallback? = null
    private var downloadDir: String? = null
    /**
     * Set on the caller's thread before the worker starts, so a second startDownload returns at
     * once; cleared by the worker when the batch ends or by stopDownload.
     */
    var isDownLoading: Boolean = false
        private set

    /**
     * Rebuilt on every read from modelBaseUrl, so a changed base applies to the next check or
     * download; the keys are the local file names and define which files count as the model.
     */
    private val modelFiles get() = mapOf(
        "params.am3.bin" to "${modelBaseUrl}params.am3.bin",
        "hf.v19.bin" to "${modelBaseUrl}hf.v19.bin",
        "params.bn.bin" to "${modelBaseUrl}params.bn.bin"
    )

    fun init(context: Context?, callback: DownloadCallback) {
        this.context = context
        this.callback = callback
        initDir()
    }

    private fun initDir() {
        try {
            downloadDir = "${context?.getFilesDir()}/vc_model"
            Log.d(TAG, "downloadDir ${downloadDir}")
            val dirFile = File(downloadDir!!);
            if (!dirFile.exists()) {
                dirFile.mkdirs()
            }
        } catch (e: Exception) { }
    }

    /**
     * Deletes every entry, model and temporary alike, unlike cleanModelDir.
     */
    fun clearModelFiles() {
        if (downloadDir != null) {
            try {
                val fileDir = File(downloadDir!!);
                if (fileDir.exists()) {
                    val files = fileDir.listFiles()
                    files?.forEach { file ->
                        Log.d(TAG, "delete file : ${file.path}")
                        file.delete()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun cleanModelDir() {
        if (downloadDir != null) {
            try {
                val fileDir = File(downloadDir!!);
                if (fileDir.exists()) {
                    val files = fileDir.listFiles()
                    files?.forEach { file ->
                        val fileName = file.name
                        // Only names listed in modelFiles survive; for example, a leftover
                        // params.bn.bin.tmp is deleted.
                        if (modelFiles[fileName] == null) {
                            Log.d(TAG, "cleanModelDir delete file ${fileName}")
                            file.delete()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun isModelReady(context: Context?): Boolean {
        if (context != null) {
            val downloadDir = downloadDir
            // The folder is rebuilt only when it was never set, so a context passed here never
            // replaces the one given to init.
            if (downloadDir == null || downloadDir.isEmpty()) {
                this.context = context
                initDir()
            }
        }
        // Ready means every model file name exists in the folder; size and content are not
        // checked.
        return checkModelFiles().isEmpty()
    }

    fun startDownload() {
        if (isDownLoading) {
            return
        }
        // Only the files missing now are fetched; with one of three present, the batch reports its
        // files as 1 of 2 and 2 of 2.
        val lackFiles = checkModelFiles()
        if (lackFiles.isNotEmpty()) {
            isDownLoading = true
            Thread {
                synchronized(block) {
                    var isComplete = true
                    // Files download one after another; a failure marks the batch incomplete, but
                    // the remaining files are still attempted.
                    lackFiles.forEachIndexed { index, fileName -> 
                        val isReady = downloadModelFiles(fileName, index + 1, lackFiles.size)
                        if (!isReady) {
                            isComplete = false
                        }
                    }
                    // These callbacks run on this worker thread, not on the UI thread.
                    if (isComplete) {
                        callback?.onComplete()
                    } else {
                        callback?.onError()
                    }
                    // The flag is cleared only after the callback returns, so
                    // VCEngine.getEngineStatus still reports DOWNLOADING during onComplete.
                    isDownLoading = false
                }
            }.start()
        }
    }

    fun stopDownload() {
        // Only clears the flag; the copy loop sees it after its current write and stops, leaving
        // the .tmp file, and the byte check then fails, so the batch ends in onError.
        isDownLoading = false
    }

    private fun checkModelFiles(): ArrayList<String> {
        val lackFiles = ArrayList<String>()
        try {
            modelFiles.forEach {
                val filePath = "${downloadDir}/${it.key}"
                val fileModel = File(filePath)
                if (!fileModel.exists()) {
                    lackFiles.add(it.key)
                }
            }
        } catch (e: Exception) { }
        return lackFiles
    }

    private fun downloadModelFiles(fileName: String, fileIndex: Int, maxFile: Int): Boolean {
        val fileURL = modelFiles[fileName]
        // The temporary file sits in the same folder as the final name, so the later rename stays
        // within one directory.
        val tmpPath = "$downloadDir/${fileName}${tmpName}"
        val tmpFile = File(tmpPath)
        var inStream: InputStream? = null
        var outStream: FileOutputStream? = null
        try {
            // A leftover from an interrupted run is discarded, so every download restarts from
            // byte zero.
            if (tmpFile.exists()) {
                tmpFile.delete()
            }
            Log.d(TAG, "tmpFile path : ${tmpFile.path}")
            if (!tmpFile.createNewFile()) {
                return true
            }
            val url = URL(fileURL)
            val connection = url.openConnection()
            // Asking for identity encoding keeps contentLength equal to the bytes actually read,
            // which the completion check relies on.
            connection.setRequestProperty("Accept-Encoding", "identity")
            connection.connect()
            inStream = connection.getInputStream()
            val totalLength = connection.contentLength
            if (inStream == null) {
                return true
            }
            outStream = FileOutputStream(tmpPath)
            val data = ByteArray(1024)
            var total: Long = 0;
            var count = inStream.read(data);
            while (count != -1) {
                total += count;
                // Percent is of the current file only; 512000 of 2048000 bytes gives 25, and an
                // unknown length (-1) reports 0 throughout.
                val percent = if (totalLength > 0) (total * 100 / totalLength).toInt() else 0
                outStream.write(data, 0, count)
                // Progress fires once per 1024-byte chunk, on the worker thread.
                callback?.onDownload(percent, fileIndex, maxFile)
                // The check follows the write, so a stop keeps the chunk just read and then ends
                // the loop.
                if (isDownLoading) {
                    count = inStream.read(data)
                } else {
                    break;
                }
            }
            // Accepts when the bytes read equal the declared length, or when the length is unknown
            // and the stream reached its end; a stopped or short transfer leaves the .tmp file in
            // place and returns false.
            if (total == totalLength.toLong() || (totalLength < 0 && count == -1)) {
                val filePath = "${downloadDir}/${fileName}"
                tmpFile.renameTo(File(filePath))
                Log.d(TAG, "download ${fileName} complete")
                return true
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            // Runs on every path, including the early returns; the output is flushed before it is
            // closed.
            inStream?.close()
            if (outStream != null) {
                outStream.flush()
                outStream.close()
            }
        }
    }

    /**
     * Clears context and callback but keeps downloadDir and the flag; a worker still running then
     * finds a null callback and reports nothing.
     */
    fun release() {
        this.context = null
        this.callback = null
    }
}
