/*
 * Holds an unsent moment draft: its text, its images as one JSON string, a script id and name, and
 * a voice file path with its length. It implements Serializable, and all six fields are strings or
 * a long, so they serialize with it.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class MomentDraftBean implements Serializable {

    private String content;
    /**
     * Kept as a single string and never parsed here, so malformed JSON only shows up in whatever
     * reads it.
     */
    private String imgJson;
    private String scriptId;
    private String scriptName;
    private String voicePath;
    /**
     * Unset it is 0, and nothing ties it to whether voicePath is set.
     */
    private long voiceDuration;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgJson() {
        return imgJson;
    }

    public void setImgJson(String imgJson) {
        this.imgJson = imgJson;
    }

    public String getScriptId() {
        return scriptId;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public long getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(long voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

}
