/*
 * Builds messages whose file attachments keep only the path, plus the length for audio; the SDK's
 * builder also records a file's size and a picture's width and height.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/** Small in-process replacement of the NetEase IM SDK: makes the messages that MsgService sends, stores and queries. */
public class MessageBuilder {

    private MessageBuilder() {
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        IMMessage message = new IMMessage(sessionId, sessionType, MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file) {
        IMMessage message = new IMMessage(sessionId, sessionType, MsgTypeEnum.image);
        message.setAttachment(new ImageAttachment(file.getPath()));
        return message;
    }

    /** An audio message of the recorded file, its duration in milliseconds. */
    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration) {
        IMMessage message = new IMMessage(sessionId, sessionType, MsgTypeEnum.audio);
        message.setAttachment(new AudioAttachment(file.getPath(), duration));
        return message;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        return createCustomMessage(sessionId, sessionType, null, attachment);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment) {
        IMMessage message = new IMMessage(sessionId, sessionType, MsgTypeEnum.custom);
        message.setContent(content);
        message.setAttachment(attachment);
        return message;
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return new IMMessage(sessionId, sessionType, MsgTypeEnum.tip);
    }

    /** A message that is never sent: the anchor of a history query at the given time. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        IMMessage message = new IMMessage(sessionId, sessionType, MsgTypeEnum.undef);
        message.setTime(time);
        return message;
    }
}
