/*
 * Handles collection goods inside a game room: transferring an item to another user and using a
 * number of an item. Both requests read the room id from GameData, run through RetrofitRepository
 * on the main thread bound to this view model, and on success show a toast, mark the GameGoods
 * dirty and post a TagEvent on liveData. A transfer builds its room message and posts it on the
 * default EventBus, while a use builds its message and hands it to observers through rtmLiveData.
 * Errors go to the inherited error LiveData.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameGoods;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.ToastUtil;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class CollectionGoodsViewModel extends GameSeatViewMode implements OnError {

    /**
     * Tag posted on liveData after a successful transfer.
     */
    public static final int TAG_TRANS_COLLECTION_GOODS = 12;

    /**
     * Tag posted on liveData after a successful use.
     */
    public static final int TAG_USE_COLLECTION_GOODS = 11;

    public static final int TAG_SHOW_COLLECTION_GOODS = 13;

    /**
     * Receives TAG_TRANS_COLLECTION_GOODS or TAG_USE_COLLECTION_GOODS after the matching request
     * succeeds.
     */
    public MutableLiveData<TagEvent> liveData = new MutableLiveData<>();
    /**
     * Carries the message built by RtmGameMessage for a successful use; transfers do not go
     * through it.
     */
    public MutableLiveData<String> rtmLiveData = new MutableLiveData<>();

    public CollectionGoodsViewModel(@NonNull Application application) {
        super(application);
    }


    public void onDestroy() {
    }

    /**
     * Sends roomId, itemId and toUserId; the room id is read from GameData at call time, not
     * stored here.
     */
    public void transCollectionGoods(GameGoods gameGoods, String toUserId) {
        String roomId = GameData.getInstance().getRoomId();
        Map<String, Object> parameter = new TreeMap<>();
        parameter.put("roomId", roomId);
        parameter.put("itemId", gameGoods.getItemId());
        parameter.put("toUserId", toUserId);
        RetrofitRepository.get()
                .transferCollectionGoods(parameter)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        ToastUtil.showToast(HaloApplication.getInstance().getString(R.string.game_goods_transfer_success));
                        // Built from the goods and the recipient and posted under the name
                        // event_game_goods_trans, not through rtmLiveData.
                        String transRtmMessage = RtmGameMessage.buildGoodsTransMessage(gameGoods, toUserId);
                        EventBus.getDefault().post(new SimpleDataEvent("event_game_goods_trans", transRtmMessage));
                        // Marked dirty before the tag is posted, so observers handling the tag see
                        // the flag already set.
                        gameGoods.setDirty(true);
                        liveData.setValue(new TagEvent(TAG_TRANS_COLLECTION_GOODS));
                    }
                }, new ErrorConsumer());
    }

    /**
     * Sends roomId, itemId and itemNum, with the count passed through unchanged.
     */
    public void useCollectionGoods(GameGoods gameGoods, int num) {
        String roomId = GameData.getInstance().getRoomId();
        Map<String, Object> parameter = new TreeMap<>();
        parameter.put("roomId", roomId);
        parameter.put("itemId", gameGoods.getItemId());
        parameter.put("itemNum", num);
        RetrofitRepository.get()
                .useCollectionGoods(parameter)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        ToastUtil.showToast(HaloApplication.getInstance().getString(R.string.game_goods_use_success));
                        gameGoods.setDirty(true);
                        liveData.setValue(new TagEvent(TAG_USE_COLLECTION_GOODS));
                        // Built after the tag is posted, so observers get the tag first and the
                        // message second.
                        String rtmMessage = RtmGameMessage.buildCollectionUseMessage(gameGoods, num);
                        sendCollectionGoodsRtmMessage(rtmMessage);
                    }
                }, new ErrorConsumer());
    }

    private void sendCollectionGoodsRtmMessage(String message) {
        rtmLiveData.setValue(message);
    }


    @Override
    public void onErrorIntent(Throwable error) {
        this.error.setValue(error);
    }
}
