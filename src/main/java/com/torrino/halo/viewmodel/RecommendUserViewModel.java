/*
 * Fetches recommended users into liveData and batch-follows a list of ids, reporting success on
 * followSuccess. Both requests unwrap the response, switch to the main thread, forward errors to
 * the shared error LiveData and bind to this ViewModel's lifecycle.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.BaseBean;
import com.torrino.halo.bean.RecommendListBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ApiException;
import com.torrino.halo.core.response.ResponseTransformer;
import com.google.gson.Gson;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.FlowableLife;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.TreeMap;

import org.reactivestreams.Publisher;

public class RecommendUserViewModel extends BaseViewModel implements OnError {
    /**
     * Receives only the dms list from each successful recommendation response.
     */
    public MutableLiveData<List<RecommendListBean.Bean>> liveData = new MutableLiveData<>();
    /**
     * Only ever set to true here; failures arrive through error instead.
     */
    public MutableLiveData<Boolean> followSuccess = new MutableLiveData<>();

    public RecommendUserViewModel(Application application) {
        super(application);
    }

    @Override
    public void onErrorIntent(Throwable throwable) {
        error.setValue(throwable);
    }

    /**
     * Sends no parameters, and each success replaces the whole list.
     */
    public void loadRecommendUser() {
        TreeMap<String, Object> args = new TreeMap<>();
        ((FlowableLife) RetrofitRepository.get().getRecommendedDm(args)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this)))
                .subscribe(new Consumer<RecommendListBean>() {
                    @Override
                    public void accept(RecommendListBean listBean) throws Exception {
                        liveData.setValue(listBean.getDms());
                    }
                }, new ErrorConsumer());
    }

    public void followDM(List<String> ids) {
        // Checks the response code itself: code 0 emits one placeholder object, and any other code
        // fails the stream with an ApiException carrying the server code and message.
        Function<BaseBean, Publisher> function = new Function<BaseBean, Publisher>() {
            @Override
            public Publisher apply(BaseBean bean) throws Exception {
                int code = bean.getCode();
                String msg = bean.getMsg();
                if (code == 0) {
                    return Flowable.just(new Object());
                }
                return Flowable.error(new ApiException(code, msg));
            }
        };
        TreeMap<String, Object> args = new TreeMap<>();
        // The ids are sent as one JSON array string, so ["a","b"] becomes the dmIds value
        // ["a","b"] in text form.
        args.put("dmIds", new Gson().toJson(ids));
        RetrofitRepository.get().batchFollowDMList(args)
                .compose(ResponseTransformer.handleResult(function))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The emitted placeholder carries no data, so success is reported only as
                        // a flag.
                        followSuccess.setValue(true);
                    }
                }, new ErrorConsumer());
    }
}
