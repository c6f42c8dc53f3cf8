/*
 * Backs the task and sign-in screen. It loads the task page, claims task rewards, loads and
 * performs sign-in, and opens a recommended soup room or a task's route. A successful reward claim
 * hides the dialog, shows a level-up popup if the pro level rose, shows a toast, and reloads the
 * task list. Signing uses SignManager to choose a free or pro sign, updates the manager from the
 * response, shows the rewards and reloads the sign info. Request errors reach onErrorIntent, which
 * hides the dialog and posts to error.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.ActivityCommonBean;
import com.torrino.halo.bean.ActivityJoinBean;
import com.torrino.halo.bean.ActivityResponseBean;
import com.torrino.halo.bean.BaseReward;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.TaskBean;
import com.torrino.halo.bean.TaskPageBean;
import com.torrino.halo.bean.TaskPickUpBean;
import com.torrino.halo.core.manager.SignManager;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.router.HaloRouter;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.enums.ActivityType;
import com.torrino.halo.ui.activity.HaloProActivity;
import com.torrino.halo.ui.activity.soup.SoupEntrance;
import com.torrino.halo.ui.view.popup.CommonRewardPopup;
import com.torrino.halo.ui.view.popup.ProUpPop;
import com.torrino.halo.utils.ToastUtil;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * 任务与签到
 */
public class TaskViewModel extends BaseListViewModel implements OnErrorWithTag {
    /**
     * Tag passed to onErrorIntent by the task requests. onErrorIntent ignores the tag, so it only
     * labels the failure.
     */
    public static final int TAG_LOAD_LIST = 10;

    public MutableLiveData<TaskPageBean> taskLiveData = new MutableLiveData<>();
    public MutableLiveData<ActivityCommonBean> signLiveData = new MutableLiveData<>();

    public TaskViewModel(Application application) {
        super(application);
    }

    /**
     * Exposes the pageSize kept by the list base class. loadListData does not send it.
     */
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void loadListData() {
        Map<String, Object> params = new TreeMap<>();
        // type is fixed at 0 for every task load.
        params.put("type", 0);
        RetrofitRepository.get()
                .taskLoad(params)
                .compose(ResponseTransformer.<TaskPageBean>handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_LOAD_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(taskPageBean -> {
                    // sort reorders the page before it is published. A null page is posted without
                    // sorting.
                    if (taskPageBean != null) {
                        taskPageBean.sort();
                    }
                    taskLiveData.setValue(taskPageBean);
                }, new ErrorConsumer());
    }

    public void pickupTaskReward(FragmentActivity activity, boolean isDaily, TaskBean task) {
        // Maps daily to type 1 and weekly to type 2, matching the values documented on the int
        // overload.
        pickupTaskReward(activity, isDaily ? 1 : 2, task);
    }

    /**
     * 任务领取
     *
     * @param type type int 任务类型(1：每日，2:每周)
     *             ids List<Long> 任务id
     */
    public void pickupTaskReward(FragmentActivity activity, int type, TaskBean task) {
        // Shows the loading dialog. The subscriber hides it on success, and onErrorIntent hides it
        // on failure.
        showDialog.setValue(true);
        Map<String, Object> params = new TreeMap<>();
        params.put("type", type);
        // ids is sent as an array string holding the single task id, so id 42 becomes "[42]".
        params.put("ids", "[" + task.getId() + "]");
        RetrofitRepository.get()
                .taskPickup(params)
                .compose(ResponseTransformer.<TaskPickUpBean>handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_LOAD_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    showDialog.setValue(false);
                    //提示升级
                    if (bean.getProLvl() - bean.getOldProLvl() > 0) {
                        // Shown only when the level went up. For example, old 2 and new 3 give a
                        // difference of 1 and the popup shows level 3.
                        showProUpPopup(activity, bean.getProLvl());
                    }
                    //提示领取成功
                    showPickupSuccessPopup(activity, task.getGrowValue());
                    //重新加载列表(领取完以后新的任务要立即显示出来)
                    loadListData();
                }, new ErrorConsumer());
    }

    private void showPickupSuccessPopup(FragmentActivity activity, int growValue) {
        // A positive grow value appears in the toast, so 20 gives 经验值+20. Zero or a negative value
        // falls back to the generic success text.
        if (growValue > 0) {
            ToastUtil.showToast("经验值+" + growValue);
        } else {
            ToastUtil.showToast("领取成功");
        }
    }

