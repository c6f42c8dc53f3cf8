/*
 * Fetches the twelve-card activity's data from RetrofitRepository and publishes each response into
 * a matching LiveData for the UI to observe. Every request follows the same chain: parameters go
 * into a TreeMap, ResponseTransformer.handleResult turns the reply into the typed bean, results
 * are delivered on the main thread, failures go through onErrorIntent into the inherited error
 * LiveData, and RxLife ties the subscription to this ViewModel. The three draw-related calls also
 * push the returned balances into UserCenter and post an EventBus notice. The rank popup and
 * pickup helpers reuse values already held in rankLiveData and wallLiveData, so the matching load
 * must have delivered first.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveCardBean;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveCardData;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveHomeData;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveRankData;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveStarRewardData;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveWallData;
import com.torrino.halo.ui.view.popup.TwelveCardPopup;
import com.torrino.halo.ui.view.popup.TwelveRewardPopup;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class TwelveCardViewModel extends BaseViewModel implements OnError {

    public static final int TAG_SHOW_PICKUP = 100;
    public static final int TAG_SHOW_GALLERY = 101;

    /**
     * Holds the card summary from loadCardList only; results from joinCard and joinCardInBackpack
     * go to joinLiveData instead, so observers can tell a refresh apart from a draw result.
     */
    public MutableLiveData<TwelveCardData> homeLiveData = new MutableLiveData<>();
    public MutableLiveData<TwelveCardData> joinLiveData = new MutableLiveData<>();
    public MutableLiveData<TwelveHomeData> activityLiveData = new MutableLiveData<>();// 积分卡活动数据
    public MutableLiveData<TwelveStarRewardData> startRewardLiveData = new MutableLiveData<>();
    public MutableLiveData<TwelveRankData> rankLiveData = new MutableLiveData<>();
    public MutableLiveData<TwelveWallData> wallLiveData = new MutableLiveData<>();

    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();

    public TwelveCardViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取积分卡信息
     */
    public void loadCardList() {
        // No parameters are sent for this request; the map stays empty.
        Map<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().cardList(params).compose(ResponseTransformer.handleResult(TwelveCardData.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<TwelveCardData>() {
                    @Override
                    public void accept(TwelveCardData bean) throws Exception {
                        // A null bean skips the balance update and broadcast but is still
                        // published below, so observers of these LiveData fields must handle a
                        // null value.
                        if (bean != null) {
                            UserCenter.getInstance().updateMoney(bean.getDiamond(), bean.getQiuMoney());
                            // Posted only after UserCenter has been updated, so any subscriber
                            // that reads the balance on this event sees the new diamond and money
                            // values.
                            EventBus.getDefault().post("gift_update_money");
                        }
                        homeLiveData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * 开始抽卡
     */
    public void joinCard(int num) {
        Map<String, Object> params = new TreeMap<>();
        // The caller's count is sent unchanged as playCount, for example joinCard(10) sends
        // playCount=10; no range check is done here, so 0 or a negative value reaches the server
        // as is.
        params.put("playCount", num);
        RetrofitRepository.get().cardPlay(params).compose(ResponseTransformer.handleResult(TwelveCardData.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<TwelveCardData>() {
                    @Override
                    public void accept(TwelveCardData bean) throws Exception {
                        if (bean != null) {
                            UserCenter.getInstance().updateMoney(bean.getDiamond(), bean.getQiuMoney());
                            EventBus.getDefault().post("gift_update_money");
                        }
                        joinLiveData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * 抽卡
     *
     */
    public void joinCardInBackpack(int num, int itemId) {
        // Same flow as joinCard but against a different endpoint and with itemId added; both
        // methods deliver into joinLiveData, so one observer handles either kind of draw.
        Map<String, Object> params = new TreeMap<>();
        params.put("playCount", num);
        params.put("itemId", itemId);
        RetrofitRepository.get().twelveCardJoin(params).compose(ResponseTransformer.handleResult(TwelveCardData.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<TwelveCardData>() {
                    @Override
                    public void accept(TwelveCardData bean) throws Exception {
                        if (bean != null) {
                            UserCenter.getInstance().updateMoney(bean.getDiamond(), bean.getQiuMoney());
                            EventBus.getDefault().post("gift_update_money");
                        }
                        // Posted on every successful reply, even when the bean is null, unlike the
                        // balance broadcast above; joinCard does not post this event.
                        EventBus.getDefault().post("event_twelve_card_join");
                        joinLiveData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * 展示信息卡
     */
    public void showCardListPopup(FragmentActivity activity, List<TwelveCardBean> cardBeans, boolean isVideoCard) {
        // A new popup is created on each call and no reference to it is kept here.
        TwelveCardPopup popup = new TwelveCardPopup(activity);
        popup.show(cardBeans, isVideoCard);
    }

    /**
     * 显示明细
     */
    public void showRankRewardPopup(FragmentActivity activity) {
        TwelveRewardPopup popup = new TwelveRewardPopup(activity);
        // Reads the last rank result instead of fetching; if loadRankList has not delivered yet,
        // the popup is created but show is never called.
        TwelveRankData rankData = rankLiveData.getValue();
        if (rankData != null) {
            popup.show(rankData.getBonus());
        }
    }

    /**
     * 加载活动页数据
     */
    public void loadActivityHome() {
        Map<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().twelveHome(params).compose(ResponseTransformer.handleResult(TwelveHomeData.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<TwelveHomeData>() {
                    @Override
                    public void accept(TwelveHomeData bean) throws Exception {
                        activityLiveData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * 加载活动页的星级奖励列表
     */
    public void loadStarRewards() {
        Map<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().twelveStarReward(params).compose(ResponseTransformer.handleResult(TwelveStarRewardData.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<TwelveStarRewardData>() {
                    @Override
                    public void accept(TwelveStarRewardData bean) throws Exception {
                        startRewardLiveData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * 获取排行榜信息
     */
    public void loadRankList(int type) {
        Map<String, Object> params = new TreeMap<>();
        // The reply replaces whatever rankLiveData held, so showRankRewardPopup later shows the
        // bonus for the most recently loaded starType.
        params.put("starType", type);
        RetrofitRepository.get().twelveRankList(params).compose(ResponseTransformer.handleResult(TwelveRankData.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<TwelveRankData>() {
                    @Override
                    public void accept(TwelveRankData bean) throws Exception {
                        rankLiveData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * 当前活动的积分卡信息墙
     */
    public void loadCardWall() {
        // Passing null takes the blank branch below, which requests the current activity's wall.
        loadCardWall(null);
    }

    /**
     * 查询用户的信息墙
     */
    public void loadCardWall(String userId) {
        Map<String, Object> params = new TreeMap<>();
        // isNotBlank treats null, "" and whitespace such as "  " alike, so any of them falls back
        // to isActivity=true; a non-blank id sends userId together with isActivity=false.
        if (StringUtils.isNotBlank(userId)) {
            params.put("userId", userId);
            params.put("isActivity", false);
        } else {
            params.put("isActivity", true);
        }
        RetrofitRepository.get().twelveCardWall(params).compose(ResponseTransformer.handleResult(TwelveWallData.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<TwelveWallData>() {
                    @Override
                    public void accept(TwelveWallData simpleBean) throws Exception {
                        wallLiveData.setValue(simpleBean);
                    }
                }, new ErrorConsumer());
    }

    public void pickup() {
        Map<String, Object> params = new TreeMap<>();
        // Only success matters here; the SimpleBean reply is not read, and the local wall state is
        // updated instead of reloading it.
        RetrofitRepository.get().twelvePickUp(params).compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        ToastUtil.showToast("领取成功");
                        // Changes the cached wall in place: status becomes 2 on the same object,
                        // and setValue is called again so LiveData notifies observers even though
                        // the reference is unchanged. If no wall has been loaded yet, only the
                        // toast appears.
                        TwelveWallData wallData = wallLiveData.getValue();
                        if (wallData != null) {
                            wallData.setStatus(2);
                            wallLiveData.setValue(wallData);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Every request's doOnError calls this, so each failure is published on the inherited error
     * LiveData on the main thread before ErrorConsumer also receives it.
     */
    @Override
    public void onErrorIntent(Throwable throwable) {
        error.setValue(throwable);
    }

}
