/*
 * Loads the data for an anchor's center screen: the anchor's summary info, a paged live history
 * and a paged notice list, each published through its own LiveData. Before publishing, the two
 * paged loaders stamp the requested page index onto the response, so observers can tell which page
 * arrived. Requests are tied to this view model's lifecycle through RxLife and deliver on the main
 * thread. History and notice failures go to onErrorIntent, while a failure of the center info is
 * only logged.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.response.LiveHistoryResponse;
import com.torrino.halo.bean.response.LiveNoticeResponse;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.voice_live.bean.LiveAnchorCenterInfo;
import com.torrino.halo.utils.HaloLog;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

public class LiveCenterViewModel extends BaseViewModel implements OnErrorWithTag {

    public static final int PAGE_SIZE = 10;
    public static final int TAG_LIVE_HISTORY = 100;
    public final MutableLiveData<LiveAnchorCenterInfo> anchorLiveData = new MutableLiveData<>();
    public final MutableLiveData<LiveHistoryResponse> historyLiveData = new MutableLiveData<>();
    public final MutableLiveData<LiveNoticeResponse> noticeLiveData = new MutableLiveData<>();

    public LiveCenterViewModel(Application application) {
        super(application);
    }

    /**
     * On failure nothing is posted to error or showDialog, and anchorLiveData keeps its previous
     * value; the log line is the only trace.
     */
    public void loadLiveAnchorCenterInfo() {
        Map<String, Object> map = new TreeMap<>();
        RetrofitRepository.get().getAnchorCenter(map)
                .compose(ResponseTransformer.handleResult(LiveAnchorCenterInfo.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> HaloLog.error("halo-------load anchor center info error: " + throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LiveAnchorCenterInfo>() {
                    @Override
                    public void accept(LiveAnchorCenterInfo bean) throws Exception {
                        anchorLiveData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Asks for the page with 100 entries; the response carries the page it answers.
     */
    public void loadAnchorLiveHistory(int pageIndex) {
        Map<String, Object> map = new TreeMap<>();
        map.put("page", pageIndex);
        map.put("count", 100);
        RetrofitRepository.get().loadLiveHistory(map)
                .compose(ResponseTransformer.handleResult(LiveHistoryResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_LIVE_HISTORY, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LiveHistoryResponse>() {
                    @Override
                    public void accept(LiveHistoryResponse liveHistoryResponse) throws Exception {
                        // A null response is still published, just without a page index, so
                        // historyLiveData observers can receive null.
                        if (liveHistoryResponse != null) {
                            liveHistoryResponse.setPageIndex(pageIndex);
                        }
                        historyLiveData.setValue(liveHistoryResponse);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Unlike the history loader, the page size comes from the caller and is sent as count; the
     * response is stamped with pageIndex in the same way.
     */
    public void loadLiveNoticeList(int pageIndex, int pageSize) {
        Map<String, Object> map = new TreeMap<>();
        map.put("page", pageIndex);
        map.put("count", pageSize);
        RetrofitRepository.get().getAnchorNotices(map)
                .compose(ResponseTransformer.handleResult(LiveNoticeResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_LIVE_HISTORY, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LiveNoticeResponse>() {
                    @Override
                    public void accept(LiveNoticeResponse response) throws Exception {
                        if (response != null) {
                            response.setPageIndex(pageIndex);
                        }
                        noticeLiveData.setValue(response);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Serves both paged loaders the same way: hides the loading dialog and publishes the error.
     */
    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        showDialog.setValue(false);
        error.setValue(throwable);
    }
}
