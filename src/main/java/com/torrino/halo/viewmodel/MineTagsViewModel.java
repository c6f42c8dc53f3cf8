/*
 * Sends edits of the user's extended profile to the server and reports the updated LoginBean
 * through successBean, which screens read via getSuccessBean. Unlike the view models bound through
 * RxLife, this subscription is registered with addDisposable from BaseViewModel.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.LoginBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ApiException;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.lifecycle.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class MineTagsViewModel extends BaseViewModel implements OnErrorWithTag {

    private MutableLiveData<LoginBean> successBean = new MutableLiveData<>();
    /**
     * Public, so other code can compare against it. It marks failures of updateInfo.
     */
    public static final int TAG_UPDATE_FAIL = 11;

    public MineTagsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<LoginBean> getSuccessBean() {
        return successBean;
    }

    /**
     * 修改当前对象的一些信息
     */
    public void updateInfo(Map pp) {
        // The raw Map pp is forwarded unchanged to updateUserExtended, so the caller decides which
        // fields are sent.
        addDisposable(RetrofitRepository.get().updateUserExtended(pp)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorIntent(TAG_UPDATE_FAIL, throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        // The toast and the LiveData update happen only for a non-null bean. A
                        // null result does nothing.
                        if (loginBean != null) {
                            ToastUtil.showToast("修改成功");
                            successBean.setValue(loginBean);
                        }
                    }
                }, new ErrorConsumer()));
    }

    @Override
    public void onErrorIntent(int tag, Throwable e) {
        // Update failures are shown as a toast with the ApiException display message and return
        // early, so they never reach error. Any other tag is published on error.
        if (tag == TAG_UPDATE_FAIL) {
            ToastUtil.showToast(((ApiException) e).getDisplayMessage());
            return;
        }
        error.setValue(e);
    }

}
