/*
 * Holds the tokens returned on entering a voice room, the room type and a token type that selects
 * which voice engine to use.
 */
package com.torrino.halo.bean.response;

/**
 * @describe: 语聊房进房响应
 */
public class RoomEnterResponse {
    private String rtmToken;
    private String rtcToken;
    private String zegoToken;
    /**
     * Only the value 1 selects the first engine; 0, which the field keeps when the response omits
     * it, and every other value select the other engine.
     */
    private int tokenType;
    private int roomType;

    public String getRtmToken() {
        return rtmToken;
    }

    public void setRtmToken(String rtmToken) {
        this.rtmToken = rtmToken;
    }

    public String getRtcToken() {
        return rtcToken;
    }

    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }

    public String getZegoToken() {
        return zegoToken;
    }

    public void setZegoToken(String zegoToken) {
        this.zegoToken = zegoToken;
    }

    public int getTokenType() {
        return tokenType;
    }

    public void setTokenType(int tokenType) {
        this.tokenType = tokenType;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    /**
     * @return 返回true：使用声网语音引擎，false： 使用即构语音引擎
     */
    public boolean isUseAgoraVoiceEngine() {
        return tokenType == 1;
    }
}
