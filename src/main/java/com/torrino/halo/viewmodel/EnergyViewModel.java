/*
 * Drives an energy activity screen. loadActivityHome fetches the home data (activity id, remaining
 * energy, items) into homeLiveData, and the exchange and send flows need that value loaded first.
 * Exchanging an item goes through a confirm dialog. Sending stores the item, asks the activity to
 * pick a recipient, and resumes when exchangeEnergy receives the chosen user id. A successful
 * request subtracts the item's energy from the cached home data in place and emits
 * TAG_ENERGY_UPDATE through tagLiveData; rank data loads separately into rankLiveData, and request
 * errors go to the inherited error LiveData.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.response.EnergyActivityHomeResponse;
import com.torrino.halo.bean.response.EnergyActivityRank;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.activity.energy.ActivityEnergyHomeActivity;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class EnergyViewModel extends BaseViewModel implements OnError {

    /**
     * Event tag emitted after a successful exchange or send, signalling that the energy in
     * homeLiveData's value was changed in place.
     */
    public static final int TAG_ENERGY_UPDATE = 102;
    public MutableLiveData<EnergyActivityHomeResponse> homeLiveData = new MutableLiveData<>();
    public MutableLiveData<EnergyActivityRank> rankLiveData = new MutableLiveData<>();
    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();


    public EnergyViewModel(Application application) {
        super(application);
    }

    public void loadActivityHome() {
        TreeMap<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().sendGiftActivityHome(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())

                .as(RxLife.as(this))
                .subscribe(new Consumer<EnergyActivityHomeResponse>() {
                    @Override
                    public void accept(EnergyActivityHomeResponse energyActivityHomeResponse) throws Exception {
                        homeLiveData.setValue(energyActivityHomeResponse);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Entry point from the screen; returns silently when the home data is not loaded, has no
     * positive activity id, or item is null.
     */
    public void exchangeOrSendEnergy(ActivityEnergyHomeActivity activity, EnergyActivityHomeResponse.EnergyItem item, boolean isExchange) {
        EnergyActivityHomeResponse homeBean = homeLiveData.getValue();
        if (homeBean == null || homeBean.getActivityId() <= 0 || item == null) {
            return;
        }

        if (homeBean == null || homeBean.getActivityId() <= 0 || item == null) {
            return;
        }

        // Checked locally against the cached energy before any request; e.g. energy 30 and an item
        // costing 50 shows the insufficient-energy toast and stops.
        if (homeBean.getEnergy() < item.getEnergy()) {
            ToastUtil.showToast("剩余能量不足");
            return;
        }

        // For a send, the item is kept in the item field because the activity chooses the
        // recipient asynchronously; exchangeEnergy picks it up later.
        if (isExchange){
            showExchangeDialog(activity, item);
        } else {
            this.item = item;
            activity.chooseUser();
        }
    }

    private void showExchangeDialog(ActivityEnergyHomeActivity activity, EnergyActivityHomeResponse.EnergyItem item) {
        CommonDialog dialog = new CommonDialog(activity);
        // The message is filled with the item's energy cost and name; a confirm click sends the
        // request with a null recipient, so toUserId is left out of the parameters.
        dialog.build(null, String.format("您将会消耗%s能量值兑换%s，确定要兑换吗?", item.getEnergy(), item.getItemName()),
                "取消",  "兑换");

        dialog.setOnItemClickListener(isConfirm -> {
            if (isConfirm) {
                exchangeOrSendEnergy(item, null);
            }
        });
    }

    /**
     * Item waiting for a recipient during a send; cleared after a successful request.
     */
    private EnergyActivityHomeResponse.EnergyItem item;

    /**
     * Called once a recipient is chosen; does nothing if no item is pending or the id is blank.
     */
    public void exchangeEnergy(String toUserId){
        if (item != null && StringUtils.isNotBlank(toUserId)){
            exchangeOrSendEnergy(item, toUserId);
        }
    }

    /**
     * A blank toUserId makes this an exchange and a non-blank one a send to that user; the same
     * blank test picks the success toast.
     */
    public void exchangeOrSendEnergy(EnergyActivityHomeResponse.EnergyItem item, String toUserId) {
        EnergyActivityHomeResponse homeBean = homeLiveData.getValue();
        if (homeBean == null || homeBean.getActivityId() <= 0 || item == null) {
            return;
        }

        final boolean sendToSomebody = StringUtils.isNotBlank(toUserId);

        TreeMap<String, Object> params = new TreeMap<>();

        params.put("activityId", homeBean.getActivityId());
        params.put("itemId", item.getItemId());
        if (StringUtils.isNotBlank(toUserId)) {
            params.put("toUserId", toUserId);
        }

        RetrofitRepository.get().sendGiftActivityExchange(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Map<String, Object>>() {
                    @Override
                    public void accept(Map<String, Object> stringMap) throws Exception {
                        ToastUtil.showToast(sendToSomebody ? "赠送成功": "兑换成功");
                        if (homeBean != null && item != null) {
                            // Mutates the cached home object rather than reloading it, so
                            // observers of homeLiveData learn of the change only through the tag
                            // event.
                            homeBean.consumeEnergy(item.getEnergy());
                            tagLiveData.setValue(new TagEvent(TAG_ENERGY_UPDATE));
                            EnergyViewModel.this.item = null;
                        }
                    }
                }, new ErrorConsumer());
    }

    public void loadActivityRank(long activityId) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("activityId", activityId);
        RetrofitRepository.get().sendGiftActivityRank(params)
                .compose(ResponseTransformer.handleResult(EnergyActivityRank.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<EnergyActivityRank>() {
                    @Override
                    public void accept(EnergyActivityRank energyActivityRank) throws Exception {
                        rankLiveData.setValue(energyActivityRank);
                    }
                }, new ErrorConsumer());
    }

    @Override
    public void onErrorIntent(Throwable error) {
        this.error.setValue(error);
    }


}
