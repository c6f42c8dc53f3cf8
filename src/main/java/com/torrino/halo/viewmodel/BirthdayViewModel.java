/*
 * Drives the birthday event screen: it loads the event home data, runs draws, shows reward,
 * ranking, task and exchange popups, and claims task and box rewards. homeLiveData holds the event
 * data that most requests read back through getActivityId. tagLiveData sends one-off signals such
 * as draw start and new marquee messages. A draw stores the server's winning indices;
 * showPoolRewardsPopup later maps them onto the gift pool, clears the animating flag and loads
 * marquee messages. taskPopup tracks the open task popup so late task-list results reach it, and a
 * claim made while it is open triggers a home reload when it closes.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.BaseReward;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.TaskBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.router.HaloRouter;
import com.torrino.halo.ui.activity.activity.birthday.bean.BirthdayActivityBean;
import com.torrino.halo.ui.activity.activity.birthday.bean.ExchangeStore;
import com.torrino.halo.ui.activity.activity.birthday.bean.PlayCountBean;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiRewardGiftBean;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiTaskBean;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.CommonRewardPopup;
import com.torrino.halo.ui.view.popup.QiQiGiftInfoPopup;
import com.torrino.halo.ui.view.popup.QiQiRewardGiftPopup;
import com.torrino.halo.ui.view.popup.QiQiTaskPopup;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BirthdayViewModel extends BaseViewModel implements OnError {

    /**
     * Event home data; null until loadActivityHome succeeds, and the getters below fall back to 0
     * or null in that case.
     */
    public MutableLiveData<BirthdayActivityBean> homeLiveData = new MutableLiveData<>();
    /**
     * One-off UI signals carrying TAG_START_PLAY with the draw count, or TAG_PLAY_MESSAGE once new
     * marquee messages are stored.
     */
    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();

    public static final int TAG_START_PLAY = 102;//开始抽奖
    public static final int TAG_PLAY_MESSAGE = 103;//跑马灯消息列表

    /**
     * Set from outside through setAnimating; within this class it is only set to false, in
     * showPoolRewardsPopup.
     */
    private boolean isAnimating = false;//正在动画中
    /**
     * Set to true after a task reward is claimed and reset when the task popup opens; if it is
     * true when that popup is dismissed, the home data is reloaded.
     */
    private boolean needUpdateData = false;//是否需要刷新页面数据
    /**
     * Cached task list; while it is null, each successful home load also fetches the tasks.
     */
    private List<QiQiTaskBean> tasks;
    /**
     * Winning gift-pool indices from the last draw, replaced on each successful birthdayPlay.
     */
    private List<Integer> luckIndexList;//抽奖的下标
    private List<String> messages;
    /**
     * The currently open task popup, or null; set right after show and cleared on dismiss or when
     * its activity is destroyed.
     */
    private QiQiTaskPopup taskPopup;

    public BirthdayViewModel(@NonNull Application application) {
        super(application);
    }

    public long getActivityId() {
        BirthdayActivityBean birthdayActivityBean = homeLiveData.getValue();
        // Returns 0 before the home data loads, so any request sent earlier carries activityId 0.
        return birthdayActivityBean == null ? 0 : birthdayActivityBean.getActivityId();
    }

    public List<String> getMessages() {
        return messages;
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public void setAnimating(boolean animating) {
        isAnimating = animating;
    }

    //生日领福利
    public void loadActivityHome() {
        Map<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().birthdayActivityHome(params)
                .compose(ResponseTransformer.<BirthdayActivityBean>handleResult(BirthdayActivityBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<BirthdayActivityBean>() {
                    @Override
                    public void accept(BirthdayActivityBean birthdayActivityBean) throws Exception {
                        homeLiveData.setValue(birthdayActivityBean);
                        //加载任务列表
                        if (tasks == null) {
                            loadBirthdayTaskList();
                        }
                    }
                }, new ErrorConsumer());
    }

    //获取宝箱奖励列表
    public List<BaseReward> getGiftPoolRewards() {
        BirthdayActivityBean activityBean = homeLiveData.getValue();
        return (activityBean == null) ? null : activityBean.getGiftPool();
    }

    //生日领福利开始抽奖
    public void birthdayPlay(int playCount) {
        Map<String, Object> params = new TreeMap<>();
        // Sends the event id and the number of draws; the reply carries the new active value and
        // the winning indices.
        params.put("activityId", getActivityId());
        params.put("num", playCount);
        RetrofitRepository.get().birthdayPlay(params)
                .compose(ResponseTransformer.<PlayCountBean>handleResult(PlayCountBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<PlayCountBean>() {
                    @Override
                    public void accept(PlayCountBean playCountBean) throws Exception {
                        if (playCountBean != null) {
                            BirthdayActivityBean activityBean = homeLiveData.getValue();
                            if (activityBean != null) {
                                // Changes the bean in place without setValue, so homeLiveData
                                // observers are not notified; the UI learns of the draw through
                                // the TAG_START_PLAY event below, which carries playCount.
                                activityBean.setValue(playCountBean.getValue());//更新活跃值
                            }
                            luckIndexList = playCountBean.getIndex();
                            TagEvent event = new TagEvent(TAG_START_PLAY, playCount);
                            tagLiveData.setValue(event);
                        }
                    }
                }, new ErrorConsumer());
    }

    //根据位置返回抽中的奖励下标
    public int getLuckIndex(int pos) {
        // Missing or out-of-range entries fall back to index 0. Example: with indices [3, 7], pos
        // 1 gives 7 and pos 2 gives 0.
        return luckIndexList == null || pos < 0 || pos >= luckIndexList.size() ? 0 : luckIndexList.get(pos);
    }

    public List<Integer> getLuckPositions() {
        return luckIndexList;
    }

    //显示抽中的奖励
    public void showPoolRewardsPopup(FragmentActivity activity, List<Integer> positions) {
        CommonRewardPopup<BaseReward> view = new CommonRewardPopup<>(activity);
        view.setCountView(true)
                .setShowBg(true)
                .setGridMode(false);
        view.show("恭喜获得", getRewards(positions));
        // The animating flag is cleared only after the result popup is shown, and then the marquee
        // messages are reloaded.
        setAnimating(false);
        //加载跑马灯留言
        loadRewardMessage();
    }

    /**
     * 根据position下标获取宝箱列表中的奖励
     */
    private List<BaseReward> getRewards(List<Integer> lotteryList) {
        List<BaseReward> rewardList = getGiftPoolRewards();
        // With no gift pool loaded the method returns null rather than an empty list.
        if (rewardList == null || rewardList.isEmpty()) {
            return null;
        }
        int itemCounts = rewardList.size();
        List<BaseReward> rewards = new ArrayList<>();
        for (int lotteryIndex : lotteryList) {
            // Indices outside the pool are dropped without notice. Example: a pool of 8 and
            // indices [3, 9] yields only the item at position 3.
            if (lotteryIndex >= 0 && lotteryIndex < itemCounts) {
                rewards.add(rewardList.get(lotteryIndex));
            }
        }
        return rewards;
    }

    //显示排行榜奖励
    public void showRankRewardPopup(FragmentActivity activity) {
        BirthdayActivityBean activityBean = homeLiveData.getValue();
        // Without home data the popup receives a null list.
        List<QiQiRewardGiftBean> rankRewards = activityBean == null ? null : activityBean.getRankRewards();
        QiQiRewardGiftPopup view = new QiQiRewardGiftPopup(activity);
        view.setList(rankRewards);
        view.setType(11);
        view.show();
    }

    //加载生日活动的任务列表
    private void loadBirthdayTaskList() {
        Map<String, Object> params = new TreeMap<>();
        params.put("activityId", getActivityId());
        params.put("isBirthday", true);
        RetrofitRepository.get().qixiTasks(params)
                .compose(ResponseTransformer.<List<QiQiTaskBean>>handleResult(List.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<List<QiQiTaskBean>>() {
                    @Override
                    public void accept(List<QiQiTaskBean> list) throws Exception {
                        tasks = list;
                        // Only a popup that is still showing is refreshed; otherwise the result
                        // stays in tasks for the next showTaskPopup.
                        if (taskPopup != null && taskPopup.isShowing()) {
                            taskPopup.updateList(list);
                        }
                    }
                }, new ErrorConsumer());
    }

    //领取生日活动任务列表中的奖励
    private void pickupTask(final QiQiTaskBean task) {
        Map<String, Object> params = new TreeMap<>();
        params.put("activityId", getActivityId());
        params.put("taskId", task.getTaskId());
        params.put("isBirthday", true);
        RetrofitRepository.get().qixiTaskPickUpTask(params)
                .compose(ResponseTransformer.<List<QiQiTaskBean>>handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<List<QiQiTaskBean>>() {
                    @Override
                    public void accept(List<QiQiTaskBean> list) throws Exception {
                        ToastUtil.showToast("领取成功");
                        // Marks the tapped task object with status 2 before the popup list is
                        // replaced with the reply.
                        task.setStatus(2);
                        if (taskPopup != null && taskPopup.isShowing()) {
                            taskPopup.updateList(list);
                        }
                        // The home reload is deferred until the task popup is dismissed, so
                        // several claims lead to a single reload.
                        needUpdateData = true;
                    }
                }, new ErrorConsumer());
    }

    //显示生日活动任务列表
    public void showTaskPopup(final FragmentActivity activity) {
        final QiQiTaskPopup view = new QiQiTaskPopup(activity);
        // Starts with the cached list, which is null on a first open; loadBirthdayTaskList at the
        // end of this method pushes the fresh list once it arrives.
        view.setList(tasks);
        view.setType(11);
        view.setPickupListener(new QiQiTaskPopup.PickupListener() {
            @Override
            public void onPickup(QiQiTaskBean item) {
                // Claimable tasks are claimed, uncompleted ones open their route, and a task in
                // any other state, or a null item, does nothing.
                if (item != null && item.isCanPickupReward()) {
                    pickupTask(item);
                } else if (item != null && item.isUnCompleted()) {
                    HaloRouter.jump(activity, item.getRoute(), false, new String[0]);
                }
            }
        });
        view.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                // On dismissal the reference is dropped so later task loads stop updating this
                // popup, and the home data is reloaded only if a reward was claimed while it was
                // open.
                if (viewId == BasePopup.TAG_DISMISS) {
                    taskPopup = null;
                    if (needUpdateData) {
                        loadActivityHome();
                    }
                }
            }
        });
        doOnDestroy(activity, () -> {
            // Clears the reference only if it still points at this popup, so a newer popup opened
            // in the meantime stays tracked.
            if (taskPopup == view) {
                taskPopup = null;
            }
        });
        view.show();
        // Assigned after show and before the task load, so the load's result finds a showing popup
        // to update; needUpdateData starts fresh for this popup.
        this.taskPopup = view;
        needUpdateData = false;
        loadBirthdayTaskList();
    }

    //显示兑换商城的商品信息
    public void showMallItemInfoPopup(FragmentActivity activity, ExchangeStore store) {
        QiQiGiftInfoPopup popup = new QiQiGiftInfoPopup(activity);
        // The info popup shows only the first item of the exchange entry.
        popup.setGiftInfo(store.getFirst());
        popup.show();
    }

    //兑换显示的窗口
    public void showExchangeDialog(FragmentActivity activity, final ExchangeStore store) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.build(null, String.format("是否花费%s个“暖冬邂逅拼图”兑换%s奖品", store.getCount(), store.getFirst().getItemName()), "取消", "兑换");
        // Only a confirm press runs the exchange; cancel does nothing.
        dialog.setOnItemClickListener(isConfirm -> {
            if (isConfirm) {
                exchangeReward(store);
            }
        });
    }

    //兑换商店
    private void exchangeReward(final ExchangeStore store) {
        Map<String, Object> params = new TreeMap<>();
        params.put("activityId", getActivityId());
        params.put("exchangeId", store.getExchangeId());
        params.put("isBirthday", true);
        RetrofitRepository.get().qixiExchange(params)
                .compose(ResponseTransformer.<SimpleBean>handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        // After a successful exchange the whole home data is reloaded, which
                        // republishes homeLiveData.
                        loadActivityHome();
                        ToastUtil.showToast("兑换成功");
                    }
                }, new ErrorConsumer());
    }


    //领取宝箱里的奖励
    public void pickupBoxReward(TaskBean task) {
        Map<String, Object> params = new TreeMap<>();
        params.put("activityId", getActivityId());
        // The box to claim is identified by the task's halo value.
        params.put("value", task.getHaloValue());
        RetrofitRepository.get().birthdayBoxReward(params)
                .compose(ResponseTransformer.<List<QiQiRewardGiftBean>>handleResult(List.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<List<QiQiRewardGiftBean>>() {
                    @Override
                    public void accept(List<QiQiRewardGiftBean> list) throws Exception {
                        ToastUtil.showToast("领取成功");
                        BirthdayActivityBean activityBean = homeLiveData.getValue();
                        // A null or empty reply leaves the current rewards untouched; otherwise
                        // the bean is changed and set again so observers are notified.
                        if (activityBean != null && list != null && list.size() > 0) {
                            activityBean.setRewards(list);
                            homeLiveData.setValue(activityBean);
                        }
                    }
                }, new ErrorConsumer());
    }


    //加载跑马灯留言
    public void loadRewardMessage() {
        Map<String, Object> params = new TreeMap<>();
        params.put("activityId", getActivityId());
        RetrofitRepository.get().birthdayRewardMessage(params)
                .compose(ResponseTransformer.<Map>handleResult(Map.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Map>() {
                    @Override
                    public void accept(Map map) throws Exception {
                        // A reply without a list key publishes nothing and keeps the previous
                        // messages.
                        if (map != null && map.containsKey("list")) {
                            // The list arrives as generic parsed JSON inside a raw Map, so it is
                            // serialised again and parsed with a TypeToken to get a List<String>.
                            List<String> messages = JsonUtil.parse(JsonUtil.toJson(map.get("list")), new TypeToken<List<String>>() {
                            }.getType());
                            // The local variable shadows the field, so the assignment must be
                            // qualified with the outer class.
                            BirthdayViewModel.this.messages = messages;
                            tagLiveData.setValue(new TagEvent(TAG_PLAY_MESSAGE));
                        }
                    }
                }, new ErrorConsumer());
    }

    @Override
    public void onErrorIntent(Throwable throwable) {
        error.setValue(throwable);
        // Besides posting the error, the inherited dismissLoading is called so a failed request
        // does not leave the loading state up.
        dismissLoading();
    }
}
