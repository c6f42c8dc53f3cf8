/*
 * Loads an anchor's income summary and a paged income history, and publishes each on the main
 * thread into its own LiveData. The summary request sends no parameters and only logs failures.
 * The history request sends a page index and the fixed PAGE_SIZE. It marks each response with the
 * page it answers, and its failures go to onErrorIntent.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.response.LiveIncomeListResponse;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.voice_live.bean.LiveIncomeInfo;
import com.torrino.halo.utils.HaloLog;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

public class LiveWithdrawViewModel extends BaseViewModel implements OnErrorWithTag {
    public final MutableLiveData<LiveIncomeInfo> infoLiveData = new MutableLiveData<>();
    public final MutableLiveData<LiveIncomeListResponse> incomeLiveData = new MutableLiveData<>();
    /**
     * Sent as count with every history request.
     */
    public static final int PAGE_SIZE = 20;
    public static final int TAG_LIVE_INCOME_HISTORY = 100;

    public LiveWithdrawViewModel(Application application) {
        super(application);
    }

    public void loadLiveIncomeInfo() {
        Map<String, Object> map = new TreeMap<>();
        RetrofitRepository.get().getAnchorIncomeInfo(map).compose(ResponseTransformer.handleResult(LiveIncomeInfo.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> HaloLog.error("halo-------load anchor income info error: " + e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LiveIncomeInfo>() {
                    @Override
                    public void accept(LiveIncomeInfo info) {
                        infoLiveData.setValue(info);
                    }
                }, new ErrorConsumer());
    }

    /**
     * pageIndex is sent unchanged under the key page.
     */
    public void loadLiveIncomeList(final int pageIndex) {
        Map<String, Object> map = new TreeMap<>();
        map.put("page", pageIndex);
        map.put("count", PAGE_SIZE);
        RetrofitRepository.get().getAnchorIncomeList(map).compose(ResponseTransformer.handleResult(LiveIncomeListResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_LIVE_INCOME_HISTORY, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LiveIncomeListResponse>() {
                    @Override
                    public void accept(LiveIncomeListResponse response) {
                        // The response is stamped with the requested page so observers know which
                        // page it belongs to. A null response is still posted, just without a
                        // stamp.
                        if (response != null) {
                            response.setPageIndex(pageIndex);
                        }
                        incomeLiveData.setValue(response);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Hides the loading dialog and posts the error for any tag.
     */
    @Override
    public void onErrorIntent(int tag, Throwable e) {
        showDialog.setValue(false);
        error.setValue(e);
    }
}
