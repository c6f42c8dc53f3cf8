/*
 * Fetches the blind-box gift list for one user and publishes it in boxLiveData. A failure goes to
 * a tagged error handler, which turns off the inherited showDialog flag and posts the throwable to
 * the error LiveData.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.response.BlindBoxGiftResponse;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

public class BlindBoxGiftHomeViewModel extends BaseViewModel implements OnErrorWithTag {

    /**
     * Tag passed with load failures; this class's onErrorIntent does not read it.
     */
    private static final int TAG_LOAD_LIST = 101;

    public MutableLiveData<BlindBoxGiftResponse> boxLiveData = new MutableLiveData<>();

    public BlindBoxGiftHomeViewModel(@NonNull Application application) {
        super(application);
    }

    public void loaBlindBoxList(String userId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("userId", userId);
        // The user id is the only parameter; doOnError sits after observeOn(mainThread), so the
        // LiveData writes in onErrorIntent run on the main thread.
        RetrofitRepository.get().getBlindBoxList(params)
                .compose(ResponseTransformer.<BlindBoxGiftResponse>handleResult(BlindBoxGiftResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_LOAD_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<BlindBoxGiftResponse>() {
                    @Override
                    public void accept(BlindBoxGiftResponse response) throws Exception {
                        // Each success replaces the previous response in boxLiveData as a whole.
                        boxLiveData.setValue(response);
                    }
                }, new ErrorConsumer());
    }


    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        // Sets showDialog to false before posting the throwable, so observers see the dialog flag
        // turn off first.
        showDialog.setValue(false);
        error.setValue(throwable);
    }


}
