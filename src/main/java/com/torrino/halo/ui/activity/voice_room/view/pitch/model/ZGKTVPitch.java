/*
 * Each pitch entry carries a begin time, a duration and an int value, the same three values that
 * MusicPitch's constructor takes. Both data and its pitch list are null when absent, so a caller
 * reads them only after checking the code.
 */
package com.torrino.halo.ui.activity.voice_room.view.pitch.model;

import java.util.List;

/**
 * A song's standard pitch as the copyrighted-music service gives it; code 0 is success.
 */
public class ZGKTVPitch {
    private int code;
    private DataModel data;

    public int getCode() {
        return code;
    }

    public DataModel getData() {
        return data;
    }

    public static class DataModel {
        private List<PitchModel> pitch;

        public List<PitchModel> getPitch() {
            return pitch;
        }

        /**
         * One note of the standard line, with times in ms; read-only.
         */
        public static class PitchModel {
            private long beginTime;
            private long duration;
            private int value;

            public long getBeginTime() {
                return beginTime;
            }

            public long getDuration() {
                return duration;
            }

            public int getValue() {
                return value;
            }
        }
    }
}
