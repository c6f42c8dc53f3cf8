/*
 * Runs the background-music, script and OuH activity features that room view models share. Each
 * request goes through RetrofitRepository, is unwrapped by ResponseTransformer, and is handled on
 * the main thread. Results go into the subclass's BgmCenter, and the UI is told through the
 * LiveData fields and EventBus string events. Music-set edits change the server first and touch
 * local BgmCenter state only in the success callback, posting TAG_BGM_STOP when the playing set or
 * track is removed. The OuH and script requests read roomId and roomType, so setBgmRoomId must run
 * before them.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.response.PiaScriptDetailResponse;
import com.torrino.halo.bean.response.RoomMusicSetDetailResponse;
import com.torrino.halo.bean.response.RoomMusicSetListResponse;
import com.torrino.halo.bean.response.RoomOuHActivityResponse;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.activity.voice_room.bean.BackgroundMusic;
import com.torrino.halo.ui.activity.voice_room.bean.MusicSet;
import com.torrino.halo.ui.activity.voice_room.bean.PiaScriptBean;
import com.torrino.halo.ui.activity.voice_room.core.BgmCenter;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.MusicSetCreatePopup;
import com.torrino.halo.ui.view.popup.MusicSetManagePopup;
import com.torrino.halo.ui.view.popup.VoiceRoomOuHCreatePopup;
import com.torrino.halo.ui.view.popup.VoiceRoomOuHJoinPopup;
import com.torrino.halo.ui.view.popup.VoiceRoomOuHResultPopup;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.ToastUtil;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Subclasses supply the BgmCenter that holds all music state and decide the room flavour. The
 * instanceof checks below return room-specific answers only for VoiceRoomGameViewModel and
 * LiveRoomViewModel.
 */
public abstract class BgmViewModel extends GameBaseViewModel {
    /**
     * String tags carried in SimpleDataEvent on bgmLiveData; within this class only TAG_BGM_STOP
     * is posted, always with empty data.
     */
    public static final String TAG_BGM_PLAY = "bgm_play";
    public static final String TAG_BGM_STOP = "bgm_stop";
    public static final String TAG_BGM_POSITION = "bgm_position_set";
    public static final String TAG_BGM_VOLUME = "bgm_volume";
    public static final String TAG_BGM_STATE = "bgm_state";

    public static final String TAG_BGM_CHANGE = "bgm_change";// 切换播放的音乐

    /**
     * Integer tags name a request: they are passed to onErrorIntent so failures can be told apart,
     * and TAG_MUSIC_SET and TAG_MUSIC_LIST are also posted as TagEvent on musicTagLiveData.
     */
    public static final int TAG_PIA_SCRIPT_INFO = 202;

    public static final int TAG_MUSIC_SET = 210;
    public static final int TAG_MUSIC_LIST = 211;
    public static final int TAG_MUSIC_DELETE = 212;
    public static final int TAG_MUSIC_CREATE = 213;

    public static final int TAG_PIA_SCRIPT_CHANGE = 214;

    public static final int TAG_ADMIN_LIST = 215;

    /**
     * Set only from main-thread callbacks, because observeOn(AndroidSchedulers.mainThread()) runs
     * every subscriber below on the main thread, which LiveData.setValue requires.
     */
    public MutableLiveData<SimpleDataEvent> bgmLiveData = new MutableLiveData<>();
    public MutableLiveData<PiaScriptBean> piaScriptLiveData = new MutableLiveData<>();

    /**
     * Receives TAG_MUSIC_SET once the set list is stored and TAG_MUSIC_LIST once a set's tracks
     * are stored, so observers can read BgmCenter right away.
     */
    public MutableLiveData<TagEvent> musicTagLiveData = new MutableLiveData<>();

    /**
     * Holds the last OuH response, null included; onJoinOuhActivitySuccess edits this cached
     * object in place.
     */
    public MutableLiveData<RoomOuHActivityResponse> ouhLiveData = new MutableLiveData<>();

    /**
     * Kept so at most one join popup and one result popup are open through the show methods; each
     * is cleared when its popup reports TAG_DISMISS.
     */
    protected VoiceRoomOuHJoinPopup activityOuHJoinPopup;
    protected VoiceRoomOuHResultPopup activityOuHResultPopup;

    /**
     * Written only by a successful loadPiaScriptInfo, even when the response carries no script.
     */
    protected long currentPiaId;//当前游戏id

