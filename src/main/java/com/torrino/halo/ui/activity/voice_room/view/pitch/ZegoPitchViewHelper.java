/*
 * Turns a pitch response into MusicPitch entries for a pitch view, and supplies a builder for the
 * view's color settings. Both parse methods return an empty list, not null, when the response is
 * null, has a non-zero code, or lacks data or a pitch list, and both skip null entries. The first
 * copies each entry's time, duration and value unchanged. The second shifts each entry by an
 * offset and clips it to a trim window.
 */
package com.torrino.halo.ui.activity.voice_room.view.pitch;

import android.graphics.Color;

import com.torrino.halo.ui.activity.voice_room.view.pitch.model.MusicPitch;
import com.torrino.halo.ui.activity.voice_room.view.pitch.model.ZGKTVPitch;

import java.util.ArrayList;
import java.util.List;

public class ZegoPitchViewHelper {

    public static List<MusicPitch> parsePitch(ZGKTVPitch pitch){
        List<MusicPitch> musicPitches = new ArrayList<>();

        if(pitch == null || pitch.getCode() != 0 || pitch.getData() == null || pitch.getData().getPitch() == null){
            return musicPitches;
        }
        // Entries keep the order of the response list.
        for(ZGKTVPitch.DataModel.PitchModel pitchModel: pitch.getData().getPitch()){
            if(pitchModel == null){
                continue;
            }
            MusicPitch musicPitch = new MusicPitch(pitchModel.getBeginTime(), pitchModel.getDuration(), pitchModel.getValue());
            musicPitches.add(musicPitch);
        }
        return musicPitches;
    }

    /**
     * Times are shifted by beginTime and then clipped to [trimStart, trimStop]. Example: beginTime
     * 1000, entry begin 500, duration 400 gives 1500 to 1900. With trimStart 1600 the start moves
     * to 1600 and the duration drops to 300. With trimStop 1800 the duration is then capped at
     * 200.
     */
    public static List<MusicPitch> parsePitch(long trimStart, long trimStop, long beginTime, ZGKTVPitch pitch){
        List<MusicPitch> musicPitches = new ArrayList<>();

        if(pitch == null || pitch.getCode() != 0 || pitch.getData() == null || pitch.getData().getPitch() == null){
            return musicPitches;
        }

        for(ZGKTVPitch.DataModel.PitchModel pitchModel: pitch.getData().getPitch()){
            if(pitchModel == null){
                continue;
            }

            // Entries wholly outside the window are dropped. One that ends exactly at trimStart,
            // or starts exactly at trimStop, passes this test and comes out with duration 0.
            if(pitchModel.getBeginTime() + pitchModel.getDuration() + beginTime < trimStart ||
                    pitchModel.getBeginTime() + beginTime > trimStop){
                continue;
            }
            long pitchTime = pitchModel.getBeginTime() + beginTime;
            long pitchDuration = pitchModel.getDuration();
            if(pitchTime < trimStart){
                pitchDuration -= (trimStart - pitchTime);
                pitchTime = trimStart;
            }
            // This runs after the start clip, so pitchTime here is already at least trimStart.
            if(pitchTime + pitchDuration > trimStop){
                pitchDuration = trimStop - pitchTime;
            }
            MusicPitch musicPitch = new MusicPitch(pitchTime, pitchDuration, pitchModel.getValue());
            musicPitches.add(musicPitch);
        }
        return musicPitches;
    }


    public static ZegoPitchViewUIConfigBuilder getConfigBuilder(){
        return new ZegoPitchViewUIConfigBuilder();
    }

    /**
     * Each color is an ARGB int. A six-digit string such as "#FF3751" parses as fully opaque.
     */
    public static class ZegoPitchViewUIConfigBuilder{
        private int standardPitchColor = Color.parseColor("#FF5D3B94");
        private int hitPitchColor = Color.parseColor("#FF3751");
        private int pitchIndicatorColor = Color.parseColor("#FFFFFF");
        private int staffColor = Color.parseColor("#33FFFFFF");
        private int verticalLineColor = Color.parseColor("#FFA87BF1");
        private int scoreTextColor = Color.WHITE;

        public ZegoPitchViewUIConfigBuilder setStandardPitchColor(int standardPitchColor) {
            this.standardPitchColor = standardPitchColor;
            return this;
        }

        public ZegoPitchViewUIConfigBuilder setHitPitchColor(int hitPitchColor) {
            this.hitPitchColor = hitPitchColor;
            return this;
        }

        public ZegoPitchViewUIConfigBuilder setPitchIndicatorColor(int pitchIndicatorColor) {
            this.pitchIndicatorColor = pitchIndicatorColor;
            return this;
        }

        public ZegoPitchViewUIConfigBuilder setStaffColor(int staffColor) {
            this.staffColor = staffColor;
            return this;
        }

        public ZegoPitchViewUIConfigBuilder setVerticalLineColor(int verticalLineColor) {
            this.verticalLineColor = verticalLineColor;
            return this;
        }

        public ZegoPitchViewUIConfigBuilder setScoreTextColor(int scoreTextColor) {
            this.scoreTextColor = scoreTextColor;
            return this;
        }

        /**
         * Copies every field into a new config, so the builder can be changed and built again
         * without affecting configs it already produced.
         */
        public ZegoPitchViewUIConfig build(){
            ZegoPitchViewUIConfig config = new ZegoPitchViewUIConfig();
            config.setStandardPitchColor(standardPitchColor);
            config.setHitPitchColor(hitPitchColor);
            config.setPitchIndicatorColor(pitchIndicatorColor);
            config.setStaffColor(staffColor);
            config.setVerticalLineColor(verticalLineColor);
            config.setScoreTextColor(scoreTextColor);
            return config;
        }

    }

}
