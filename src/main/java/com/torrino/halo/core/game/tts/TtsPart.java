package com.torrino.halo.core.game.tts;

import java.io.Serializable;

/**
 * CommonGame tts 句子
 * {
 *     "start": 10,
 *     "end": 385,
 *     "partId": "24ccdd68-6660-430a-847e-84af8c07a3f8"
 * }
 */
public class TtsPart implements Serializable {

    /**
     * Inclusive bounds used by findTtsCurrentPartId to match the playback position.
     */
    public int start;
    public int end;
    public String partId;

}
