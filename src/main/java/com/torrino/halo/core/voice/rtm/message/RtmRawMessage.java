/*
 * An RtmMessage that holds a text content and a byte payload, set through the constructor or the
 * setters, and reports message type 2.
 */
package com.torrino.halo.core.voice.rtm.message;

import io.agora.rtm.RtmMessage;

/**
 * @description Rtm原始数据消息
 **/
public class RtmRawMessage extends RtmMessage {

    private String content;
    private byte[] data;

    public RtmRawMessage() {
    }

    public RtmRawMessage(String content, byte[] data) {
        this.content = content;
        this.data = data;

    }

    @Override
    public void setRawMessage(byte[] bytes, String s) {
        this.data = bytes;
        this.content = s;
    }

    @Override
    public void setText(String s) {
        this.content = s;
    }

    @Override
    public int getMessageType() {
        return 2;
    }

    @Override
    public void setRawMessage(byte[] bytes) {
        this.data = bytes;
    }

    @Override
    public byte[] getRawMessage() {
        // Returns an empty array instead of null, so callers can read the length without checking.
        return data != null ? data : new byte[0];
    }

    @Override
    public String getText() {
        return content;
    }

    @Override
    public long getServerReceivedTs() {
        return 0;
    }

    @Override
    public boolean isOfflineMessage() {
        return false;
    }

}
