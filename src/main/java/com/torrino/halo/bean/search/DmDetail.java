/*
 * Holds one record's detail values as plain private fields, each with a setter and a getter and no
 * logic in between. DmInfo, DmList and RecommendDmList each keep one instance of it. The field
 * names match the keys in the sample comment above the fields, so that comment shows the expected
 * shape of each value.
 */
package com.torrino.halo.bean.search;

public class DmDetail {

    /**
     * fristPhoto : string
     * goodRating : string
     * longLevel : string
     * newLongLevel : string
     * newShortLevel : string
     * numGames : string
     * rating : string
     * shortLevel : string
     * tag : string
     * voice : string
     * voiceTime : 0
     */

    private String fristPhoto;
    /**
     * goodRating, the level fields, numGames and rating are all kept as strings, so anything that
     * compares or adds them must parse them first and handle null or non-numeric text.
     */
    private String goodRating;
    private String longLevel;
    private String newLongLevel;
    private String newShortLevel;
    private String numGames;
    private String rating;
    private String shortLevel;
    private String tag;
    private String voice;
    /**
     * The only numeric field. As a primitive int it reads 0 when never set, so a getter result of
     * 0 can't be told apart from an unset value.
     */
    private int voiceTime;

    /**
     * The sample-comment key, the field and both accessors share the fristPhoto spelling, so keep
     * them in step if any of them is renamed.
     */
    public void setFristPhoto(String fristPhoto) {
        this.fristPhoto = fristPhoto;
    }

    public String getFristPhoto() {
        return fristPhoto;
    }

    public void setGoodRating(String goodRating) {
        this.goodRating = goodRating;
    }

    public String getGoodRating() {
        return goodRating;
    }

    public void setLongLevel(String longLevel) {
        this.longLevel = longLevel;
    }

    public String getLongLevel() {
        return longLevel;
    }

    public void setNewLongLevel(String newLongLevel) {
        this.newLongLevel = newLongLevel;
    }

    public String getNewLongLevel() {
        return newLongLevel;
    }

    public void setNewShortLevel(String newShortLevel) {
        this.newShortLevel = newShortLevel;
    }

    public String getNewShortLevel() {
        return newShortLevel;
    }

    public void setNumGames(String numGames) {
        this.numGames = numGames;
    }

    public String getNumGames() {
        return numGames;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getRating() {
        return rating;
    }

    public void setShortLevel(String shortLevel) {
        this.shortLevel = shortLevel;
    }

    public String getShortLevel() {
        return shortLevel;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoiceTime(int voiceTime) {
        this.voiceTime = voiceTime;
    }

    public int getVoiceTime() {
        return voiceTime;
    }
}
