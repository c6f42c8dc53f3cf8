/*
 * Sends follow and unfollow requests for one user and reports each outcome to observers. follow
 * sends its request at once, while unFollow first asks for confirmation in a dialog and calls
 * postUnFollow only when the positive button is chosen. Both requests raise the loading flag
 * first. On success they clear it, publish a UserEvent with the new follow state to
 * userFollowLiveData, and then call the onFollowed hook. Failures go through onErrorIntent with a
 * tag that says which request failed.
 */
package com.torrino.halo.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.core.event.UserEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.ToastUtil;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

/**
 * 关注ViewModel
 */
public class FollowViewModel extends VoicePlayerViewModel implements OnErrorWithTag {

    /**
     * Tags passed to onErrorIntent so it can tell a failed follow from a failed unfollow; only
     * TAG_FOLLOW leads to a toast.
     */
    public static final int TAG_FOLLOW = 30;
    public static final int TAG_UNFOLLOW = 31;

    /**
     * Receives UserEvent(userId, 100, state) after each successful request, where state is true
     * after follow and false after unfollow.
     */
    public MutableLiveData<UserEvent> userFollowLiveData = new MutableLiveData<>();

    public FollowViewModel(Application application) {
        super(application);
    }

    /**
     * 关注
     */
    public void follow(String userId) {
        // The success consumer and onErrorIntent each clear this flag, so every finished request
        // ends with it false.
        showDialog.setValue(true);
        Map<String, Object> params = new TreeMap<>();
        params.put("followId", userId);

        // observeOn moves the callbacks to the main thread, which LiveData.setValue requires.
        // doOnError runs onErrorIntent before the error reaches ErrorConsumer. RxLife ties the
        // subscription to this ViewModel.
        RetrofitRepository.get()
                .follow(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_FOLLOW, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        showDialog.setValue(false);
                        userFollowLiveData.setValue(new UserEvent(userId, 100, true));
                        onFollowed(userId, true);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Empty hook that runs after userFollowLiveData is set, with true after a follow and false
     * after an unfollow; subclasses override it.
     */
    protected void onFollowed(String userId, boolean follow) {}

    /**
     * 取消关注
     */
    public void unFollow(Activity activity, String userId) {
        CommonDialog commonDialog = new CommonDialog(activity);
        commonDialog.build("通知", "确定要取消关注吗？", "取消", "确定");
        commonDialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
            @Override
            public void onItemClick(boolean ok) {
                // Only the positive choice sends the request; cancelling leaves the follow state
                // and the loading flag untouched.
                if (ok) {
                    postUnFollow(userId);
                }
            }
        });

    }

    /**
     * Same flow as follow, but it calls the unfollow endpoint and reports false.
     */
    protected void postUnFollow(String userId) {
        showDialog.setValue(true);
        Map<String, Object> params = new TreeMap<>();
        params.put("followId", userId);

        RetrofitRepository.get()
                .unfollow(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_UNFOLLOW, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        showDialog.setValue(false);
                        userFollowLiveData.setValue(new UserEvent(userId, 100, false));
                        onFollowed(userId, false);
                    }
                }, new ErrorConsumer());
    }

    @Override
    public void onErrorIntent(int tag, Throwable e) {
        // Only follow failures show a toast: the exception message, or a generic failure text when
        // the message is null; unfollow failures reach observers only through error.
        if (tag == TAG_FOLLOW) {
            String message = e.getMessage();
            ToastUtil.showToast(message == null ? "操作失败" : message);
        }
        // Every failure is published to error, and the loading flag is cleared whichever request
        // failed.
        error.setValue(e);
        showDialog.setValue(false);
    }

}
