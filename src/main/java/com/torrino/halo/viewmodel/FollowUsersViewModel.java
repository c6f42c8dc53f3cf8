/*
 * Loads the user's follow status list into liveData and drives a SmartRefreshLayout.
 * Pull-to-refresh reloads the list, and load-more is switched off. onLoadFinished ends the refresh
 * after both success and error, but only once setupRefreshLayout has stored the layout.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.FollowUserStatusListBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.rxjava.rxlife.RxLife;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.TreeMap;

public class FollowUsersViewModel extends CreditCheckViewModel implements OnError {

    public MutableLiveData<FollowUserStatusListBean> liveData = new MutableLiveData<>();
    /**
     * Set by setupRefreshLayout; while it is null, onLoadFinished does nothing.
     */
    private SmartRefreshLayout refreshLayout;


    public FollowUsersViewModel(Application application) {
        super(application);
    }

    public void loadListData() {
        TreeMap<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().getFollowUserStatusList(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<FollowUserStatusListBean>() {
                    @Override
                    public void accept(FollowUserStatusListBean followUserStatusListBean) throws Exception {
                        // A null response leaves both liveData and the refresh state unchanged.
                        if (followUserStatusListBean != null) {
                            // Finishes the refresh before publishing, so the layout stops
                            // refreshing as the list is redrawn.
                            onLoadFinished(false);
                            liveData.setValue(followUserStatusListBean);
                        }
                    }
                }, new ErrorConsumer());
    }

    public void setupRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        refreshLayout = smartRefreshLayout;
        // The list loads in one request with no paging, so both load-more switches are off and
        // onLoadMore below does nothing.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadListData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });

    }

    /**
     * The error flag is not read; success and failure end the refresh the same way.
     */
    public void onLoadFinished(boolean error) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }

    }

    @Override
    public void onErrorIntent(Throwable error) {
        // Posts the error first, then stops the refresh indicator.
        this.error.setValue(error);
        onLoadFinished(true);
    }
}
