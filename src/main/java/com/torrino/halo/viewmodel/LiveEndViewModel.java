/*
 * Loads the statistics for a live room, given its id, and publishes them through
 * statisticLiveData. The request is tied to this view model's lifecycle through RxLife, delivers
 * on the main thread and sends failures to onErrorIntent.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.voice_live.bean.LiveStatistic;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

public class LiveEndViewModel extends FollowViewModel implements OnErrorWithTag {

    /**
     * The only tag this class passes to onErrorIntent.
     */
    private static final int TAG_LOAD_STATISTIC_INFO = 102;

    public final MutableLiveData<LiveStatistic> statisticLiveData = new MutableLiveData<>();

    public LiveEndViewModel(Application application) {
        super(application);
    }

    public void loadLiveStatisticInfo(String liveId) {
        Map<String, Object> map = new TreeMap<>();
        // The caller's id is sent under the key roomId.
        map.put("roomId", liveId);
        RetrofitRepository.get().loadLiveStatisticInfo(map)
                .compose(ResponseTransformer.handleResult(LiveStatistic.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_LOAD_STATISTIC_INFO, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LiveStatistic>() {
                    @Override
                    public void accept(LiveStatistic statistic) throws Exception {
                        statisticLiveData.setValue(statistic);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Ignores the tag: hides the loading dialog and publishes the throwable through error.
     */
    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        showDialog.setValue(false);
        error.setValue(throwable);
    }
}
