/*
 * Turns parsed lyric data into LyricInfo lines and computes timing for display. parseKrcLyric
 * copies per-word timing from a ZGKTVLyric, shifting each line's start by the format offset, while
 * parseLrcLyric splits plain LRC text and reads header tags and line timestamps through
 * analyzeLyric and measureStartTimeMillis. calculateCurrentKrcProgress turns a playback time into
 * a 0-to-1 fill fraction for one line, and getScrollDuration measures the gap between two parsed
 * lines.
 */
package com.torrino.halo.ui.activity.voice_room.view.lrc;

import android.util.Log;

import com.torrino.halo.ui.activity.voice_room.view.lrc.model.LineInfo;
import com.torrino.halo.ui.activity.voice_room.view.lrc.model.LyricInfo;
import com.torrino.halo.ui.activity.voice_room.view.lrc.model.WordInfo;
import com.torrino.halo.ui.activity.voice_room.view.lrc.model.ZGKTVLyric;

import java.util.ArrayList;
import java.util.List;

/**
 * ZG 歌词处理工具类
 */
public class ZegoLyricViewHelper {

    private static final String TAG = "ZegoLyricViewHelper";

    /**
     * Word offsets are measured from the line start, so the playback time is first made relative
     * to the line.
     */
    public static float calculateCurrentKrcProgress(long beginTime, LineInfo lineInfo) {
        List<WordInfo> wordsInfo = lineInfo.words;
        long countTime = beginTime - lineInfo.start;
        long maxTime = 0;

        // With no words the end time stays 0, so any time at or after the line start returns 1 and
        // an earlier time returns 0.
        if (wordsInfo.size() > 0) {
            // 获取当前歌曲行最大的时间
            WordInfo wordInfo = wordsInfo.get(wordsInfo.size() - 1);
            maxTime = wordInfo.offset + wordInfo.duration;
        }
        // 超出时间
        if (countTime >= maxTime) {
            return 1;
        }
        // 当前时间的进度
        float currentTimeCount = 0;

        for (int i = 0; i < wordsInfo.size(); i++) {
            WordInfo wordInfo = wordsInfo.get(i);
            // Words 0-400, 500-900 and 1000-1400 at relative time 600 fall in the second word: 1/3
            // + (100 / 400) * 1/3 ≈ 0.417.
            if (countTime >= wordInfo.offset && countTime <= wordInfo.offset + wordInfo.duration) {
                // 当前字开始进度 + 当前字时间进度
                float startProgress = i / (float) wordsInfo.size();
                float wordPercent = 1 / (float) wordsInfo.size();
                currentTimeCount = startProgress + (float) (countTime - wordInfo.offset) / wordInfo.duration * wordPercent;
                break;
            } else if (i < wordsInfo.size() - 1) {
                WordInfo wordNextInfo = wordsInfo.get(i + 1);
                if (countTime > wordInfo.offset + wordInfo.duration &&
                        countTime < wordNextInfo.offset) {
                    currentTimeCount = (i + 1) / (float) wordsInfo.size();
                }
            }
        }
        return currentTimeCount;
    }

    public static LyricInfo parseKrcLyric(ZGKTVLyric lyricInfo) {
        LyricInfo mKSongstructure = new LyricInfo();
        mKSongstructure.song_lines = new ArrayList<>();
        mKSongstructure.song_offset = lyricInfo.getKrcFormatOffset();
        List<ZGKTVLyric.LyricSingleLineModel> line = lyricInfo.getLines();
        for (int i = 0; i < line.size(); i++) {
            ZGKTVLyric.LyricSingleLineModel lyricSingleLineModel = line.get(i);

            LineInfo lineInfo = new LineInfo();
            lineInfo.start = lyricSingleLineModel.getBeginTime();
            // Line starts are moved back by the format offset, while word offsets stay as given.
            lineInfo.start = lineInfo.start - lyricInfo.getKrcFormatOffset();
            lineInfo.duration = lyricSingleLineModel.getDuration();
            lineInfo.content = lyricSingleLineModel.getContent();
            lineInfo.words = new ArrayList<>();

            List<ZGKTVLyric.LyricWordsModel> words = lyricSingleLineModel.getWords();
            for (int j = 0; j < words.size(); j++) {
                ZGKTVLyric.LyricWordsModel lyricWordBean = words.get(j);
                WordInfo wordBean = new WordInfo();
                wordBean.offset = lyricWordBean.getOffset();
                wordBean.duration = lyricWordBean.getDuration();
                wordBean.word = lyricWordBean.getWord();
                lineInfo.words.add(wordBean);
            }

            mKSongstructure.song_lines.add(lineInfo);
        }
        return mKSongstructure;
    }

