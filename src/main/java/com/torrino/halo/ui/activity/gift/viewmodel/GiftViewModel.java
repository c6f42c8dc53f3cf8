/*
 * Loads the gift list and the backpack gift list into GiftDataCenter, shows the popups for picking
 * a gift count, joining a fan club and publishing a gift confession, and reports results to the
 * host screen through tagData, giftData and EventBus string events. Each network call goes through
 * ResponseTransformer, is observed on the main thread, is bound to this ViewModel's lifecycle by
 * RxLife, and sends failures to onErrorIntent. The confession path runs showGiftConfessionPopup,
 * then publishConfession, which calls momentLoveCreate, updates the user's money and finally calls
 * sendGiftMessage. sendGiftMessage sends the gift as an RTM message through the host activity's
 * GameBaseViewModel.
 */
package com.torrino.halo.ui.activity.gift.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.response.GiftSendResponse;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.fans.bean.FansGroupStatus;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.activity.gift.bean.GiftWrapperBean;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.ConfessionPublishPopup;
import com.torrino.halo.ui.view.popup.FansGroupJoinPopup;
import com.torrino.halo.ui.view.popup.GiftCountInputPopup;
import com.torrino.halo.ui.view.popup.GiftCountSelectPopup;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.GameBaseViewModel;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * - @Description 礼物弹窗页面操作ViewModel类
 */
public class GiftViewModel extends BaseViewModel implements OnErrorWithTag {
    /**
     * Tags identify which request or action a TagEvent or error comes from; a TAG_GIFT_COUNT event
     * also carries the chosen count.
     */
    public static final int TAG_GIFT_LIST = 10;
    public static final int TAG_GIFT_COUNT = 20;
    public static final int TAG_BAG_LIST = 30;
    public static final int TAG_CONFESSION = 40;
    // 事件类显示tag
    public MutableLiveData<TagEvent> tagData = new MutableLiveData<>();
    // 展示弹窗需要的数据类
    public MutableLiveData<GiftBean> giftData = new MutableLiveData<>();

    public GiftViewModel(Application application) {
        super(application);
    }

    /**
     * 礼物列表
     *
     * @param userId 送礼对象id
     */
    public void loadGiftList(String userId) {
        TreeMap<String, Object> params = new TreeMap<>();
        // A blank userId leaves the key out, so the request is sent with no target user.
        if (StringUtils.isNotBlank(userId)) {
            params.put("userId", userId);
        }
        // observeOn comes before doOnError and subscribe because onErrorIntent and the success
        // consumer call LiveData.setValue, which must run on the main thread.
        RetrofitRepository.get().giftList(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_GIFT_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(GiftViewModel.this))
                .subscribe(new Consumer<GiftWrapperBean>() {
                    @Override
                    public void accept(GiftWrapperBean giftWrapperBean) throws Exception {
                        // The data center is filled before tagData fires, so observers that react
                        // to TAG_GIFT_LIST already read the new list.
                        GiftDataCenter.getInstance().setGiftData(giftWrapperBean);
                        tagData.setValue(new TagEvent(TAG_GIFT_LIST));

                        //更新钻石，球球币
                        if (giftWrapperBean != null) {
                            // Only a non-null response refreshes the diamond and qiuMoney balances
                            // and posts "gift_list_update"; TAG_GIFT_LIST is emitted either way.
                            UserCenter.getInstance().updateMoney(giftWrapperBean.diamond, giftWrapperBean.qiuMoney);
                            EventBus.getDefault().post("gift_list_update");
                        }
                    }
                }, new ErrorConsumer());
    }