    public BgmViewModel(Application application) {
        super(application);
    }

    /**
     * Called afresh on each use rather than cached, so the subclass decides which center every
     * operation reads and writes.
     */
    public abstract BgmCenter getBgmCenter();

    public abstract boolean isPiaRoom();

    public abstract void loadRoomInfo();

    public abstract void loadRoomUserInfo();

    /*===========歌单相关===========*/
    /**
     * 获取歌单列表
     */
    public void loadMusicSetList() {
        // The map is empty, so this request carries no parameters of its own; a TreeMap keeps keys
        // sorted in every request built here.
        Map<String, Object> param = new TreeMap<>();
        // RxLife.as(this) binds the subscription to this view model's lifecycle; doOnError passes
        // TAG_MUSIC_SET to onErrorIntent before ErrorConsumer receives the failure.
        RetrofitRepository.get().voiceRoomMusicSetList(param)
                .compose(ResponseTransformer.handleResult(RoomMusicSetListResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_MUSIC_SET, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomMusicSetListResponse>() {
                    @Override
                    public void accept(RoomMusicSetListResponse data) throws Exception {
                        // A null body changes nothing, so the old set list and address stay in
                        // BgmCenter.
                        if (data != null) {
                            getBgmCenter().setMusicSetList(data.getList());
                            // setValue notifies active observers synchronously, so they see the
                            // new list but still read the previous music-center address, which is
                            // stored only on the next line.
                            musicTagLiveData.setValue(new TagEvent(TAG_MUSIC_SET));
                            getBgmCenter().setMusicCenterAddress(data.getUrl());
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 获取某歌单下的所有歌曲
     *
     * @param listId 歌单id
     */
    public void loadMusicSetDetail(long listId) {
        Map<String, Object> param = new TreeMap<>();
        // listId is captured by the callback below, so the tracks are stored under the set that
        // was asked for, even if the shown set changes before the reply.
        param.put("listId", listId);
        RetrofitRepository.get().voiceRoomMusicSetDetail(param)
                .compose(ResponseTransformer.handleResult(RoomMusicSetDetailResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_MUSIC_LIST, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomMusicSetDetailResponse>() {
                    @Override
                    public void accept(RoomMusicSetDetailResponse data) throws Exception {
                        if (data != null) {
                            // Tracks are stored per listId; observers then get TAG_MUSIC_LIST.
                            getBgmCenter().setMusicList(listId, data.getList());
                            musicTagLiveData.setValue(new TagEvent(TAG_MUSIC_LIST));
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 歌单管理弹窗
     */
    public void showMusicSetManagePopup(FragmentActivity activity) {
        MusicSetManagePopup popup = new MusicSetManagePopup(activity);
        // The listeners are attached after show; they fire only on user action.
        popup.show(getBgmCenter());
        popup.setManageListener(new MusicSetManagePopup.MusicSetManageListener() {
            @Override
            public void onDelete(MusicSet set) {
                postDeleteMusicSet(set);
            }

            @Override
            public void onAdd() {
                showMusicSetCreatePopup(activity);
            }

            @Override
            public void onChange(MusicSet set) {
                // The shown set changes at once, but its tracks arrive later through
                // loadMusicSetDetail. The EventBus event below is posted before that reply, so
                // listeners may see the old track list until TAG_MUSIC_LIST follows.
                getBgmCenter().setShowMusicSet(set);
                loadMusicSetDetail(set.getListId());

                EventBus.getDefault().post("event_music_set_changed");
            }
        });
    }

    /**
     * 歌单创建弹窗
     */
    public void showMusicSetCreatePopup(FragmentActivity activity) {
        MusicSetCreatePopup popup = new MusicSetCreatePopup(activity);
        popup.show();
        // The entered name goes straight to postCreateMusicSet; nothing here checks it for blank
        // or duplicate values.
        popup.setCreateListener(new MusicSetCreatePopup.MusicSetCreateListener() {
            @Override
            public void onCreate(String name) {
                postCreateMusicSet(name);
            }
        });
    }

    /**
     * 上传新建歌单
     *
     * @param name 歌单名称
     */
    private void postCreateMusicSet(String name) {
        Map<String, Object> param = new TreeMap<>();
        // On success the whole set list is fetched again rather than inserting the new set
        // locally, so the server's id and order for it are used.
        param.put("name", name);
        RetrofitRepository.get().createMusicSet(param)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_MUSIC_CREATE, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean data) throws Exception {
                        // 新增歌单更新列表即可
                        loadMusicSetList();
                    }
                }, new ErrorConsumer());
    }

    /**
     * 删除歌单
     *
     * @param musicSet 某歌单
     */
    private void postDeleteMusicSet(MusicSet musicSet) {
        Map<String, Object> param = new TreeMap<>();
        // The set object is captured for the success callback, which removes it from BgmCenter
        // only after the server accepts.
        param.put("listId", musicSet.getListId());
        RetrofitRepository.get().deleteMusicSet(param)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_MUSIC_CREATE, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean data) throws Exception {
                        // 删除歌单后，如果是正在播放的歌单，移除该音乐，重置播放信息
                        BgmCenter bgmCenter = getBgmCenter();
                        // Removed locally first, then checked against the playing set. If it was
                        // playing, playback moves to the first remaining set, the music id is
                        // cleared and a stop is posted.
                        bgmCenter.deleteMusicSet(musicSet);
                        if (bgmCenter.isPlayingSet(musicSet)) {
                            bgmCenter.setPlayMusicSet(bgmCenter.getFirstSet());
                            bgmCenter.setMusicId(null);
                            bgmLiveData.setValue(new SimpleDataEvent(BgmViewModel.TAG_BGM_STOP, ""));
                        }
                        // The shown set is reset to the first set whichever set was on display,
                        // and listeners are told through event_music_set_changed.
                        bgmCenter.setShowMusicSet(bgmCenter.getFirstSet());
                        EventBus.getDefault().post("event_music_set_changed");
                    }
                }, new ErrorConsumer());
    }

    /**
     * 删除歌单或者音乐的通用确认弹窗
     *
     * @param activity   activity
     * @param music      音乐
     * @param isCleanAll 是否清空歌单
     */
    public void showDeleteMusicDialog(FragmentActivity activity, BackgroundMusic music, boolean isCleanAll) {
        CommonDialog commonDialog = new CommonDialog(activity);
        // The second text depends on isCleanAll: clearing the whole set versus removing one track.
        commonDialog.build("确认删除?", isCleanAll ? "清除该歌单" : "删除该音乐", "取消", "确认");
        commonDialog.setOnItemClickListener(isOk -> {
            // 确定，调用接口
            if (isOk) {
                // Only the confirm button reaches the server; cancel does nothing.
                postDeleteMusicFromSet(music, isCleanAll);
            }
        });
    }

    /**
     * 从某歌单中移除音乐
     *
     * @param music      音乐
     * @param isCleanAll 是否是清除全部歌曲
     */
    private void postDeleteMusicFromSet(BackgroundMusic music, boolean isCleanAll) {
        // music may be null only when the whole set is cleared; a null track for a single delete
        // is logged and dropped.
        if (music == null && !isCleanAll) {
            HaloLog.error("bgm-------error params");
            return;
        }
        MusicSet musicSet = getBgmCenter().getShowMusicSet();
        // Without a shown set the request goes out with listId 0.
        long listId = musicSet == null ? 0 : musicSet.getListId();
        // audioId falls back to "0" for the local comparison below, but it is sent only when music
        // is non-null.
        String audioId = music == null ? "0" : music.getId();

        Map<String, Object> param = new TreeMap<>();
        if (music != null) {
            param.put("audioId", audioId);
        }
        param.put("listId", listId);
        param.put("clear", isCleanAll);
        RetrofitRepository.get().deleteMusic(param)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_MUSIC_DELETE, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean data) throws Exception {
                        if (data != null) {
                            BgmCenter bgmCenter = getBgmCenter();
                            boolean isStop;
                            // 可能清空当前播放中的歌曲
                            if (isCleanAll) {
                                // The check runs before the local change, so it sees the state
                                // from before the removal.
                                isStop = bgmCenter.isSameSet();
                                bgmCenter.cleanMusicSet(listId);
                            } else {// 可能删除当前播放中的歌曲
                                // For example, if "a7" is playing and "a7" is deleted, isStop is
                                // true and TAG_BGM_STOP is posted. Deleting any other id leaves
                                // playback alone.
                                isStop = StringUtils.equals(bgmCenter.getPlayingMusicId(), audioId);
                                bgmCenter.deleteMusicFromSet(listId, audioId);
                            }
                            // Stopping happens only after BgmCenter has dropped the track or set,
                            // so a stop observer reads the updated lists.
                            if (isStop) {
                                bgmLiveData.setValue(new SimpleDataEvent(BgmViewModel.TAG_BGM_STOP, ""));
                            }
                            // 通知当前音乐歌单内部的变化
                            EventBus.getDefault().post("event_music_list_changed");
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 将音乐置顶(在同一歌单内部)
     *
     * @param music 某音乐
     */
    public void setMusicTop(BackgroundMusic music) {
        // The shown set and the track are captured for the callback, so the local reorder applies
        // to this set even if the display changes before the reply.
        MusicSet firstSet = getBgmCenter().getShowMusicSet();
        if (music == null || firstSet == null) {
            HaloLog.error("bgm------------error params");
            return;
        }
        Map<String, Object> param = new TreeMap<>();
        param.put("audioId", music.getId());
        param.put("listId", firstSet.getListId());
        RetrofitRepository.get().topMusic(param)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_MUSIC_DELETE, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean data) throws Exception {
                        // BgmCenter is reordered only after the server accepts, then the list
                        // listeners refresh.
                        getBgmCenter().setMusicTop(firstSet, music);
                        EventBus.getDefault().post("event_music_list_changed");
                    }
                }, new ErrorConsumer());
    }

    /*===========欧皇活动===========*/
    private String roomId;
    /**
     * Until setBgmRoomId runs, roomId is null and roomType is 0, and those values go into the OuH
     * and script requests.
     */
    private int roomType;

    /**
     * Must be called before the OuH and script requests so they address this room.
     */
    protected void setBgmRoomId(String roomId, int roomType) {
        this.roomId = roomId;
        this.roomType = roomType;
    }

    protected void showActivityOuHCreatePopup(FragmentActivity activity) {
        // Every value the popup submits is passed on unchanged to createOuHActivity; the listener
        // is attached before show.
        VoiceRoomOuHCreatePopup createPopup = new VoiceRoomOuHCreatePopup(activity);
        createPopup.setCreateListener(new VoiceRoomOuHCreatePopup.OnOuHCreateListener() {
            @Override
            public void onSubmit(GiftBean giftBean, int giftNum, String word, int drawTime,
                                 int joinType, int joinFansLvl, GiftBean joinGiftBean, int joinGiftNum) {
                createOuHActivity(giftBean, giftNum, word, drawTime, joinType, joinFansLvl, joinGiftBean, joinGiftNum);
            }
        });
        createPopup.show();
    }

    public void showVoiceRoomOuHJoinPopup(FragmentActivity activity, RoomOuHActivityResponse.OuHActivityInfo info,
                                          boolean joinStatus, int leftTime) {
        // A null info shows nothing.
        if (info == null) {
            return;
        }
        // A second call while a join popup is open is ignored, so its join status and remaining
        // time are not refreshed.
        if (activityOuHJoinPopup != null && activityOuHJoinPopup.isShowing()) {
            return;
        }
        VoiceRoomOuHJoinPopup popup = new VoiceRoomOuHJoinPopup(activity);
        // leftTime comes from the response's getLuckyDrawTime in loadOuHActivityInfo.
        popup.setActivityInfo(info).setJoin(joinStatus).setLeftTime(leftTime);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                // 201：参与按钮，9526：关闭
                if (viewId == 201) {
                    postJoinOuHActivity(info);
                } else if (viewId == BasePopup.TAG_DISMISS) {
                    // Clearing the field lets the next call open a new join popup.
                    activityOuHJoinPopup = null;
                }
            }
        });
        popup.show();
        // Stored after show, so the guard above sees the popup from then on.
        activityOuHJoinPopup = popup;
    }

    public void showVoiceRoomOuHResultPopup(FragmentActivity activity, RoomOuHActivityResponse.OuHActivityResult result) {
        if (result == null) {
            return;
        }
        // 获取到结果后，先把加入的popup关闭
        dismissPopup(activityOuHJoinPopup);
        // The join popup is dismissed first, even when an open result popup then stops this call.
        if (activityOuHResultPopup != null && activityOuHResultPopup.isShowing()) {
            return;
        }
        VoiceRoomOuHResultPopup popup = new VoiceRoomOuHResultPopup(activity);
        popup.setResult(result);
        // Ownership comes from the center matching the subclass; other subclasses pass false.
        popup.setOwner(isMyRoomOwner());
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                // 9526：关闭
                if (viewId == BasePopup.TAG_DISMISS) {
                    activityOuHResultPopup = null;
                }
            }
        });
        popup.show();
        activityOuHResultPopup = popup;
    }

    protected void createOuHActivity(GiftBean giftBean, int giftNum, String word,
                                     int drawTime, int joinType, int joinFansLvl,
                                     GiftBean joinGiftBean, int joinGiftNum) {
        Map<String, Object> param = new TreeMap<>();
        param.put("roomId", roomId);
        if (giftBean != null) {
            // Gift id and count are sent only with a gift; with a null giftBean, giftNum is left
            // out.
            param.put("giftId", giftBean.getItemId());
            param.put("giftNum", giftNum);
        }
        // word is sent even when null or blank.
        param.put("word", word);
        // drawTime is multiplied by 60 before sending, so 5 from the popup goes out as 300.
        param.put("drawTime", drawTime * 60);
        param.put("joinType", joinType);
        param.put("joinFansLvl", joinFansLvl);
        if (joinGiftBean != null) {
            param.put("joinGiftId", joinGiftBean.getItemId());
            param.put("joinGiftNum", joinGiftNum);
        }
        // roomType is passed to the repository as an argument, not as a request parameter. Success
        // only shows a toast and does not reload the activity info.
        RetrofitRepository.get().createOuHActivity(param, roomType)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean data) throws Exception {
                        ToastUtil.showToast("欧皇时刻发起成功！");
                    }
                }, new ErrorConsumer());
    }

    public void loadOuHActivityInfo(FragmentActivity activity, boolean showPopup) {
        Map<String, Object> param = new TreeMap<>();
        param.put("roomId", roomId);
        RetrofitRepository.get().loadOuHActivityInfo(param, roomType)
                .compose(ResponseTransformer.handleResult(RoomOuHActivityResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomOuHActivityResponse>() {
                    @Override
                    public void accept(RoomOuHActivityResponse data) throws Exception {
                        // Published before the null check, so observers also receive a null
                        // response.
                        ouhLiveData.setValue(data);
                        if (data != null) {
                            // An ongoing activity leads to the join popup and an ended one to the
                            // result popup. With showPopup false, or in any other state, only the
                            // LiveData changes.
                            if (data.isInActivity()) {
                                if (showPopup) {
                                    // isJoin decides how the popup shows participation, and
                                    // getLuckyDrawTime becomes its remaining time.
                                    showVoiceRoomOuHJoinPopup(activity, data.getInfo(), data.isJoin(), data.getLuckyDrawTime());
                                }
                            } else if (data.isEndActivity()) {
                                if (showPopup) {
                                    // The result popup closes any open join popup before it shows.
                                    showVoiceRoomOuHResultPopup(activity, data.getLuckyUser());
                                }
                            }
                        }
                    }
                }, new ErrorConsumer());
    }

    private void postJoinOuHActivity(RoomOuHActivityResponse.OuHActivityInfo info) {
        Map<String, Object> param = new TreeMap<>();
        param.put("roomId", roomId);
        // info is captured so the success path can send its word and gift messages.
        RetrofitRepository.get().joinOuHActivity(param, roomType)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean data) throws Exception {
                        ToastUtil.showToast("参与成功");
                        // The toast appears first, then the chat messages and local join status
                        // follow.
                        onJoinOuhActivitySuccess(info);
                    }
                }, new ErrorConsumer());
    }

    private void onJoinOuhActivitySuccess(RoomOuHActivityResponse.OuHActivityInfo info) {
        if (info != null) {
            // 发表达意见
            String word = info.word;
            // Self info comes from the center matching the subclass; other subclasses get null, so
            // no word message is sent.
            GameProfileBean myselfInfo = getMySelfInfo();
            // The word is sent only when self info exists, chat is allowed and the word is not
            // blank.
            if (myselfInfo != null && myselfInfo.isCanChatInApp()) {
                if (StringUtils.isNotBlank(word)) {
                    sendRtmMessage(word, false, true);
                }
            }
            // 送出礼物
            if (info.joinType == 3 && info.joinGiftId > 0 && info.joinGiftNum > 0) {
                // A gift message goes out only for joinType 3 with a positive gift id and count,
                // and only when GiftDataCenter has that gift.
                GiftBean giftBean = GiftDataCenter.getInstance().findGift(info.joinGiftId);
                if (giftBean != null) {
                    // The profile passed to buildGiftMessage carries only the user id taken from
                    // info.
                    GameProfileBean gameProfileBean = new GameProfileBean();
                    gameProfileBean.setUserId(info.userId);
                    String message = RtmGameMessage.buildGiftMessage(giftBean, info.joinGiftNum, gameProfileBean);
                    sendRtmMessage(message, true, true);
                }
            }
        }
        // 更新数据
        RoomOuHActivityResponse value = ouhLiveData.getValue();
        // setJoinStatus changes the cached response in place without setValue, so observers are
        // not notified; readers of getValue see the new status.
        if (value != null) {
            // 更新已参与
            value.setJoinStatus(1);
        }
    }

    public void hideOuHPopup() {
        // Both popups are dismissed, but the fields are not cleared here; they are cleared only by
        // the TAG_DISMISS clicks.
        dismissPopup(activityOuHJoinPopup);
        dismissPopup(activityOuHResultPopup);
    }

    /*===========剧本相关===========*/

    /**
     * 获取游戏房剧本信息，只有是游戏房以及游戏房才有该功能
     *
     * @param piaId 剧本id
     */
    public void loadPiaScriptInfo(long piaId, int roomType) {
        Map<String, Object> param = new TreeMap<>();
        // roomId comes from setBgmRoomId, but the roomType sent is the method argument, which
        // shadows the field of the same name.
        param.put("roomId", roomId);
        param.put("piaId", piaId);
        param.put("roomType", roomType);
        RetrofitRepository.get().voicePiaScriptInfo(param)
                .compose(ResponseTransformer.handleResult(PiaScriptDetailResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_PIA_SCRIPT_INFO, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<PiaScriptDetailResponse>() {
                    @Override
                    public void accept(PiaScriptDetailResponse data) throws Exception {
                        // A null body or a missing script both become null, which clears the
                        // script's music list and posts null.
                        PiaScriptBean scriptBean = data == null ? null : data.getScriptInfo();
                        // BgmCenter receives the script's bgm list, or null when there is no
                        // script.
                        getBgmCenter().setPiaMusicList(scriptBean == null ? null : scriptBean.getBgm());
                        piaScriptLiveData.setValue(scriptBean);
                        // Updated after the LiveData post, so observers running inside setValue
                        // still read the previous id.
                        currentPiaId = piaId;
                    }
                }, new ErrorConsumer());
    }

    /*===========欧皇活动===========*/

    private GameProfileBean getMySelfInfo() {
        // Only the two known subclasses are mapped; any other subclass gets null, and
        // isMyRoomOwner below gives false.
        if (this instanceof VoiceRoomGameViewModel) {
            return VoiceRoomCenter.getMyselfInfo();
        } else if (this instanceof LiveRoomViewModel) {
            return LiveRoomCenter.getMyselfInfo();
        }
        return null;
    }

    private boolean isMyRoomOwner() {
        if (this instanceof VoiceRoomGameViewModel) {
            return VoiceRoomCenter.isMyRoomOwner();
        } else if (this instanceof LiveRoomViewModel) {
            return LiveRoomCenter.isMyRoomOwner();
        }
        return false;
    }

    /**
     * Returns 12 for VoiceRoomGameViewModel, 13 for LiveRoomViewModel and -1 for any other
     * subclass.
     */
    public int getCurrentRoomType() {
        if (this instanceof VoiceRoomGameViewModel) {
            return 12;
        } else if (this instanceof LiveRoomViewModel) {
            return 13;
        }
        return -1;
    }

    /**
     * A copy of the cached admins with member added, or removed on a cancel, so the count that the
     * room's manage popup derives from it follows each change.
     */
    protected static List<GameProfileBean> changeAdmins(List<GameProfileBean> admins, GameProfileBean member, boolean cancel) {
        // A new list is always returned, so callers can replace their cached list without changing
        // the one passed in; a null input is treated as empty.
        List<GameProfileBean> list = admins == null ? new ArrayList<>() : new ArrayList<>(admins);
        if (cancel) {
            // Walking backwards lets remove(i) run without shifting entries not yet visited. Every
            // non-null entry with the member's user id is removed, duplicates included.
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i) != null
                        && StringUtils.equals(list.get(i).getUserId(), member.getUserId())) {
                    list.remove(i);
                }
            }
        } else {
            // Adding appends without checking for an existing entry with the same user id.
            list.add(member);
        }
        return list;
    }

}