    /**
     * 显示Pro升级的弹窗
     */
    private void showProUpPopup(FragmentActivity activity, int level) {
        // Choosing "more" in the popup opens the pro screen through launch.
        ProUpPop proUpPop = new ProUpPop(activity, new ProUpPop.UpListener() {
            @Override
            public void onClickMore() {
                launch(activity, HaloProActivity.class);
            }
        });
        proUpPop.show(level);
    }

    public void loadRecommendSoupRoom(FragmentActivity activity) {
        Map<String, Object> params = new TreeMap<>();
        params.put("type", 1);
        RetrofitRepository.get()
                .loadRecommendSoupRoom(params)
                .compose(ResponseTransformer.<SimpleBean>handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    // A missing response or a blank room id means no room is open, so a toast is
                    // shown instead of joining.
                    if (bean == null || StringUtils.isBlank(bean.soupRoomId)) {
                        ToastUtil.showToast("Halo电台暂时还未开启");
                    } else {
                        // Skips joining if the activity is null or finishing, since the response
                        // can arrive after the screen has closed.
                        if (activity != null && !activity.isFinishing()) {
                            SoupEntrance.join(activity, bean.soupRoomId, false);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 加载签到信息
     */
    public void loadSignInfo() {
        // Sign-in info is not loaded when isDm is true, so signLiveData keeps whatever value it
        // last held.
        if (UserCenter.getInstance().isDm()) {
            return;
        }
        Map<String, Object> params = new TreeMap<>();
        //长期活动(签到)
        params.put("activityType", ActivityType.SIGN_IN_CONTINUE.getValue());
        params.put("reloadAll", true);
        RetrofitRepository.get()
                .aiActivityLoad(params)
                .compose(ResponseTransformer.handleResult(ActivityCommonBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                            signLiveData.setValue(bean);
                        }
                        , new ErrorConsumer());
    }

    /**
     * 签到
     */
    public void sign(FragmentActivity activity, SignManager signManager) {
        //签到类型(0：免费，1:pro)
        int type = 0;
        // A second sign on the same day is allowed only as a pro sign (type 1). A non-pro user is
        // sent to the pro screen instead, and no request is made.
        if (!signManager.isCanSignToday()) {//已经签过到，还想签的就必须是pro
            type = 1;
            if (!UserCenter.getInstance().isPro()) {
                //提示是否升级pro
                activity.startActivity(new Intent(activity, HaloProActivity.class));
                return;
            }
        }
        // The activity id comes from the SignManager passed in, not from signLiveData.
        long activityId = signManager.getSignActivityId();

        Map<String, Object> params = new TreeMap<>();
        //长期活动(签到)
        params.put("activityId", activityId);
        params.put("type", type);
        RetrofitRepository.get()
                .aiActivityJoin(params)
                .compose(ResponseTransformer.handleResult(ActivityResponseBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                            //验证服务器返回的数据
                            if (bean != null) {
                                ActivityJoinBean myActivity = bean.getMyActivity();
                                //添加本地
                                if (myActivity != null && myActivity.isNotEmpty()) {
                                    // The manager's join info is replaced only when the response
                                    // carries non-empty activity data, so an empty result keeps
                                    // the local state.
                                    if (signManager != null) {
                                        signManager.resetJoinInfo(myActivity);
                                    }
                                }
                                //显示签到的奖励
                                showSignRewardPopup(activity, signManager, bean.getRewards());
                                //重新加载一遍签到信息
                                loadSignInfo();
                            }
                        }
                        , new ErrorConsumer());
    }

    /**
     * 显示奖励
     */
    public void showSignRewardPopup(FragmentActivity activity, SignManager manager, List<BaseReward> list) {
        // Creates a new popup on each call and shows the returned rewards under a fixed sign-in
        // title.
        CommonRewardPopup popup = new CommonRewardPopup(activity);
        popup.show("签到奖励", list);
    }

    public void jump(FragmentActivity activity, TaskBean taskBean) {
        // By default the current screen closes after routing.
        jump(activity, taskBean, true);
    }

    public void jump(FragmentActivity activity, TaskBean taskBean, boolean isCloseCurrent) {
        // Routes using the task's route string with an empty extra-argument array.
        HaloRouter.jump(activity, taskBean.getRoute(), isCloseCurrent, new String[0]);
    }

    private void launch(FragmentActivity activity, Class klass) {
        activity.startActivity(new Intent(activity, klass));
    }

    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        // Hides the dialog whatever the tag, since pickupTaskReward may have shown it, then
        // forwards the throwable to the shared error LiveData.
        showDialog.setValue(false);
        error.setValue(throwable);
    }
}
