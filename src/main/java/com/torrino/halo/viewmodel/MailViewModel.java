/*
 * Redeems a single mail item by id through RetrofitRepository. On success it sets liveData to true
 * and broadcasts a payment-check string event on the default EventBus. Failures go to the base
 * error LiveData.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.utils.JsonUtil;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class MailViewModel extends BaseViewModel implements OnError {
    public MutableLiveData<Boolean> liveData = new MutableLiveData<>();

    public MailViewModel(Application application) {
        super(application);
    }

    public void mailRedeem(int id) {
        Map<String, Object> map = new TreeMap<>();
        // The id is wrapped in a one-element int array and serialized to JSON, so ids carries a
        // JSON array string such as [5] for id 5.
        map.put("ids", JsonUtil.toJson(new int[]{id}));
        RetrofitRepository.get().mailRedeem(map).compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // The result body is ignored. Only a successful emission sets true, and
                        // liveData never receives false from here.
                        liveData.setValue(true);
                        // Delivered to any EventBus subscriber listening for String events on the
                        // default bus.
                        EventBus.getDefault().post("event_check_pay");
                    }
                }, new ErrorConsumer());
    }

    @Override
    public void onErrorIntent(Throwable e) {
        error.setValue(e);
    }
}
