/*
 * Holds the background-music state of a voice room: the current song id, play state, volume, loop
 * mode, and the song lists it picks from. Songs for room playback are cached per set id in map and
 * looked up through playMusicSet, while Pia playback uses piaMusicList. Which of the two is used
 * follows playMusicSet's listId, not bgmType. The lists must be supplied through setMusicList or
 * setPiaMusicList before getMusic or changeNext have anything to pick from. showMusicSet tracks
 * the set being browsed, which may differ from the one playing.
 */
package com.torrino.halo.ui.activity.voice_room.core;

import android.util.ArrayMap;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_room.bean.BackgroundMusic;
import com.torrino.halo.ui.activity.voice_room.bean.MusicSet;
import com.torrino.halo.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class BgmCenter {

    // 当前播放的音乐ID
    private String musicId = "";
    // 音乐播放状态
    private int bgmState;
    // 音量
    private int volume = 80;
    // 模式
    private int mode = 0;

    // 1-房间音乐，2-pia音乐
    private int bgmType = 0;

    // pia音乐列表
    private List<BackgroundMusic> piaMusicList;
    // 当前播放的音乐集合
    private MusicSet playMusicSet;

    /**
     * Song lists keyed by a set's listId; filled by setMusicList and addMusicToSet, and emptied
     * per key by cleanMusicSet.
     */
    private Map<Long, List<BackgroundMusic>> map = new ArrayMap<>();
    // 展示的音乐集合
    private MusicSet showMusicSet;

    // 所有的音乐集合列表
    private List<MusicSet> musicSetList;


    // 当前的播放地址
    private String musicCenterAddress;
    // 当前的播放进度
    private int musicPosition;

    public static final int MODE_LOOP_SEQUENTIAL = 0;
    public static final int MODE_LOOP_RANDOM = 1;
    public static final int MODE_LOOP_SINGLE = 2;


    public String getPlayingMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public int getBgmState() {
        return bgmState;
    }

    public void setBgmState(int bgmState) {
        this.bgmState = bgmState;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPiaMusicList(List<BackgroundMusic> piaMusicList) {
        this.piaMusicList = piaMusicList;
    }

    public void setPlayMusicSet(MusicSet playMusicSet) {
        this.playMusicSet = playMusicSet;
    }

    /**
     * Falls back to playMusicSet only when no set is shown and the playing set has a positive
     * listId; the fallback is returned but not stored.
     */
    public MusicSet getShowMusicSet() {
        if (showMusicSet == null) {
            if (playMusicSet != null && playMusicSet.getListId() > 0L) {
                return playMusicSet;
            }
        }
        return showMusicSet;
    }

    public void setShowMusicSet(MusicSet showMusicSet) {
        this.showMusicSet = showMusicSet;
    }

    public List<MusicSet> getMusicSetList() {
        return musicSetList;
    }

    /**
     * Existing play and show sets are kept; only a missing one defaults to the first set in the
     * new list.
     */
    public void setMusicSetList(List<MusicSet> musicSetList) {
        this.musicSetList = musicSetList;
        if (musicSetList != null && musicSetList.size() > 0) {
            if (playMusicSet == null) {
                this.playMusicSet = musicSetList.get(0);
            }
            if (showMusicSet == null) {
                this.showMusicSet = musicSetList.get(0);
            }
        }
    }

    /**
     * Chooses the room list when playMusicSet has a positive listId and the Pia list otherwise,
     * whatever bgmType says.
     */
    private List<BackgroundMusic> getPlayingMusicList() {
        if (isPlayRoomBgm()) {
            return getRoomPlayingMusicList();
        } else {
            return piaMusicList;
        }
    }

    private List<BackgroundMusic> getRoomPlayingMusicList() {
        if (playMusicSet != null) {
            return map.get(playMusicSet.getListId());
        } else {
            return null;
        }
    }

    /**
     * Finds the current song by id in the playing list and returns null when the list is missing
     * or empty or no entry matches. With a blank id it also selects the first song and records its
     * id as a side effect.
     */
    public BackgroundMusic getMusic() {
        List<BackgroundMusic> list = getPlayingMusicList();
        if (list != null && !list.isEmpty()) {
            if (StringUtils.isBlank(musicId)) {
                BackgroundMusic bgm = list.get(0);
                this.musicId = bgm.getId();
                return bgm;
            } else {
                for (BackgroundMusic music : list) {
                    if (StringUtils.equals(music.getId(), musicId)) {
                        return music;
                    }
                }
            }
        }
        return null;
    }

    public boolean isPlaying() {
        // Only the exact state value 710 counts as playing.
        return bgmState == 710;
    }

    public String getBgmName() {
        BackgroundMusic bgm = getMusic();
        return bgm == null ? "" : bgm.getName();
    }

    public boolean isLoop() {
        return mode == MODE_LOOP_SINGLE;
    }

    public int getModeImage() {
        switch (mode) {
            case MODE_LOOP_SINGLE:
                return R.mipmap.bgm_mode_loop_single;
            case MODE_LOOP_RANDOM:
                return R.mipmap.bgm_mode_loop_random;
            case MODE_LOOP_SEQUENTIAL:
            default:
                return R.mipmap.bgm_mode_loop_sequential;
        }
    }

    /**
     * Moves musicId to the next song; single-loop mode and a missing or empty list leave it
     * unchanged.
     */
    public void changeNext() {
        List<BackgroundMusic> list = getPlayingMusicList();
        if (mode == MODE_LOOP_SINGLE || list == null || list.isEmpty()) {
            return;
        }
        // If the current id is not in the list, indexNow stays -1, so sequential mode restarts at
        // index 0.
        int indexNow = -1;
        int cnt = list.size();
        for (int i = 0; i < cnt; i++) {
            BackgroundMusic music = list.get(i);
            if (StringUtils.equals(musicId, music.getId())) {
                indexNow = i;
                break;
            }
        }
        int next = 0;
        if (mode == MODE_LOOP_SEQUENTIAL) {
            // Example: three songs with the current one at index 2 gives next 3, which wraps to 0.
            next = indexNow + 1;
            if (next >= cnt) {
                next = 0;
            }
        } else {
            next = NumberUtil.random(cnt);
            // Draws once more when it picked the current song and another song exists; the second
            // draw is used as is.
            if (next == indexNow && cnt > 1) {
                next = NumberUtil.random(cnt);
            }
        }
        BackgroundMusic music = list.get(next);
        musicId = music.getId();
    }

    /**
     * Maps isRoom to type 1 or 2 and does nothing when the type is unchanged. With setSet the
     * playing set switches to the first known set for room music, or to a new MusicSet for Pia.
     */
    public void setBgmType(boolean isRoom, boolean setSet) {
        int bType = isRoom ? 1 : 2;
        if (bType != bgmType) {
            bgmType = bType;
            if (setSet) {
                playMusicSet = bType == 1 ? getFirstSet() : emptyMusicSet();
            }
        }
    }

    /**
     * 播放房间音乐，注意是根据playMusicSet判断
     */
    public boolean isPlayRoomBgm() {
        return playMusicSet != null && playMusicSet.getListId() > 0L;
    }

    /**
     * 展示房间音乐，根据bgmType判断
     */
    public boolean isRoomBgm() {
        return bgmType == 1;
    }

    /**
     * True for the Pia type. Otherwise true only when the current id is in the Pia list and the
     * song getMusic resolves from the playing list has the same path, so a matching id with a
     * different path does not count.
     */
    public boolean isPiaBgm() {
        if (bgmType == 2) {
            return true;
        }
        if (piaMusicList == null || StringUtils.isBlank(musicId)) {
            return false;
        }
        for (BackgroundMusic temp : piaMusicList) {
            if (temp == null) {
                continue;
            }
            if (StringUtils.equals(musicId, temp.getId())) {
                BackgroundMusic music = getMusic();
                if (music != null && StringUtils.equals(music.getPath(), temp.getPath())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null id makes the next getMusic pick the first song again.
     */
    public void resetBgm() {
        musicId = null;
        setBgmState(0);
    }

    /**
     * 展示的音乐列表
     */
    public List<BackgroundMusic> getShowMusicList() {
        // Unlike getShowMusicSet, this path stores the fallback playing set into showMusicSet.
        if (isRoomBgm()) {
            if (showMusicSet == null) {
                showMusicSet = getShowMusicSet();
            }
            return showMusicSet != null ? map.get(showMusicSet.getListId()) : null;
        } else {
            return piaMusicList;
        }
    }

    public void setMusicList(long setId, List<BackgroundMusic> list) {
        map.put(setId, list);

    }

    public void addMusicToSet(BackgroundMusic music) {
        // The target is the shown set first, then the playing set; a listId of 0 or less means
        // nothing is added.
        long setId = showMusicSet != null ? showMusicSet.getListId() : playMusicSet != null ? playMusicSet.getListId() : 0L;
        if (setId > 0L && music != null) {
            List<BackgroundMusic> list = map.get(setId);
            // A set with no cached list gets a new one, which the put below stores.
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(music);
            map.put(setId, list);
        }
    }

    public void cleanMusicSet(long id) {
        map.remove(id);
    }

    public void deleteMusicFromSet(long setId, String musicId) {
        List<BackgroundMusic> list = map.get(setId);
        if (list == null || list.size() <= 0) {
            return;
        }
        BackgroundMusic remove = null;
        // Only the first song with a matching id is removed.
        for (BackgroundMusic music : list) {
            if (StringUtils.equals(musicId, music.getId())) {
                remove = music;
                break;
            }
        }
        if (remove != null) {
            list.remove(remove);
        }
    }

    /**
     * Moves the cached song with musicTop's id to index 0, e.g. [a, b, c] with c becomes [c, a,
     * b]; nothing changes if it is absent.
     */
    public void setMusicTop(MusicSet set, BackgroundMusic musicTop) {
        if (musicTop == null || set == null) {
            return;
        }
        List<BackgroundMusic> list = map.get(set.getListId());
        if (list == null || list.size() <= 0) {
            return;
        }
        String musicId = musicTop.getId();
        BackgroundMusic inserted = null;
        for (BackgroundMusic music : list) {
            if (StringUtils.equals(musicId, music.getId())) {
                inserted = music;
                break;
            }
        }
        if (inserted == null) {
            return;
        }
        list.remove(inserted);
        list.add(0, inserted);
    }

    /**
     * Removes the first set with the same listId from musicSetList only. Its songs stay in map
     * until cleanMusicSet, and the play and show sets are left as they are.
     */
    public void deleteMusicSet(MusicSet set) {
        if (set == null || set.getListId() == 0L) {
            return;
        }
        if (musicSetList == null) {
            return;
        }
        MusicSet remove = null;
        for (MusicSet temp : musicSetList) {
            if (temp.getListId() == set.getListId()) {
                remove = temp;
                break;
            }
        }
        if (remove != null) {
            musicSetList.remove(remove);
        }
    }

    /**
     * For room type both sets must share a positive listId; for any other type the playing set
     * must have listId 0.
     */
    public boolean isSameSet() {
        if (bgmType == 1) {
            return playMusicSet != null && showMusicSet != null && playMusicSet.getListId() == showMusicSet.getListId() && playMusicSet.getListId() > 0L;
        } else {
            return playMusicSet != null && playMusicSet.getListId() == 0L;
        }
    }

    /**
     * Compares sets by listId, not by identity.
     */
    public boolean isPlayingSet(MusicSet musicSet) {
        return musicSet != null && playMusicSet != null && musicSet.getListId() == playMusicSet.getListId();
    }

    public MusicSet getFirstSet() {
        return musicSetList != null && !musicSetList.isEmpty() ? musicSetList.get(0) : null;
    }

    public MusicSet emptyMusicSet() {
        return new MusicSet();
    }


    public String getMusicCenterAddress() {
        return musicCenterAddress;
    }

    public void setMusicCenterAddress(String musicCenterAddress) {
        this.musicCenterAddress = musicCenterAddress;
    }

    public int getMusicPosition() {
        return musicPosition;
    }

    public void setMusicPosition(int musicPosition) {
        this.musicPosition = musicPosition;
    }
}
