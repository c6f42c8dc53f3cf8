/*
 * Loads another chat member's profile into liveData, stores the current user's chat ban time in
 * AppComponent, and plays the loaded profile's voice clip through the inherited
 * VoicePlayerViewModel. Both requests run on RxJava chains that deliver on the main thread and are
 * bound to this view model by RxLife. Failures go to onErrorIntent, which posts the error and sets
 * showDialog to false through inherited LiveData. playVoice only works after loadGroupUserInfo has
 * delivered a profile.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.GroupUserInfoBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.music.VoicePlayer;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.view.popup.UserDetailPopup;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

public class GroupUserInfoViewModel extends VoicePlayerViewModel implements OnError {
    public MutableLiveData<GroupUserInfoBean> liveData = new MutableLiveData<>();

    public GroupUserInfoViewModel(Application application) {
        super(application);
    }

    public void loadGroupUserInfo(String userId) {
        Map<String, Object> map = new TreeMap<>();
        map.put("userId", userId);
        RetrofitRepository.get().getChatGroupUser(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<GroupUserInfoBean>() {
                    @Override
                    public void accept(GroupUserInfoBean bean) throws Exception {
                        // A null body leaves the previous profile in liveData.
                        if (bean != null) {
                            liveData.setValue(bean);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 加载自己群聊的禁言时间
     */
    public void loadMyselfChatInfo() {
        TreeMap<String, Object> map = new TreeMap<>();
        RetrofitRepository.get().checkBanChatStatus(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        if (simpleBean != null) {
                            // banTime is kept in the static AppComponent holder, so it can be read
                            // without this view model.
                            AppComponent.setChatDisableTime(simpleBean.banTime);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Does nothing until a profile has loaded. After that, the profile's voice path and the
     * listener are passed to the base playVoice.
     */
    public void playVoice(VoicePlayer.VoicePlayerListener listener) {
        GroupUserInfoBean userInfoBean = liveData.getValue();
        if (userInfoBean != null) {
            super.playVoice(userInfoBean.getVoice(), listener);
        }
    }

    public void showDetailPopup(Context context, GroupUserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            // Builds a new popup on every call. A null bean shows nothing.
            UserDetailPopup userDetailPopup = new UserDetailPopup(context);
            userDetailPopup.show(userInfoBean);
        }
    }

    @Override
    public void onErrorIntent(Throwable e) {
        // The error is posted first, then showDialog is set to false.
        error.setValue(e);
        showDialog.setValue(false);
    }
}
