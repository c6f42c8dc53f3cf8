/*
 * Drives the splash screen's two startup requests and tells the screen when it may move on.
 * loadHostList fetches the host configuration and writes it into ApiConstants, AppComponent,
 * UserCenter and SPUtils, then posts a TAG_SERVER_LIST event. A null result or a failure schedules
 * another attempt three seconds later. startApp stores one value on the application and then calls
 * checkVersion whether its request succeeded or failed, and checkVersionCompleted posts
 * TAG_CHECK_VERSION. Two flags start true and are cleared by these paths, so isCanEnterHome turns
 * true only after both steps have finished, in either order.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.R;
import com.torrino.halo.bean.HostsBean;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.bean.StartAppBean;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.ToastUtil;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * 启动页的数据加载
 */
public class SplashViewModel extends MainViewModel implements OnErrorWithTag {
    /**
     * Tag values carried by the TagEvents on liveDataEvent. TAG_SERVER_LIST is also the tag
     * onErrorIntent checks to choose the retry branch.
     */
    public static final int TAG_SERVER_LIST = 10;
    public static final int TAG_CHECK_VERSION = 11;

    /**
     * The splash screen observes this. Each finished startup step posts a TagEvent holding one of
     * the tags above.
     */
    public MutableLiveData<TagEvent> liveDataEvent = new MutableLiveData<>();
    /**
     * Stays true until a non-null host list has been applied. Failures leave it true, so
     * isCanEnterHome and isVersionPopupShowing both return false until then.
     */
    private boolean isServerListing = true;
    /**
     * Cleared only in checkVersionCompleted.
     */
    private boolean isCheckVersioning = true;
    private MutableLiveData<ProfileBean> profileBean = new MutableLiveData<>();

    public MutableLiveData<ProfileBean> getProfileBean() {
        return profileBean;
    }

    public SplashViewModel(Application application) {
        super(application);
    }

    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        // A host-list failure shows a toast and retries instead of posting to error, so the splash
        // keeps trying until a list arrives. Any other tag goes to the shared error LiveData.
        if (tag == TAG_SERVER_LIST) {
            ToastUtil.showToast(HaloApplication.getInstance().getString(R.string.app_server_error));
            reloadHostList();
        } else {
            error.setValue(throwable);
        }
    }

    /**
     * 加载服务器地址
     */
    public void loadHostList() {
        // TreeMap keeps the parameters sorted by key. isDmTools is sent only when isDm is true.
        Map<String, Object> params = new TreeMap<>();
        if (UserCenter.getInstance().isDm()) {
            params.put("isDmTools", 1);
        }
        // Results are observed on the main thread, which setValue on the LiveData requires. RxLife
        // binds the subscription to this view model's scope.
        RetrofitRepository.get()
                .hostList(params)
                .compose(ResponseTransformer.<HostsBean>handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_SERVER_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    if (bean != null) {
                        isServerListing = false;
                        // The same locType drives two settings: it is stored globally, and
                        // UserCenter is marked in China exactly when it equals 0.
                        ApiConstants.LOC_TYPE = bean.getLocType();
                        AppComponent.setActivityId(bean.getActivityId());
                        AppComponent.setActivityType(bean.getActivityType());
                        UserCenter.getInstance().setInChina(bean.getLocType() == 0);
                        // Gray mode is on only when showBlack equals 1. Any other value turns it
                        // off.
                        AppComponent.setGrayMode(bean.getShowBlack() == 1);

                        //Aoi地址
                        String addr = bean.getAddr();
                        // A blank address is ignored, so the current API host and its persisted
                        // copy stay as they were. A non-blank one replaces both.
                        if (StringUtils.isNotBlank(addr)) {
                            ApiConstants.API_HOST_ADDRESS = addr;
                            SPUtils.put("key_aoi_address", addr);
                        }
                        //socket地址
                        String wsAddr = bean.getWsAddr();
                        if (StringUtils.isNotBlank(wsAddr)) {
                            ApiConstants.SOCKET_HOST_ADDRESS = wsAddr;
                            SPUtils.put("key_socket_address", wsAddr);
                        }

                        List<HostsBean.HostBean> serverList = bean.getServerList();
                        // Only the first server entry is persisted. A null or empty list leaves
                        // the stored host and port unchanged.
                        if (serverList != null && serverList.size() > 0) {
                            HostsBean.HostBean hostBean = serverList.get(0);
                            SPUtils.put("key_api_host", hostBean.getHost());
                            SPUtils.put("key_api_port", hostBean.getPort());
                        }
                        // Posted after all the global state above is set, so observers see the new
                        // hosts when they react.
                        liveDataEvent.setValue(new TagEvent(TAG_SERVER_LIST));
                    } else {
                        // A null result is retried like a failure, but without the toast.
                        reloadHostList();
                    }
                }, new ErrorConsumer());
    }

    private void reloadHostList() {
        // Waits three seconds on the io scheduler, then calls loadHostList again on the main
        // thread. Each failed attempt schedules exactly one new attempt, so retries repeat while
        // failures continue.
        Flowable.timer(3000, TimeUnit.MILLISECONDS).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        loadHostList();
                    }
                });
    }

    public void startApp(FragmentActivity activity) {
        Map<String, Object> params = new TreeMap<>();
        // Sends an empty parameter map. checkVersion(activity, true) runs on both the error path
        // and the success path, so the version check starts in either case.
        RetrofitRepository.get()
                .startApp(params)
                .compose(ResponseTransformer.<StartAppBean>handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> checkVersion(activity, true))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(startAppBean -> {
                    // vst from the response is stored on the application instance before the
                    // version check starts.
                    HaloApplication.getInstance().vst = startAppBean.getVst();
                    checkVersion(activity, true);
                }, new ErrorConsumer());
    }

    @Override
    public void checkVersionCompleted() {
        // Clears the flag before posting, so an observer that calls isCanEnterHome on this event
        // already sees the new state.
        isCheckVersioning = false;
        liveDataEvent.setValue(new TagEvent(TAG_CHECK_VERSION));
    }

    /**
     * 加载完成才能进入首页
     */
    public boolean isCanEnterHome() {
        // True only after a host list has been applied and checkVersionCompleted has run.
        return !isServerListing && !isCheckVersioning;
    }

    /**
     * 弹窗是否正在显示
     */
    public boolean isVersionPopupShowing() {
        // Returns false while the host list is still loading, whatever the popup flag holds.
        return !isServerListing && isVersionPopupShowing;
    }
}