    // 背包礼物列表
    public void loadBagGiftList() {
        // The backpack request sends no parameters.
        TreeMap<String, Object> params = new TreeMap<>();
        RetrofitRepository.get()
                .loadBagGiftList(params)
                .compose(ResponseTransformer.handleResult(GiftWrapperBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_BAG_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(GiftViewModel.this))
                .subscribe(new Consumer<GiftWrapperBean>() {
                    @Override
                    public void accept(GiftWrapperBean giftWrapperBean) throws Exception {
                        // A null response stores a null bag list, and "gift_bag_update" is still
                        // posted.
                        List<GiftBean> bagGiftList = (giftWrapperBean == null ? null : giftWrapperBean.bagList);
                        GiftDataCenter.getInstance().setBagGiftData(bagGiftList);
                        // 通知更新背包数据列表
                        EventBus.getDefault().post("gift_bag_update");
                    }
                }, new ErrorConsumer());
    }

    /**
     * The popup reports a positive viewType as the chosen count, which goes out as TAG_GIFT_COUNT;
     * zero or a negative value means the user wants a custom count, so the input popup opens
     * instead.
     */
    public void showGiftCountSelectDialog(FragmentActivity activity, View view) {
        GiftCountSelectPopup countSelectPopup = new GiftCountSelectPopup(activity);
        countSelectPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewType) {
                if (viewType > 0) {
                    // 数量选择确定
                    tagData.setValue(new TagEvent(TAG_GIFT_COUNT, viewType));
                } else {
                    // 自定义数量
                    showGiftCountInputDialog(activity);
                }
            }
        });
        countSelectPopup.show(view, Color.BLACK);
    }

    /**
     * Only a positive entered count is published; zero or a negative value closes with no event.
     */
    private void showGiftCountInputDialog(FragmentActivity activity) {
        GiftCountInputPopup countInputPopup = new GiftCountInputPopup(activity);
        countInputPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewType) {
                if (viewType > 0) {
                    tagData.setValue(new TagEvent(TAG_GIFT_COUNT, viewType));
                }
            }
        });
        countInputPopup.show();
    }

    /**
     * 弹出铁粉团加入弹窗
     */
    public void showJoinGroupPopup(FragmentActivity activity, FansGroupStatus.FansClubStatus status) {
        // A null status shows no popup.
        if (status == null) return;
        // 展示加入铁粉团弹窗
        FansGroupJoinPopup joinPopup = new FansGroupJoinPopup(activity);
        joinPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewType) {
                // 选中加入铁粉团的礼物
                GiftBean giftBean = status.joinClubGift;
                // Any click in the popup selects the status's joinClubGift through giftData; a
                // null gift publishes nothing.
                if (giftBean != null) {
                    giftData.setValue(giftBean);
                }
            }
        });
        joinPopup.show(status);
    }

    /**
     * 展示礼物表白弹窗
     */
    public void showGiftConfessionPopup(FragmentActivity activity, GiftBean giftBean, GameProfileBean gameProfileBean, int roomType) {
        ConfessionPublishPopup confessionPublishPopup = new ConfessionPublishPopup(activity);
        confessionPublishPopup.setGiftAndUser(giftBean, gameProfileBean);
        confessionPublishPopup.setListener(new ConfessionPublishPopup.PublishListener() {
            @Override
            public void onPublish(String toUserid, GiftBean giftBean, boolean ispublish, String desc, boolean ismy) {
                // The popup's ismy flag is sent as the request's isAnonymous value.
                publishConfession(activity, toUserid, giftBean, desc, ismy, roomType);
            }

            @Override
            public void onChooseUser() {
            }
        });
        confessionPublishPopup.show();
    }

    /**
     * 发布表白
     */
    private void publishConfession(FragmentActivity activity, String toUserId, GiftBean giftBean, String desc, boolean ismy, int roomType) {
        // A missing gift or a blank room id stops here with a toast, before any request is made.
        if (giftBean == null) {
            ToastUtil.showToast("请选择礼物");
            return;
        }

        String roomId = GameHelper.getRoomId(roomType);
        if (StringUtils.isBlank(roomId)) {
            ToastUtil.showToast("房间已关闭");
            return;
        }

        // The gift's id and item count go into the request together; the same gift object is
        // reused for the RTM message after success.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("toUserId", toUserId);
        params.put("content", desc);
        params.put("isAnonymous", ismy);
        params.put("type", 2);
        params.put("giftId", giftBean.getItemId());
        params.put("count", giftBean.getItemNum());
        params.put("roomId", roomId);

        // roomType is passed to the repository call as well as used to look up roomId.
        RetrofitRepository.get().momentLoveCreate(params, roomType)
                .compose(ResponseTransformer.handleResult(GiftSendResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_CONFESSION, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(GiftViewModel.this))
                .subscribe(new Consumer<GiftSendResponse>() {
                    @Override
                    public void accept(GiftSendResponse giftSendResponse) throws Exception {
                        // Money is updated only for a non-null response, but the gift message is
                        // sent even when the response is null.
                        if (giftSendResponse != null) {
                            //更新钻石，球球币
                            UserCenter.getInstance().updateMoney(giftSendResponse.userMoney, giftSendResponse.userQiuMoney);
                            // 更新本地钻石数量
                            EventBus.getDefault().post("gift_update_money");
                        }
                        // 赠送礼物消息
                        sendGiftMessage(activity, toUserId, giftBean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * 发送礼物消息
     */
    private void sendGiftMessage(FragmentActivity activity, String toUserId, GiftBean giftBean) {
        // The method returns silently if the gift or target is missing, or if the activity is
        // gone, finishing or not a GZBaseActivity.
        if (giftBean == null || StringUtils.isBlank(toUserId)
                || activity == null || activity.isFinishing() || !(activity instanceof GZBaseActivity)) {
            return;
        }
        GZBaseActivity baseActivity = (GZBaseActivity) activity;
        BaseViewModel baseViewModel = baseActivity.getViewModel();
        // The RTM send lives on the host activity's ViewModel, so nothing is sent unless that
        // ViewModel is a GameBaseViewModel.
        if (baseViewModel == null || !(baseViewModel instanceof GameBaseViewModel)) {
            return;
        }
        GameBaseViewModel baseGameViewModel = (GameBaseViewModel) baseViewModel;
        // The message carries the gift, its item count and the receiver id.
        String rtmGameMessage = RtmGameMessage.buildGiftMessage(giftBean, giftBean.getItemNum(), toUserId);
        baseGameViewModel.sendRtmMessage(rtmGameMessage, true, true);
        HaloLog.info("xyz--------send confession gift success");
    }

    /**
     * Every request's failure ends here: it publishes the throwable on the inherited error
     * LiveData and sets showDialog to false.
     */
    @Override
    public void onErrorIntent(int tag, Throwable error) {
        this.error.setValue(error);
        this.showDialog.setValue(false);
    }

}
