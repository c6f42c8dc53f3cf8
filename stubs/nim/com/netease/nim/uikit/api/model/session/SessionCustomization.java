package com.netease.nim.uikit.api.model.session;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.ArrayList;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): what a chat screen adds or checks: input actions, background,
 * whether a message may go out, its preview, and whether a stored message is dropped. */
public class SessionCustomization implements Serializable {

    public ArrayList<BaseAction> actions;

    public boolean withSticker;

    public int backgroundColor;

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /** Lets every message go out unchanged. */
    public void isAllowSendMessage(IMMessage message, SimpleCallback<IMMessage> callback) {
        callback.onResult(true, message, 0);
    }

    public String getMessageDigest(IMMessage message) {
        return message.getContent();
    }

    public boolean isNeedDeleteMessage(IMMessage message) {
        return false;
    }
}
