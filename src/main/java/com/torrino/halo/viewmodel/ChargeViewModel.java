/*
 * Drives the recharge screen: it loads the running charge activity, then the price tiers shaped by
 * that activity, creates a payment order for a chosen tier and verifies a finished payment with
 * the server. Each request goes through RetrofitRepository, unwraps its response with
 * ResponseTransformer, switches to the main thread and is bound with RxLife to this view model, so
 * results land in LiveData fields the screen observes. Failures reach onErrorIntent, which sets
 * the inherited error LiveData. A successful verification updates the user's balance, may show a
 * reward popup before publishing the result, and reports the purchase for tracking.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.ActivityCommonBean;
import com.torrino.halo.bean.ChargeActivityBean;
import com.torrino.halo.bean.ChargeBean;
import com.torrino.halo.bean.ChargeGearBean;
import com.torrino.halo.bean.ChargeOrderBean;
import com.torrino.halo.bean.ChargeVerifyBean;
import com.torrino.halo.bean.DiamondListBean;
import com.torrino.halo.bean.RewardBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.view.popup.CommonRewardPopup;
import com.torrino.halo.utils.ChargeActivityUtils;
import com.torrino.halo.utils.TrackingUtil;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ChargeViewModel extends BaseViewModel implements OnError {

    /**
     * Tier list for display, ending with an extra entry flagged as the H5 recharge item when the
     * server allows it.
     */
    public MutableLiveData<List<ChargeGearBean>> liveData = new MutableLiveData<>();
    /**
     * Holds the order built by createChargeOrder; while it is non-null createChargeOrder sends no
     * request.
     */
    public MutableLiveData<ChargeBean> chargeLiveData = new MutableLiveData<>();
    /**
     * Receives the verified payment, with pay type and purchase token copied in, either at once or
     * after the reward popup reports 9526.
     */
    public MutableLiveData<ChargeVerifyBean> resultLiveData = new MutableLiveData<>();
    public MutableLiveData<ChargeActivityBean> chargeActivity = new MutableLiveData<>();
    /**
     * Rewards shown after a successful verification; null or empty skips the popup and publishes
     * the result directly.
     */
    private List<RewardBean> rewardList;

    public ChargeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sets the inherited error LiveData; each request here calls it from doOnError before
     * ErrorConsumer handles the failure.
     */
    public void onErrorIntent(Throwable error) {
        this.error.setValue(error);
    }

    public void setRewardList(List<RewardBean> rewardList) {
        this.rewardList = rewardList;
    }

    /**
     * Fetches the activity with activityType 0 and reloadAll true; on success it stores the
     * activity first and only then calls loadChargeList.
     */
    public void loadChargeActivity() {
        Map<String, Object> map = new TreeMap<>();
        map.put("activityType", 0);
        map.put("reloadAll", true);
        RetrofitRepository.get()
                .chargeActivityLoad(map)
                .compose(ResponseTransformer.handleResult(ActivityCommonBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ChargeActivityBean>() {
                    @Override
                    public void accept(ChargeActivityBean chargeActivityBean) throws Exception {
                        chargeActivity.setValue(chargeActivityBean);
                        // Chained here so createChargeList sees the value set on the line above;
                        // calling loadChargeList on its own uses whatever chargeActivity holds at
                        // that moment, possibly null.
                        loadChargeList();
                    }
                }, new ErrorConsumer());
    }


    /**
     * Loads the tiers with an empty parameter map and turns them into ChargeGearBean items through
     * ChargeActivityUtils.createChargeList, together with the stored activity.
     */
    public void loadChargeList() {
        TreeMap<String, Object> map = new TreeMap<>();
        RetrofitRepository.get()
                .rechargeList(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<DiamondListBean>() {
                    @Override
                    public void accept(DiamondListBean diamondListBean) throws Exception {
                        // Only a showMore of exactly 1 adds the H5 entry; a null response or any
                        // other value leaves it out.
                        boolean isShowH5Recharge = (diamondListBean != null && diamondListBean.getShowMore() == 1);
                        List<ChargeGearBean> chargeGearBeans = ChargeActivityUtils.createChargeList(diamondListBean, chargeActivity.getValue());
                        // A null list publishes nothing, so observers keep the tiers they already
                        // have.
                        if (chargeGearBeans != null) {
                            if (isShowH5Recharge) {
                                ChargeGearBean h5RechargeBean = new ChargeGearBean();
                                h5RechargeBean.setH5RechargeItem(true);
                                // Appended last, so the H5 entry follows the server tiers; for 4
                                // tiers with showMore 1 the published list holds 5 items.
                                chargeGearBeans.add(h5RechargeBean);
                            }
                            liveData.setValue(chargeGearBeans);
                        }

                    }
                }, new ErrorConsumer());
    }

    /**
     * Only id and payType go to the server; productId, currency and amount come from the caller
     * and are copied into the ChargeBean with the returned pay data and order number.
     */
    public void createChargeOrder(int id, int payType, String productId, String currency, float amount) {
        // Returns early while an order is held, so a second call in that state sends nothing.
        if (chargeLiveData.getValue() != null) {
            return;
        }
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        map.put("payType", payType);
        RetrofitRepository.get()
                .rechargeOrder(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ChargeOrderBean>() {
                    @Override
                    public void accept(ChargeOrderBean chargeOrderBean) throws Exception {
                        ChargeBean chargeBean = new ChargeBean();
                        chargeBean.setId(id);
                        chargeBean.setPayType(payType);
                        chargeBean.setPayData(chargeOrderBean.getPayData());
                        chargeBean.setProductId(productId);
                        chargeBean.setHaloOrderId(chargeOrderBean.getOrderNo());
                        chargeBean.setCurrency(currency);
                        chargeBean.setAmount(amount);
                        chargeLiveData.setValue(chargeBean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Sends orderNo and payType, plus verifydata only when it is non-empty, and on success
     * refreshes the balance before publishing the result.
     */
    public void verifyCharge(FragmentActivity activity, String verifyData, String orderNo, int payType, String purchaseToken, String currency, float amount) {
        if (chargeLiveData.getValue() != null) {
            return;
        }
        Map<String, Object> map = new TreeMap<>();
        if (!TextUtils.isEmpty(verifyData)) {
            map.put("verifydata", verifyData);
        }
        map.put("orderNo", orderNo);
        map.put("payType", payType);
        RetrofitRepository.get()
                .rechargeVerify(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ChargeVerifyBean>() {
                    @Override
                    public void accept(ChargeVerifyBean chargeVerifyBean) throws Exception {
                        // The balance is updated from the diamond count in the response before any
                        // observer is told.
                        UserCenter.getInstance().updateMoney(chargeVerifyBean.getDiamond());
                        chargeVerifyBean.setPayType(payType);
                        chargeVerifyBean.setPurchaseToken(purchaseToken);
                        // With rewards set, the result is held back until the popup's click
                        // listener reports 9526; any other result from the popup publishes
                        // nothing.
                        if(rewardList != null && rewardList.size() > 0) {
                            CommonRewardPopup commonRewardPopup = new CommonRewardPopup(activity);
                            commonRewardPopup.setCountView(true).setShowBg(true).setGridMode(false);
                            commonRewardPopup.show("恭喜获得", rewardList);
                            commonRewardPopup.setViewClickListener((result) -> {
                                if(result == 9526) {
                                    resultLiveData.setValue(chargeVerifyBean);
                                }
                            });
                        } else {
                            resultLiveData.setValue(chargeVerifyBean);
                        }
                        // Float division, so an amount of 1299 gives 12.99; tracking runs right
                        // away, whether or not the popup is still open.
                        float actualAmount = amount / 100;
                        TrackingUtil.pRecharge(orderNo, payType, currency, actualAmount);
                    }
                }, new ErrorConsumer());
    }
}
