/*
 * Loads the user's appointment groups and the DM's appointment groups, and cancels or registers
 * appointments. Results are exposed through four private LiveData fields returned by getters. Each
 * request runs through RetrofitRepository, switches to the main thread and is tied to the
 * ViewModel's lifecycle with RxLife. The three list and cancel requests report failures with
 * TAG_SERVER_LIST to the tagged onErrorIntent, which puts them into the inherited error LiveData.
 * A registration whose status is 0 triggers loadGameGroupList again, so observers of the user's
 * list get the refreshed groups. getCount reads the size of that same list.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.GroupInfoListBean;
import com.torrino.halo.bean.RegistrationBean;
import com.torrino.halo.bean.appoint.AbolishPayBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

public class GameGroupInfoViewModel extends BaseListViewModel implements OnErrorWithTag {

    /**
     * Tag passed with every list or cancel failure; the tagged onErrorIntent below ignores its
     * value.
     */
    public final static int TAG_SERVER_LIST = 10;
    /**
     * Holds the user's appointment groups from loadGameGroupList; getCount also reads it.
     */
    private MutableLiveData<GroupInfoListBean> gameGroupInfo = new MutableLiveData<>();
    /**
     * Holds the DM's appointment groups from loadDMGroupList.
     */
    private MutableLiveData<GroupInfoListBean> dmGroupInfo = new MutableLiveData<>();
    /**
     * Holds each cancel response, stamped with the isQuick value used for that request.
     */
    private MutableLiveData<AbolishPayBean> cancelLiveData = new MutableLiveData<>();
    private MutableLiveData<RegistrationBean> regisLiveData = new MutableLiveData<>();


    public GameGroupInfoViewModel(Application app) {
        super(app);
    }

    public MutableLiveData<GroupInfoListBean> getGameGroupInfoList() {
        return gameGroupInfo;
    }
    public MutableLiveData<GroupInfoListBean> getDmGroupInfo() {
        return dmGroupInfo;
    }

    public MutableLiveData<AbolishPayBean> getCancelLiveData() {
        return cancelLiveData;
    }

    public MutableLiveData<RegistrationBean> getRegisLiveData() {
        return regisLiveData;
    }


    /**
     * 用户游戏列表
     */
    public void loadGameGroupList() {
        // The map stays empty, so the request carries no parameters.
        TreeMap<String, Object> map = new TreeMap<>();
        RetrofitRepository.get()
                .getAppointment(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        onErrorIntent(TAG_SERVER_LIST, throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<GroupInfoListBean>() {

                    @Override
                    public void accept(GroupInfoListBean groupInfoListBean) throws Exception {

                        // Each successful load replaces the whole list, with no paging or merging.
                        gameGroupInfo.setValue(groupInfoListBean);

                    }
                }, new ErrorConsumer());
    }

    /**
     * DM游戏列表
     */
    public void loadDMGroupList() {
        // As with the user's list, no parameters are sent.
        TreeMap<String, Object> map = new TreeMap<>();
        RetrofitRepository.get()
                .appDmGetMyAppointmentList(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        onErrorIntent(TAG_SERVER_LIST, throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<GroupInfoListBean>() {

                    @Override
                    public void accept(GroupInfoListBean groupInfoListBean) throws Exception {
                        dmGroupInfo.setValue(groupInfoListBean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * 取消报名
     */
    public void cancelAppoint(String groupId) {
        // Passes 0, so the isQuick key is left out of the request.
        cancelAppoint(groupId,0);
    }

    public void cancelAppoint(String groupId,int isQuick) {
        Map<String, Object> map = new TreeMap<>();
        map.put("groupId", groupId);
        // isQuick is sent only when it is positive; 0 or a negative value leaves the key out.
        if(isQuick>0){
            map.put("isQuick",isQuick);
        }
        RetrofitRepository.get()
                .getCancelAppointmentStatus(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        onErrorIntent(TAG_SERVER_LIST, throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<AbolishPayBean>() {
                    @Override
                    public void accept(AbolishPayBean bean) throws Exception {
                        // Stamps the caller's isQuick onto the response, so an observer can tell
                        // which kind of cancel produced it. For example, cancelAppoint("g", 1)
                        // posts a bean whose isQuick is 1.
                        bean.setIsQuick(isQuick);
                        cancelLiveData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * 立即报名
     */
    public void registrationScript(int groupId,int isQuick) {
        Map<String, Object> map = new TreeMap<>();
        map.put("groupId", groupId);
        // Registration always sends status 1; isQuick follows the same positive-only rule as
        // cancelAppoint.
        map.put("status", 1);
        if(isQuick>0){
            map.put("isQuick",isQuick);
        }
        RetrofitRepository.get()
                .registrationAppointment(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Registration failures go to the one-argument onErrorIntent from the base
                        // class, not the tagged override below.
                        onErrorIntent(throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RegistrationBean>() {
                    @Override
                    public void accept(RegistrationBean regisConfirmAbolishBean) throws Exception {
                        //形成订单成功
                        if(regisConfirmAbolishBean.getStatus()==0) {
                            // Only a status of 0 reloads the user's group list; any other status
                            // leaves every LiveData unchanged.
                            loadGameGroupList();
                        }
                    }
                }, new ErrorConsumer());


    }

    /**
     * Returns 0 before the first list arrives. After that it returns the size of the group list,
     * which must then be non-null.
     */
    public int getCount() {

        if (gameGroupInfo.getValue() != null) {
            return gameGroupInfo.getValue().getGroupInfo().size();
        }

        return 0;
    }

    /**
     * The tag is ignored, so every tagged failure simply sets the inherited error LiveData.
     */
    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        error.setValue(throwable);
    }
}