    public static LyricInfo parseLrcLyric(ZGKTVLyric lyricInfo) {
        LyricInfo structure = new LyricInfo();
        structure.song_lines = new ArrayList<>();
        String standardFormat = lyricInfo.getLrcFormat();

        // break them into lines
        String[] tempStr = standardFormat.split("\r\n");
        for (String line : tempStr) {
            analyzeLyric(structure, line);
        }
        return structure;
    }

    private static void analyzeLyric(LyricInfo structure, String line) {
        if (line == null) {
            Log.e(TAG, "analyzeLyric line = null ");
            return;
        }
        // Taking the last bracket puts the lyric text after every timestamp on a line, while the
        // start time comes from the first one.
        int startSignIndex = line.lastIndexOf("]");

        if (line.startsWith("[offset:")) {
            // For "[offset:500]" the digits between index 8 and the bracket give 500.
            structure.song_offset = Long.parseLong(line
                    .substring(8, startSignIndex).trim());
        } else if (line.startsWith("[ti:")) {
            structure.song_title = line.substring(4,
                    startSignIndex).trim();

        } else if (line.startsWith("[ar:")) {
            structure.song_artist = line.substring(4,
                    startSignIndex).trim();

        } else if (line.startsWith("[al:")) {
            structure.song_album = line.substring(4,
                    startSignIndex).trim();
        } else if (line.startsWith("[by:")) {

            // Tag by no use
        } else if (startSignIndex >= 9) {
            if (line.trim().length() <= startSignIndex + 1) {
                // This line have no content,do not parse
                return;
            }
            LineInfo linestructure = new LineInfo();
            linestructure.content = line.substring(startSignIndex + 1);
            // Text from the first "[" up to the last "]" is passed on, but only its fixed leading
            // positions are read, so with several stamps only the first is used.
            String start0 = line.substring(line.indexOf("["), startSignIndex);
            linestructure.start = measureStartTimeMillis(start0);
            structure.song_lines.add(linestructure);
        }
    }

    /**
     * Reads fixed positions. "[01:02.50" gives 60000 + 2000 + 500 = 62500.
     */
    private static long measureStartTimeMillis(String time0) {
        long min = Long.parseLong(time0.substring(1, 3));
        long sec = Long.parseLong(time0.substring(4, 6));
        long mil = Long.parseLong(time0.substring(7, 9)) * 10;
        return min * 60 * 1000 + sec * 1000 + mil;
    }

    /**
     * Measures from the end of the current line to the start of the target, for example 1000 +
     * 2000 = 3000 to a start of 3500 giving 500.
     */
    public static long getScrollDuration(LyricInfo structure, int current, int target) {
        long duration = 0;
        try {
            LineInfo currentLineInfo = structure.song_lines.get(current);
            long currentLineEndTime = currentLineInfo.start + currentLineInfo.duration;

            LineInfo nextLineInfo = structure.song_lines.get(target);
            long nextLineStartTime = nextLineInfo.start;
            duration = nextLineStartTime - currentLineEndTime;
        } catch (Exception e) {
            duration = 0;
        }
        // Overlapping lines give a negative gap, which is clamped to 0.
        return duration > 0 ? duration : 0;
    }

}
