/*
 * Supports a first-script discount flow. loadFirstScriptInfo loads the offer into
 * firstScriptLiveData. The waiting-room and appointment requests turn their responses into a
 * FirstScriptAction posted on firstScriptAction for the screen to act on. loadRecommendSoupRoom
 * navigates directly by joining the recommended room through SoupEntrance. Errors from these four
 * requests are only logged, so this class posts nothing to the error LiveData.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.FirstScriptAction;
import com.torrino.halo.bean.FirstScriptInfoBean;
import com.torrino.halo.bean.GroupBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.WaitingRoomBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.soup.SoupEntrance;
import com.torrino.halo.utils.HaloLog;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class FirstScriptDiscountViewModel extends BaseViewModel implements OnError {

    public MutableLiveData<FirstScriptInfoBean> firstScriptLiveData = new MutableLiveData<>();
    /**
     * Carries the step the screen should take: action 3 holds a waiting room id, action 2 a group
     * id, both with the script id.
     */
    public MutableLiveData<FirstScriptAction> firstScriptAction = new MutableLiveData<>();

    public FirstScriptDiscountViewModel(Application application) {
        super(application);
    }


    public void loadFirstScriptInfo() {
        TreeMap<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().getFirstScriptInfo(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<FirstScriptInfoBean>() {
                    @Override
                    public void accept(FirstScriptInfoBean firstScriptInfoBean) throws Exception {
                        firstScriptLiveData.setValue(firstScriptInfoBean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * The scriptId is both sent to the server and copied into the resulting action, so the screen
     * knows which script the room belongs to.
     */
    public void getFirstScriptWaitingRoom(String scriptId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("scriptId", scriptId);
        RetrofitRepository.get().getFirstScriptWaitingRoom(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<WaitingRoomBean>() {
                    @Override
                    public void accept(WaitingRoomBean waitingRoomBean) throws Exception {
                        FirstScriptAction firstScriptAction = new FirstScriptAction();
                        // Action 3 marks a waiting-room result; the room id becomes the action's
                        // id.
                        firstScriptAction.setAction(3);
                        firstScriptAction.setId(waitingRoomBean.getRoomId());
                        firstScriptAction.setScriptId(scriptId);
                        FirstScriptDiscountViewModel.this.firstScriptAction.setValue(firstScriptAction);
                    }
                }, new ErrorConsumer());
    }

    public void getFirstScriptAppointment(String scriptId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("scriptId", scriptId);
        RetrofitRepository.get().getFirstScriptAppointment(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<GroupBean>() {
                    @Override
                    public void accept(GroupBean groupBean) throws Exception {
                        FirstScriptAction firstScriptAction = new FirstScriptAction();
                        // Action 2 marks an appointment result, filled from the returned group.
                        firstScriptAction.setAction(2);
                        // The id is set only for a positive group id; otherwise the action carries
                        // only the script id.
                        if (groupBean.getGroupId() > 0) {
                            firstScriptAction.setId(groupBean.getGroupId() + "");
                        }
                        firstScriptAction.setScriptId(scriptId);
                        FirstScriptDiscountViewModel.this.firstScriptAction.setValue(firstScriptAction);
                    }
                }, new ErrorConsumer());
    }

    public void loadRecommendSoupRoom(FragmentActivity activity) {
        TreeMap<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().loadRecommendSoupRoom(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        // Joins only when the server returned a non-blank room id and the given
                        // activity is not null or finishing; otherwise the response is ignored.
                        if (bean != null && StringUtils.isNotBlank(bean.soupRoomId)){
                            if (activity != null && !activity.isFinishing()) {
                                SoupEntrance.join(activity, bean.soupRoomId);
                            }
                        }
                    }
                }, new ErrorConsumer());
    }

    @Override
    public void onErrorIntent(Throwable error) {
        // Only logs the message under the "halo" tag; no toast and no LiveData update.
        HaloLog.error("halo", "error:" + error.getLocalizedMessage());
    }

}
