/*
 * A plain class with a public constructor and a fresh random uuid for each instance, where the
 * SDK's IMMessage is an interface whose objects come from MessageBuilder or from queries.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Small in-process replacement of the NetEase IM SDK: one message of a session, as MessageBuilder makes it and MsgService
 * stores it. */
public class IMMessage implements Serializable {

    private final String uuid = UUID.randomUUID().toString();
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private String fromAccount;
    private String content;
    private MsgAttachment attachment;
    private String attachStr;
    private long time;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private Map<String, Object> localExtension;
    private Map<String, Object> pushPayload;
    private boolean clientAntiSpam;

    public IMMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
    }

    public String getUuid() {
        return uuid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
        this.attachStr = attachment == null ? null : attachment.toJson(false);
    }

    /** The attachment as stored text. */
    public String getAttachStr() {
        return attachStr;
    }

    public void setAttachStr(String attachStr) {
        this.attachStr = attachStr;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public MsgStatusEnum getStatus() {
        return status;
    }

    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    public MsgDirectionEnum getDirect() {
        return direct;
    }

    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    /** Data kept on this client only; a copy, so a change is stored with MsgService.updateIMMessage. */
    public Map<String, Object> getLocalExtension() {
        return localExtension == null ? null : new HashMap<>(localExtension);
    }

    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension == null ? null : new HashMap<>(localExtension);
    }

    public Map<String, Object> getPushPayload() {
        return pushPayload;
    }

    public void setPushPayload(Map<String, Object> pushPayload) {
        this.pushPayload = pushPayload;
    }

    public boolean isClientAntiSpam() {
        return clientAntiSpam;
    }

    /** Marks a message that the local word check blocked: it is stored but not delivered. */
    public void setClientAntiSpam(boolean clientAntiSpam) {
        this.clientAntiSpam = clientAntiSpam;
    }

    public boolean isTheSame(IMMessage other) {
        return other != null && uuid.equals(other.uuid);
    }
}
