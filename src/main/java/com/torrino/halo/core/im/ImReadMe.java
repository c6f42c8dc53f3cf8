package com.torrino.halo.core.im;

/**
 * IM-相关逻辑
 *
 * IMMessage:
 * --<MsgAttachment:提供toJson>
 *     --<CustomAttachment:
 *        1.实现MsgAttachment
 *        2.自定义消息附件基类
 *        3.自定义消息附件解析类CustomAttachParser---收到json并按type转换为对应的CustomAttachment
 *     >
 * IMMessage:原始消息
 */
public class ImReadMe {
}
