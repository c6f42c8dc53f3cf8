/*
 * Loads music categories and pages of music from the network, adds tracks to or deletes them from
 * a room's music set, and previews audio with a locally held player. Every request runs the same
 * Rx chain: ResponseTransformer unwraps the result, results are delivered on the main thread,
 * RxLife ties the subscription to this view model, and failures go to onErrorIntent. Results reach
 * the UI through three LiveData fields: categories, music pages and tag events. Call setRoomType
 * before addMusicToSet, because getBgmCenter reads it to pick the room's BGM manager. playMusic
 * creates the player lazily and stopMusic releases it.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.MusicPageBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.response.RoomMusicCategoryResponse;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.music.VoicePlayer;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.activity.voice_room.bean.BackgroundMusic;
import com.torrino.halo.ui.activity.voice_room.bean.MusicSet;
import com.torrino.halo.ui.activity.voice_room.bean.MusicTagBean;
import com.torrino.halo.ui.activity.voice_room.core.BgmCenter;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.view.dialog.CommonDialog;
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
 * 音乐页面的viewModel
 */
public class MusicViewModel extends BaseListViewModel implements OnErrorWithTag {

    /**
     * Tags passed to onErrorIntent to mark which request failed; loadMusicList and searchMusic
     * share TAG_LOAD_LIST, and TAG_MUSIC_DELETE is also published through tagLiveData after a
     * successful delete.
     */
    public static final int TAG_LOAD_CATEGORY = 100;
    public static final int TAG_LOAD_LIST = 101;
    public static final int TAG_ADD_MUSIC = 102;
    public static final int TAG_MUSIC_DELETE = 103;

    /**
     * Static, so one value is shared by every MusicViewModel instance and the last setRoomType
     * call wins; before any call it is 0, which getBgmCenter routes to LiveRoomCenter.
     */
    private static int roomType;

    public MutableLiveData<List<MusicTagBean>> categoryLiveData = new MutableLiveData<>();
    public MutableLiveData<MusicPageBean> pageLiveData = new MutableLiveData<>();
    /**
     * Receives only TAG_MUSIC_DELETE events, posted after the server confirms a deletion.
     */
    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();

    /**
     * Null until the first playMusic with a non-blank url, and null again after stopMusic.
     */
    private VoicePlayer voicePlayer;

    public MusicViewModel(Application application) {
        super(application);
    }

    /**
     * pageSize comes from BaseListViewModel.
     */
    public int getPageSize() {
        return pageSize;
    }

    public void setRoomType(int type) {
        roomType = type;
    }

