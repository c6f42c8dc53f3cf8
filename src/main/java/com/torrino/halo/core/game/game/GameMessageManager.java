/*
 * Wraps a lazily built RtmManager for a game room and forwards each send, listener and attribute
 * call to it. initRtmEngine builds, initializes and logs in the manager once, and only when a
 * token is given; until then every forwarding method does nothing. The room type may be set before
 * or after that: it is stored and applied on creation, and pushed straight through afterwards.
 * Plain chat text first passes through ChatInfoCheckManager and is sent from its success callback,
 * while commands go out directly.
 */
package com.torrino.halo.core.game.game;

import com.torrino.halo.R;
import com.torrino.halo.core.manager.ChatInfoCheckManager;
import com.torrino.halo.core.voice.rtm.RtmManager;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.ToastUtil;

import org.apache.commons.lang3.StringUtils;

public class GameMessageManager {
    private RtmManager mChatManager;
    private int roomType;

    public void initRtmEngine(String uid, String token) {
        if (token != null) {
            if (mChatManager == null) {
                mChatManager = new RtmManager(HaloApplication.getInstance());
                // Only a positive stored type is applied, so the default 0 leaves the manager's
                // own type in place.
                if (roomType > 0) {
                    mChatManager.setType(roomType);
                }
                mChatManager.init();
                mChatManager.rtmLogin(uid, token);
            }
        }
    }

    public void updateUserAttributes(String key, String value) {
        if (mChatManager != null) {
            mChatManager.updateUserAttributes(key, value);
        }
    }

    public void registerChannelListener(RtmManager.RtmListener listener) {
        if (null != mChatManager) {
            mChatManager.registerChannelListener(listener);
        }
    }

    public void unregisterChannelListener(RtmManager.RtmListener listener) {
        if (null != mChatManager) {
            mChatManager.unregisterChannelListener(listener);
        }
    }

    public void sendMessageToMe(String msg, boolean isSticker) {
        if (mChatManager != null) {
            if (isSticker) {
                mChatManager.sendCmdMessageToMe(msg);
            } else {
                mChatManager.sendMessageToMe(msg);
            }
        }
    }

    public void sendSystemMessage(String msg) {
        if (mChatManager != null) {
            mChatManager.sendSystemMessage(msg);
        }
    }

    public void sendInfoMessage(String info) {
        if (mChatManager != null && StringUtils.isNotBlank(info)) {
            mChatManager.sendInfoMessage(info);
        }
    }

    public void sendInfoMessageWithBgResource(String msg, int resId) {
        if (mChatManager != null && StringUtils.isNotBlank(msg)) {
            mChatManager.sendInfoMessageWithBgResource(msg, resId);
        }
    }

    /**
     * Commands are sent at once with the flag true; text waits for the content check and is sent
     * by callBack.
     */
    public void sendMessage(String msg, boolean isCmd) {
        if (mChatManager != null) {
            if (isCmd) {
                mChatManager.sendMessage(msg, true);
            } else {
                ChatInfoCheckManager.getInstance().chatInfoChat(msg, true, callBack);
            }
        }
    }

    public void setType(int type) {
        roomType = type;
        if (mChatManager != null) {
            mChatManager.setType(type);
        }
    }

    public void updateMyselfInfo() {
        if (mChatManager != null) {
            mChatManager.updateMyselfInfo();
        }
    }

    /**
     * The reference is kept after gameOver, so a later initRtmEngine does not build a new manager.
     */
    public void destroy() {
        if (mChatManager != null) {
            mChatManager.gameOver();
        }
    }

    /**
     * On success the checked content returned by the check, not the original text, is sent with
     * the flag false; on failure the message is dropped after a toast.
     */
    private ChatInfoCheckManager.CallBack callBack = new ChatInfoCheckManager.CallBack() {
        @Override
        public void onSuccess(String msgContent) {
            if (mChatManager != null) {
                mChatManager.sendMessage(msgContent, false);
            }
        }

        @Override
        public void onFailed(int code, String msg) {
            ToastUtil.showToast(R.string.chat_content_error);
        }
    };


}
