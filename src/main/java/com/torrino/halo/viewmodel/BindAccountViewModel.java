/*
 * Loads the user's third-party account bindings and binds or unbinds one account, publishing
 * results through two LiveData fields. Each method builds a sorted parameter map and sends it
 * through RetrofitRepository. The reply passes through ResponseTransformer, is moved to the main
 * thread and is tied to this view model with RxLife. The binding list lands in liveData, while a
 * successful bind or unbind only posts 0 to refreshLiveData as a change signal. Failures reach the
 * inherited error LiveData through onErrorIntent.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.ThirdBindBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

public class BindAccountViewModel extends BaseViewModel implements OnError {
    /**
     * Holds the latest binding list from loadBindList and is replaced as a whole on each success.
     */
    public MutableLiveData<ThirdBindBean> liveData = new MutableLiveData<>();
    /**
     * A signal only: bind and unbind both post 0, so observers learn that something changed but
     * not what changed.
     */
    public MutableLiveData<Integer> refreshLiveData = new MutableLiveData<>();

    public BindAccountViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onErrorIntent(Throwable throwable) {
        // LiveData.setValue must run on the main thread; the chains call this from doOnError
        // placed after observeOn(mainThread), so that holds.
        error.setValue(throwable);
    }

    public void loadBindList() {
        // The map is empty, so the list request carries no parameters of its own.
        Map<String, Object> params = new TreeMap<>();
        // observeOn comes before doOnError and subscribe so that both the error hook and the
        // success consumer, which call setValue, run on the main thread.
        RetrofitRepository.get().thirdBindInfo(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ThirdBindBean>() {
                    @Override
                    public void accept(ThirdBindBean thirdBindBean) throws Exception {
                        liveData.setValue(thirdBindBean);
                    }
                }, new ErrorConsumer());
    }

    public void bindPhone(String code, String mobile, int thirdType, int thirdId, String bindParams) {
        // TreeMap keeps keys sorted, so the map iterates as code, thirdId, thirdType whatever the
        // insertion order.
        Map<String, Object> params = new TreeMap<>();
        params.put("thirdType", thirdType);
        params.put("thirdId", thirdId);
        params.put("code", bindParams);
        RetrofitRepository.get().thirdBind(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        refreshLiveData.setValue(0);
                    }
                }, new ErrorConsumer());

    }

    /**
     * Sends the same three keys as bindPhone to the unbind request and signals success the same
     * way, through refreshLiveData.
     */
    public void unbind(int thirdType, int thirdId, String bindParams) {
        Map<String, Object> params = new TreeMap<>();
        params.put("thirdType", thirdType);
        params.put("thirdId", thirdId);
        params.put("code", bindParams);
        RetrofitRepository.get().thirdUnbind(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        refreshLiveData.setValue(0);
                    }
                }, new ErrorConsumer());
    }

}