    /**
     * 加载分类的数据
     */
    public void loadCategoryList() {
        // The category request carries no parameters.
        TreeMap<String, Object> params = new TreeMap<>();
        RetrofitRepository.get()
                .voiceRoomMusicCategoryList(params)
                .compose(ResponseTransformer.<RoomMusicCategoryResponse>handleResult(RoomMusicCategoryResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_LOAD_CATEGORY, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomMusicCategoryResponse>() {
                    @Override
                    public void accept(RoomMusicCategoryResponse response) throws Exception {
                        // 固定的"我的"和"分享"分类排在接口返回的分类之前
                        List<MusicTagBean> list = new ArrayList<>();
                        list.add(MusicTagBean.buildMineTag());
                        list.add(MusicTagBean.buildShareTag());
                        // A null response or null info still publishes the two fixed tags, so
                        // observers never receive an empty list here.
                        if (response != null && response.getInfo() != null) {
                            list.addAll(response.getInfo());
                        }
                        categoryLiveData.setValue(list);
                    }
                }, new ErrorConsumer());
    }

    /**
     * 加载分类下的音乐
     * @param tagId 标签Id 由上面的分类来
     * @param pageIndex 当前页码
     * @param pageSize 每页条数
     */
    public void loadMusicList(long tagId, int pageIndex, int pageSize) {
        Map<String, Object> params = new TreeMap<>();
        // Two special ids swap the tagId filter for a type filter: -100 sends type=1, -101 sends
        // type=2, and any other id is sent as tagId. For example, loadMusicList(7, 2, 20) sends
        // {count=20, page=2, tagId=7}, with keys in TreeMap order.
        if (tagId == -100L) {
            params.put("type", 1);
        } else if (tagId == -101L) {
            params.put("type", 2);
        } else {
            params.put("tagId", tagId);
        }
        // pageSize goes out as "count"; pageIndex goes out as "page".
        params.put("count", pageSize);
        params.put("page", pageIndex);
        RetrofitRepository.get()
                .voiceRoomMusicListByCategory(params)
                .compose(ResponseTransformer.<MusicPageBean>handleResult(MusicPageBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_LOAD_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<MusicPageBean>() {
                    @Override
                    public void accept(MusicPageBean bean) throws Exception {
                        if (bean != null) {
                            // The returned page is stamped with the requested pageIndex, so
                            // observers see which page the data belongs to; a null body publishes
                            // nothing.
                            bean.setPageIndex(pageIndex);
                            pageLiveData.setValue(bean);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 搜索音乐
     * @param tagId 标签Id 由上面的分类来
     */
    public void searchMusic(long tagId, String s) {
        Map<String, Object> params = new TreeMap<>();
        // Same id-to-type mapping as loadMusicList, but no count or page is sent, only the name
        // filter.
        if (tagId == -100L) {
            params.put("type", 1);
        } else if (tagId == -101L) {
            params.put("type", 2);
        } else {
            params.put("tagId", tagId);
        }
        params.put("name", s);
        RetrofitRepository.get().searchMusic(params)
                .compose(ResponseTransformer.<MusicPageBean>handleResult(MusicPageBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_LOAD_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<MusicPageBean>() {
                    @Override
                    public void accept(MusicPageBean bean) throws Exception {
                        if (bean != null) {
                            // Search results are always stamped as page 1, whatever page the list
                            // was showing before.
                            bean.setPageIndex(1);
                            pageLiveData.setValue(bean);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 往当前房间的列表音乐中添加音乐
     */
    public void addMusicToSet(BackgroundMusic music) {
        // The target is the set the room's BgmCenter is currently showing, so the result depends
        // on roomType.
        MusicSet set = getBgmCenter().getShowMusicSet();
        // If the music or the set is missing, no request is made and the failure is only logged.
        if (music != null && set != null) {
            Map<String, Object> params = new TreeMap<>();
            params.put("audioId", music.getId());
            params.put("listId", set.getListId());

            RetrofitRepository.get()
                    .addMusicToSet(params)
                    .compose(ResponseTransformer.<SimpleBean>handleResult(SimpleBean.class))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> onErrorIntent(TAG_ADD_MUSIC, throwable))
                    .doOnNext(new EmptyConsumer())
                    .as(RxLife.as(this))
                    .subscribe(new Consumer<SimpleBean>() {
                        @Override
                        public void accept(SimpleBean bean) throws Exception {
                            ToastUtil.showToast("添加成功");
                            // The local set is changed only after the server confirms. Then a
                            // string event is posted on the default EventBus for subscribers to
                            // list changes.
                            getBgmCenter().addMusicToSet(music);
                            EventBus.getDefault().post("event_music_list_changed");
                        }
                    }, new ErrorConsumer());
        } else {
            HaloLog.error("dev----------add music to set error: no set or no music");
        }
    }

    /**
     * 确认删除音乐对画框
     * @param activity activity
     * @param music 正在显示的音乐
     */
    public void showDeleteMusicDialog(FragmentActivity activity, BackgroundMusic music) {
        // Only a confirm click triggers the delete request; cancel does nothing.
        CommonDialog dialog = new CommonDialog(activity);
        dialog.build("确认删除?", "删除该音乐", "取消", "确认");
        dialog.setOnItemClickListener(isConfirm -> {
            if (isConfirm) {
                postDeleteMusicFromSet(music);
            }
        });
    }

    /**
     * 删除音乐
     * @param music 正在显示的音乐
     */
    private void postDeleteMusicFromSet(BackgroundMusic music) {
        // A null music returns here, before any request is built.
        if (music == null) {
            HaloLog.error("dev-------error params");
            return;
        }
        String musicId = music == null ? "0" : music.getId();
        Map<String, Object> params = new TreeMap<>();
        params.put("audioId", musicId);
        RetrofitRepository.get()
                .deleteMusic(params)
                .compose(ResponseTransformer.<SimpleBean>handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_MUSIC_DELETE, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        ToastUtil.showToast("删除成功");
                        // A successful delete does not touch BgmCenter; it is reported only as a
                        // TAG_MUSIC_DELETE event on tagLiveData.
                        tagLiveData.setValue(new TagEvent(TAG_MUSIC_DELETE));
                    }
                }, new ErrorConsumer());
    }

    /**
     * 播放音乐
     * @param url 音乐地址
     * @param listener 播放状态监听器
     */
    public void playMusic(String url, VoicePlayer.VoicePlayerListener listener) {
        // A null or blank url returns without creating the player.
        if (url == null || !StringUtils.isNotBlank(url)) {
            return;
        }
        if (voicePlayer == null) {
            voicePlayer = new VoicePlayer();
            // The listener is attached only when the player is created, first or after stopMusic;
            // listeners passed to other calls are ignored.
            voicePlayer.setPlayerListener(listener);
        }
        // An existing player is reused, so a new url is played on the same instance.
        voicePlayer.play(url);
    }

    /**
     * 停止播放音乐
     */
    public void stopMusic() {
        // Stops and destroys the player and then drops it, so the next playMusic builds a fresh
        // one and attaches that call's listener.
        if (voicePlayer != null) {
            voicePlayer.stop();
            voicePlayer.destroy();
            voicePlayer = null;
        }
    }

    /**
     * 返回房间内bgm管理类
     * @return bgm管理类
     */
    private BgmCenter getBgmCenter() {
        // A roomType of 12 selects VoiceRoomCenter's manager; every other value selects
        // LiveRoomCenter's.
        if (roomType == 12) {
            return VoiceRoomCenter.getBgmCenter();
        } else {
            return LiveRoomCenter.getBgmCenter();
        }
    }

    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        // Every request failure clears the loading-dialog flag and posts the throwable to error;
        // the tag is not used here.
        showDialog.setValue(false);
        error.setValue(throwable);
    }
}
