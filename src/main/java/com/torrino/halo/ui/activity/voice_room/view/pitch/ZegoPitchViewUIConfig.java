/*
 * ZegoPitchView builds one of these through the helper's builder when its field is initialised,
 * then reads the colours in onDraw: the staff for the four horizontal lines, standard for the
 * notes, hit for the sung-on-pitch parts, the vertical line, the pitch dot and the score text.
 * Each setter only stores an ARGB int.
 */
package com.torrino.halo.ui.activity.voice_room.view.pitch;

/**
 * Colours of ZegoPitchView, made by ZegoPitchViewHelper.getConfigBuilder().
 */
public class ZegoPitchViewUIConfig {
    /**
     * Every colour defaults to 0, which is fully transparent in Android's ARGB ints, so a colour
     * the builder never sets draws nothing.
     */
    private int standardPitchColor;
    private int hitPitchColor;
    private int pitchIndicatorColor;
    private int staffColor;
    private int verticalLineColor;
    private int scoreTextColor;

    public int getStandardPitchColor() {
        return standardPitchColor;
    }

    public void setStandardPitchColor(int standardPitchColor) {
        this.standardPitchColor = standardPitchColor;
    }

    public int getHitPitchColor() {
        return hitPitchColor;
    }

    public void setHitPitchColor(int hitPitchColor) {
        this.hitPitchColor = hitPitchColor;
    }

    public int getPitchIndicatorColor() {
        return pitchIndicatorColor;
    }

    public void setPitchIndicatorColor(int pitchIndicatorColor) {
        this.pitchIndicatorColor = pitchIndicatorColor;
    }

    public int getStaffColor() {
        return staffColor;
    }

    public void setStaffColor(int staffColor) {
        this.staffColor = staffColor;
    }

    public int getVerticalLineColor() {
        return verticalLineColor;
    }

    public void setVerticalLineColor(int verticalLineColor) {
        this.verticalLineColor = verticalLineColor;
    }

    public int getScoreTextColor() {
        return scoreTextColor;
    }

    public void setScoreTextColor(int scoreTextColor) {
        this.scoreTextColor = scoreTextColor;
    }
}
