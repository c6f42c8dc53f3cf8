/*
 * Feeds a message screen from two independent sources. checkNewMail asks the app server for mail
 * status and posts it to mailStatus. loadListData, the list-loading hook of BaseListViewModel,
 * reads recent conversations from the NIM SDK's MsgService and posts them to liveData. Only
 * failures of the mail request go through onErrorIntent to the error LiveData.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.email.MailStatusBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.TreeMap;

public class MessageViewModel extends BaseListViewModel implements OnError {

    public MutableLiveData<MailStatusBean> mailStatus = new MutableLiveData<>();
    public MutableLiveData<List<RecentContact>> liveData = new MutableLiveData<>();

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }

    public void checkNewMail() {
        // The request carries no parameters, but an empty map is still passed.
        TreeMap<String, Object> p = new TreeMap<>();
        RetrofitRepository.get().mailStatus(p)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<MailStatusBean>() {
                    @Override
                    public void accept(MailStatusBean bean) throws Exception {
                        // A null body leaves mailStatus unchanged, so observers keep the last
                        // status they saw.
                        if (bean == null) {
                            return;
                        }

                        mailStatus.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    @Override
    public void loadListData() {
        // queryRecentContacts returns its result asynchronously through the callback set here, not
        // as a return value.
        NIMClient.getService(MsgService.class)
                .queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                        // Only a code of 200 with a non-null list is published. Any other result,
                        // including one that carries an exception, is dropped silently and leaves
                        // liveData as it was.
                        if (code != 200 || recents == null) {
                            return;
                        }

                        liveData.setValue(recents);
                    }
                });
    }

    /**
     * Used as the doOnError step of checkNewMail; the throwable goes straight to error.
     */
    @Override
    public void onErrorIntent(Throwable e) {
        error.setValue(e);
    }

}
