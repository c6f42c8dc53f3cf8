/*
 * Holds a LiveData for game models and sends the request that adds a robot to a room's game.
 * addRobot only logs its success or failure and changes no state here. onErrorIntent hides the
 * loading indicator and forwards the throwable to the shared error LiveData.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.sud.bean.GameModel;
import com.torrino.halo.utils.HaloLog;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;
import java.util.TreeMap;

public class SudViewModel extends BaseViewModel implements OnErrorWithTag {
    public MutableLiveData<GameModel> gameLiveData = new MutableLiveData<>();

    public SudViewModel(Application application) {
        super(application);
    }

    public void addRobot(String roomId, long gameId) {
        // roomId and gameId are sent as given, with the TreeMap keeping the keys in sorted order.
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("gameId", gameId);
        RetrofitRepository.get()
                .sudAddRobot(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> HaloLog.info("dev------sud game add robot failure"))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(simpleBean -> HaloLog.info("dev------sud game add robot success"),
                        new ErrorConsumer());
    }

    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        // Hides the loading indicator before posting the error, so the screen is not left in a
        // loading state.
        dismissLoading();
        error.setValue(throwable);
    }
}
