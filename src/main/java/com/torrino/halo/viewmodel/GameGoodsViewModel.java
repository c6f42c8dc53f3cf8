/*
 * Sends item actions to the server for the current game room: pick up, transfer, use, make public
 * and transfer collection items. The room id comes from the GameData singleton on every call.
 * After a success each action shows a toast and builds an RTM game message. Pickup, use and
 * make-public then mark the item dirty, post a TagEvent to liveData and hand their message to
 * rtmLiveData. A single transfer marks the item dirty, posts its TagEvent and sends its message on
 * EventBus instead. A collection transfer only shows the toast and posts to EventBus. Each failure
 * goes to onErrorIntent, which puts the throwable into the inherited error LiveData.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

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

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class GameGoodsViewModel extends GameSeatViewMode implements OnError {

    /**
     * Tag values posted to liveData tell observers which action succeeded; publicGoods posts
     * TAG_OPEN_GOODS.
     */
    public static final int TAG_PICKUP_GOODS = 1;
    public static final int TAG_TRANS_GOODS = 2;
    public static final int TAG_USE_GOODS = 3;
    public static final int TAG_SHOW_GOODS = 5;
    public static final int TAG_OPEN_GOODS = 4;


    /**
     * Receives one TagEvent for each successful pickup, transfer, use or make-public.
     */
    public MutableLiveData<TagEvent> liveData = new MutableLiveData<>();
    /**
     * Carries built RTM message strings for an observer to send; it is set only through
     * sendGoodsRtmMessage.
     */
    public MutableLiveData<String> rtmLiveData = new MutableLiveData<>();


    public GameGoodsViewModel(Application app) {
        super(app);

    }

    /**
     * Picks up an item in the current room, identified by its itemId.
     */
    public void pickupGoods(GameGoods goods) {

        String roomId = GameData.getInstance().getRoomId();

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("roomId", roomId);
        map.put("itemId", goods.getItemId());
        RetrofitRepository.get()
                .pickupGoods(map)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        String msg = HaloApplication.getInstance().getString(R.string.game_goods_pickup_success);

                        ToastUtil.showToast(msg);
                        // The item is marked dirty before the tag is posted, because setValue
                        // notifies active observers at once, and they should already see the
                        // changed item.
                        goods.setDirty(true);
                        liveData.setValue(new TagEvent(TAG_PICKUP_GOODS));
                        // The pickup message is sent through rtmLiveData, after the UI has been
                        // told through liveData.
                        String message = RtmGameMessage.buildGoodsPickupMessage(goods);
                        sendGoodsRtmMessage(message);

                    }
                }, new ErrorConsumer());

    }

    /**
     * Transfers one item to the user id in toUser, which is sent under the key toUserId.
     */
    public void transGoods(GameGoods goods, String toUser) {

        String roomId = GameData.getInstance().getRoomId();

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("roomId", roomId);
        map.put("itemId", goods.getItemId());
        map.put("toUserId", toUser);
        RetrofitRepository.get()
                .transferGoods(map)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        String msg = HaloApplication.getInstance().getString(R.string.game_goods_transfer_success);
                        ToastUtil.showToast(msg);

                        // Unlike pickup, use and make-public, the transfer message goes out as the
                        // payload of an EventBus event and not through rtmLiveData.
                        String message = RtmGameMessage.buildGoodsTransMessage(goods, toUser);

                        EventBus.getDefault().post(new SimpleDataEvent("event_game_goods_trans", message));

                        // The dirty flag and the TAG_TRANS_GOODS tag come after the EventBus post,
                        // the reverse of the pickup order.
                        goods.setDirty(true);
                        liveData.setValue(new TagEvent(TAG_TRANS_GOODS));

                    }
                }, new ErrorConsumer());

    }

    /**
     * Uses an item in the current room; on success it follows the same toast, dirty, tag and RTM
     * steps as pickupGoods.
     */
    public void useGoods(GameGoods goods) {

        String roomId = GameData.getInstance().getRoomId();
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("roomId", roomId);
        map.put("itemId", goods.getItemId());
        RetrofitRepository.get()
                .useGoods(map)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        String msg = HaloApplication.getInstance().getString(R.string.game_goods_use_success);
                        ToastUtil.showToast(msg);
                        goods.setDirty(true);
                        liveData.setValue(new TagEvent(TAG_USE_GOODS));
                        String message = RtmGameMessage.buildGoodsUseMessage(goods);
                        sendGoodsRtmMessage(message);
                    }
                }, new ErrorConsumer());

    }

    /**
     * Makes an item public; the success tag posted is TAG_OPEN_GOODS.
     */
    public void publicGoods(GameGoods goods) {

        String roomId = GameData.getInstance().getRoomId();
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("roomId", roomId);
        map.put("itemId", goods.getItemId());
        RetrofitRepository.get()
                .publicGoods(map)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        String msg = HaloApplication.getInstance().getString(R.string.game_goods_public_success);
                        ToastUtil.showToast(msg);
                        goods.setDirty(true);
                        liveData.setValue(new TagEvent(TAG_OPEN_GOODS));

                        String message = RtmGameMessage.buildGoodsPublicMessage(goods);
                        sendGoodsRtmMessage(message);
                    }
                }, new ErrorConsumer());

    }

    /**
     * Transfers num units of a collection item, using the keys targetUserId and itemNum instead of
     * the toUserId key that transGoods sends.
     */
    public void transCollection(GameGoods goods, String toUser,int num) {

        String roomId = GameData.getInstance().getRoomId();

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("roomId", roomId);
        map.put("itemId", goods.getItemId());
        map.put("targetUserId", toUser);
        map.put("itemNum", num);
        RetrofitRepository.get()
                .transferCollectionGoods(map)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        // The toast text here is a literal string and not a string resource as in
                        // the other actions.
                        String msg = "转交藏品成功";
                        ToastUtil.showToast(msg);

                        // On success this action neither marks the item dirty nor posts a
                        // TagEvent; it only shows the toast and posts the EventBus event.
                        String message = RtmGameMessage.buildCollectionTransMessage(goods, toUser,num);

                        EventBus.getDefault().post(new SimpleDataEvent("event_game_goods_trans", message));

                    }
                }, new ErrorConsumer());

    }

    /**
     * Funnels every RTM message through one LiveData, so a single observer sends them all.
     */
    private void sendGoodsRtmMessage(String message) {
        rtmLiveData.setValue(message);
    }

    public void onDestroy() {

    }

    /**
     * Every action's doOnError sits after observeOn(main thread), so this setValue runs on the
     * main thread, as LiveData requires.
     */
    @Override
    public void onErrorIntent(Throwable e) {
        error.setValue(e);
    }


}
