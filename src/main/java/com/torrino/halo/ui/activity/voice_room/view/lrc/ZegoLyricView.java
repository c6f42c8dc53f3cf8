package com.torrino.halo.ui.activity.voice_room.view.lrc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.torrino.halo.ui.activity.voice_room.view.lrc.listener.OnLyricLineFinishedListener;
import com.torrino.halo.ui.activity.voice_room.view.lrc.model.LineInfo;
import com.torrino.halo.ui.activity.voice_room.view.lrc.model.LyricInfo;
import com.torrino.halo.ui.activity.voice_room.view.lrc.model.ZGKTVLyric;

import java.util.ArrayList;
import java.util.List;

/**
 * The KTV lyric lines around the song's current time. The current line is drawn in the highlight
 * size and colour; for word-timed (KRC) lyrics it fills with the highlight colour word by word as
 * it is sung. Two-line mode shows the current and the next line, three-line mode also the one
 * before. Each line that the time passes the end of is reported once to the finish listener.
 */
public class ZegoLyricView extends View {

    public enum LinesPattern {
        TEO_LINES, THREE_LINES
    }

    private final Paint defaultPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highLightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<LineInfo> lines = new ArrayList<>();
    private boolean krc;
    private LinesPattern linesPattern = LinesPattern.THREE_LINES;
    private float lineSpace;
    private long currentTime;
    private int currentLine = -1;
    /** Highest line already reported as finished. */
    private int finishedLine = -1;
    private OnLyricLineFinishedListener finishedListener;

    public ZegoLyricView(Context context) {
        this(context, null);
    }

    public ZegoLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultPaint.setTextAlign(Paint.Align.CENTER);
        highLightPaint.setTextAlign(Paint.Align.CENTER);
        setDefaultTextSizeSp(14);
        setHighLightTextSizeSp(16);
        setDefaultTextColor(0x99FFFFFF);
        setHighLightTextColor(0xFFFFFFFF);
        setLineSpaceDp(8);
    }

    public void setHighLightTextSizeSp(int sp) {
        highLightPaint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
    }

    public void setDefaultTextSizeSp(int sp) {
        defaultPaint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
    }

    public void setHighLightTextColor(int color) {
        highLightPaint.setColor(color);
        invalidate();
    }

    public void setDefaultTextColor(int color) {
        defaultPaint.setColor(color);
        invalidate();
    }

    public void setLineSpaceDp(int dp) {
        lineSpace = dp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    public void setLinesPattern(LinesPattern pattern) {
        linesPattern = pattern;
        invalidate();
    }

    public void setOnLyricFinishLineListener(OnLyricLineFinishedListener listener) {
        finishedListener = listener;
    }

    /** Replaces the lyric: word-timed when the song has KRC lyrics, by line otherwise. */
    public void setupLyric(ZGKTVLyric lyric) {
        krc = lyric.isHasKrcFormat();
        LyricInfo info = krc ? ZegoLyricViewHelper.parseKrcLyric(lyric) : ZegoLyricViewHelper.parseLrcLyric(lyric);
        lines = info.song_lines == null ? new ArrayList<>() : info.song_lines;
        currentLine = -1;
        finishedLine = -1;
        currentTime = 0;
        invalidate();
    }

    /** Moves the lyric to this time of the song, in ms. */
    public void setCurrentTimeMillis(long time) {
        currentTime = time;
        currentLine = lineAt(time);
        int lastFinished = Math.max(-1, currentLine - 1);
        if (currentLine >= 0 && isOver(lines.get(currentLine), time)) {
            lastFinished = currentLine;
        }
        if (lastFinished > finishedLine) {
            finishedLine = lastFinished;
            // Only the latest line is reported; lines skipped over by a jump are not.
            if (finishedListener != null) {
                finishedListener.onLyricLineFinished(lastFinished, lines.get(lastFinished));
            }
        } else if (lastFinished < finishedLine) {
            // The song went back: the lines after the time can finish again.
            finishedLine = lastFinished;
        }
        invalidate();
    }

    /** Index of the last line started by this time, -1 before the first. */
    private int lineAt(long time) {
        int index = -1;
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).start <= time) {
                index = i;
            } else {
                break;
            }
        }
        return index;
    }

    /** Whether the line has ended by this time; a line without a known length ends when the next starts. */
    private static boolean isOver(LineInfo line, long time) {
        return line.duration > 0 && time >= line.start + line.duration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (lines.isEmpty()) {
            return;
        }
        int current = Math.max(0, currentLine);
        int first = linesPattern == LinesPattern.THREE_LINES ? current - 1 : current;
        int count = linesPattern == LinesPattern.THREE_LINES ? 3 : 2;
        float rowHeight = highLightPaint.getTextSize() + lineSpace;
        float top = (getHeight() - rowHeight * count + lineSpace) / 2;
        float centerX = getWidth() / 2f;
        for (int row = 0; row < count; row++) {
            int index = first + row;
            if (index < 0 || index >= lines.size()) {
                continue;
            }
            String text = lines.get(index).content == null ? "" : lines.get(index).content;
            float baseline = top + rowHeight * row + highLightPaint.getTextSize();
            if (index != currentLine) {
                canvas.drawText(text, centerX, baseline, defaultPaint);
                continue;
            }
            if (!krc) {
                canvas.drawText(text, centerX, baseline, highLightPaint);
                continue;
            }
            // The sung part is the highlight colour, the rest the default colour at the same size.
            float progress = ZegoLyricViewHelper.calculateCurrentKrcProgress(currentTime, lines.get(index));
            float width = highLightPaint.measureText(text);
            float left = centerX - width / 2;
            int highlightColor = highLightPaint.getColor();
            highLightPaint.setColor(defaultPaint.getColor());
            canvas.drawText(text, centerX, baseline, highLightPaint);
            highLightPaint.setColor(highlightColor);
            canvas.save();
            canvas.clipRect(left, baseline - rowHeight, left + width * progress, baseline + rowHeight);
            canvas.drawText(text, centerX, baseline, highLightPaint);
            canvas.restore();
        }
    }
}
