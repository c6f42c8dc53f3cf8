/*
 * Wraps the game room's HTTP calls: each public method builds a sorted parameter map, mostly keyed
 * by the current roomId, sends it through RetrofitRepository, switches to the main thread and
 * binds the stream to the given RxLife scope. On success it stores the result in the GameData
 * singleton and pushes it to one of the public LiveData fields, or posts a string EventBus event.
 * Polling is driven by loopGameInfo, which compares the server's per-area version numbers with the
 * versions this object last applied and re-requests only the stale areas. Stream errors and
 * unsuccessful BaseBean replies both end in onErrorIntent, which turns known error codes into tag
 * events and sends the rest to errorLiveData. setRoomId should be called before any request, since
 * every map except the payment one reads roomId.
 */
package com.torrino.halo.core.game.game;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.R;
import com.torrino.halo.bean.AgoraTokenBean;
import com.torrino.halo.bean.BaseBean;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameGoodsConfig;
import com.torrino.halo.bean.GameLoopInfo;
import com.torrino.halo.bean.GamePayBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.bean.GameUserBean;
import com.torrino.halo.bean.GameWaitingRoomBean;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.event.ThrowableEvent;
import com.torrino.halo.core.event.TokenForChannel;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ApiException;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.gamein.bean.PiaGameInfo;
import com.torrino.halo.ui.activity.gift.bean.BlindBoxRedPackageBean;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionConfig;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionInfo;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.ToastUtil;
import com.rxjava.rxlife.FlowableLife;
import com.rxjava.rxlife.RxLife;
import com.rxjava.rxlife.Scope;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class GameHttpManager implements OnError, OnErrorWithTag {
    /**
     * Tag codes play two roles: they pick the branch taken in onErrorIntent(int, Throwable), and
     * they are the payload of TagEvent values pushed to tagLiveData. The same number can therefore
     * mean "this request failed" or "this state changed", depending on which LiveData carries it.
     */
    public static final int TAG_ROOM_INFO = 20;
    public static final int TAG_GAME_OVER = 21;
    public static final int TAG_SCRIPT_DOWN = 22;
    public static final int TAG_ROOM_LOOP = 23;
    public static final int TAG_GAME_GOODS = 24;
    public static final int TAG_SIT_DOWN = 42;
    /**
     * These two tags are emitted only from the sit-down error branch, for codes -359408 and
     * -357903 respectively.
     */
    public static final int TAG_SIT_DOWN_PRO = 60;
    public static final int TAG_SIT_DOWN_NOVICE_BALANCE = 61;
    public static final int TAG_CHANGE_CHANNEL = 41;
    public static final int TAG_GAME_MINIMIZE = 43;
    public static final int TAG_CLUE_OPEN = 31;
    public static final int TAG_COLLECTION_GOODS = 81;
    /**
     * Lifecycle scope that every request is bound to through RxLife.as, so subscriptions end with
     * it; it is fixed at construction.
     */
    private Scope scope;
    /**
     * Starts empty, so requests sent before setRoomId carry an empty roomId.
     */
    private String roomId = "";
    /**
     * Last versions applied from successful responses; loopGameInfo reloads an area whenever the
     * server's version differs from the stored one, and a version only moves together with storing
     * that area's data.
     */
    private int userVersion;
    private int gameVersion;
    private int piaVersion;
    /**
     * Null until loadRoomCollectionGoodsConfig succeeds; while it is null or false, the poll never
     * requests the user's collection list.
     */
    private Boolean isCollectionGoodsOpened;
    /**
     * Starts at -1 rather than 0, so a server collection version of 0 still differs on the first
     * poll and triggers a load.
     */
    private int collectionGoodsVersion = -1;
    /**
     * Updated only by loadRedPackageInfo; the poll's local variable of the same name shadows it,
     * hence the qualified GameHttpManager.this.redVersion comparison.
     */
    private int redVersion;

    public GameHttpManager(Scope scope) {
        this.scope = scope;
    }

    /**
     * All of these are written with setValue, which LiveData allows only on the main thread. That
     * is why every chain applies observeOn(AndroidSchedulers.mainThread()) before doOnError and
     * subscribe, so the error handlers write on the main thread too.
     */
    public MutableLiveData<GameWaitingRoomBean> waitingRoomLiveData = new MutableLiveData<>();
    public MutableLiveData<GameConfigBean> downloadLiveData = new MutableLiveData<>();
    public MutableLiveData<GameUserBean> userInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<GameRoomInfoBean> roomInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();
    public MutableLiveData<ThrowableEvent> errorLiveData = new MutableLiveData<>();
    public MutableLiveData<GamePayBean> paymentLiveData = new MutableLiveData<>();
    public MutableLiveData<TokenForChannel> tokenForChannelLiveData = new MutableLiveData<>();
    /**
     * Receives the current time in milliseconds after each state-changing success or room-end
     * outcome, giving observers a fresh value each time.
     */
    public MutableLiveData<Long> attrLiveData = new MutableLiveData<>();
    public MutableLiveData<String> rtmLiveData = new MutableLiveData<>();
    public MutableLiveData<SimpleDataEvent> clueLiveData = new MutableLiveData<>();
    public MutableLiveData<PiaGameInfo> piaLiveData = new MutableLiveData<>();
    public MutableLiveData<BlindBoxRedPackageBean> redPackageLiveData = new MutableLiveData<>();

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * 加载等待房间信息
     */
    public void loadWaitingRoomInfo() {
        // TreeMap keeps the parameter keys in sorted order whenever the map is iterated.
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        // Unlike the BaseBean calls further down, this chain passes through
        // ResponseTransformer.handleResult, and its consumer receives the data type directly.
        // Errors go to onErrorIntent with TAG_ROOM_INFO, which lands in the generic branch and
        // reaches errorLiveData, and afterwards also reach ErrorConsumer.
        RetrofitRepository
                .get()
                .getWaitingRoomInfo(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_ROOM_INFO, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<GameWaitingRoomBean>() {
                    @Override
                    public void accept(GameWaitingRoomBean bean) throws Exception {
                        if (bean != null) {
                            // GameData is written before the LiveData, so observers reading the
                            // singleton see the new bean.
                            GameData.getInstance().setWaitingRoomBean(bean);
                            waitingRoomLiveData.setValue(bean);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 获取游戏用户信息
     */
    public void loadUserInfo() {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("version", userVersion);

        RetrofitRepository
                .get()
                .loadGameUserInfo(params)
                .compose(ResponseTransformer.handleResult(GameUserBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_ROOM_LOOP, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<GameUserBean>() {
                    @Override
                    public void accept(GameUserBean bean) throws Exception {
                        // Replies without myInfo are ignored entirely, userVersion included, so
                        // the next poll still sees a mismatch and requests again.
                        if (bean != null && bean.getMyInfo() != null) {
                            userVersion = bean.getVersion();
                            GameProfileBean profileBean = bean.getMyInfo();
                            if (profileBean != null) {
                                GameData.getInstance().setChannelIndex(profileBean.getChannelIndex());
                            }
                            // Channel index, status and users go to GameData before the LiveData
                            // and the event_game_loop post, so both kinds of listener read current
                            // data.
                            GameData.getInstance().setGameStatus(bean.getRoomStatus());
                            GameData.getInstance().setGameUsers(bean);
                            userInfoLiveData.setValue(bean);

                            EventBus.getDefault().post("event_game_loop");
                        }
                    }
                }, new ErrorConsumer());
    }


    /**
     * 请求pia剧本杀信息
     */
    public void loadPiaInfo() {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("version", piaVersion);

        ((FlowableLife) RetrofitRepository
                .get()
                .getRoomPiaScriptInfo(params)
                .compose(ResponseTransformer.handleResult(PiaGameInfo.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_ROOM_LOOP, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope)))
                .subscribe(new Consumer<PiaGameInfo>() {
                    @Override
                    public void accept(PiaGameInfo piaGameInfo) throws Exception {
                        if (piaGameInfo != null) {
                            // piaVersion is stored first. event_game_showing is posted only when
                            // GameData reports a pia game in progress after taking this info,
                            // while piaLiveData is set in either case.
                            piaVersion = piaGameInfo.getRoomPiaVersion();
                            GameData.getInstance().setPiaGameInfo(piaGameInfo);

                            if (GameData.getInstance().isPiaGaming()) {
                                EventBus.getDefault().post("event_game_showing");
                            }
                            piaLiveData.setValue(piaGameInfo);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 请求采集物配置
     */
    public void loadRoomCollectionGoodsConfig() {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        RetrofitRepository
                .get()
                .loadCollectionGoodsConfig(params)
                .compose(ResponseTransformer.handleResult(CollectionConfig.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<CollectionConfig>() {
                    @Override
                    public void accept(CollectionConfig collectionConfig) throws Exception {
                        if (collectionConfig != null) {
                            // Stores the open flag that loopGameInfo checks before polling the
                            // user's collection list; TAG_COLLECTION_GOODS is then pushed so
                            // observers can read the config from GameData.
                            isCollectionGoodsOpened = collectionConfig.isOpen();
                            GameData.getInstance().setCollectionGoodsConfig(collectionConfig);
                            tagLiveData.setValue(new TagEvent(TAG_COLLECTION_GOODS));
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 获取个人采集物列表
     */
    public void loadUserCollectionGoodsInfo() {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        // collectionGoodsVersion is -1 on the first request.
        params.put("version", collectionGoodsVersion);

        RetrofitRepository
                .get()
                .loadCollectionGoodsInfo(params)
                .compose(ResponseTransformer.handleResult(CollectionInfo.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_ROOM_LOOP, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<CollectionInfo>() {
                    @Override
                    public void accept(CollectionInfo info) throws Exception {
                        if (info != null) {
                            collectionGoodsVersion = info.getVersion();
                            // processData is called on the reply before it is stored; listeners
                            // get only the string event and read the result from GameData.
                            info.processData();
                            GameData.getInstance().setCollectionGoodsInfo(info);
                            EventBus.getDefault().post("event_collection_goods_info");
                        }
                    }
                }, new ErrorConsumer());
    }


    /**
     * 玩家离开游戏
     */
    public void leaveGame() {
        Map<String, Object> params = new TreeMap<>();
        // This endpoint takes the room id under the key channelId.
        params.put("channelId", roomId);

        RetrofitRepository
                .get()
                .leaveGame(params)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_ROOM_INFO, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // Code -3502, one of the room-end codes that onErrorIntent also handles,
                        // is treated like success here, so the caller still gets TAG_GAME_OVER and
                        // a timestamp. Any other failure, or a null bean, goes through
                        // handleException with TAG_ROOM_INFO and reaches errorLiveData.
                        if (bean != null && (bean.isSuccess() || bean.getCode() == -3502)) {
                            tagLiveData.setValue(new TagEvent(TAG_GAME_OVER));
                            attrLiveData.setValue(System.currentTimeMillis());
                        } else {
                            handleException(bean, TAG_ROOM_INFO);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 坐下
     */
    public void sitDown(int mPosition) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        // position is passed as given, with no range check here.
        params.put("position", mPosition);

        // This and the following BaseBean calls skip handleResult. A server-side refusal therefore
        // arrives as a normal emission and is routed by hand through handleException.
        RetrofitRepository
                .get()
                .sitDown(params)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_SIT_DOWN, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        if (bean != null && bean.isSuccess()) {
                            // Success pushes TAG_ROOM_INFO rather than TAG_SIT_DOWN; TAG_SIT_DOWN
                            // as an event comes only from error code -357902 in onErrorIntent.
                            tagLiveData.setValue(new TagEvent(TAG_ROOM_INFO));
                            attrLiveData.setValue(System.currentTimeMillis());
                        } else {
                            // Failures carry TAG_SIT_DOWN, so onErrorIntent can map codes -359409,
                            // -359408 and -357903 to a toast or a dedicated tag before the shared
                            // loop handling. Example: code -359408 yields one
                            // TagEvent(TAG_SIT_DOWN_PRO) and nothing else.
                            handleException(bean, TAG_SIT_DOWN);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 玩家站起
     */
    public void standUp() {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        RetrofitRepository
                .get()
                .standUp(params)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_ROOM_INFO, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        if (bean != null && bean.isSuccess()) {
                            tagLiveData.setValue(new TagEvent(TAG_ROOM_INFO));
                            attrLiveData.setValue(System.currentTimeMillis());
                        } else {
                            handleException(bean, TAG_ROOM_INFO);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 关麦
     */
    public void mute() {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        RetrofitRepository
                .get()
                .mute(params)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_ROOM_INFO, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // Same shape as standUp: success emits TAG_ROOM_INFO plus a timestamp, and
                        // failure reaches errorLiveData through handleException with
                        // TAG_ROOM_INFO.
                        if (bean != null && bean.isSuccess()) {
                            tagLiveData.setValue(new TagEvent(TAG_ROOM_INFO));
                            attrLiveData.setValue(System.currentTimeMillis());
                        } else {
                            handleException(bean, TAG_ROOM_INFO);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 打开麦
     */
    public void unmute() {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        RetrofitRepository
                .get()
                .unmute(params)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_ROOM_INFO, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        if (bean != null && bean.isSuccess()) {
                            tagLiveData.setValue(new TagEvent(TAG_ROOM_INFO));
                            attrLiveData.setValue(System.currentTimeMillis());
                        } else {
                            // The error is dropped only when both conditions hold: the server
                            // message equals this exact text, and the cached own profile says the
                            // mic may not be opened. A missing user list or profile falls through
                            // to the normal error path.
                            if (bean != null && StringUtils.equals(bean.getMsg(), "闭麦失败")) {
                                GameProfileBean info = GameData.getInstance().getGameUsers() == null ? null : GameData.getInstance().getGameUsers().getMyInfo();
                                if (info != null && !info.isCanOpenMicro()) {
                                    // 本人不能开麦时不提示错误
                                    return;
                                }
                            }
                            handleException(bean, TAG_ROOM_INFO);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 准备
     */
    public void ready(boolean isReady) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        RetrofitRepository
                .get()
                .ready(isReady, params)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_ROOM_INFO, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        if (bean != null && bean.isSuccess()) {
                            tagLiveData.setValue(new TagEvent(TAG_ROOM_INFO));
                            attrLiveData.setValue(System.currentTimeMillis());
                        } else {
                            handleException(bean, TAG_ROOM_INFO);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 下载剧本
     */
    public void downloadScript(String scriptId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("scriptId", scriptId);

        RetrofitRepository
                .get()
                .downloadScript(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_SCRIPT_DOWN, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<GameConfigBean>() {
                    @Override
                    public void accept(GameConfigBean bean) throws Exception {
                        if (bean != null) {
                            GameData.getInstance().setGameConfig(bean);
                        }
                        // downloadLiveData is set even for a null bean, so observers must handle
                        // null; only non-null configs are stored in GameData.
                        downloadLiveData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }


    /**
     * 加载房间信息
     */
    public void loadRoomInfo() {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("version", gameVersion);

        RetrofitRepository
                .get()
                .getGameRoomInfo(params)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_ROOM_LOOP, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<BaseBean<GameRoomInfoBean>>() {
                    @Override
                    public void accept(BaseBean<GameRoomInfoBean> bean) throws Exception {
                        if (bean != null && bean.isSuccess()) {
                            // Only a reply with both data and roomInfo advances gameVersion;
                            // otherwise the version stays, and the next poll requests again.
                            if (bean.getData() != null && bean.getData().roomInfo != null) {
                                GameRoomInfoBean data = bean.getData();
                                gameVersion = data.version;
                                HaloLog.info("TAG", "halo-------------room info version: " + gameVersion);
                                GameData.getInstance().setRoomInfo(bean.getData().roomInfo);
                                roomInfoLiveData.setValue(data);
                            }
                        } else {
                            // These three codes end the game for this client: the server message,
                            // or a fixed fallback text when it is blank, is shown as a toast, then
                            // TAG_GAME_OVER and a timestamp are pushed. onErrorIntent handles the
                            // same three codes for stream errors, but shows a string resource
                            // instead.
                            if (bean != null && (bean.getCode() == -3501 || bean.getCode() == -3502 || bean.getCode() == -359401)) {
                                String msg = bean.getMsg();
                                if (StringUtils.isBlank(msg)) {
                                    msg = "剧本杀已开始";
                                }
                                ToastUtil.showToast(msg);
                                tagLiveData.setValue(new TagEvent(TAG_GAME_OVER));
                                attrLiveData.setValue(System.currentTimeMillis());

                                // 不在前台时发送游戏开始事件
                                if (!GameData.isFront) {
                                    EventBus.getDefault().post("event_game_start");
                                }
                            } else {
                                // Other failures go through handleException with TAG_ROOM_LOOP and
                                // reach the loop branch of onErrorIntent.
                                handleException(bean, TAG_ROOM_LOOP);
                            }
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 轮询获取房间版本，根据版本更新本地信息
     */
    public void loopGameInfo() {
        Map<String, Object> params = new TreeMap<>();
        // No version is sent; the reply carries the server's current version for each area.
        params.put("roomId", roomId);

        RetrofitRepository
                .get()
                .loopGameInfo(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_ROOM_LOOP, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<GameLoopInfo>() {
                    @Override
                    public void accept(GameLoopInfo info) throws Exception {
                        if (info != null) {
                            int roomVersion = info.getRoomVersion();
                            int roomUserVersion = info.getRoomUserVersion();
                            int roomPiaVersion = info.getRoomPiaVersion();
                            int collectionVersion = info.getCollectionVersion();
                            int redVersion = info.getRedVersion();

                            // Each area is compared independently, so one poll may start up to
                            // five requests. Example: with stored gameVersion 4 and userVersion 7,
                            // a reply of roomVersion 5 and roomUserVersion 7 triggers only
                            // loadRoomInfo. A request still in flight has not yet advanced its
                            // version, so a poll that arrives before it completes requests that
                            // area again.
                            if (roomVersion != gameVersion) {
                                loadRoomInfo();
                            }
                            if (roomUserVersion != userVersion) {
                                loadUserInfo();
                            }
                            if (roomPiaVersion != piaVersion) {
                                loadPiaInfo();
                            }
                            // The collection list is polled only after the config reported open;
                            // the null check comes first so the Boolean is never unboxed while
                            // null.
                            if (isCollectionGoodsOpened != null && isCollectionGoodsOpened && collectionVersion != collectionGoodsVersion) {
                                loadUserCollectionGoodsInfo();
                            }
                            if (redVersion != GameHttpManager.this.redVersion) {
                                loadRedPackageInfo();
                            }
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 换房
     *
     * @param channel 房间index规则：key=roomId + "_" + channelIndex
     */
    public void changeChannel(String channel) {
        // Takes the text after the first underscore as the index. Example: in "room_3" the
        // underscore is at 4, the substring is "3", and channelIndex becomes 3. With no underscore
        // (indexOf returns -1), or with one as the first character, channelIndex stays 0, which
        // the int overload maps to the bare roomId. 0 is also the fallback passed to
        // createInteger.
        int index = StringUtils.indexOf(channel, "_");
        int channelIndex = 0;
        if (index > 0) {
            channelIndex = NumberUtil.createInteger(StringUtils.substring(channel, index + 1, channel.length()), 0);
        }
        changeChannel(channelIndex);
    }

    /**
     * 换房
     */
    public void changeChannel(int index) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        // An index of 0 or less selects the base channel, which is the roomId itself; otherwise
        // roomId and index are joined with an underscore, so roomId "room" with index 2 gives
        // "room_2".
        params.put("channelId", index <= 0 ? roomId : String.format("%s_%s", roomId, index));

        RetrofitRepository
                .get()
                .changeChannel(params)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_ROOM_LOOP, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        if (bean != null && bean.isSuccess()) {
                            ToastUtil.showToast(HaloApplication.getInstance().getString(R.string.game_change_channel_success));
                            // GameData stores index - 1, so index 2 is stored as 1 and index 0 as
                            // -1.
                            GameData.getInstance().setChannelIndex(index - 1);
                            tagLiveData.setValue(new TagEvent(TAG_CHANGE_CHANNEL));
                            attrLiveData.setValue(System.currentTimeMillis());
                        } else {
                            // A refused change is tagged TAG_ROOM_INFO and goes straight to
                            // errorLiveData, while stream failures use TAG_ROOM_LOOP and pass
                            // through the loop branch first.
                            handleException(bean, TAG_ROOM_INFO);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 公开线索/任务
     */
    public void publicClue(String clueId, String clueName) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("clueId", clueId);

        RetrofitRepository
                .get()
                .publicClue(params)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_ROOM_LOOP, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        if (bean != null && bean.isSuccess()) {
                            ToastUtil.showToast(HaloApplication.getInstance().getString(R.string.game_clues_open_success));
                            // clueName is used only for the RTM message text posted to
                            // rtmLiveData; clueLiveData carries the clueId with TAG_CLUE_OPEN.
                            String msg = RtmGameMessage.buildOpenClueMessage(clueName);
                            rtmLiveData.setValue(msg);
                            clueLiveData.setValue(new SimpleDataEvent("clue", clueId, TAG_CLUE_OPEN));
                        } else {
                            handleException(bean, TAG_ROOM_INFO);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 获取支付列表
     */
    public void loadPaymentList() {
        Map<String, Object> params = new TreeMap<>();
        // The request carries an empty map with no room id, and the reply is passed on unchecked,
        // null included.
        RetrofitRepository
                .get()
                .checkUnPayGame(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<GamePayBean>() {
                    @Override
                    public void accept(GamePayBean bean) throws Exception {
                        paymentLiveData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }


    /**
     * 请求声道id与token
     */
    public void loadTokenForChannel(String channelId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("channelId", channelId);

        // 如果是观众模式，则需要加个参数
        if (GameData.getInstance().isOBMode()) {
            params.put("isObUser", 1);
        }

        RetrofitRepository
                .get()
                .getAgoraToken(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<AgoraTokenBean>() {
                    @Override
                    public void accept(AgoraTokenBean agoraBean) throws Exception {
                        // Null beans are ignored. Otherwise the record flag goes to GameData
                        // before the token is published, and the token is paired with the
                        // channelId that was requested, not one read from the reply.
                        if (agoraBean != null) {

                            // 是否需要录音
                            GameData.getInstance().setNeedAudioRecord(agoraBean.isNeedRecord());

                            TokenForChannel token = new TokenForChannel();
                            token.setToken(agoraBean.getAgora().rtcToken);
                            token.setChannel(channelId);
                            tokenForChannelLiveData.setValue(token);
                            attrLiveData.setValue(System.currentTimeMillis());
                        }
                    }
                }, new ErrorConsumer());
    }


    /**
     * 请求剧本杀道具
     */
    public void loadGoods() {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        RetrofitRepository
                .get()
                .loadGoods(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<GameGoodsConfig>() {
                    @Override
                    public void accept(GameGoodsConfig goodsConfig) throws Exception {
                        if (goodsConfig != null) {
                            GameData.getInstance().setGoodsConfig(goodsConfig);
                            tagLiveData.setValue(new TagEvent(TAG_GAME_GOODS));
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 请求红包信息
     */
    public void loadRedPackageInfo() {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        RetrofitRepository
                .get()
                .getRedPackageInfo(params, 10)
                .compose(ResponseTransformer.handleResult(BlindBoxRedPackageBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<BlindBoxRedPackageBean>() {
                    @Override
                    public void accept(BlindBoxRedPackageBean bean) throws Exception {
                        if (bean != null) {
                            // redVersion moves only on a non-null reply, yet redPackageLiveData is
                            // set either way.
                            redVersion = bean.getVersion();
                        }
                        redPackageLiveData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Turns a refused or missing BaseBean into an ApiException, so it follows the same code-based
     * routing as stream errors; a null bean becomes code -10 with a network-failure message.
     */
    private void handleException(BaseBean bean, int error_tag) {
        int code;
        String message;
        if (bean != null) {
            code = bean.getCode();
            message = bean.getMsg();
        } else {
            code = -10;
            message = "请求失败，请检查您的网络";
        }
        onErrorIntent(error_tag, new ApiException(code, message));
    }

    @Override
    public void onErrorIntent(Throwable throwable) {
        // Untagged errors always reach errorLiveData with tag 0, skipping every code check in the
        // tagged overload.
        errorLiveData.setValue(new ThrowableEvent(0, throwable));
    }

    @Override
    public void onErrorIntent(int logTag, Throwable throwable) {
        // Throwables that are not ApiException keep code -1 and a null message, so in the loop
        // branch they fall through to errorLiveData.
        int code = -1;
        String msg = null;

        if (throwable instanceof ApiException) {
            ApiException e = (ApiException) throwable;
            code = e.getCode();
            msg = e.getDisplayMessage();
        }

        // Sit-down codes are checked first and return early; any other sit-down code continues
        // into the shared branch below.
        if (TAG_SIT_DOWN == logTag) {
            if (code == -359409) {
                // 必须是pro及以上，才能坐下
                ToastUtil.showToast(StringUtils.isNotBlank(msg) ? msg : "Pro等级不足");
                return;
            } else if (code == -359408) {
                tagLiveData.setValue(new TagEvent(TAG_SIT_DOWN_PRO));
                return;
            } else if (code == -357903) {
                // 新人礼包余额不足
                tagLiveData.setValue(new TagEvent(TAG_SIT_DOWN_NOVICE_BALANCE));
                return;
            }
        }

        // Loop and sit-down failures share this handling. The three room-end codes finish the game
        // as loadRoomInfo does, -357902 emits TAG_SIT_DOWN as an event, and any other nonzero code
        // reaches errorLiveData. Code 0 is only logged.
        if (TAG_ROOM_LOOP == logTag || TAG_SIT_DOWN == logTag) {
            HaloLog.error("TAG", "halo--------error:" + throwable.getMessage());
            if (code == -3501 || code == -3502 || code == -359401) {
                ToastUtil.showToast(R.string.game_room_close);
                tagLiveData.setValue(new TagEvent(TAG_GAME_OVER));
                attrLiveData.setValue(System.currentTimeMillis());

                // 不在前台时发送游戏开始事件
                if (!GameData.isFront) {
                    EventBus.getDefault().post("event_game_start");
                }
            } else if (code == -357902) {
                tagLiveData.setValue(new TagEvent(TAG_SIT_DOWN));
            } else if (code != 0) {
                errorLiveData.setValue(new ThrowableEvent(logTag, throwable));
            }
        } else if (TAG_SCRIPT_DOWN == logTag) {
            // 剧本下载
            HaloLog.error("TAG", "halo--------download error:" + throwable.getMessage());
            // The failure is reported only as this tag event; downloadLiveData is not touched.
            tagLiveData.setValue(new TagEvent(TAG_SCRIPT_DOWN));
        } else {
            // All other tags, TAG_ROOM_INFO among them, go to errorLiveData unfiltered, even with
            // code 0.
            errorLiveData.setValue(new ThrowableEvent(logTag, throwable));
        }
    }
}
