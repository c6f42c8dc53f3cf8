package com.torrino.halo.core.sud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.torrino.halo.core.sud.viewmodel.BaseGameViewModel;
import com.torrino.halo.core.sud.wrapper.model.GameViewInfoModel;
import com.torrino.halo.core.sud.wrapper.state.SudMGPMGState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tech.sud.mgp.core.ISudFSMStateHandle;

@RunWith(RobolectricTestRunner.class)
public class SudGameWrapperTest {

    /** The app side of a mini-game, answering the code request itself or holding it back. */
    static class RoomGame extends BaseGameViewModel {
        boolean holdCode;
        final List<GameGetCodeListener> pendingCodes = new ArrayList<>();
        View gameView;
        boolean consumeStates;
        SudMGPMGState.MGCommonSelfMicrophone microphone;
        String publicMessage;

        @Override
        protected void getCode(Activity activity, String appId, String appKey, GameGetCodeListener listener) {
            if (holdCode) {
                pendingCodes.add(listener);
            } else {
                listener.onSuccess("code");
            }
        }

        @Override
        protected String getUserId() {
            return "u1";
        }

        @Override
        protected String getAppId() {
            return "app";
        }

        @Override
        protected String getAppKey() {
            return "key";
        }

        @Override
        protected String getLanguageCode() {
            return "en-US";
        }

        @Override
        protected void getGameRect(GameViewInfoModel model) {
            model.view_game_rect.top = 80;
        }

        @Override
        protected boolean isTestEnv() {
            return true;
        }

        @Override
        protected void onAddGameView(View view) {
            gameView = view;
        }

        @Override
        protected void onRemoveGameView() {
            gameView = null;
        }

        @Override
        public boolean onGameStateChange(ISudFSMStateHandle handle, String name, String data) {
            return consumeStates;
        }

        @Override
        public void onGameMGCommonSelfMicrophone(ISudFSMStateHandle handle, SudMGPMGState.MGCommonSelfMicrophone state) {
            microphone = state;
            super.onGameMGCommonSelfMicrophone(handle, state);
        }

        @Override
        public void onGameMGCommonPublicMessage(ISudFSMStateHandle handle, SudMGPMGState.MGCommonPublicMessage state) {
            publicMessage = com.torrino.halo.core.sud.wrapper.utils.GameCommonStateUtils
                    .parseMGCommonPublicMessage(state, getLanguageCode());
            super.onGameMGCommonPublicMessage(handle, state);
        }
    }

    private Activity activity;
    private RoomGame game;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        game = new RoomGame();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadedGameShowsItsViewAndFollowsOwnSeatReadyAndPlaying() {
        game.switchGame(activity, "voice_1", 7);
        idle();
        assertNotNull(game.gameView);

        game.sudFSTAPPDecorator.notifyAPPCommonSelfIn(true, 2, false, 1);
        game.sudFSTAPPDecorator.notifyAPPCommonSelfReady(true);
        game.sudFSTAPPDecorator.notifyAPPCommonSelfPlaying(true, null, null);
        idle();
        assertTrue(game.sudFSMMGDecorator.playerIsIn("u1"));
        assertTrue(game.sudFSMMGDecorator.playerIsReady("u1"));
        assertTrue(game.sudFSMMGDecorator.playerIsPlaying("u1"));
        assertEquals(2, game.sudFSMMGDecorator.getGameState());

        // Leaving the seat ends being ready and playing too.
        game.sudFSTAPPDecorator.notifyAPPCommonSelfIn(false, -1, true, 1);
        idle();
        assertFalse(game.sudFSMMGDecorator.playerIsIn("u1"));
        assertFalse(game.sudFSMMGDecorator.playerIsReady("u1"));
        assertFalse(game.sudFSMMGDecorator.playerIsPlaying("u1"));
        assertEquals(0, game.sudFSMMGDecorator.getPlayerInNumber());

        game.onDestroy();
        assertNull(game.gameView);
    }

    @Test
    public void codeThatArrivesAfterASwitchLoadsOnlyTheNewGame() {
        game.holdCode = true;
        game.switchGame(activity, "voice_1", 7);
        game.switchGame(activity, "voice_1", 8);
        game.pendingCodes.get(0).onSuccess("old");
        idle();
        assertNull(game.gameView);

        game.pendingCodes.get(1).onSuccess("new");
        idle();
        assertNotNull(game.gameView);
    }

    @Test
    public void stateGoesToItsOwnCallbackUnlessTheAppTookItAndIsAnswered() {
        List<String> answers = new ArrayList<>();
        ISudFSMStateHandle handle = answers::add;

        game.sudFSMMGDecorator.setSudFSMMGListener(game);
        game.sudFSMMGDecorator.onGameStateChange(handle, "mg_common_self_microphone", "{\"isOn\":true}");
        assertTrue(game.microphone.isOn);
        assertEquals("{\"ret_code\":0,\"ret_msg\":\"success\"}", answers.get(0));

        // The public screen text falls back to Chinese when the asked language is missing.
        game.sudFSMMGDecorator.onGameStateChange(handle, "mg_common_public_message", "{\"text\":{\"zh-CN\":\"开始\"}}");
        assertEquals("开始", game.publicMessage);

        game.microphone = null;
        game.consumeStates = true;
        game.sudFSMMGDecorator.onGameStateChange(handle, "mg_common_self_microphone", "{\"isOn\":false}");
        assertNull(game.microphone);

        // A number keyword starts a number-bomb round, kept even when the app took the state.
        game.sudFSMMGDecorator.onGameStateChange(handle, "mg_common_key_word_to_hit", "{\"word\":\"\",\"wordType\":\"number\"}");
        assertTrue(game.sudFSMMGDecorator.isHitBomb());
    }
}
