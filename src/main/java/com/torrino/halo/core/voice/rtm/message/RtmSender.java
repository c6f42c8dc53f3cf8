package com.torrino.halo.core.voice.rtm.message;

/**
 * @description 消息发送接口
 **/
public interface RtmSender {

    /**
     * 发送消息
     *
     * @param msg 消息内容
     * @param isPublic 是否公开
     * @param needDelayToTime 是否延时
     */
    void sendRtmMessage(String msg, boolean isPublic, boolean needDelayToTime);
}
