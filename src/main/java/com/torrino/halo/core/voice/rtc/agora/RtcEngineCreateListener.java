/*
 * Callback that receives an Agora RtcEngine through onRtcEngineCreate.
 */
package com.torrino.halo.core.voice.rtc.agora;

import io.agora.rtc.RtcEngine;

public interface RtcEngineCreateListener {
    void onRtcEngineCreate(RtcEngine rtcEngine);
}
