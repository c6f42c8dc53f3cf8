/*
 * Drives a prize-pool draw screen. It loads the config, the current pool, its probabilities, the
 * draw record list and reward messages from RetrofitRepository, and publishes each result through
 * its own MutableLiveData for the UI to observe. Every request uses the same Rx chain:
 * ResponseTransformer unwraps the body, results are observed on the main thread, failures pass
 * through doOnError, and RxLife ties the subscription to this ViewModel. The WowActivityBean held
 * in homeLiveData is shared state: its activity id, pool index and pool type feed most later
 * requests. Draws and gifts can be retried through confirmation dialogs with a force flag, and
 * gifting keeps the chosen record in sendReward until a friend is picked and the gift is
 * confirmed.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.event.UserChooseEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.ChargeActivity;
import com.torrino.halo.ui.activity.activity.wow.bean.WowActivityBean;
import com.torrino.halo.ui.activity.activity.wow.bean.WowActivityConfig;
import com.torrino.halo.ui.activity.activity.wow.bean.WowPoolItemBean;
import com.torrino.halo.ui.activity.activity.wow.bean.WowProbabilityBean;
import com.torrino.halo.ui.activity.activity.wow.bean.WowRecordBean;
import com.torrino.halo.ui.activity.activity.wow.bean.WowRecordListBean;
import com.torrino.halo.ui.activity.activity.wow.bean.WowReward;
import com.torrino.halo.ui.activity.activity.wow.bean.WowRewardListBean;
import com.torrino.halo.ui.activity.activity.wow.other.WowCenter;
import com.torrino.halo.ui.activity.message.FollowerFanActivity;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.CommonSendToFriendPopup;
import com.torrino.halo.ui.view.popup.WowPoolRewardPopup;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class WowViewModel extends BaseViewModel implements OnError {

    /**
     * The TAG_ codes and ERROR_ACTIVITY are wrapped in TagEvent and posted on tagLiveData as
     * one-off signals for the UI.
     */
    public static final int TAG_GOTO_RECORD = 102;
    public static final int TAG_REWARD_MESSAGE = 103;
    public static final int ERROR_ACTIVITY = 101;
    /**
     * Request kinds for loadActivityHome. Only PRE and NEXT add a direction to the request. FIRST
     * changes only the error handling, and REFRESH sends the same request as a plain reload.
     */
    public static int POOL_TYPE_FIRST = 0;
    public static int POOL_TYPE_REFRESH = 1;
    public static int POOL_TYPE_PRE = 2;
    public static int POOL_TYPE_NEXT = 3;
    public MutableLiveData<WowActivityConfig> configLiveData = new MutableLiveData<>();
    public MutableLiveData<WowActivityBean> homeLiveData = new MutableLiveData<>();
    public MutableLiveData<WowProbabilityBean> probabilityLiveData = new MutableLiveData<>();
    public MutableLiveData<WowRecordListBean> recordLiveData = new MutableLiveData<>();
    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();
    /**
     * Record chosen in sendToFriend and held until sendRewardToUser shows the confirm popup. It is
     * cleared after any successful pickup or send.
     */
    private WowRecordBean sendReward;
    /**
     * Latest text list from loadRewardMessage. It stays null until that call succeeds with a
     * "list" entry.
     */
    private List<String> messages;
    /**
     * Starts true and is set true again after each successful draw. Only its accessors read or
     * clear it, so callers decide when the record list is reloaded.
     */
    private boolean isNeedRefreshRecordList = true;

    public WowViewModel(Application app) {
        super(app);
    }

    /**
     * Returns 0 while no home data is loaded, so requests sent before loadActivityHome succeeds
     * carry activityId 0.
     */
    public long getActivityId() {
        WowActivityBean value = homeLiveData.getValue();
        return value == null ? 0 : value.getActivityId();
    }

    public List<String> getMessages() {
        return messages;
    }

    public boolean isNeedRefreshRecordList() {
        return isNeedRefreshRecordList;
    }

    public void setNeedRefreshRecordList(boolean needRefreshRecordList) {
        isNeedRefreshRecordList = needRefreshRecordList;
    }

    /**
     * No parameters are sent. The result is stored in WowCenter before being posted, which is
     * where showPoolRewardsPopup later reads prizePopUpBg.
     */
    public void loadActivityConfig() {
        Map<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().wowActivityConfig(params)
                .compose(ResponseTransformer.handleResult(WowActivityConfig.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<WowActivityConfig>() {
                    @Override
                    public void accept(WowActivityConfig result) throws Exception {
                        WowCenter.setConfig(result);
                        configLiveData.setValue(result);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Sends the index of the pool now shown, plus direct -1 or 1 for PRE or NEXT. For example,
     * NEXT while pool 2 is shown sends poolIndex=2 and direct=1. Before any home data exists, no
     * poolIndex is sent at all.
     */
    public void loadActivityHome(int type) {
        Map<String, Object> params = new TreeMap<>();
        WowActivityBean value = homeLiveData.getValue();
        if (value != null) {
            params.put("poolIndex", value.getPoolIndex());
        }
        if (type == POOL_TYPE_PRE || type == POOL_TYPE_NEXT) {
            params.put("direct", type == POOL_TYPE_PRE ? -1 : 1);
        }
        RetrofitRepository.get().wowActivityHome(params)
                .compose(ResponseTransformer.handleResult(WowActivityBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    // A failed first load skips onErrorIntent. It toasts the error message, or a
                    // fixed fallback text when the message is blank, and then posts
                    // ERROR_ACTIVITY.
                    if (type == POOL_TYPE_FIRST) {
                        String str = e.getLocalizedMessage();
                        ToastUtil.showToast(StringUtils.isBlank(str) ? "活动不存在" : str);
                        tagLiveData.setValue(new TagEvent(ERROR_ACTIVITY));
                    } else {
                        onErrorIntent(e);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<WowActivityBean>() {
                    @Override
                    public void accept(WowActivityBean result) throws Exception {
                        if (result != null) {
                            // A poolType of 1 turns WowCenter's advanced mode on, and any other
                            // value turns it off. A null result is still posted, after which
                            // getActivityId returns 0.
                            WowCenter.setIsAdvancedMode(result.getPoolType() == 1);
                        }
                        homeLiveData.setValue(result);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Asks for the probabilities of the pool currently in homeLiveData. If none is loaded,
     * poolIndex is left out.
     */
    public void loadProbability() {
        Map<String, Object> params = new TreeMap<>();
        WowActivityBean value = homeLiveData.getValue();
        if (value != null) {
            params.put("poolIndex", value.getPoolIndex());
        }
        RetrofitRepository.get().wowProbability(params)
                .compose(ResponseTransformer.handleResult(WowProbabilityBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<WowProbabilityBean>() {
                    @Override
                    public void accept(WowProbabilityBean result) throws Exception {
                        probabilityLiveData.setValue(result);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Always requests page 1 with pageSize 1000, so the list is fetched in a single call with no
     * paging.
     */
    public void loadRecordList() {
        Map<String, Object> params = new TreeMap<>();
        params.put("activityId", getActivityId());
        params.put("pageNum", 1);
        params.put("pageSize", 1000);
        RetrofitRepository.get().wowRecordList(params)
                .compose(ResponseTransformer.handleResult(WowRecordListBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<WowRecordListBean>() {
                    @Override
                    public void accept(WowRecordListBean result) throws Exception {
                        recordLiveData.setValue(result);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Returns null when no home data is loaded.
     */
    public List<WowPoolItemBean> getGiftPoolRewards() {
        WowActivityBean bean = homeLiveData.getValue();
        return bean == null ? null : bean.getGrids();
    }

    /**
     * Non-forced draw. A shortage error from the server can then offer the forced retry through
     * the dialog.
     */
    public void joinActivity(FragmentActivity activity, int count) {
        joinActivity(activity, count, false);
    }

    /**
     * poolIndex and poolType come from the current home data, so the draw targets the pool on
     * screen. force adds useDiamond=true.
     */
    public void joinActivity(FragmentActivity activity, int count, boolean force) {
        Map<String, Object> params = new TreeMap<>();
        params.put("activityId", getActivityId());
        params.put("playCount", count);
        WowActivityBean value = homeLiveData.getValue();
        if (value != null) {
            params.put("poolIndex", value.getPoolIndex());
            params.put("poolType", value.getPoolType());
        }
        if (force) {
            params.put("useDiamond", true);
        }
        RetrofitRepository.get().wowActivityJoin(params)
                .compose(ResponseTransformer.handleResult(WowRewardListBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    int code = NetworkErrorReceiver.getErrorCode(e);
                    // Code -800009 on a non-forced draw opens the dialog that retries with
                    // force=true. The !force check keeps a failed forced retry from reopening the
                    // dialog. Code -800001 opens the recharge dialog whether or not the draw was
                    // forced.
                    if (code == -800009 && !force) {
                        showForceJoinDialog(activity, count);
                    } else if (code == -800001) {
                        showRechargeDialog(activity);
                    } else {
                        onErrorIntent(e);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<WowRewardListBean>() {
                    @Override
                    public void accept(WowRewardListBean result) throws Exception {
                        if (result != null) {
                            // Marks the record list stale, shows the won items, and then reloads
                            // home with REFRESH, so the same poolIndex is fetched again with its
                            // updated state.
                            setNeedRefreshRecordList(true);
                            // 展示中奖弹窗
                            showPoolRewardsPopup(activity, result.getItems());
                            loadActivityHome(POOL_TYPE_REFRESH);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Confirming repeats the draw with the same count and force=true. Cancelling does nothing.
     */
    private void showForceJoinDialog(FragmentActivity activity, int count) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.build(null, "抽奖券不足，是否消耗等量钻石抽取？", "取消", "确定");
        dialog.setOnItemClickListener(input -> {
            if (input) {
                joinActivity(activity, count, true);
            }
        });
    }

    /**
     * Confirming opens the recharge screen through ChargeActivity.recharge. Cancelling does
     * nothing.
     */
    private void showRechargeDialog(FragmentActivity activity) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.build(null, "钻石不足，无法抽取", "取消", "充值中心");
        dialog.setOnItemClickListener(input -> {
            if (input) {
                ChargeActivity.recharge(activity);
            }
        });
    }

    public void showPoolRewardsPopup(FragmentActivity activity, List<WowReward> rewards) {
        // A null or empty list shows nothing. The background URL is read from the config that
        // loadActivityConfig stored in WowCenter.
        if (rewards != null && rewards.size() > 0) {
            String url = WowCenter.getConfig().prizePopUpBg;
            WowPoolRewardPopup popup = new WowPoolRewardPopup(activity)
                    .setBgUrl(url)
                    .setRewardList(rewards);
            popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
                @Override
                public void onViewClick(int tag) {
                    // A click tag of 200 from the popup is forwarded as TAG_GOTO_RECORD. Other
                    // tags are ignored.
                    if (tag == 200) {
                        tagLiveData.setValue(new TagEvent(TAG_GOTO_RECORD));
                    }
                }
            });
            popup.show();
        }
    }

    /**
     * The response is parsed as an untyped Map, and its "list" entry is re-serialized to JSON and
     * parsed as List<String>. A null result, or one without "list", leaves messages unchanged and
     * posts no event.
     */
    public void loadRewardMessage() {
        Map<String, Object> params = new TreeMap<>();
        params.put("activityId", getActivityId());
        RetrofitRepository.get().wowRewardMessage(params)
                .compose(ResponseTransformer.handleResult(Map.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Map>() {
                    @Override
                    public void accept(Map result) throws Exception {
                        if (result != null && result.containsKey("list")) {
                            List<String> list = JsonUtil.parse(
                                    JsonUtil.toJson(result.get("list")),
                                    new TypeToken<List<String>>() {
                                    }.getType()
                            );
                            WowViewModel.this.messages = list;
                            tagLiveData.setValue(new TagEvent(TAG_REWARD_MESSAGE));
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * A pickup is the shared request sent without a recipient, so neither toUserId nor "must" is
     * included.
     */
    public void pickupReward(FragmentActivity activity, String id) {
        pickupOrSendReward(activity, id, null, false);
    }

    public void sendReward(FragmentActivity activity, String id, String toUserId, boolean force) {
        pickupOrSendReward(activity, id, toUserId, force);
    }

    /**
     * Pickup and gift use the same wowPickup endpoint, and the presence of toUserId tells them
     * apart. A blank id is omitted, and "must" is sent only when a recipient is given.
     */
    private void pickupOrSendReward(FragmentActivity activity, String id, String toUserId, boolean force) {
        Map<String, Object> params = new TreeMap<>();
        params.put("activityId", getActivityId());
        if (StringUtils.isNotBlank(id)) {
            params.put("id", id);
        }
        if (StringUtils.isNotBlank(toUserId)) {
            params.put("toUserId", toUserId);
            params.put("must", force);
        }
        RetrofitRepository.get().wowPickup(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    int code = NetworkErrorReceiver.getErrorCode(e);
                    // Code -5208 on a non-forced send asks for confirmation before retrying with
                    // force. Errors on the forced retry go to onErrorIntent, so the dialog cannot
                    // repeat.
                    if (code == -5208 && !force) {
                        showForceSendDialog(activity, id, toUserId);
                    } else {
                        onErrorIntent(e);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean result) throws Exception {
                        // On success the pending gift is cleared, the toast text depends on
                        // whether a recipient was given, and the record list is reloaded to show
                        // the change.
                        sendReward = null;
                        ToastUtil.showToast(StringUtils.isBlank(toUserId) ? "领取成功" : "赠送成功");
                        loadRecordList();
                    }
                }, new ErrorConsumer());
    }

    /**
     * Stores the record, then opens the user picker with UserChooseEvent(1013). sendRewardToUser
     * later uses the stored record once a user is chosen.
     */
    public void sendToFriend(FragmentActivity activity, WowRecordBean bean) {
        sendReward = bean;
        FollowerFanActivity.selectUserCommon(activity, new UserChooseEvent(1013));
    }

    public void sendRewardToUser(FragmentActivity activity, String toUserId, String avatar, String nick) {
        // Does nothing if no record is stored or the recipient is blank. Only a click of type 1 in
        // the popup sends the gift, and it sends it non-forced.
        if (sendReward != null && StringUtils.isNotBlank(toUserId)) {
            CommonSendToFriendPopup popup = new CommonSendToFriendPopup(activity);
            popup.setUserInfo(avatar, nick);
            popup.setGiftInfo(sendReward.getItemIcon(), sendReward.getItemName(), sendReward.getItemCount());
            popup.setViewClickListener(type -> {
                if (type == 1) {
                    // sendReward is read when the click happens, not when the popup is built, so
                    // it must still be set at that point.
                    sendReward(activity, sendReward.getId(), toUserId, false);
                }
            });
            popup.show();
        }
    }

    /**
     * Confirming resends the same id to the same user with force=true, which sets must=true in the
     * request.
     */
    private void showForceSendDialog(FragmentActivity activity, String id, String toUserId) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.build(null, "对方已拥有此物品，是否还要赠送？", "取消", "确定");
        dialog.setOnItemClickListener(input -> {
            if (input) {
                sendReward(activity, id, toUserId, true);
            }
        });
    }

    /**
     * Common error path used by most requests. It posts the error to the inherited error LiveData
     * and then hides the loading indicator.
     */
    @Override
    public void onErrorIntent(Throwable error) {
        this.error.setValue(error);
        this.dismissLoading();
    }
}
