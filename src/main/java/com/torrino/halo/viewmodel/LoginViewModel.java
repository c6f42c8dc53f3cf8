/*
 * Logs a user in either with a third-party code or with a phone number. On success the user is
 * handed to UserCenter and a TAG_LOGIN TagEvent is posted on liveDataEvent. The code path records
 * a registration event with SensorsCenter and shows a loading dialog. It also puts the third-party
 * type, the user's third id and check code into the event. Both paths send failures to
 * onErrorIntent.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.LoginBean;
import com.torrino.halo.core.ad.sensors.SensorsCenter;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

public class LoginViewModel extends BaseViewModel implements OnErrorWithTag {
    public static final int TAG_LOGIN = 11;
    public MutableLiveData<TagEvent> liveDataEvent = new MutableLiveData<>();

    public LoginViewModel(Application application) {
        super(application);
    }

    public void login(String code, int type) {
        // This is tracked before the request, so it counts every attempt, including failed ones.
        SensorsCenter.trackRegister(type);
        showDialog.setValue(true);
        Map<String, Object> map = new TreeMap<>();
        map.put("thirdType",type);
        map.put("code",code);
        // The Sensors analytics anonymous id is sent along with the login code.
        map.put("anonymousId", SensorsDataAPI.sharedInstance().getAnonymousId());
        RetrofitRepository.get().login(map).compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_LOGIN, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean bean) {
                        // The dialog is hidden on any successful response. If the bean or its user
                        // is null, no event is posted and no error is raised.
                        showDialog.setValue(false);
                        if (bean != null && bean.getUser() != null) {
                            UserCenter.getInstance().login(bean.getUser());
                            TagEvent event = new TagEvent(TAG_LOGIN);
                            event.setThirdType(type);
                            event.setThirdId(bean.getUser().getThirdId());
                            event.setCheckCode(bean.getUser().getCheckCode());
                            liveDataEvent.setValue(event);
                        }
                    }
                },new ErrorConsumer());
    }

    /**
     * This path does not show the dialog. Its event carries only the tag, with no third-party
     * fields.
     */
    public void loginPhone(String phone){
        Map<String, Object> map = new TreeMap<>();
        map.put("phone", phone);
        // isDmTools is always sent as 0.
        map.put("isDmTools", 0);
        RetrofitRepository.get().loginPhone(map).compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        onErrorIntent(TAG_LOGIN, e);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean bean) {
                        if (bean != null && bean.getUser() != null) {
                            UserCenter.getInstance().login(bean.getUser());
                            TagEvent event = new TagEvent(TAG_LOGIN);
                            liveDataEvent.setValue(event);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Used by both login paths: posts the error and hides the dialog.
     */
    @Override
    public void onErrorIntent(int tag, Throwable e) {
        error.setValue(e);
        showDialog.setValue(false);
    }
}
