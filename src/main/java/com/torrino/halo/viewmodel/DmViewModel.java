/*
 * Handles DM login and server discovery. Both requests use the same Rx chain and report success as
 * a TagEvent on tagLiveData carrying TAG_DM_LOGIN or TAG_DM_GET_SERVER_LIST. Failures reach
 * onErrorIntent with the same tag, but only the throwable is posted to error. getServerList
 * rewrites static ApiConstants fields and saves the hosts through SPUtils, so code that reads
 * those fields later sees the new values.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.HostsBean;
import com.torrino.halo.bean.LoginBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.utils.SPUtils;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

/**
 * DM版登录VM
 */
public class DmViewModel extends BaseViewModel implements OnErrorWithTag {
    public static final int TAG_DM_LOGIN = 100;//登陆
    public static final int TAG_DM_GET_SERVER_LIST = 101;//获取Ip

    /**
     * Shared by both requests. Observers tell the events apart by the tag inside each TagEvent.
     */
    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();//event

    public DmViewModel(Application application) {
        super(application);
    }

    /**
     * 登陆
     */
    public void login(String phone, String password) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("mobile", phone);
        // The password argument is sent as the SMS code, and isDm 1 marks the login as a DM login.
        params.put("smsCode", password);
        params.put("isDm", 1);
        RetrofitRepository.get()
                .verifySmsCode(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_DM_LOGIN, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        // A null bean or user posts neither an event nor an error, so observers
                        // get nothing.
                        if (loginBean != null && loginBean.getUser() != null) {
                            // The user is logged into UserCenter before the event is posted, so
                            // observers already see the logged-in state. The credentials are saved
                            // only after the event.
                            UserCenter.getInstance().login(loginBean.getUser());
                            tagLiveData.setValue(new TagEvent(TAG_DM_LOGIN));
                            //存储
                            SPUtils.put("DmUserPhone", phone);
                            SPUtils.put("DmUserPassword", password);
                        }
                    }
                }, new ErrorConsumer());

    }

    /**
     * 获取服务器ip
     */
    public void getServerList() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("isDmTools", 1);
        RetrofitRepository.get()
                .hostList(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_DM_GET_SERVER_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<HostsBean>() {
                    @Override
                    public void accept(HostsBean hostsBean) throws Exception {
                        if (hostsBean != null) {
                            // LOC_TYPE takes the server value as it is. inChina is true only when
                            // locType is 0.
                            ApiConstants.LOC_TYPE = hostsBean.getLocType();
                            UserCenter.getInstance().setInChina(hostsBean.getLocType() == 0);

                            String addr = hostsBean.getAddr();
                            // A blank address keeps the current API host and its saved value. The
                            // socket address below follows the same rule.
                            if (StringUtils.isNotBlank(addr)) {
                                ApiConstants.API_HOST_ADDRESS = addr;
                                SPUtils.put("key_aoi_address", addr);
                            }
                            String wsAddr = hostsBean.getWsAddr();
                            if (StringUtils.isNotBlank(wsAddr)) {
                                ApiConstants.SOCKET_HOST_ADDRESS = wsAddr;
                                SPUtils.put("key_socket_address", wsAddr);
                            }
                            List<HostsBean.HostBean> serverList = hostsBean.getServerList();
                            // Only the first server is saved. The event is posted only when the
                            // list is non-empty, so the address fields may change with no event
                            // posted.
                            if (serverList != null && serverList.size() > 0) {
                                HostsBean.HostBean host = serverList.get(0);
                                SPUtils.put("key_api_host", host.getHost());
                                SPUtils.put("key_api_port", host.getPort());
                                tagLiveData.setValue(new TagEvent(TAG_DM_GET_SERVER_LIST));
                            }
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * The tag is ignored. Both requests post to the same error LiveData, so observers cannot tell
     * which one failed.
     */
    @Override
    public void onErrorIntent(int tag, Throwable t) {
        error.setValue(t);
    }
}
