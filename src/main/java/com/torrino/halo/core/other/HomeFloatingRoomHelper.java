/*
 * Shows and tears down a minimized room overlay on the main tab activity, driven by event tags. A
 * minimize tag creates the shared RoomFloating on first use, calls its init with a code for that
 * room kind, and adds that kind's home fragment into the layout_soup container. The close and
 * resume tags remove the floating view and every fragment the helper holds. Close also calls exit
 * on each fragment. Resume then rejoins the current room through RoomPrepareActivity or
 * GameEntrance. The five fragment fields are the only record of what is on screen.
 */
package com.torrino.halo.core.other;

import com.torrino.halo.R;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.core.game.soup.RoomFloating;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.game.GameEntrance;
import com.torrino.halo.ui.activity.nodm.fragment.NoDmRoomHomeFragment;
import com.torrino.halo.ui.activity.room.RoomPrepareActivity;
import com.torrino.halo.ui.activity.voice_room.fragment.LiveRoomHomeFragment;
import com.torrino.halo.ui.activity.voice_room.fragment.VoiceRoomHomeFragment;
import com.torrino.halo.ui.fragment.game.GameHomeFragment;
import com.torrino.halo.ui.fragment.soup.SoupHomeFragment;

import org.apache.commons.lang3.StringUtils;

public class HomeFloatingRoomHelper {

    /**
     * Each fragment field is either null or the instance this helper last added. The remove
     * methods reset it to null, so the next add always builds a fresh instance.
     */
    private SoupHomeFragment soupHomeFragment;
    private GameHomeFragment gameHomeFragment;
    private LiveRoomHomeFragment liveHomeFragment;
    private VoiceRoomHomeFragment voiceHomeFragment;
    private NoDmRoomHomeFragment nodmRoomHomeFragment;

    /**
     * Created by the first minimize tag and reused afterwards. Close and resume only call remove
     * on it, so later minimize tags call init again on the same object.
     */
    private RoomFloating roomFloating;

    private MainTabActivity activity;

    public HomeFloatingRoomHelper(final MainTabActivity activity) {
        this.activity = activity;
    }

    /**
     * StringUtils.equals is null-safe, so a null or unknown tag matches no branch and nothing
     * happens.
     */
    public void onSimpleEvent(String tag) {
        if (StringUtils.equals(tag, "event_soup_minimize")) {
            if (roomFloating == null) {
                roomFloating = new RoomFloating();
            }
            // Each minimize kind passes its own code to init before adding its fragment. If the
            // same kind is minimized again while its fragment is still attached, init runs again
            // but the add method returns early.
            roomFloating.init(11);
            addSoupFragment();
        } else if (StringUtils.equals(tag, "event_game_minimize")) {
            if (roomFloating == null) {
                roomFloating = new RoomFloating();
            }
            roomFloating.init(10);
            addGameFragment();
        } else if (StringUtils.equals(tag, "event_voice_room_minimize")) {
            if (roomFloating == null) {
                roomFloating = new RoomFloating();
            }
            roomFloating.init(12);
            addVoiceRoomFragment();
        } else if (StringUtils.equals(tag, "event_live_room_minimize")) {
            if (roomFloating == null) {
                roomFloating = new RoomFloating();
            }
            roomFloating.init(13);
            addLiveRoomFragment();
        } else if (StringUtils.equals(tag, "event_no_dm_minimize")) {
            if (roomFloating == null) {
                roomFloating = new RoomFloating();
            }
            roomFloating.init(14);
            addNoDmRoomHomeFragment();
        }
        else if ("event_floating_room_close".equals(tag)
                || "event_floating_room_resume".equals(tag)) {
            // Both tags remove all five fragment kinds, whichever one was minimized. A remove
            // method whose fragment was never attached only clears its field.
            if (roomFloating != null) {
                roomFloating.remove();
            }
            // exit is true only for close. Resume removes the fragments without calling exit on
            // them.
            boolean exit = "event_floating_room_close".equals(tag);
            removeGameFragment(exit);
            removeSoupFragment(exit);
            removeLiveRoomFragment(exit);
            removeVoiceRoomFragment(exit);
            removeNoDmRoomFragment(exit);
            if ("event_floating_room_resume".equals(tag)) {
                // A null or blank room id skips the rejoin, so the resume tag then only takes the
                // overlay down.
                final String roomId = GameHelper.getCurrentRoomId();
                if (StringUtils.isNotBlank(roomId)) {
                    RoomPrepareActivity.join(activity, roomId);
                }
            }
        } else if ("event_game_resume".equals(tag)) {
            // Unlike the shared close and resume path, this removes only the game fragment and
            // leaves any other kind in place.
            if (roomFloating != null) {
                roomFloating.remove();
            }
            removeGameFragment(false);
            if (StringUtils.equals(tag, "event_game_resume")) {
                String roomId = GameData.getInstance().getRoomId();
                // In OB mode the room id is registered with AppComponent before GameEntrance.join
                // is called.
                if (GameData.getInstance().isOBMode()) {
                    AppComponent.setRoomObInfo(roomId, true);
                }
                GameEntrance.join(activity, roomId);
            }
        }
    }

