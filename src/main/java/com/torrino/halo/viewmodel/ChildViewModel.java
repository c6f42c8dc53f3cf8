/*
 * Sends child-mode requests to the server: each public method passes its own type constant and the
 * password to postChildMode, which posts them through RetrofitRepository and reports success as a
 * TagEvent carrying that type. Only setting and closing change the stored child-mode flag in
 * UserCenter, and setting also posts an event on the default EventBus. Failures of every type land
 * in the inherited error LiveData.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class ChildViewModel extends MainViewModel implements OnErrorWithTag {

    public static final int TAG_SET_PASSWORD = 0;
    public static final int TAG_CLOSE_PASSWORD = 1;
    public static final int TAG_FIND_MODE = 2;
    public static final int TAG_VALIDATE_PASSWORD = 3;
    public static final int TAG_MODIFY_PASSWORD = 5;

    /**
     * Gets a TagEvent with the request's type after each success, letting one observer tell set,
     * close, modify and validate apart.
     */
    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();

    public ChildViewModel(@NonNull Application application) {
        super(application);
    }

    public void setChildMode(String password) {
        postChildMode(TAG_SET_PASSWORD, password);
    }

    public void closeChildMode(String password) {
        postChildMode(TAG_CLOSE_PASSWORD, password);
    }

    public void modifyPassword(String password) {
        postChildMode(TAG_MODIFY_PASSWORD, password);
    }

    public void validatePassword(String password) {
        postChildMode(TAG_VALIDATE_PASSWORD, password);
    }

    /**
     * The type is sent as given, so modifyPassword sends 5 and validatePassword sends 3.
     */
    private void postChildMode(int type, String password) {
        Map<String, Object> map = new TreeMap<>();
        map.put("type", type);
        map.put("password", password);
        RetrofitRepository.get()
                .childMode(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        // Posted before UserCenter changes, and setValue notifies active observers
                        // at once, so an observer reacting to the tag still reads the old
                        // child-mode flag.
                        tagLiveData.setValue(new TagEvent(type));
                        if (type == TAG_SET_PASSWORD) {
                            UserCenter.getInstance().setChildMode(true);

                            // Posted as a plain string on the default EventBus, after the flag is
                            // set to true.
                            EventBus.getDefault().post("event_floating_room_close");

                        } else if (type == TAG_CLOSE_PASSWORD) {
                            UserCenter.getInstance().setChildMode(false);
                        }
                    }
                }, new ErrorConsumer());
    }


    @Override
    public void onErrorIntent(int tag, Throwable error) {
        this.error.setValue(error);
    }
}
