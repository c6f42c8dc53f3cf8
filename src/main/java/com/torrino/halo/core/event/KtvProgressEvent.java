/*
 * An event decoded from a byte payload, in which code selects the kind of update. Code 0 marks a
 * progress update, 1 a score held in singResult, and 2 a token. buildKtvProgressEvent turns the
 * bytes into a string, logs it, and parses it through JsonUtil into this class.
 */
package com.torrino.halo.core.event;

import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.JsonUtil;

public class KtvProgressEvent {

    private int code;

    private long progress;

    private boolean isAccompaniment;
    private String token;

    private KtvScore singResult;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public boolean isAccompaniment() {
        return isAccompaniment;
    }

    public void setAccompaniment(boolean accompaniment) {
        isAccompaniment = accompaniment;
    }

    public KtvScore getSingResult() {
        return singResult;
    }

    public void setSingResult(KtvScore singResult) {
        this.singResult = singResult;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * For codes 0, 1 and 2 exactly one of the three predicates is true; any other code matches
     * none of them.
     */
    public boolean isProgressEvent() {
        return code == 0;
    }

    public boolean isKtvScoreEvent() {
        return code == 1;
    }

    public boolean isKtvKrcTokenEvent() {
        return code == 2;
    }

    /**
     * It returns null for null data. Otherwise the bytes are decoded with the platform default
     * charset, which is UTF-8 on Android, and are logged in full before parsing.
     */
    public static KtvProgressEvent buildKtvProgressEvent(byte[] data) {
        if (data != null) {
            String content = new String(data);
            HaloLog.info("zego---------receive sei content: " + content);
            return JsonUtil.parse(content, KtvProgressEvent.class);
        } else {
            return null;
        }
    }


    /**
     * A score payload with public fields: an avatar plus average and total scores as ints.
     */
    public static class KtvScore {
        public String avatar;
        public int averageScore;
        public int totalScore;
    }
}
