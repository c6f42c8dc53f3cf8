/*
 * Shows a PiaGameFragment in the activity's layout_pia container, preceded by an entrance
 * animation popup, and forwards room events to it. playPiaLottie is the entry point. The first
 * call plays the animation, and a click on it adds the fragment or re-shows it. Later calls, while
 * isAnimShowed stays true, only refresh the script. hideFragment removes the fragment and clears
 * that flag, so the next playPiaLottie plays the animation again. The other public methods forward
 * messages, voice and quality changes, input toggles and unread counts only while isPiaShowing
 * holds; otherwise they do nothing. Profile and seat requests from the fragment are passed back to
 * the GameRoomFacade.
 */
package com.torrino.halo.core.game.manager;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.game.facade.GameRoomFacade;
import com.torrino.halo.core.game.game.GameAtUserData;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.core.voice.rtc.QualityMessage;
import com.torrino.halo.core.voice.rtc.VoiceMessage;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.ui.activity.gamein.facade.PiaGameFacade;
import com.torrino.halo.ui.activity.gamein.fragment.PiaGameFragment;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.LottieAnimPopup;
import com.torrino.halo.utils.RxJavaHelper;

public class PiaManager {

    private FragmentActivity activity;
    private PiaGameFragment piaGameFragment;
    private GameRoomFacade roomFacade;
    private LottieAnimPopup piaAnimPopup;
    /**
     * True from the moment the animation starts until hideFragment runs. It decides whether
     * playPiaLottie animates or only refreshes.
     */
    private boolean isAnimShowed = false;
    /**
     * Passed to PiaGameFragment.newInstance and to GameHelper.getPiaGameInfo, so both the fragment
     * and its script follow the room type.
     */
    private boolean isSoup; //是否是海龟汤房间

    public PiaManager(FragmentActivity activity, GameRoomFacade facade, boolean isSoup) {
        this.activity = activity;
        this.roomFacade = facade;
        this.isSoup = isSoup;
    }

    public void playPiaLottie() {
        if (isAnimShowed) {
            // This refresh does nothing unless the fragment is attached and visible.
            updatePiaGameScript();
            return;
        }
        // Stops a second animation popup from opening while one is still on screen.
        if (piaAnimPopup != null && piaAnimPopup.isShowing()) {
            return;
        }
        // Set before the popup shows, so repeated calls go to the refresh branch instead of
        // starting another animation.
        isAnimShowed = true;
        piaAnimPopup = new LottieAnimPopup(activity);
        piaAnimPopup.show("", "lottie/pia_enter.json");
        // A click on any view of the animation popup opens the game and drops the popup reference.
        piaAnimPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                showPiaGame();
                piaAnimPopup = null;
            }
        });
    }

    private void showPiaGame() {
        // A fragment that is still attached, for example a hidden one, is shown again and its
        // script refreshed instead of being created a second time.
        if (piaGameFragment != null && piaGameFragment.isAdded()) {
            activity.getSupportFragmentManager().beginTransaction()
                    .show(piaGameFragment).commitAllowingStateLoss();
            piaGameFragment.updatePiaGameScript(GameHelper.getPiaGameInfo(isSoup));
        } else {
            piaGameFragment = PiaGameFragment.newInstance(isSoup);
            // The facade is set on the new fragment before the add transaction is committed.
            initPiaFacade();
            activity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout_pia, piaGameFragment)
                    .commitAllowingStateLoss();
        }
    }

    private void initPiaFacade() {
        piaGameFragment.setPiaGameFacade(new PiaGameFacade() {
            @Override
            public void showUserInfo(GameProfileBean clientProfileInfo, GameConfigBean.GameCharacter character) {
                // With no room facade, profile and seat requests from the fragment are dropped.
                if (roomFacade != null) {
                    roomFacade.showUserInfo(activity, clientProfileInfo, character);
                }
            }

            @Override
            public void sitDown(int seatIndex) {
                if (roomFacade != null) {
                    roomFacade.sitDown(seatIndex);
                }
            }
        });
    }

    public void hideFragment() {
        // Cleared even when no fragment is attached, so the next playPiaLottie always replays the
        // animation.
        isAnimShowed = false;
        if (activity != null && piaGameFragment != null && piaGameFragment.isAdded()) {
            activity.getSupportFragmentManager().beginTransaction()
                    .remove(piaGameFragment).commitAllowingStateLoss();
            // The reference is cleared only when a removal was actually issued.
            piaGameFragment = null;
        }
    }

    //更新pia局用户信息
    public void updatePiaGameUser() {
        if (isPiaShowing()) {
            piaGameFragment.updatePiaGameUser();
        }
    }

    public void showInput() {
        if (isPiaShowing()) {
            // When GameAtUserData has data, the input is opened through RxJavaHelper.delay with a
            // value of 500 instead of right away. The delayed callback checks visibility again
            // because the fragment may have been hidden or removed in the meantime.
            if (GameAtUserData.getInstance().haveData()) {
                RxJavaHelper.delay(500, new RxJavaHelper.Callback() {
                    @Override
                    public void onComplete(Object o) {
                        if (isPiaShowing()) {
                            piaGameFragment.showInput();
                        }
                    }
                });
            } else {
                piaGameFragment.showInput();
            }
        }
    }

    public void hideInput() {
        if (isPiaShowing()) {
            piaGameFragment.hideInput();
        }
    }

    public void updatePiaGameScript() {
        if (isPiaShowing()) {
            piaGameFragment.updatePiaGameScript(GameHelper.getPiaGameInfo(isSoup));
        }
    }

    public void onMessageReceived(RtmGameMessage message) {
        if (isPiaShowing()) {
            piaGameFragment.onMessageReceived(message);
        }
    }

    public void notifyUserVoiceChange(VoiceMessage message) {
        if (isPiaShowing()) {
            piaGameFragment.notifyUserVoiceChange(message);
        }
    }

    public void notifyUserQualityChange(QualityMessage message) {
        if (isPiaShowing()) {
            piaGameFragment.notifyUserQualityChange(message);
        }
    }

    public void updateUnreadMessageCountUI(int count) {
        if (isPiaShowing()) {
            piaGameFragment.updateUnreadMessageCountUI(count);
        }
    }

    private boolean isPiaShowing() {
        // All three must hold: the fragment exists, is attached and is not hidden.
        return piaGameFragment != null && piaGameFragment.isAdded() && !piaGameFragment.isHidden();
    }

    public boolean isEmojiShowing() {
        if (isPiaShowing()) {
            return piaGameFragment.isEmojiShowing();
        }
        // Reports false whenever the fragment is not showing.
        return false;
    }

    public void onDmSeatClicked(GameSeatView dmSeatView) {
        if (isPiaShowing()) {
            piaGameFragment.onDmSeatClicked(dmSeatView);
        }
    }
}
