package com.torrino.halo.ui.activity.voice_room.view.pitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.torrino.halo.ui.activity.voice_room.view.pitch.model.MusicPitch;

import java.util.ArrayList;
import java.util.List;

/**
 * The KTV pitch staff: the song's standard notes scroll from right to left past a vertical line
 * that marks the current time, the singer's pitch is a dot on that line, and the parts of notes
 * sung within HIT_RANGE of their pitch turn the hit colour. A score added by addScore rises from
 * the line for a second.
 */
public class ZegoPitchView extends View {
    /** Pitch difference still counted as a hit. */
    static final int HIT_RANGE = 3;
    /** Time shown across the whole width, in ms. */
    private static final long WINDOW = 4000;
    /** Where the current-time line stands, as a share of the width. */
    private static final float LINE_POSITION = 0.3f;
    private static final long SCORE_SHOW_TIME = 1000;

    private final ZegoPitchViewUIConfig config = ZegoPitchViewHelper.getConfigBuilder().build();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<MusicPitch> standardPitch = new ArrayList<>();
    /** Sung-on-pitch stretches as [start, end] times in ms. */
    private final List<long[]> hits = new ArrayList<>();
    private long progress;
    private int currentPitch;
    private int minPitch;
    private int maxPitch;
    private int score = -1;
    private long scoreTime;

    public ZegoPitchView(Context context) {
        this(context, null);
    }

    public ZegoPitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setStandardPitch(List<MusicPitch> pitches) {
        standardPitch = pitches == null ? new ArrayList<>() : pitches;
        hits.clear();
        progress = 0;
        minPitch = Integer.MAX_VALUE;
        maxPitch = Integer.MIN_VALUE;
        for (MusicPitch pitch : standardPitch) {
            minPitch = Math.min(minPitch, pitch.getValue());
            maxPitch = Math.max(maxPitch, pitch.getValue());
        }
        invalidate();
    }

    /** Begin time of the first note; with no notes nothing ever starts, so Long.MAX_VALUE. */
    public long getPitchStartTime() {
        return standardPitch.isEmpty() ? Long.MAX_VALUE : standardPitch.get(0).getBeginTime();
    }

    /**
     * The song is at progress ms and the singer at pitch (0 or less for silence). The time since
     * the last update counts as hit when the pitch is near the note being sung.
     */
    public void setCurrentSongProgress(long progress, int pitch) {
        long last = this.progress;
        this.progress = progress;
        this.currentPitch = pitch;
        MusicPitch note = noteAt(progress);
        if (pitch > 0 && note != null && Math.abs(pitch - note.getValue()) <= HIT_RANGE && progress > last) {
            long start = Math.max(last, note.getBeginTime());
            long[] previous = hits.isEmpty() ? null : hits.get(hits.size() - 1);
            if (previous != null && previous[1] >= start) {
                previous[1] = progress;
            } else {
                hits.add(new long[]{start, progress});
            }
        }
        invalidate();
    }

    /** Shows the score of the line just sung. */
    public void addScore(int score) {
        this.score = score;
        this.scoreTime = System.currentTimeMillis();
        invalidate();
    }

    private MusicPitch noteAt(long time) {
        for (MusicPitch pitch : standardPitch) {
            if (time >= pitch.getBeginTime() && time <= pitch.getBeginTime() + pitch.getDuration()) {
                return pitch;
            }
        }
        return null;
    }

    /** Total time sung on pitch, in ms. */
    long getHitTime() {
        long total = 0;
        for (long[] hit : hits) {
            total += hit[1] - hit[0];
        }
        return total;
    }

    private float xOf(long time) {
        return getWidth() * LINE_POSITION + (time - progress) * getWidth() / (float) WINDOW;
    }

    private float yOf(int value) {
        float noteHeight = getHeight() / 12f;
        int range = Math.max(1, maxPitch - minPitch);
        float usable = getHeight() - noteHeight;
        return usable - (value - minPitch) * usable / range + noteHeight / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(config.getStaffColor());
        for (int i = 1; i <= 4; i++) {
            float y = getHeight() * i / 5f;
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        float noteHeight = getHeight() / 12f;
        for (MusicPitch pitch : standardPitch) {
            float left = xOf(pitch.getBeginTime());
            float right = xOf(pitch.getBeginTime() + pitch.getDuration());
            if (right < 0 || left > getWidth()) {
                continue;
            }
            float y = yOf(pitch.getValue());
            rect.set(left, y - noteHeight / 2, right, y + noteHeight / 2);
            paint.setColor(config.getStandardPitchColor());
            canvas.drawRoundRect(rect, noteHeight / 2, noteHeight / 2, paint);
            paint.setColor(config.getHitPitchColor());
            for (long[] hit : hits) {
                long from = Math.max(hit[0], pitch.getBeginTime());
                long to = Math.min(hit[1], pitch.getBeginTime() + pitch.getDuration());
                if (to > from) {
                    rect.set(xOf(from), y - noteHeight / 2, xOf(to), y + noteHeight / 2);
                    canvas.drawRoundRect(rect, noteHeight / 2, noteHeight / 2, paint);
                }
            }
        }
        float lineX = getWidth() * LINE_POSITION;
        paint.setColor(config.getVerticalLineColor());
        canvas.drawLine(lineX, 0, lineX, getHeight(), paint);
        if (currentPitch > 0 && !standardPitch.isEmpty()) {
            paint.setColor(config.getPitchIndicatorColor());
            float y = Math.max(noteHeight / 2, Math.min(getHeight() - noteHeight / 2, yOf(currentPitch)));
            canvas.drawCircle(lineX, y, noteHeight / 2, paint);
        }
        long shown = System.currentTimeMillis() - scoreTime;
        if (score >= 0 && shown < SCORE_SHOW_TIME) {
            paint.setColor(config.getScoreTextColor());
            float rise = getHeight() / 3f * shown / SCORE_SHOW_TIME;
            canvas.drawText("+" + score, lineX, getHeight() / 2f - rise, paint);
            postInvalidateOnAnimation();
        }
    }
}
