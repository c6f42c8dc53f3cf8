/*
 * Submits a real-name verification with a name and ID number and keeps the user's verification
 * record in infoLiveData. On success the submitted values are stored locally with verify type 1,
 * without fetching them again. On failure a placeholder record with verify type -1 is shown, and
 * for most error codes the server record is reloaded through the inherited loadAuthInfo, whose
 * result arrives via onLoadAuthInfoSuccess. Errors carry a tag so that onErrorIntent can pick out
 * this request.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.R;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.UserAuthInfo;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.HaloApplication;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class UserAuthViewModel extends MainViewModel implements OnErrorWithTag {

    public static final int TAG_USER_REAL_AUTH = 10;

    public MutableLiveData<UserAuthInfo> infoLiveData = new MutableLiveData<>();

    public UserAuthViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 提交用户的姓名和身份证号
     */
    public void userRealAuth(final String name, final String idCode) {
        Map<String, Object> params = new TreeMap<>();
        // The request always sends type 1 alongside the caller's name and ID number.
        params.put("type", 1);
        params.put("idCardName", name);
        params.put("idCardNumber", idCode);
        RetrofitRepository.get().userRealAuth(params).compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_USER_REAL_AUTH, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        // Built from the caller's own arguments rather than the response, then
                        // stored in UserCenter and announced by event so other holders of the auth
                        // record can reload it.
                        UserAuthInfo authInfo = new UserAuthInfo();
                        authInfo.setIdCardName(name);
                        authInfo.setIdCardNumber(idCode);
                        authInfo.setIdCardVerifyType(1);
                        infoLiveData.setValue(authInfo);
                        UserCenter.getInstance().setUserAuthInfo(authInfo);
                        EventBus.getDefault().post("event_reload_auth_info");
                    }
                }, new ErrorConsumer());
    }

    @Override
    protected void onLoadAuthInfoSuccess(UserAuthInfo authInfo) {
        infoLiveData.setValue(authInfo);
    }

    /**
     * 实名认证是否成功
     */
    public boolean isAuthSuccess() {
        // False while nothing has been loaded; otherwise the result comes from isAuthed on the
        // current record, which after a failure is the -1 placeholder.
        return infoLiveData.getValue() != null && infoLiveData.getValue().isAuthed();
    }

    @Override
    public void onErrorIntent(int errorTag, Throwable throwable) {
        if (errorTag == TAG_USER_REAL_AUTH) {
            UserAuthInfo authInfo = UserCenter.getInstance().getUserAuthInfo();
            UserAuthInfo failureInfo = new UserAuthInfo();
            failureInfo.setIdCardName(HaloApplication.getInstance().getString(R.string.auth_failure_a));
            failureInfo.setIdCardNumber(HaloApplication.getInstance().getString(R.string.auth_failure_b));
            failureInfo.setIdCardVerifyType(-1);
            // Copies RemainIdCardCount from the cached UserCenter record, or uses 3 when none is
            // cached, so the placeholder always carries a count.
            failureInfo.setRemainIdCardCount(authInfo != null ? authInfo.getRemainIdCardCount() : 3);
            infoLiveData.setValue(failureInfo);
            // reload the server's auth info unless the error code is 1002
            if (NetworkErrorReceiver.getErrorCode(throwable) != 1002) {
                loadAuthInfo();
            }
        }
        // Runs for every tag, so the generic error LiveData fires after the placeholder path as
        // well.
        error.setValue(throwable);
    }
}
