package tech.sud.mgp.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import tech.sud.mgp.base.ThreadUtils;

/**
 * Stand-in for the mini-game SDK's entry point (a game engine, which can't be had here). initSDK
 * succeeds for a non-empty app id and key. loadMG hands back a game whose view is a plain view (no
 * game runs in it): it asks the app for its config and view size and reports its start, and it
 * confirms the player's own states that the app sends (joining a seat, ready, playing, ending) as
 * the game's player and game states. Callbacks come on the main thread; nothing goes over the
 * network.
 */
public final class SudMGP {
    private static final int ERR_INIT = -1;
    /** Game states, as the SDK numbers them: 1 waiting, 2 playing. */
    private static final int GAME_STATE_IDLE = 1;
    private static final int GAME_STATE_PLAYING = 2;

    private SudMGP() {
    }

    public static void initSDK(Context context, String appId, String appKey, boolean isTestEnv, ISudListenerInitSDK listener) {
        ThreadUtils.postUITask(() -> {
            if (appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty()) {
                listener.onFailure(ERR_INIT, "app id or key is empty");
            } else {
                listener.onSuccess();
            }
        });
    }

    public static ISudFSTAPP loadMG(Activity activity, String userId, String roomId, String code, long mgId,
                                    String language, ISudFSMMG fsmMG) {
        Game game = new Game(activity, userId, fsmMG);
        ThreadUtils.postUITask(() -> {
            fsmMG.onGetGameCfg(ANSWER, "{}");
            fsmMG.onGetGameViewInfo(ANSWER, "{}");
            fsmMG.onGameStarted();
        });
        return game;
    }

    private static final ISudFSMStateHandle ANSWER = dataJson -> {
    };

    private static final class Game implements ISudFSTAPP {
        private final View view;
        private final String userId;
        private final ISudFSMMG fsmMG;
        private boolean destroyed;

        Game(Activity activity, String userId, ISudFSMMG fsmMG) {
            this.view = new View(activity);
            this.userId = userId;
            this.fsmMG = fsmMG;
        }

        @Override
        public View getGameView() {
            return view;
        }

        @Override
        public boolean startMG() {
            return !destroyed;
        }

        @Override
        public boolean playMG() {
            return !destroyed;
        }

        @Override
        public boolean pauseMG() {
            return !destroyed;
        }

        @Override
        public boolean stopMG() {
            return !destroyed;
        }

        @Override
        public boolean destroyMG() {
            if (destroyed) {
                return false;
            }
            destroyed = true;
            ThreadUtils.postUITask(fsmMG::onGameDestroyed);
            return true;
        }

        @Override
        public void updateCode(String code) {
        }

        @Override
        public void notifyStateChange(String state, String dataJson) {
            if (destroyed) {
                return;
            }
            try {
                JSONObject data = new JSONObject(dataJson == null ? "{}" : dataJson);
                switch (state) {
                    case "app_common_self_in":
                        player("mg_common_player_in", new JSONObject()
                                .put("isIn", data.optBoolean("isIn"))
                                .put("seatIndex", data.optInt("seatIndex", -1)));
                        break;
                    case "app_common_self_ready":
                        player("mg_common_player_ready", new JSONObject().put("isReady", data.optBoolean("isReady")));
                        break;
                    case "app_common_self_playing":
                        boolean playing = data.optBoolean("isPlaying");
                        player("mg_common_player_playing", new JSONObject().put("isPlaying", playing));
                        game(playing ? GAME_STATE_PLAYING : GAME_STATE_IDLE);
                        break;
                    case "app_common_self_end":
                        player("mg_common_player_playing", new JSONObject().put("isPlaying", false));
                        game(GAME_STATE_IDLE);
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                fsmMG.onGameLog("bad state data: " + dataJson);
            }
        }

        private void player(String state, JSONObject data) {
            String json = data.toString();
            ThreadUtils.postUITask(() -> fsmMG.onPlayerStateChange(ANSWER, userId, state, json));
        }

        private void game(int gameState) throws JSONException {
            String json = new JSONObject().put("gameState", gameState).toString();
            ThreadUtils.postUITask(() -> fsmMG.onGameStateChange(ANSWER, "mg_common_game_state", json));
        }
    }
}
