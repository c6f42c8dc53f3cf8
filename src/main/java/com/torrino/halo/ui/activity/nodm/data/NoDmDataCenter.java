/*
 * A lazily created singleton over GameData. It answers room questions for the adapters, such as
 * who holds a role, whether the current user is the owner, and the user's gender. It also keeps
 * background-music state for the current stage. onStageChanged loads a stage's track list and
 * assigns track ids, and the getCurrent, getPre, getNext, first and changeMusic methods move one
 * shared index through that list. destroy tears down the GameData state and drops the instance, so
 * the next getInstance starts empty.
 */
package com.torrino.halo.ui.activity.nodm.data;

import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.bean.GameWaitingRoomBean;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.nodm.bean.NoDmExitVote;
import com.torrino.halo.ui.activity.voice_room.bean.BackgroundMusic;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class NoDmDataCenter extends GameData {

    /**
     * Created on first getInstance call without synchronization, and set back to null by destroy.
     */
    private static NoDmDataCenter instance;

    /**
     * Starts at 80. setBgmVolume stores any value without a range check.
     */
    private int bgmVolume = 80;
    /**
     * Index into stageMusicList. It is reset to 0 on each stage change and wrapped by the
     * navigation methods.
     */
    private int bgmIndex;
    private int bgmState;
    /**
     * Stays null until onStageChanged runs with stages available. checkMusic uses its blankness to
     * trigger the first load.
     */
    private String bgmStageId;
    private List<BackgroundMusic> stageMusicList;

    private NoDmExitVote exitVoteInfo;

    private NoDmDataCenter() {

    }

    public static NoDmDataCenter getInstance() {
        if (instance == null)
            instance = new NoDmDataCenter();
        return instance;
    }

    public boolean isOwner() {
        GameProfileBean owner = getDmInfo();
        return owner != null && UserCenter.getInstance().isMyself(owner.getUserId());
    }

    public boolean isOwnerUser(String userId) {
        GameProfileBean owner = getDmInfo();
        return owner != null && StringUtils.equals(owner.getUserId(), userId);
    }

    /**
     * Scans the room's role-to-user pairs for roleId and resolves the first matching user through
     * findMember. Returns null when there is no room info or pair list, no match, or a blank user
     * id.
     */
    public GameProfileBean findUserByRole(String roleId) {
        String userId = null;
        GameRoomInfoBean.RoomInfo info = getRoomInfo();
        if (info != null && info.characters != null) {
            for (GameRoomInfoBean.UserRoleRelation role : info.characters) {
                if (StringUtils.equals(roleId, role.characterId)) {
                    userId = role.userId;
                    break;
                }
            }
        } else {
            return null;
        }
        return StringUtils.isNotBlank(userId) ? findMember(userId) : null;
    }

    public GameProfileBean getMyself() {
        return getMyselfInfo();
    }

    public int getMyGender() {
        GameProfileBean self = getMyself();
        // When the current user's profile is not in the game data, falls back to the default user
        // info from UserCenter.
        return self != null ? self.getGender() : UserCenter.getInstance().getUserInfoDefault().getGender();
    }

    public boolean isNoScript() {
        GameWaitingRoomBean wRoom = getWaitingRoomBean();
        return wRoom == null || wRoom.getScript() == null;
    }

    public void checkMusic() {
        if (StringUtils.isBlank(bgmStageId)) {
            onStageChanged(getCurrentStageId());
        }
    }

    public void onStageChanged(String stageId) {
        List<GameConfigBean.GameStages> stages = getStages();
        if (stages == null || stages.isEmpty()) {
            return;
        }
        // For a repeated stage id, the list and index are kept so the current track is not reset.
        if (StringUtils.equals(bgmStageId, stageId))
            return;
        bgmIndex = 0;
        bgmStageId = stageId;
        // An empty list remains if no stage matches. A matching stage may still supply a null bgm
        // list.
        stageMusicList = new ArrayList<>();
        for (GameConfigBean.GameStages stage : stages) {
            if (StringUtils.equals(stageId, stage.stageId)) {
                // Holds the stage's own list rather than a copy, so the ids set below are written
                // onto those track objects.
                stageMusicList = stage.bgm;
                break;
            }
        }
        if (stageMusicList != null && stageMusicList.size() > 0) {
            // Each id is the current millisecond time with the index appended; for example, a base
            // of 123 with three tracks yields 1230, 1231 and 1232. These ids are what changeMusic
            // looks up and what NoDmMusicAdapter compares against.
            String baseId = String.valueOf(System.currentTimeMillis());
            for (int i = 0; i < stageMusicList.size(); i++) {
                stageMusicList.get(i).setId(baseId + i);
            }
        }
    }

    public List<BackgroundMusic> getStageMusicList() {
        return stageMusicList;
    }

    public void resetMusic() {
    }

    public BackgroundMusic getCurrentMusic() {
        if (stageMusicList == null || stageMusicList.isEmpty()) {
            return null;
        }
        int musicCount = stageMusicList.size();
        // Resets an index past the end to the first track. A negative index yields null.
        if (bgmIndex >= musicCount) {
            bgmIndex = 0;
        }
        return bgmIndex >= 0 && bgmIndex < musicCount ? stageMusicList.get(bgmIndex) : null;
    }

    public BackgroundMusic getPreMusic() {
        if (stageMusicList == null || stageMusicList.isEmpty()) {
            return null;
        }
        // Steps back with wraparound: in a 3-track list, index 0 moves to 2.
        bgmIndex--;
        if (bgmIndex < 0) {
            bgmIndex = stageMusicList.size() - 1;
        }
        return getCurrentMusic();
    }

    public BackgroundMusic getNextMusic() {
        if (stageMusicList == null || stageMusicList.isEmpty()) {
            return null;
        }
        // Steps forward with wraparound: in a 3-track list, index 2 moves to 0.
        bgmIndex++;
        if (bgmIndex >= stageMusicList.size()) {
            bgmIndex = 0;
        }
        return getCurrentMusic();
    }

    public BackgroundMusic firstMusic() {
        if (stageMusicList == null || stageMusicList.isEmpty()) {
            return null;
        }
        bgmIndex = 0;
        return getCurrentMusic();
    }

    /**
     * An id that is not in the list leaves the current index unchanged.
     */
    public void changeMusic(String musicId) {
        if (stageMusicList == null || stageMusicList.isEmpty()) {
            return;
        }
        for (int i = 0; i < stageMusicList.size(); i++) {
            if (StringUtils.equals(musicId, stageMusicList.get(i).getId())) {
                bgmIndex = i;
                break;
            }
        }
    }

    public String getPlayingMusicId() {
        BackgroundMusic music = getCurrentMusic();
        return music == null ? null : music.getId();
    }

    public boolean isBgmPlaying() {
        // Only a stored state of exactly 710 counts as playing. Every other value, including the
        // initial 0, reads as not playing.
        return bgmState == 710;
    }

    public void setBgmVolume(int volume) {
        this.bgmVolume = volume;
    }

    public int getBgmVolume() {
        return bgmVolume;
    }

    public void setBgmState(int state) {
        this.bgmState = state;
    }

    public int getBgmState() {
        return this.bgmState;
    }

    public NoDmExitVote getExitVoteInfo() {
        return exitVoteInfo;
    }

    public void setExitVoteInfo(NoDmExitVote exitVoteInfo) {
        this.exitVoteInfo = exitVoteInfo;
    }

    @Override
    public void destroy() {
        // Tears down the GameData state with the flag false, then clears the singleton so later
        // calls build fresh music and vote state.
        super.destroy(false);
        instance = null;
    }
}
