/*
 * Drives an event screen: loads the activity home data, its task list and reward exchanges through
 * RetrofitRepository, and publishes results to LiveData for the UI. Each request follows the same
 * chain: unwrap the response, switch to the main thread, send errors to onErrorIntent, and bind
 * the subscription to this ViewModel's lifecycle. Rewards are claimed either straight from the
 * choose popup or, for a send, after a user is picked; currentReward carries the reward between
 * those two steps. The shown task popup is kept in taskPopup so that task-list responses can
 * refresh it while it is showing.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.event.UserChooseEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiActivityBean;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiRewardBean;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiTaskBean;
import com.torrino.halo.ui.activity.message.FollowerFanActivity;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.QiQiRewardChoosePopup;
import com.torrino.halo.ui.view.popup.QiQiRewardGiftPopup;
import com.torrino.halo.ui.view.popup.QiQiTaskPopup;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.FlowableLife;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class QiQiViewModel extends BaseViewModel implements OnError {
    /**
     * Holds the last loaded home bean; getActivityId and showRankRewardPopup read it, so both
     * depend on loadActivityHome having succeeded.
     */
    public MutableLiveData<QiQiActivityBean> homeLiveData = new MutableLiveData<>();
    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();
    /**
     * Posted on tagLiveData after each successful reward exchange.
     */
    public static final int TAG_ACTIVITY_UPDATE = 102;
    /**
     * Reward waiting for a recipient between pickupOrSend and sendRewardToUser; it is cleared
     * whenever a choose popup is requested and after a successful exchange.
     */
    private QiQiRewardBean currentReward;
    private QiQiTaskPopup taskPopup;
    /**
     * Stays null until a task-list response arrives, and loadActivityHome uses that null to decide
     * whether to fetch tasks.
     */
    private List<QiQiTaskBean> tasks;

    public QiQiViewModel(Application application) {
        super(application);
    }

    /**
     * Returns 0 before any home response, so requests made that early send activityId 0.
     */
    public long getActivityId() {
        QiQiActivityBean activityBean = homeLiveData.getValue();
        if (activityBean == null) {
            return 0L;
        }
        return activityBean.getActivityId();
    }

    public void loadActivityHome() {
        TreeMap<String, Object> args = new TreeMap<>();
        RetrofitRepository.get().qixiActivityHome(args)
                .compose(ResponseTransformer.handleResult(QiQiActivityBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<QiQiActivityBean>() {
                    @Override
                    public void accept(QiQiActivityBean activityBean) throws Exception {
                        homeLiveData.setValue(activityBean);
                        // While no list is stored, every home load fetches tasks again; once a
                        // list exists, later reloads, such as the one after an exchange, leave it
                        // alone.
                        if (tasks == null) {
                            loadQiQiTaskList();
                        }
                    }
                }, new ErrorConsumer());
    }

    public void showPickupOrSendRewardPopup(FragmentActivity activity, QiQiRewardBean reward, boolean isPickup) {
        // Cleared even when no popup is shown, so a reward from an abandoned send flow can't be
        // sent by a later sendRewardToUser.
        currentReward = null;
        if (reward != null && reward.canPickup()) {
            QiQiRewardChoosePopup popup = new QiQiRewardChoosePopup(activity);
            popup.setPickup(isPickup);
            popup.setReward(reward);
            popup.show();
            popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
                @Override
                public void onViewClick(int viewId) {
                    pickupOrSend(activity, reward, isPickup, viewId);
                }
            });
        }
    }

    /**
     * The clicked view id is stored on the reward as its choose index before either path runs.
     */
    private void pickupOrSend(FragmentActivity activity, QiQiRewardBean reward, boolean isPickup, int index) {
        reward.setChooseIndex(index);
        if (isPickup) {
            pickupOrSendReward(reward, null);
        } else {
            // The reward must be stored before the picker opens, because the chosen user arrives
            // later through sendRewardToUser.
            currentReward = reward;
            FollowerFanActivity.selectUserCommon(activity, new UserChooseEvent(1012));
        }
    }

    /**
     * Ignores a blank id and does nothing once the pending reward has been used or cleared.
     */
    public void sendRewardToUser(String toUserId) {
        if (StringUtils.isNotBlank(toUserId) && currentReward != null) {
            pickupOrSendReward(currentReward, toUserId);
        }
    }

    /**
     * Builds activityId and meetValue, and adds toUserId only for a send and itemId only when the
     * reward needs a choice; a pickup of a reward with energy 520 and no choice sends just
     * {activityId, meetValue=520}.
     */
    private void pickupOrSendReward(QiQiRewardBean reward, String toUserId) {
        TreeMap<String, Object> args = new TreeMap<>();
        args.put("activityId", getActivityId());
        args.put("meetValue", reward.getEnergy());
        if (StringUtils.isNotBlank(toUserId)) {
            args.put("toUserId", toUserId);
        }
        if (reward.isNeedChoose()) {
            args.put("itemId", reward.getChooseItemId());
        }
        RetrofitRepository.get().qixiExchange(args)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        // The local bean is marked right away, and then the home data is reloaded
                        // so the screen reflects the server.
                        reward.setStatus(2);
                        currentReward = null;
                        tagLiveData.setValue(new TagEvent(TAG_ACTIVITY_UPDATE));
                        loadActivityHome();
                    }
                }, new ErrorConsumer());
    }

    public void showRankRewardPopup(FragmentActivity activity) {
        QiQiActivityBean activityBean = homeLiveData.getValue();
        // Stays null when no home data has loaded, and the popup receives that null.
        List rankRewards = null;
        if (activityBean != null) {
            rankRewards = activityBean.getRankRewards();
        }
        QiQiRewardGiftPopup popup = new QiQiRewardGiftPopup(activity);
        popup.setList(rankRewards);
        popup.show();
    }

    /**
     * Stores the result and pushes it into the task popup only if one is set and still showing.
     */
    private void loadQiQiTaskList() {
        TreeMap<String, Object> args = new TreeMap<>();
        args.put("activityId", getActivityId());
        ((FlowableLife) RetrofitRepository.get().qixiTasks(args)
                .compose(ResponseTransformer.handleResult(List.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this)))
                .subscribe(new Consumer<List<QiQiTaskBean>>() {
                    @Override
                    public void accept(List<QiQiTaskBean> list) throws Exception {
                        tasks = list;
                        if (taskPopup != null && taskPopup.isShowing()) {
                            taskPopup.updateList(list);
                        }
                    }
                }, new ErrorConsumer());
    }

    private void pickupTask(QiQiTaskBean task) {
        TreeMap<String, Object> args = new TreeMap<>();
        args.put("activityId", getActivityId());
        args.put("taskId", task.getTaskId());
        RetrofitRepository.get().qixiTaskPickUpTask(args)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<List<QiQiTaskBean>>() {
                    @Override
                    public void accept(List<QiQiTaskBean> bean) throws Exception {
                        ToastUtil.showToast("领取成功");
                        // Updates the tapped bean in place and refreshes the popup with the stored
                        // list, without fetching it again.
                        task.setStatus(2);
                        if (taskPopup != null && taskPopup.isShowing()) {
                            taskPopup.updateList(tasks);
                        }
                    }
                }, new ErrorConsumer());
    }

    public void showTaskPopup(FragmentActivity activity) {
        // The popup starts with the cached list, which is null before the first load, and the
        // fresh load below replaces it.
        QiQiTaskPopup popup = new QiQiTaskPopup(activity);
        popup.setList(tasks);
        popup.setPickupListener(new QiQiTaskPopup.PickupListener() {
            @Override
            public void onPickup(QiQiTaskBean task) {
                if (task != null && task.isCanPickupReward()) {
                    pickupTask(task);
                }
            }
        });
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                // A click with id 9526, or the activity's destroy, drops the reference, which stops
                // later task loads from updating this popup.
                if (viewId == BasePopup.TAG_DISMISS) {
                    taskPopup = null;
                }
            }
        });
        // The identity check makes sure that destroying an older activity can't drop a popup
        // opened later.
        doOnDestroy(activity, () -> {
            if (taskPopup == popup) {
                taskPopup = null;
            }
        });
        popup.show();
        // Assigned after show and before the load, so the load's response finds a showing popup to
        // update.
        taskPopup = popup;
        loadQiQiTaskList();
    }

    @Override
    public void onErrorIntent(Throwable throwable) {
        error.setValue(throwable);
    }
}
