/*
 * Loads the native voice-conversion library when the companion first initialises and exposes its
 * JNI calls through one lazily created, synchronised instance shared by every caller.
 */
package com.torrino.dubbing.sdk

class SpeechTranscriberRequest private constructor() {

    companion object {
        init {
            System.loadLibrary("dubbing_android_jni")
        }

        val mInstance: SpeechTranscriberRequest by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SpeechTranscriberRequest()
        }
    }
    external fun createEngine(modelPath: String, inputRate: Int, outputRate: Int):Int

    external fun getEngineStatus(): Int

    external fun setSpeaker(speakerId: Int): Int

    /**
     * Converts one audio buffer with the engine built by createEngine, using the rates given
     * there.
     */
    external fun transfer(bufferIn: ByteArray): ByteArray

    external fun release()

}
