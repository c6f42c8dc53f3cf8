/*
 * Drives the network side of a soup game room. Each request is built from the current room id and
 * its response is checked and moved to the main thread. Where relevant the result is stored in the
 * SoupData singleton, then announced through one of the LiveData fields. startLoop() runs a
 * Handler loop that calls loopSoupInfo() every second; that call compares server version numbers
 * with the last ones fetched and triggers only the detail loads that are out of date. Every
 * request map carries roomId, so setRoomId() should come before any call, and failures pass
 * through onErrorIntent(), which decides whether to toast, stop the loop and post to
 * errorLiveData.
 */
package com.torrino.halo.core.game.soup;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.BaseBean;
import com.torrino.halo.bean.GameLoopInfo;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.soup.SoupRoomBasic;
import com.torrino.halo.bean.soup.SoupRoomInfo;
import com.torrino.halo.bean.soup.SoupUserBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.event.ThrowableEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ApiException;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.gamein.bean.PiaGameInfo;
import com.torrino.halo.ui.activity.gift.bean.BlindBoxRedPackageBean;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.ToastUtil;
import com.rxjava.rxlife.FlowableLife;
import com.rxjava.rxlife.RxLife;
import com.rxjava.rxlife.Scope;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class SoupHttpManager implements OnErrorWithTag {
    /**
     * Tag values identify which request an event or error came from; TAG_ROOM_LOOP is shared by
     * the poll loop and the pia script load.
     */
    public static final int TAG_ROOM_LOOP = 30;

    public static final int TAG_EXIT_GAME = 11;
    public static final int TAG_ROOM_INFO = 12;
    public static final int TAG_USER_INFO = 13;
    public static final int TAG_BASIC_INFO = 14;
    public static final int TAG_SOUP_MUTE = 20;
    public static final int TAG_SOUP_RED_PACKAGE = 40;
    public static final String TAG = "SoupHttpManager";
    public static final int TAG_SOUP_MINIMIZE = 16;
    public static final int TAG_AUDIO_PERMISSION = 2000;
    /**
     * Receives a TagEvent carrying the tag of the request that just finished, for example
     * TAG_ROOM_INFO once room details are stored in SoupData.
     */
    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();
    public MutableLiveData<Long> attrLiveData = new MutableLiveData<>();
    public MutableLiveData<String> rtmLiveData = new MutableLiveData<>();
    public MutableLiveData<PiaGameInfo> piaLiveData = new MutableLiveData<>();
    public MutableLiveData<ThrowableEvent> errorLiveData = new MutableLiveData<>();
    public MutableLiveData<BlindBoxRedPackageBean> redPackageLiveData = new MutableLiveData<>();
    private Scope scope;
    private String roomId;
    /**
     * Last versions fetched per data kind, starting at 0; each advances only when its detail load
     * succeeds with a non-null body, so a failed load is asked for again on a later loop tick.
     */
    private int versionRoomInfo = 0;
    private int versionUserInfo = 0;
    private int versionPiaInfo = 0;
    private int versionRedInfo = 0;
    /**
     * Built without a Looper argument, so it posts to the Looper of the thread constructing this
     * object, and the poll loop runs on that thread.
     */
    private Handler handler = new Handler();

    public SoupHttpManager(Scope scope) {
        this.scope = scope;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * On success posts TAG_EXIT_GAME; on failure onErrorIntent runs with that tag before
     * ErrorConsumer, and observeOn(mainThread) comes first in the chain because LiveData.setValue
     * must run on the main thread.
     */
    public void postLeaveGame() {
        Map<String, Object> map = new TreeMap<>();
        map.put("roomId", roomId);
        ((FlowableLife) RetrofitRepository.get().soupLeaveRoom(map)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_EXIT_GAME, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope)))
                .subscribe((Consumer<SimpleBean>) bean -> {
                    tagLiveData.setValue(new TagEvent(TAG_EXIT_GAME));
                }, new ErrorConsumer());

    }

    /**
     * Stores the room's basic info in SoupData and posts TAG_BASIC_INFO; a null body posts
     * nothing.
     */
    public void loadBaseRoomInfo() {
        Map<String, Object> map = new TreeMap<>();
        map.put("roomId", roomId);
        ((FlowableLife) RetrofitRepository.get().soupBasicRoom(map)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_BASIC_INFO, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope)))
                .subscribe((Consumer<SoupRoomBasic>) bean -> {
                    if (bean != null) {
                        SoupData.getInstance().setBasicInfo(bean);
                        tagLiveData.setValue(new TagEvent(TAG_BASIC_INFO));
                    }
                }, new ErrorConsumer());

    }

    public void loadSoupRoomInfo() {
        Map<String, Object> map = new TreeMap<>();
        map.put("roomId", roomId);
        // Sends the version already held and replaces it with the reply's: held 3, reply 5 makes
        // versionRoomInfo 5, and the loop stops requesting room info until the server reports more
        // than 5.
        map.put("version", versionRoomInfo);
        ((FlowableLife) RetrofitRepository.get().soupRoomInfo(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_ROOM_INFO, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope)))
                .subscribe((Consumer<SoupRoomInfo>) soupRoomInfo -> {
                    if (soupRoomInfo != null) {
                        versionRoomInfo = soupRoomInfo.version;
                        SoupData.getInstance().setRoomInfo(soupRoomInfo.roomInfo);
                        SoupData.getInstance().setDiceConfig(soupRoomInfo.diceConfig);
                        tagLiveData.setValue(new TagEvent(TAG_ROOM_INFO));
                    }
                }, new ErrorConsumer());
    }

    public void loadSoupUserInfo() {
        Map<String, Object> map = new TreeMap<>();
        map.put("roomId", roomId);
        // Same version exchange as loadSoupRoomInfo(), kept separately in versionUserInfo.
        map.put("version", versionUserInfo);
        ((FlowableLife) RetrofitRepository.get().soupRoomUserInfo(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_USER_INFO, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope)))
                .subscribe((Consumer<SoupUserBean>) soupUserBean -> {
                    if (soupUserBean != null) {
                        versionUserInfo = soupUserBean.version;
                        SoupData.getInstance().setUserInfo(soupUserBean);
                        tagLiveData.setValue(new TagEvent(TAG_USER_INFO));
                    }
                }, new ErrorConsumer());
    }

    /**
     * Stores pia script info and pushes it to piaLiveData; errors carry TAG_ROOM_LOOP, so they
     * reach onErrorIntent like loop errors.
     */
    public void loadSoupPiaInfo() {
        Map<String, Object> map = new TreeMap<>();
        map.put("roomId", roomId);
        map.put("version", versionPiaInfo);
        ((FlowableLife) RetrofitRepository.get().getSoupRoomPiaScriptInfo(map)
                .compose(ResponseTransformer.handleResult(PiaGameInfo.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_ROOM_LOOP, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope)))
                .subscribe((Consumer<PiaGameInfo>) piaGameInfo -> {
                    if(piaGameInfo!=null){
                        versionPiaInfo = piaGameInfo.getRoomPiaVersion();
                        SoupData.getInstance().setPiaGameInfo(piaGameInfo);
                        piaLiveData.setValue(piaGameInfo);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Sends only the room and user versions, yet the reply carries four versions; the pia and red
     * versions are compared against local copies that this request never sends.
     */
    public void loopSoupInfo() {
        Map<String, Object> map = new TreeMap<>();
        map.put("roomId", roomId);
        map.put("roomUserVersion", versionUserInfo);
        map.put("roomVersion", versionRoomInfo);
        ((FlowableLife) RetrofitRepository.get().loopSoupInfo(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_ROOM_LOOP, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope)))
                .subscribe((Consumer<GameLoopInfo>) loopInfo -> {
                    if (loopInfo != null) {
                        int roomVersion = loopInfo.getRoomVersion();
                        int userVersion = loopInfo.getRoomUserVersion();
                        int piaVersion = loopInfo.getRoomPiaVersion();
                        int redVersion = loopInfo.getRedVersion();
                        // Strictly greater: an equal or older server version leaves local data
                        // alone. Example: local user version 2 and reply 4 calls
                        // loadSoupUserInfo() with version 2.
                        if(roomVersion>versionRoomInfo){
                            loadSoupRoomInfo();
                        }
                        if(userVersion>versionUserInfo){
                            loadSoupUserInfo();
                        }
                        if(piaVersion>versionPiaInfo){
                            loadSoupPiaInfo();
                        }
                        if(redVersion>versionRedInfo){
                            loadRedPackageInfo();
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * No ResponseTransformer here, so a server-side refusal arrives as a BaseBean in onNext and
     * goes to showErrorMessage; transport errors carry TAG_USER_INFO, for which onErrorIntent
     * neither toasts nor posts.
     */
    public void mute() {
        Map<String, Object> map = new TreeMap<>();
        map.put("roomId", roomId);
        ((FlowableLife) RetrofitRepository.get().soupMute(map)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_USER_INFO, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope)))
                .subscribe((Consumer<BaseBean>) baseBean -> {
                    HaloLog.info(TAG,"halo-----soup mute success");
                    showErrorMessage(baseBean);
                }, new ErrorConsumer());
    }

    /**
     * Same flow as mute(), against soupUnmute.
     */
    public void unmute() {
        Map<String, Object> map = new TreeMap<>();
        map.put("roomId", roomId);
        ((FlowableLife) RetrofitRepository.get().soupUnmute(map)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_USER_INFO, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope)))
                .subscribe((Consumer<BaseBean>) baseBean -> {
                    HaloLog.info(TAG,"halo-----soup unmute success");
                    showErrorMessage(baseBean);
                }, new ErrorConsumer());
    }

    /**
     * A bean reporting failure toasts its message, or a fixed fallback when blank; a successful or
     * null bean instead reloads user info to pick up the new mute state.
     */
    private void showErrorMessage(BaseBean bean){
        if (bean != null && !bean.isSuccess()) {
            String message = bean.getMsg();
            if (StringUtils.isBlank(message)) {
                message = "请求失败，请检查您的网络!";
            }
            ToastUtil.showToast(message);
        }else{
            loadSoupUserInfo();
        }
    }

    /**
     * Leaves any open dialog alone.
     */
    public void sitDown(int position) {
        sitDown(position, false);
    }

    /**
     * On success optionally posts TAG_SOUP_MUTE so the caller can close its dialog, then always
     * reloads user info to show the new seat; errors also carry TAG_SOUP_MUTE.
     */
    public void sitDown(int position, boolean dismissDialog) {
        Map<String, Object> map = new TreeMap<>();
        map.put("roomId", roomId);
        map.put("position", position);
        ((FlowableLife) RetrofitRepository.get().soupSitDown(map)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_SOUP_MUTE, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope)))
                .subscribe((Consumer<SimpleBean>) bean -> {
                    HaloLog.info(TAG,"halo-----soup sit down success");
                    if (dismissDialog) {
                        tagLiveData.setValue(new TagEvent(TAG_SOUP_MUTE));
                    }
                    loadSoupUserInfo();
                }, new ErrorConsumer());
    }

    /**
     * Stores the version only for a non-null reply but posts the reply to redPackageLiveData
     * either way, so observers can receive null.
     */
    public void loadRedPackageInfo(){
        Map<String, Object> map = new TreeMap<>();
        map.put("roomId", roomId);
        ((FlowableLife) RetrofitRepository.get().getRedPackageInfo(map, 11)
                .compose(ResponseTransformer.handleResult(BlindBoxRedPackageBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_SOUP_RED_PACKAGE, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope)))
                .subscribe((Consumer<BlindBoxRedPackageBean>) bean -> {
                    if(bean!=null){
                        versionRedInfo = bean.getVersion();
                    }
                    redPackageLiveData.setValue(bean);
                }, new ErrorConsumer());
    }
    /**
     * Runs the first tick at once; two calls briefly queue two runs, but the first run's
     * removeCallbacks drops the other, leaving one pending tick.
     */
    public void startLoop() {
        handler.post(runnable);
    }
    /**
     * removeCallbacksAndMessages(null) also clears every other callback and message queued on this
     * handler.
     */
    public void endLoop() {
        handler.removeCallbacks(runnable);
        handler.removeCallbacksAndMessages(null);
    }

    // Polls the room versions once a second until endLoop() is called.
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            loopSoupInfo();
            // Dropping pending copies of this runnable before rescheduling keeps at most one tick
            // queued.
            handler.removeCallbacks(this);
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Errors tagged TAG_USER_INFO or TAG_ROOM_INFO produce no toast and no errorLiveData event.
     */
    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        if (tag != TAG_USER_INFO && tag != TAG_ROOM_INFO) {
            // Only an ApiException is toasted; any other throwable goes straight to errorLiveData.
            if (throwable instanceof ApiException) {
                ApiException exception = (ApiException) throwable;
                String message = exception.getDisplayMessage();
                if (StringUtils.isBlank(message)) {
                    message = "请求失败，请检查您的网络";
                }
                ToastUtil.showToast(message);
                // An expired token ends the poll loop, so the once-a-second requests stop.
                if (NetworkErrorReceiver.isTokenOutOfTime(exception.getCode())) {
                    endLoop();
                }
            }
            errorLiveData.setValue(new ThrowableEvent(tag, throwable));
        }
    }
}
