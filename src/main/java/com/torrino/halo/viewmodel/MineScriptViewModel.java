/*
 * Loads the user's related scripts of one type, runs the bean's process step and holds the result
 * in a LiveData that screens observe through getData. getDeleteScripts reads from that same stored
 * value. It therefore has data only after getScript has succeeded at least once.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.MyScriptListBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MineScriptViewModel extends BaseViewModel implements OnErrorWithTag {

    private static final int TAG_SERVER_LIST = 11;

    private MutableLiveData<MyScriptListBean> data;

    public MineScriptViewModel(@NonNull Application application) {
        super(application);
        data = new MutableLiveData<>();
    }

    public MutableLiveData<MyScriptListBean> getData() {
        return data;
    }

    /**
     * Sends count and the type under the key "tp". A null result is ignored, so the previously
     * published list stays in place.
     */
    public void getScript(String type, int count) {
        Map<String, Object> p = new TreeMap<>();
        p.put("count", count);
        p.put("tp", type);

        RetrofitRepository.get().getMyRelatedScript(p)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_SERVER_LIST, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<MyScriptListBean>() {
                    @Override
                    public void accept(MyScriptListBean bean) throws Exception {
                        if (bean == null) {
                            return;
                        }

                        // process runs before setValue because setValue notifies observers
                        // synchronously, and they must receive the processed bean.
                        bean.process();
                        data.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    @Override
    public void onErrorIntent(int tag, Throwable e) {

    }

    /**
     * Returns null while no list has been published; otherwise returns whatever the stored bean's
     * getDeleteScript gives.
     */
    public List<String> getDeleteScripts() {
        MyScriptListBean list = data.getValue();
        if (list != null) {
            return list.getDeleteScript();
        }
        return null;
    }
}
