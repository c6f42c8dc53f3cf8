package com.netease.nim.uikit.business.session.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.business.session.fragment.MessageFragment;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): a chat screen: its layout from getContentViewId, with the
 * fragment that fragment() makes placed in that fragment's container. */
public abstract class BaseMessageActivity extends AppCompatActivity {

    protected String sessionId;

    protected abstract MessageFragment fragment();

    protected abstract int getContentViewId();

    protected abstract void initToolBar();

    /** Whether the proximity sensor may switch audio to the earpiece; no audio plays in this chat. */
    protected boolean enableSensor() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        initToolBar();
        MessageFragment messageFragment = fragment();
        getSupportFragmentManager().beginTransaction()
                .replace(messageFragment.getContainerId(), messageFragment).commit();
    }

    /** Called after each message of this chat went out. */
    public void onSendMessageSuccess() {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }
}
