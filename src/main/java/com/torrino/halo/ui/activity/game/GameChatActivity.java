/*
 * Hosts a message fragment full screen for chat during a game, and closes itself when the event
 * bus reports that the game is over or is being shown. It subscribes to the bus in onCreate and
 * unsubscribes in onDestroy, so it gets events only while it exists.
 */
package com.torrino.halo.ui.activity.game;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.R;
import com.torrino.halo.ui.fragment.MessageFragment;
import com.torrino.halo.utils.StatusBarUtils;
import com.halo.basic.base.AppBaseActivity;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameChatActivity extends AppBaseActivity {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String event) {
        // Both recognised events end the screen in the same way; any other string is ignored.
        if (StringUtils.equals(event, "event_game_over")) {
            finish();
        } else if (StringUtils.equals(event, "event_game_showing")) {
            finish();
        }
    }

    public static void show(FragmentActivity context) {
        Intent intent = new Intent(context, GameChatActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_chat);
        setupView();
        // Pairs with the unregister in onDestroy, so the bus does not keep this activity after it
        // is destroyed.
        EventBus.getDefault().register(this);
        StatusBarUtils.fullScreenWithNavBar(this, Color.WHITE, false);
    }


    private void setupView() {
        MessageFragment fragment = MessageFragment.newInstance();
        // commitAllowingStateLoss does not throw if the activity state has already been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.root_layout, fragment).commitAllowingStateLoss();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
