/*
 * Loads a paged list of either waiting rooms or appointment groups, chosen by isTabWaiting, and
 * publishes each page on the inherited dataList after passing it to onLoadFinished. The request
 * parameters live in the map field, which the filter bar built in setupView replaces whenever a
 * filter is applied, and that replacement triggers a reload. Filter options are fetched into
 * optionPage by a loadListData call that finds optionPage null. setTabWaiting should be called
 * before loading, because it picks both the options endpoint and the list endpoint.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.bean.GroupInfoListBean;
import com.torrino.halo.bean.ScriptFilterOptionPage;
import com.torrino.halo.bean.WaitingRoomPage;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.utils.ScriptFilterHelper;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GroupViewModel extends BaseListViewModel implements OnError {
    private boolean isTabWaiting;
    /**
     * Parameters sent with every list request. The map starts empty and setMapValue replaces it
     * entirely rather than merging into it.
     */
    private Map<String, Object> map = new TreeMap<>();
    private ScriptFilterHelper filterHelper;
    private ScriptFilterOptionPage optionPage;

    public GroupViewModel(Application application) {
        super(application);
    }

    public void setTabWaiting(boolean isTabWaiting) {
        this.isTabWaiting = isTabWaiting;
    }

    public ScriptFilterOptionPage getOptionPage() {
        return optionPage;
    }

    public void loadOptionListData() {
        // Uses its own empty map, not the filter parameters held in the field.
        Map<String, Object> map = new TreeMap<>();
        RetrofitRepository.get().listOptions(isTabWaiting, map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ScriptFilterOptionPage>() {
                    @Override
                    public void accept(ScriptFilterOptionPage bean) throws Exception {
                        // Stored without LiveData, so getOptionPage returns null until this
                        // response arrives.
                        GroupViewModel.this.optionPage = bean;
                    }
                }, new ErrorConsumer());
    }

    public void setMapValue(Map<String, Object> value) {
        this.map = value;
    }

    @Override
    public void loadListData() {
        // optionPage stays null until the response arrives, so each call made before then requests
        // the options again.
        if (optionPage == null) {
            loadOptionListData();
        }
        if (isTabWaiting) {
            loadWaitingRoomList();
        } else {
            loadAppointmentGroupList();
        }
    }

    /**
     * 获取剧本预约列表
     */
    private void loadAppointmentGroupList() {
        RetrofitRepository.get().appointmentGroupList(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<GroupInfoListBean>() {
                    @Override
                    public void accept(GroupInfoListBean bean) throws Exception {
                        // onLoadFinished sees the page before the observers of dataList do.
                        onLoadFinished(bean);
                        dataList.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * 等待室列表
     */
    private void loadWaitingRoomList() {
        RetrofitRepository.get().loadWaitingRoomList(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<WaitingRoomPage>() {
                    @Override
                    public void accept(WaitingRoomPage bean) throws Exception {
                        onLoadFinished(bean);
                        dataList.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    public void setupView(FragmentActivity activity, ViewGroup filterBar, View bgView) {
        filterHelper = new ScriptFilterHelper(activity,
                filterBar,
                bgView
        );
        filterHelper.setFilterListener(new ScriptFilterHelper.ScriptFilterListener() {
            @Override
            public void onFilter(Map<String, Map<String, List<Integer>>> data) {
                // The nested filter data is copied into a new HashMap that replaces all previous
                // parameters, and the list then reloads with it.
                setMapValue(new HashMap<>(data));
                loadListData();
            }
        });
    }
}
