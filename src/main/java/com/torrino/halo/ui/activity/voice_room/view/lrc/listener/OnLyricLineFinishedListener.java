package com.torrino.halo.ui.activity.voice_room.view.lrc.listener;

import com.torrino.halo.ui.activity.voice_room.view.lrc.model.LineInfo;

/**
 * Told by ZegoLyricView each time the song has gone past the end of a lyric line.
 */
public interface OnLyricLineFinishedListener {
    /**
     * @param indexOfCurrentLine index of the line that just ended
     * @param lastLyricInfo      that line
     */
    void onLyricLineFinished(int indexOfCurrentLine, LineInfo lastLyricInfo);
}
