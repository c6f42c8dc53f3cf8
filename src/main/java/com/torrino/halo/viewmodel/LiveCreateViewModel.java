/*
 * Drives creating or re-configuring a live room. loadLiveBackgroundList fetches background choices
 * for the room types into bgLiveData, and getBackgroundList picks one type's list out of that
 * cached response. startLive submits the room settings together with the last uploaded cover image
 * and publishes the resulting room through liveRoomLiveData. Failures go to onErrorIntent, which
 * singles out one create-room error code and shows the server's message in a dialog on the
 * activity given to setActivity. Requests are bound to the view model's lifecycle through RxLife
 * and deliver on the main thread.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.response.RoomBackgroundResponse;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.voice_live.bean.LiveRoomBean;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomBackgroundBean;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class LiveCreateViewModel extends ImageViewModel implements OnErrorWithTag {

    public MutableLiveData<LiveRoomBean> liveRoomLiveData = new MutableLiveData<>();
    public MutableLiveData<RoomBackgroundResponse> bgLiveData = new MutableLiveData<>();
    /**
     * Used only to host the error dialog, so setActivity has to be called before a create failure
     * with code -6109 can show it.
     */
    private FragmentActivity activity;
    public static final int TAG_BACKGROUND_LIST = 101;
    public static final int TAG_LIVE_ROOM_CREATE = 102;

    public LiveCreateViewModel(Application application) {
        super(application);
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void loadLiveBackgroundList() {
        Map<String, Object> map = new TreeMap<>();
        RetrofitRepository.get().getAnchorRoomBackgroundList(map)
                .compose(ResponseTransformer.handleResult(RoomBackgroundResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_BACKGROUND_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomBackgroundResponse>() {
                    @Override
                    public void accept(RoomBackgroundResponse response) throws Exception {
                        bgLiveData.setValue(response);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Reads the cached response without sending a request. Returns null before
     * loadLiveBackgroundList has delivered, or when roomType matches none of the four
     * LiveRoomCenter actions.
     */
    public List<VoiceRoomBackgroundBean> getBackgroundList(int roomType) {
        RoomBackgroundResponse response = bgLiveData.getValue();
        if (response != null) {
            if (roomType == LiveRoomCenter.ACTION_NORMAL) {
                return response.getList();
            }
            if (roomType == LiveRoomCenter.ACTION_SONG) {
                return response.getSingList();
            }
            if (roomType == LiveRoomCenter.ACTION_SLEEP) {
                return response.getSleepList();
            }
            if (roomType == LiveRoomCenter.ACTION_JOY) {
                return response.getAmuseList();
            }
        }
        return null;
    }

    public void startLive(String title, long liveTime, long backgroundId, boolean fromSetting, int roomType) {
        Map<String, Object> map = new TreeMap<>();
        map.put("name", title);
        map.put("title", liveTime);
        map.put("backgroundId", backgroundId);
        // With fromSetting, the current room id from LiveRoomCenter is sent instead of roomType,
        // and the same flag is passed on to createAnchorRoom.
        if (fromSetting) {
            map.put("roomId", LiveRoomCenter.getRoomId());
        } else {
            map.put("roomType", roomType);
        }
        // The cover image comes from the last upload result held by the parent class; it is left
        // out when absent or blank.
        String coverImg = uploadDataEvent.getValue() == null ? null : uploadDataEvent.getValue().getStringValue();
        if (StringUtils.isNotBlank(coverImg)) {
            map.put("coverImg", coverImg);
        }
        RetrofitRepository.get().createAnchorRoom(map, fromSetting)
                .compose(ResponseTransformer.handleResult(LiveRoomBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_LIVE_ROOM_CREATE, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LiveRoomBean>() {
                    @Override
                    public void accept(LiveRoomBean bean) throws Exception {
                        liveRoomLiveData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Shows the given text in a CommonDialog with a single confirm button, built on the stored
     * activity.
     */
    private void showErrorLiveTimeDialog(String tips) {
        new CommonDialog(activity).build("提示",
                tips,
                null, "确定");
    }

    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        // Only create-room failures are checked for the special code; background-list failures go
        // straight to the generic path below.
        if (tag == TAG_LIVE_ROOM_CREATE) {
            int errorCode = NetworkErrorReceiver.getErrorCode(throwable);
            if (errorCode == -6109) {//开播时间错误，弹窗展示服务端返回的提示
                showErrorLiveTimeDialog(throwable.getLocalizedMessage());
                // Returning here skips both showDialog and error, so this failure is reported only
                // by the dialog and the loading-dialog state is left as it was.
                return;
            }
        }
        showDialog.setValue(false);
        error.setValue(throwable);
    }

}
