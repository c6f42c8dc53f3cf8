/*
 * An RtmMessage that carries only text and reports message type 1. Its raw-payload setters ignore
 * their arguments, and getRawMessage always returns a new empty array.
 */
package com.torrino.halo.core.voice.rtm.message;

import io.agora.rtm.RtmMessage;

/**
 * @description Rtm文本消息
 **/
public class RtmTextMessage extends RtmMessage {

    private String content;

    public RtmTextMessage() {
    }

    public RtmTextMessage(String content) {
        this.content = content;
    }

    @Override
    public void setRawMessage(byte[] bytes, String s) {

    }

    @Override
    public void setText(String s) {
        this.content = s;
    }

    @Override
    public int getMessageType() {
        return 1;
    }

    @Override
    public void setRawMessage(byte[] bytes) {
    }

    @Override
    public byte[] getRawMessage() {
        return new byte[0];
    }

    /**
     * Returns the text last set, which is null when built with the no-argument constructor and
     * never given any text.
     */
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
