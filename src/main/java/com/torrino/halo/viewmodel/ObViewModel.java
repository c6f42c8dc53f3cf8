/*
 * Supplies the list data for BaseListViewModel by requesting the Ob home page with type=0, running
 * process() on the result and publishing it through obLiveData. Failures reach onErrorIntent with
 * TAG_LOAD_LIST; it hides the loading dialog and publishes the error whatever the tag is.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.ob.ObPageBean;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

public class ObViewModel extends BaseListViewModel implements OnErrorWithTag {

    /**
     * Tag passed to onErrorIntent when loadListData fails; onErrorIntent does not branch on it.
     */
    public static final int TAG_LOAD_LIST = 10;

    /**
     * Receives every loaded page, including null when the response carries none.
     */
    public MutableLiveData<ObPageBean> obLiveData = new MutableLiveData<>();

    public ObViewModel(Application application) {
        super(application);
    }

    /**
     * Exposes the inherited pageSize; this request sends no paging fields, only type=0.
     */
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void loadListData() {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("type", 0);
        RetrofitRepository.get()
                .loadObHome(paramMap)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_LOAD_LIST, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ObPageBean>() {

                    @Override
                    public void accept(ObPageBean obPageBean) throws Exception {
                        // process() runs before publishing, so observers only ever see the
                        // processed page; null is passed on unchanged.
                        if (obPageBean != null) {
                            obPageBean.process();
                        }

                        obLiveData.setValue(obPageBean);
                    }
                }, new ErrorConsumer());
    }

    @Override
    public void onErrorIntent(int tag, Throwable e) {
        // The dialog is hidden before the error is published, for every tag.
        showDialog.setValue(false);
        error.setValue(e);
    }
}