    /**
     * Returns early while the previous instance is still attached, so repeated minimize events
     * never stack two copies. commitAllowingStateLoss lets the transaction run even after the
     * activity has saved its state, but the change may not survive a state restore.
     */
    private void addVoiceRoomFragment() {
        if (voiceHomeFragment != null && voiceHomeFragment.isAdded()) {
            return;
        }
        voiceHomeFragment = VoiceRoomHomeFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.layout_soup, voiceHomeFragment).commitAllowingStateLoss();
    }

    /**
     * exit is called only when requested and only on an attached fragment. The field is cleared in
     * every case, even when nothing was attached.
     */
    private void removeVoiceRoomFragment(boolean exit) {
        if (voiceHomeFragment != null && voiceHomeFragment.isAdded()) {
            if (exit) {
                voiceHomeFragment.exit();
            }
            activity.getSupportFragmentManager().beginTransaction()
                    .remove(voiceHomeFragment).commitAllowingStateLoss();
        }
        voiceHomeFragment = null;
    }

    /**
     * Follows the same early return as the voice room add, and uses the same shared container, so
     * it stacks over any other attached kind.
     */
    private void addLiveRoomFragment() {
        if (liveHomeFragment != null && liveHomeFragment.isAdded()) {
            return;
        }
        liveHomeFragment = LiveRoomHomeFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.layout_soup, liveHomeFragment).commitAllowingStateLoss();
    }

    /**
     * Follows the same rule as removeVoiceRoomFragment: exit is called only for attached
     * fragments, and the field is always cleared.
     */
    private void removeLiveRoomFragment(boolean exit) {
        if (liveHomeFragment != null && liveHomeFragment.isAdded()) {
            if (exit) {
                liveHomeFragment.exit();
            }
            activity.getSupportFragmentManager().beginTransaction()
                    .remove(liveHomeFragment).commitAllowingStateLoss();
        }
        liveHomeFragment = null;
    }

    /**
     * This fragment is added by the soup minimize tag. Like the other kinds, it goes into the
     * shared layout_soup container.
     */
    private void addSoupFragment() {
        if (soupHomeFragment != null && soupHomeFragment.isAdded()) {
            return;
        }
        soupHomeFragment = SoupHomeFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.layout_soup, soupHomeFragment).commitAllowingStateLoss();
    }

    private void removeSoupFragment(boolean exit) {
        if (soupHomeFragment != null && soupHomeFragment.isAdded()) {
            if (exit) {
                soupHomeFragment.exit();
            }
            activity.getSupportFragmentManager().beginTransaction()
                    .remove(soupHomeFragment).commitAllowingStateLoss();
        }
        soupHomeFragment = null;
    }

    /**
     * This fragment is added by the game minimize tag. It is also the only fragment that
     * event_game_resume removes.
     */
    private void addGameFragment() {
        if (gameHomeFragment != null && gameHomeFragment.isAdded()) {
            return;
        }
        gameHomeFragment = GameHomeFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.layout_soup, gameHomeFragment).commitAllowingStateLoss();
    }

    private void removeGameFragment(boolean exit) {
        if (gameHomeFragment != null && gameHomeFragment.isAdded()) {
            if (exit) {
                gameHomeFragment.exit();
            }
            activity.getSupportFragmentManager().beginTransaction()
                    .remove(gameHomeFragment).commitAllowingStateLoss();
        }
        gameHomeFragment = null;
    }

    private void addNoDmRoomHomeFragment() {
        if (nodmRoomHomeFragment != null && nodmRoomHomeFragment.isAdded()) {
            return;
        }
        nodmRoomHomeFragment = NoDmRoomHomeFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.layout_soup, nodmRoomHomeFragment).commitAllowingStateLoss();
    }

    private void removeNoDmRoomFragment(boolean exit) {
        if (nodmRoomHomeFragment != null && nodmRoomHomeFragment.isAdded()) {
            if (exit) {
                nodmRoomHomeFragment.exit();
            }
            activity.getSupportFragmentManager().beginTransaction()
                    .remove(nodmRoomHomeFragment).commitAllowingStateLoss();
        }
        nodmRoomHomeFragment = null;
    }

    public void exitFloating() {

    }
}
