package com.netease.nim.uikit.business.session.emoji;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): told which key of the emoticon picker was tapped; the
 * delete key is "/DEL". */
public interface IEmoticonSelectedListener {

    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);

    void onEmojiSend();
}
