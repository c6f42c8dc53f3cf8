/*
 * Pages through recharge bills 100 at a time, keeping the accumulated list in liveData along with
 * the last loaded page number and whether another page may exist. loadFirstBillList and
 * loadNextBillList both go through loadChargeBillList, which sends the page number as lastId.
 * Every response or failure ends in processResult: a first page replaces the list, later pages are
 * appended to it, and a failure clears hasMore and republishes the current list.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.BillListBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ChargeHistoryViewModel extends BaseViewModel implements OnError {
    /**
     * Page size and also the hasMore threshold: a full page of 100 items means another page may
     * follow.
     */
    private final int pageSize = 100;
    /**
     * Last page loaded without error; it changes only in processResult, so a failed next-page call
     * leaves it as it was and the same page is requested again.
     */
    private int currentPage = 0;
    private boolean hasMore = false;

    public MutableLiveData<List<BillListBean.Bean>> liveData = new MutableLiveData<>();

    public ChargeHistoryViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onErrorIntent(Throwable throwable) {
        error.setValue(throwable);
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void loadFirstBillList() {
        loadChargeBillList(1);
    }

    public void loadNextBillList() {
        // Example: after page 1 has loaded, this requests lastId 2.
        loadChargeBillList(currentPage + 1);
    }

    //分页加载
    private void loadChargeBillList(final int lastId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("count", pageSize);
        params.put("lastId", lastId);
        RetrofitRepository.get().rechargeBillList(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<BillListBean>() {
                    @Override
                    public void accept(BillListBean billListBean) throws Exception {
                        processResult(billListBean, lastId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure still runs processResult with null, so hasMore turns off and
                        // observers get the unchanged list; doOnError has already reported the
                        // error by then.
                        processResult(null, lastId);
                    }
                });
    }

    private void processResult(@Nullable BillListBean listBean, int lastId) {
        if (listBean != null) {
            // Example: 100 rows on page 1 sets hasMore to true; 40 rows on page 2 sets it to false
            // and the list grows to 140.
            if (listBean.getLists() != null && listBean.getLists().size() >= pageSize) {
                hasMore = true;
            } else {
                hasMore = false;
            }
            // Page 1 resets the paging state and replaces the list; any other page number appends
            // to the list already held in liveData and posts that same list again.
            if (lastId == 1) {
                currentPage = 1;
                liveData.setValue(listBean.getLists());
            } else {
                currentPage = lastId;
                List<BillListBean.Bean> oldList = liveData.getValue();
                oldList.addAll(listBean.getLists());
                liveData.setValue(oldList);
            }
        } else {
            hasMore = false;
            List<BillListBean.Bean> oldList = liveData.getValue();
            liveData.setValue(oldList);
        }
    }

    public int getPageSize() {
        return pageSize;
    }
}
