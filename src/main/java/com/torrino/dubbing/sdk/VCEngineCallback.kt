/*
 * Receives the setup result code once the engine is created or the download fails.
 */
package com.torrino.dubbing.sdk

interface VCEngineCallback {
    fun onInit(code: Int)
}
