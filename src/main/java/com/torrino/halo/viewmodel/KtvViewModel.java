package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.response.KtvSongResponse;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.soup.VoiceCenter;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.voice.rtc.RtcManager;
import com.torrino.halo.ui.activity.voice_room.bean.KtvSetItemBean;
import com.torrino.halo.ui.activity.voice_room.bean.KtvSongBean;
import com.torrino.halo.ui.activity.voice_room.bean.MusicTagBean;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;

import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicSendExtendedRequestCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class KtvViewModel extends BaseListViewModel implements OnErrorWithTag {
    /**
     * These tags are passed to onErrorIntent, which ignores them; MUSIC_DELETE and MUSIC_TOP are
     * also posted as TagEvents on success.
     */
    public static final int LOAD_LIST = 101;
    public static final int ADD_MUSIC = 102;
    public static final int MUSIC_DELETE = 103;
    public static final int MUSIC_TOP = 104;


    /**
     * Posted whenever a catalogue request could not be sent or the callback reports an
     * uninitialized module.
     */
    public static final int MUSIC_RELOAD = 110;
    public MutableLiveData<List<MusicTagBean>> categoryLiveData = new MutableLiveData<>();
    public MutableLiveData<List<KtvSongBean>> songLiveData = new MutableLiveData<>();
    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();
    public MutableLiveData<KtvSongResponse> songSetLiveData = new MutableLiveData<>();
    /**
     * JSON array of category entries, each with a string id and a name.
     */
    public static final String ktvMusicTagJson = "[{\"id\":\"586\",\"name\":\"派对\"},{\"id\":\"12\",\"name\":\"经典\"},{\"id\":\"1084\",\"name\":\"精选\"},{\"id\":\"68\",\"name\":\"情歌对唱\"},{\"id\":\"72\",\"name\":\"KTV\"},{\"id\":\"9\",\"name\":\"流行\"},{\"id\":\"83\",\"name\":\"民谣\"},{\"id\":\"27\",\"name\":\"摇滚\"}]";
    /**
     * These command strings are sent to Zego and also decide, in onMusicCallback, which results
     * are turned into songs.
     */
    private static final String COMMAND_SONG_LIST = "/tag/song";
    private static final String COMMAND_SONG_SEARCH = "/search/song";
    /**
     * Set by loadKtvMusicList before its null check, so it changes even when no request is sent.
     */
    private long tagId;
    /**
     * Starts at 1 and is updated only when a request is actually sent.
     */
    private int pageIndex = 1;

    public KtvViewModel(Application application) {
        super(application);
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public long getTagId() {
        return tagId;
    }

    /**
     * Null when VoiceCenter has no voice manager.
     */
    private ZegoCopyrightedMusic getCopyrightedMusic() {
        RtcManager manager = VoiceCenter.getInstance().getVoiceManager();
        if (manager != null) {
            return manager.getCopyrightedMusic();
        }
        return null;
    }

    private void initCopyrightedMusic() {
        RtcManager manager = VoiceCenter.getInstance().getVoiceManager();
        if (manager != null) {
            // With no manager nothing is initialized, but callers still post MUSIC_RELOAD.
            manager.initCopyrightedMusic();
        }
    }

    public void loadKtvMusicList(long tag, int page) {
        tagId = tag;
        ZegoCopyrightedMusic copyrightedMusic = getCopyrightedMusic();
        HaloLog.info("wxn------load music list: " + copyrightedMusic);
        if (copyrightedMusic == null) {
            initCopyrightedMusic();
            tagLiveData.setValue(new TagEvent(MUSIC_RELOAD));
            return;
        }
        Map map = new TreeMap();
        // tag_id is sent as a string while page is sent as a number.
        map.put("tag_id", String.valueOf(tag));
        map.put("page", page);
        map.put("vendor_id", VoiceRoomCenter.KTV_VENDOR.value());
        pageIndex = page;
        // The reply arrives later in musicCallback; pageIndex already holds the new page by then.
        copyrightedMusic.sendExtendedRequest(COMMAND_SONG_LIST, JsonUtil.toJson(map), musicCallback);
    }

    /**
     * Same flow as loadKtvMusicList, but tagId is left unchanged.
     */
    public void searchSong(String keyword, int page) {
        ZegoCopyrightedMusic copyrightedMusic = getCopyrightedMusic();
        if (copyrightedMusic == null) {
            initCopyrightedMusic();
            tagLiveData.setValue(new TagEvent(MUSIC_RELOAD));
            return;
        }
        Map map = new TreeMap();
        map.put("keyword", keyword);
        map.put("page", page);
        map.put("vendor_id", VoiceRoomCenter.KTV_VENDOR.value());
        pageIndex = page;
        copyrightedMusic.sendExtendedRequest(COMMAND_SONG_SEARCH, JsonUtil.toJson(map), musicCallback);
    }

    /**
     * Serves both catalogue commands; codes other than 0 and the uninitialized code are only
     * logged, so observers get no update.
     */
    private IZegoCopyrightedMusicSendExtendedRequestCallback musicCallback = new IZegoCopyrightedMusicSendExtendedRequestCallback() {
        @Override
        public void onSendExtendedRequestCallback(int code, String command, String result) {
            // copyrighted music module not initialized
            if (code == 1017096) {
                HaloLog.info("wxn------copyrighted music uninit");
                // Unlike the load methods, this branch posts MUSIC_RELOAD without calling
                // initCopyrightedMusic.
                tagLiveData.setValue(new TagEvent(MUSIC_RELOAD));
                return;
            }
            if (code != 0) {
                HaloLog.info("wxn------ktv error: " + code);
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                // A missing "data" object gives null, and getResult then returns null.
                JSONObject json = jsonObject.optJSONObject("data");
                onMusicCallback(command, json);
            } catch (JSONException e) {
                // Malformed result text is only printed; songLiveData is not updated.
                e.printStackTrace();
            }
        }
    };

    private void onMusicCallback(String command, JSONObject json) {
        // Results for any other command are ignored.
        if (StringUtils.equals(command, COMMAND_SONG_LIST) || StringUtils.equals(command, COMMAND_SONG_SEARCH)) {
            String songs = getResult(json, "songs", true);
            List<KtvSongBean> songBeans = JsonUtil.parse(songs, new TypeToken<List<KtvSongBean>>() {
            }.getType());
            // Posts the list parsed from the "songs" array, replacing the previous page.
            songLiveData.setValue(songBeans);
        }
    }

    /**
     * optJSONArray and optJSONObject return null for a missing key or one of the wrong type, so
     * null is returned then and for a null json.
     */
    private String getResult(JSONObject json, String key, boolean isArray) {
        Object obj = null;
        if (json != null) {
            if (isArray) {
                obj = json.optJSONArray(key);
            } else {
                obj = json.optJSONObject(key);
            }
        }
        if (obj != null) {
            return obj.toString();
        }
        return null;
    }

    public void postAddMusicToSet(KtvSongBean item) {
        if (item == null || item.getCopyright() == null || item.getCopyright().isCannotAdd()) {
            ToastUtil.showToast("该歌曲不支持点播");
            return;
        }
        if (!item.hasAccompany()) {
            ToastUtil.showToast("该歌曲暂无伴奏");
            return;
        }

        // Sends the Zego song id along with display fields and pitch ability for the current room.
        Map<String, Object> map = new TreeMap<>();
        map.put("roomId", VoiceRoomCenter.getRoomId());
        map.put("zegoSongId", item.getSong_id());
        map.put("songName", item.getSong_name());
        map.put("songIcon", item.getAlbum_img_small());
        map.put("singerName", item.getSinger_name());
        map.put("duration", item.getDuration());
        map.put("pitchAbility", item.getPitch_ability());
        RetrofitRepository.get()
                .voiceRoomChooseSong(map)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    this.onErrorIntent(ADD_MUSIC, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean base) throws Exception {
                        // Success only shows a toast; no LiveData is updated, so the queue is not
                        // reloaded here.
                        ToastUtil.showToast("添加成功");
                    }
                }, new ErrorConsumer());
    }

    public void loadKtvMusicSet() {
        Map<String, Object> map = new TreeMap<>();
        map.put("roomId", VoiceRoomCenter.getRoomId());
        RetrofitRepository.get()
                .getVoiceRoomKtvSongList(map)
                .compose(ResponseTransformer.handleResult(KtvSongResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    this.onErrorIntent(LOAD_LIST, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<KtvSongResponse>() {
                    @Override
                    public void accept(KtvSongResponse base) throws Exception {
                        // Posts the room's whole queue response as received.
                        songSetLiveData.setValue(base);
                    }
                }, new ErrorConsumer());
    }

    public void showDeleteMusicDialog(FragmentActivity activity, KtvSetItemBean item) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.build("确认删除?", "删除该音乐", "取消", "确认");
        // Only a confirmed choice (flag true) sends the delete request.
        dialog.setOnItemClickListener(flag -> {
            if (flag) {
                postDeleteMusicFromSet(item);
            }
        });
    }

    private void postDeleteMusicFromSet(KtvSetItemBean item) {
        // A null item is logged and no request is sent.
        if (item == null) {
            HaloLog.error("wxn-------error params");
            return;
        }
        Map<String, Object> map = new TreeMap<>();
        map.put("roomId", VoiceRoomCenter.getRoomId());
        map.put("songId", item.getSongId());
        RetrofitRepository.get()
                .voiceRoomDelSong(map)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    this.onErrorIntent(MUSIC_DELETE, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean base) throws Exception {
                        ToastUtil.showToast("删除成功");
                        // MUSIC_DELETE tells observers that the queue changed.
                        tagLiveData.setValue(new TagEvent(MUSIC_DELETE));
                    }
                }, new ErrorConsumer());
    }

    public void postTopMusic(KtvSetItemBean item) {
        if (item == null) {
            HaloLog.error("wxn-------error params");
            return;
        }
        Map<String, Object> map = new TreeMap<>();
        map.put("roomId", VoiceRoomCenter.getRoomId());
        map.put("songId", item.getSongId());
        RetrofitRepository.get()
                .voiceRoomTopSong(map)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    this.onErrorIntent(MUSIC_TOP, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean base) throws Exception {
                        ToastUtil.showToast("置顶成功");
                        // MUSIC_TOP tells observers that the queue order changed.
                        tagLiveData.setValue(new TagEvent(MUSIC_TOP));
                    }
                }, new ErrorConsumer());
    }

    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        // Every tag is handled the same way: the dialog is hidden and the throwable is posted.
        this.showDialog.setValue(false);
        this.error.setValue(throwable);
    }
}
