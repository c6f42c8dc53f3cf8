/*
 * View model for the voice room hall. It loads room lists, search results, background options and
 * the user's own room, and it creates rooms, each through the same reactive chain that ends in a
 * main-thread callback. List results are stored in a map keyed by room type and announced through
 * tagLiveData with that key, and observers then take the list once with getRoomList. Own-room and
 * create responses that carry a non-blank room id store the connection host and join the room; a
 * missing own room leads to a notice popup before the create screen opens. Failures go through
 * onErrorIntent.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.response.RoomBackgroundResponse;
import com.torrino.halo.bean.response.RoomHallResponse;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.voice_room.activity.VoiceRoomCreateActivity;
import com.torrino.halo.ui.activity.voice_room.activity.VoiceRoomEntrance;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomBackgroundBean;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomBean;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.CommonCountdownPopup;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class VoiceRoomHallViewModel extends BaseViewModel implements OnErrorWithTag {

    /**
     * Values 10 to 13 tag requests for onErrorIntent and tagLiveData. TYPE_SEARCH_ROOM and
     * TYPE_TOP_ROOM are hallMap keys that share the key space with caller room types, so a caller
     * room type of 998 would share the slot with search results.
     */
    public static final int TAG_MY_ROOM = 10;//我的房间
    public static final int TAG_ROOM_LIST = 11;//房间列表
    private static final int TAG_BACKGROUND_LIST = 12;//背景列表
    public static final int TAG_ROOM_CREATE = 13;//创建房间
    public static final int TYPE_SEARCH_ROOM = 998;//搜索房间
    public static final int TYPE_TOP_ROOM = 999;//置顶房间

    /**
     * Carries either a hallMap key (a room type or TYPE_SEARCH_ROOM) once its list is stored, or a
     * request tag (TAG_ROOM_CREATE on success, TAG_ROOM_LIST on a failed list or search).
     */
    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();
    public MutableLiveData<List<VoiceRoomBackgroundBean>> bgLiveData = new MutableLiveData<>();

    private String roomId;
    /**
     * Holds the latest list per key until getRoomList takes it. A stored value is null when the
     * server response was null. Writes happen only in main-thread subscriber callbacks.
     */
    private Map<Integer, List<VoiceRoomBean>> hallMap = new HashMap<>();

    public VoiceRoomHallViewModel(Application application) {
        super(application);
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * 获取房间列表
     */
    public List<VoiceRoomBean> getRoomList(int type) {
        // remove, not get, so each list is handed out once. A second call for the same key, or a
        // call before any load, returns null, which is the same result as a null response.
        return hallMap.remove(type);
    }

    /**
     * 加载房间列表
     *
     * @param type  房间类型
     * @param total 页码
     * @param count 每页条数
     */
    public void loadRoomList(int type, int total, int count) {
        // TreeMap iterates parameters in key order (count, roomType, total) whatever order they
        // are put in.
        Map<String, Object> map = new TreeMap<>();
        map.put("roomType", type);
        map.put("total", total);
        map.put("count", count);

        // handleResult unwraps the reply into RoomHallResponse. observeOn moves callbacks to the
        // main thread, where setValue is allowed. doOnError routes the failure by tag before
        // ErrorConsumer sees it. RxLife ties the subscription to this view model's lifecycle.
        RetrofitRepository
            .get()
            .getVoiceRoomHomeList(map)
            .compose(ResponseTransformer.handleResult(RoomHallResponse.class))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(e -> onErrorIntent(TAG_ROOM_LIST, e))
            .doOnNext(new EmptyConsumer())
            .as(RxLife.as(this))
            .subscribe(new Consumer<RoomHallResponse>() {
                @Override
                public void accept(RoomHallResponse response) throws Exception {
                    // Storing before setValue matters because setValue notifies active observers
                    // at once. An observer that calls getRoomList with the event's type must find
                    // the list already in place.
                    hallMap.put(type, response == null ? null : response.getList());
                    tagLiveData.setValue(new TagEvent(type));
                }
            }, new ErrorConsumer());
    }

    /**
     * 加载 首页-置顶房间列表
     */
    public void loadTopRoomList() {

    }

    /**
     * 搜索语音房
     *
     * @param name 房间名称
     */
    public void searchVoiceRoom(String name) {
        Map<String, Object> map = new TreeMap<>();
        map.put("name", name);

        // Failures are reported under TAG_ROOM_LIST, so a failed search emits a TAG_ROOM_LIST
        // event and not TYPE_SEARCH_ROOM.
        RetrofitRepository
            .get()
            .searchVoiceRoom(map)
            .compose(ResponseTransformer.handleResult(RoomHallResponse.class))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(e -> onErrorIntent(TAG_ROOM_LIST, e))
            .doOnNext(new EmptyConsumer())
            .as(RxLife.as(this))
            .subscribe(new Consumer<RoomHallResponse>() {
                @Override
                public void accept(RoomHallResponse response) throws Exception {
                    // Every search uses the single TYPE_SEARCH_ROOM slot, so a new result replaces
                    // an earlier one that was not yet taken.
                    hallMap.put(TYPE_SEARCH_ROOM, response == null ? null : response.getList());
                    tagLiveData.setValue(new TagEvent(TYPE_SEARCH_ROOM));

                    // The event is still sent for a null or empty result, so observers get that
                    // result and can clear the list. The toast tells the user nothing matched.
                    if (response == null || response.isEmpty()) {
                        ToastUtil.showToast("未找到该房间");
                    }
                }
            }, new ErrorConsumer());
    }

    /**
     * 加载背景列表-创建房间时
     */
    public void loadRoomBackgroundList() {
        Map<String, Object> map = new TreeMap<>();

        // Background options skip hallMap. LiveData keeps the last value, so an observer that
        // attaches later still receives the list, or null for a null response.
        RetrofitRepository
            .get()
            .getVoiceRoomBackgroundList(map)
            .compose(ResponseTransformer.handleResult(RoomBackgroundResponse.class))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(e -> onErrorIntent(TAG_BACKGROUND_LIST, e))
            .doOnNext(new EmptyConsumer())
            .as(RxLife.as(this))
            .subscribe(new Consumer<RoomBackgroundResponse>() {
                @Override
                public void accept(RoomBackgroundResponse response) throws Exception {
                    bgLiveData.setValue(response == null ? null : response.getList());
                }
            }, new ErrorConsumer());
    }

    /**
     * 创建语音房
     * 并且开启房间
     *
     * @param name         房间名称
     * @param type         房间类型
     * @param backgroundId 背景图ID
     */
    public void createVoiceRoom(final FragmentActivity activity, String name, int type, long backgroundId) {
        Map<String, Object> map = new TreeMap<>();
        map.put("name", name);
        map.put("type", type);
        map.put("backgroundId", backgroundId);

        RetrofitRepository
            .get()
            .createVoiceRoom(map)
            .compose(ResponseTransformer.handleResult(VoiceRoomBean.class))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(e -> onErrorIntent(TAG_ROOM_CREATE, e))
            .doOnNext(new EmptyConsumer())
            .as(RxLife.as(this))
            .subscribe(new Consumer<VoiceRoomBean>() {
                @Override
                public void accept(VoiceRoomBean bean) throws Exception {
                    // The event fires on every successful reply, before the room id check, so
                    // observers can end their waiting state even when no room id comes back.
                    tagLiveData.setValue(new TagEvent(TAG_ROOM_CREATE));

                    // Host, port and vrPort are stored first, and only then is entry attempted
                    // with the room id.
                    if (bean != null && StringUtils.isNotBlank(bean.getRoomId())) {
                        //设置连接信息
                        VoiceRoomCenter.setVoiceRoomHost(bean.getHost(), bean.getPort(), bean.getVrPort());
                        //进入房间
                        VoiceRoomEntrance.join(activity, bean.getRoomId());
                    }
                }
            }, new ErrorConsumer());
    }

    /**
     * 加载我的房间
     * 有房间则进入房间，否则弹出房主须知
     */
    public void loadMyVoiceRoom(final FragmentActivity activity) {
        Map<String, Object> map = new TreeMap<>();

        RetrofitRepository
            .get()
            .loadMyVoiceRoom(map)
            .compose(ResponseTransformer.handleResult(VoiceRoomBean.class))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(e -> onErrorIntent(TAG_MY_ROOM, e))
            .doOnNext(new EmptyConsumer())
            .as(RxLife.as(this))
            .subscribe(new Consumer<VoiceRoomBean>() {
                @Override
                public void accept(VoiceRoomBean bean) throws Exception {
                    // A null reply or a blank room id counts as having no room and leads to the
                    // notice flow.
                    if (bean != null && StringUtils.isNotBlank(bean.getRoomId())) {
                        //设置连接信息
                        VoiceRoomCenter.setVoiceRoomHost(bean.getHost(), bean.getPort(), bean.getVrPort());
                        //进入房间
                        VoiceRoomEntrance.join(activity, bean.getRoomId());
                    } else {
                        showVoiceRoomTipsPopup(activity);
                    }
                }
            }, new ErrorConsumer());
    }

    public void showVoiceRoomTipsPopup(final FragmentActivity activity) {
        // The flag is written only when the user confirms the popup, so the notice keeps appearing
        // until it is confirmed once.
        boolean isShow = SPUtils.getBoolean("voice_room_tips", false);
        if (isShow) {
            launch(activity, VoiceRoomCreateActivity.class);
        } else {
            CommonCountdownPopup popup = new CommonCountdownPopup(activity);
            popup.setProtocolTextFirst("《Halo有戏用户协议》");
            popup.setProtocolTextSecond("《Halo有戏语音房用户行为条例》");
            popup.show(
                "房主须知",
                "1.房主应当履行对语音房的监督管理职责，严格依据相关法律法规、Halo有戏用户协议、Halo有戏语音房用户行为条例等相关规定规范房间成员的行为和信息发布。\n\n" +
                "2.房主应当积极维护语音房内的聊天秩序，营造良好的交流氛围。提供积极健康的聊天话题，并且及时处理房间成员之间的矛盾，以维护语音房的安全、健康，保证群成员的用户体验。",
                "我已知晓",
                3
            );
            popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
                @Override
                public void onViewClick(int viewId) {
                    //100: 确认  101: 第一个协议  102: 第二个协议
                    if (viewId == 100) {
                        // The flag is saved before launching, so later visits go straight to the
                        // create screen. The ids 101 and 102 only open web pages and leave the
                        // popup's dismissal to the popup itself.
                        SPUtils.putBoolean("voice_room_tips", true);
                        launch(activity, VoiceRoomCreateActivity.class);
                    } else if (viewId == 101) {
                        WebActivity.showH5(activity, "https://app.example/register2.html", "用户协议");
                    } else if (viewId == 102) {
                        WebActivity.showH5(activity, "https://app.example/voice-room-rule.html", "语音房用户行为条例");
                    }
                }
            });
        }
    }

    private void launch(FragmentActivity activity, Class clazz) {
        // A plain intent with no extras, so the create screen receives nothing from this view
        // model.
        activity.startActivity(new Intent(activity, clazz));
    }

    @Override
    public void onErrorIntent(int tag, Throwable e) {
        // Every failure is published to error. Only TAG_ROOM_LIST also emits a tag event, so
        // failures of my-room, background or create requests show up only through error, and a
        // failed create sends no TAG_ROOM_CREATE.
        error.setValue(e);

        if (tag == TAG_ROOM_LIST) {
            tagLiveData.setValue(new TagEvent(TAG_ROOM_LIST));
        }
    }
}
