/*
 * Holds the text being edited and its length as LiveData, and sends edited profile fields to the
 * server through updateUserExtended. On success it copies the returned name and signature into the
 * shared UserCenter user info and publishes the response through successBean. For a nickname edit
 * with a positive namePrice, it also lowers the cached balance, so setNamePrice has to be called
 * before commitCuteName. Request errors reach onErrorIntent with TAG_SERVER_LIST and are shown as
 * a toast.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.LoginBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ApiException;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class EditTextViewModel extends BaseListViewModel implements OnErrorWithTag {

    /**
     * Tag that commitCuteName's error hook passes to onErrorIntent; it selects the toast path
     * instead of the error LiveData.
     */
    public static final int TAG_SERVER_LIST = 10;

    private MutableLiveData<String> editText = new MutableLiveData();
    private MutableLiveData<Integer> editTextLeng = new MutableLiveData<>();

    public EditTextViewModel(Application application) {
        super(application);
    }



    private MutableLiveData<LoginBean> successBean = new MutableLiveData();

    public MutableLiveData<LoginBean> getSuccessBean() {
        return successBean;
    }


    /**
     * Seeds the length with 0 on first access so readers of getValue never see null; the seed uses
     * setValue, so this getter belongs on the main thread.
     */
    public MutableLiveData<Integer> getEditTextLeng() {
        if (editTextLeng.getValue() == null) {
            editTextLeng.setValue(0);
        }
        return editTextLeng;
    }

    public MutableLiveData<String> getEditText() {
        return editText;
    }

    public void initEditText(String editTextStr) {
        editText.setValue(editTextStr);
    }

    /**
     * Price charged for a nickname change; any value not above 0 skips the balance deduction.
     */
    private int namePrice = 0;

    public void setNamePrice(int namePrice) {
        this.namePrice = namePrice;
    }
    public void commitCuteName(Map params) {
        commitCuteName(params, false);
    }
    public void commitCuteName(Map params, boolean isEditNickname) {
        Disposable d = RetrofitRepository.get().updateUserExtended(params).compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())

                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorIntent(TAG_SERVER_LIST, throwable);
                    }
                })

                .doOnNext(new EmptyConsumer())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {

                        if (loginBean != null) {
                            ToastUtil.showToast("修改成功");
                            UserCenter.getInstance().getUserInfo().setName(loginBean.getUser().getName());
                            UserCenter.getInstance().getUserInfo().setSignature(loginBean.getUser().getSignature());
                            successBean.setValue(loginBean);
                            // The balance is computed from UserCenter's cached value; e.g. a
                            // cached 500 with namePrice 100 is stored as 400.
                            if (isEditNickname && namePrice > 0){
                                long money = UserCenter.getInstance().getMoney();
                                UserCenter.getInstance().updateMoney(money - namePrice);
                            }
                        }

                    }
                }, new ErrorConsumer());
        // This chain is not bound through RxLife, so the subscription is handed to addDisposable
        // instead.
        addDisposable(d);
    }


    @Override
    public void onErrorIntent(int tag, Throwable error) {
        // Any other tag is posted to the inherited error LiveData for observers.
        if (tag == TAG_SERVER_LIST) {
            ToastUtil.showToast(((ApiException) error).getDisplayMessage());
        } else {
            this.error.setValue(error);
        }
    }

}
