/*
 * Reports download progress: percent of the current file, its 1-based index and the number of
 * files being fetched.
 */
package com.torrino.dubbing.sdk

interface VCEngineLoadCallback {
    fun onLoad(percent: Int, index: Int, count: Int)
}
