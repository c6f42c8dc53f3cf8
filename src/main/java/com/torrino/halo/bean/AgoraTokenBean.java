/*
 * Holds Agora RTC and RTM tokens in a nested Token object, plus a recording flag.
 */
package com.torrino.halo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AgoraTokenBean implements Serializable {

    private Token agora;

    /**
     * Read from the JSON key "recordingSwitch"; a missing key leaves it false.
     */
    @SerializedName(value = "recordingSwitch")
    private boolean needRecord;

    public Token getAgora() {
        return agora;
    }

    public void setAgora(Token agora) {
        this.agora = agora;
    }

    public boolean isNeedRecord() {
        return needRecord;
    }

    public void setNeedRecord(boolean needRecord) {
        this.needRecord = needRecord;
    }

    public class Token {
        public String rtcToken;
        public String rtmToken;


    }

}
