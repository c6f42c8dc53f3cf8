/*
 * Loads achievement data over Retrofit/RxJava and turns it into per-category lists for the
 * achievement screens. loadCategory stores the categories and then calls
 * loadAchievementListData(true), whose full-reload path clears every per-category map, stores the
 * new AchievementListBean, runs its process() and only then posts TAG_TASK_LIST on tagData.
 * getMedalList and getTaskList fill the maps lazily, one category at a time, and return null until
 * both the category list and the list bean are present. A task click either toggles the item,
 * routes to its redirect, or claims its reward, which posts a refresh event and shows a reward
 * popup.
 */
package com.torrino.halo.ui.activity.achievement.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.router.HaloRouter;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.achievement.activity.AchievementShowerActivity;
import com.torrino.halo.ui.activity.achievement.bean.AchievementCategoryBean;
import com.torrino.halo.ui.activity.achievement.bean.AchievementHomeBean;
import com.torrino.halo.ui.activity.achievement.bean.AchievementListBean;
import com.torrino.halo.ui.activity.achievement.bean.AchievementRewardBean;
import com.torrino.halo.ui.activity.achievement.bean.AchievementTaskBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.view.popup.AchievementRewardPopup;
import com.torrino.halo.utils.RxJavaHelper;
import com.halo.basic.lifecycle.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class AchievementViewModel extends BaseViewModel implements OnErrorWithTag {
    /**
     * Tags carried by the TagEvents on tagData, saying which load finished; the same values go to
     * onErrorIntent, which ignores them.
     */
    public static final int TAG_CATEGORY = 10;
    public static final int TAG_TASK_LIST = 11;
    public static final int TAG_HOME_DATA = 12;
    public static final int TAG_PICK_REWARD = 13;


    public AchievementViewModel(Application application) {
        super(application);
    }

    private String userId;
    /**
     * Stays true until setUserId is called, so with no user id the screen is treated as the
     * current user's own.
     */
    private boolean isMyself = true;

    public void setUserId(String userId) {
        this.userId = userId;
        // A blank id also counts as the current user; the loads send userId only when it is
        // non-blank.
        isMyself = StringUtils.isBlank(userId)
                || UserCenter.getInstance().isMyself(userId);
    }

    public boolean isMyself() {
        return isMyself;
    }

    /**
     * Set only by loadCategory; while it is null or empty, loadAchievementDataByCategory does
     * nothing and the per-category getters return null.
     */
    private List<AchievementCategoryBean.AchievementCategory> achievementCategoryList;
    /**
     * Holds the last full (ids-less) list response; partial loads with ids never replace it.
     */
    private AchievementListBean achievementListBean;
    /**
     * String forms of the category ids, rebuilt by processCategoryIds and attached to each new
     * list bean before process() runs.
     */
    private List<String> categoryIds;


    public List<AchievementCategoryBean.AchievementCategory> getCategoryList() {
        return achievementCategoryList;
    }

    /**
     * Observers switch on the TagEvent's tag; listData only receives the results of loads made
     * with ids.
     */
    public MutableLiveData<TagEvent> tagData = new MutableLiveData<>();
    public MutableLiveData<AchievementListBean> listData = new MutableLiveData<>();

    //奖杯
    private Map<Long, List<AchievementTaskBean>> mapMedal = new HashMap<>();
    //任务
    private Map<Long, List<AchievementTaskBean>> mapTask = new HashMap<>();
    //待解锁数量
    private Map<Long, Integer> mapUnlockCount = new HashMap<>();
    //是否隐藏已完成
    private Map<Long, Boolean> mapFinishHiddenFlag = new HashMap<>();

    /**
     * On a miss it fills the cache and reads it again; if the data is not loaded yet, the second
     * read is still null, so a later call retries.
     */
    public List<AchievementTaskBean> getMedalList(long categoryId) {
        List<AchievementTaskBean> medalList = mapMedal.get(categoryId);
        if (medalList == null) {
            loadAchievementDataByCategory(categoryId);
            medalList = mapMedal.get(categoryId);
        }
        return medalList;
    }

    public List<AchievementTaskBean> getTaskList(long categoryId) {
        return getTaskList(categoryId, true);
    }

    /**
     * With needFilter true it returns a new list built by filterTaskList; with false it returns
     * the cached list itself, already sorted by mComparator.
     */
    public List<AchievementTaskBean> getTaskList(long categoryId, boolean needFilter) {
        List<AchievementTaskBean> taskList = mapTask.get(categoryId);
        if (taskList == null) {
            loadAchievementDataByCategory(categoryId);
            taskList = mapTask.get(categoryId);
        }
        if (needFilter && taskList != null && taskList.size() > 0) {
            taskList = filterTaskList(taskList);
        }
        return taskList;
    }


    /**
     * Orders tasks with nulls last, then higher status first, then lower completeProcess first,
     * then ascending categoryId and id. For example, a status-3 task comes before a status-2 one
     * because 2 - 3 = -1.
     */
    private static Comparator<AchievementTaskBean> mComparator = new Comparator<AchievementTaskBean>() {
        public int compare(AchievementTaskBean achievementTaskBean, AchievementTaskBean other) {
            if (achievementTaskBean == null) {
                if (other == null) {
                    return 0;
                }
                return 1;
            }
            if (other == null) {
                return -1;
            }
            if (achievementTaskBean.getStatus() != other.getStatus()) {
                return other.getStatus() - achievementTaskBean.getStatus();
            }
            if (achievementTaskBean.getCompleteProcess() != other.getCompleteProcess()) {
                return achievementTaskBean.getCompleteProcess() - other.getCompleteProcess();
            }
            if (achievementTaskBean.getCategoryId() != other.getCategoryId()) {
                if (achievementTaskBean.getCategoryId() - other.getCategoryId() > 0) {
                    return 1;
                }
                return -1;
            }
            // The long difference is reduced to -1, 0 or 1 because compare must return an int.
            long l = achievementTaskBean.getId() - other.getId();
            if (l == 0) {
                return 0;
            }
            if (l > 0) {
                return 1;
            }
            return -1;
        }
    };

    /**
     * Used only to order the items shown in the detail pager: nulls last, then ascending id.
     */
    private static Comparator<AchievementTaskBean> mDetailComparator = new Comparator<AchievementTaskBean>() {
        public int compare(AchievementTaskBean achievementTaskBean, AchievementTaskBean other) {
            if (achievementTaskBean == null) {
                if (other == null) {
                    return 0;
                }
                return 1;
            }
            if (other == null) {
                return -1;
            }
            long l = achievementTaskBean.getId() - other.getId();
            if (l == 0) {
                return 0;
            }
            if (l > 0) {
                return 1;
            }
            return -1;
        }
    };

    public AchievementHomeBean getHomeData() {
        return homeData;
    }

    /**
     * Builds the filtered view. Every status-3 task comes first, in input order, followed by one
     * status-1 or status-2 task per start value, sorted with mComparator. Tasks with any other
     * status are dropped.
     */
    private List<AchievementTaskBean> filterTaskList(List<AchievementTaskBean> taskList) {
        if (taskList == null || taskList.isEmpty()) {
            return null;
        }
        List<AchievementTaskBean> resultList = new ArrayList<>();
        Map<Integer, AchievementTaskBean> tempMap = new HashMap<>();
        for (AchievementTaskBean achievementTaskBean : taskList) {
            int status = achievementTaskBean.getStatus();
            int start = achievementTaskBean.getStart();
            if (status == 3) {
                resultList.add(achievementTaskBean);//可领取的直接放在前面
            }
            if (status == 2 || status == 1) {
                AchievementTaskBean tempBean = tempMap.get(start);
                // A stored status-2 task is never replaced; otherwise the later task wins. Because
                // the input is already sorted by mComparator (status 2 before status 1), each
                // start keeps its first status-2 task, or its last status-1 task if it has none.
                // For example, start 5 with [2(a), 2(b), 1(c)] keeps a.
                if (tempBean == null || tempBean.getStatus() != 2) {
                    tempMap.put(start, achievementTaskBean);
                }
            }
        }
        Collection<AchievementTaskBean> beans = tempMap.values();
        if (beans != null && beans.size() > 0) {
            ArrayList<AchievementTaskBean> list = new ArrayList<>(beans);
            Collections.sort(list, mComparator);
            resultList.addAll(list);
        }

        return resultList;
    }

    //待解锁数量
    public int getWaitUnlockCount(long categoryId) {
        // Counts status-2 tasks and is filled by loadAchievementDataByCategory; it returns 0 for a
        // category not yet built, or after a full reload has cleared the map.
        Integer count = mapUnlockCount.get(categoryId);
        return count == null ? 0 : count;
    }

    public boolean isCompletedHidden(long categoryId) {
        // Defaults to false; the flags are cleared on every full reload, so a set value lasts only
        // until then.
        Boolean completedHidden = mapFinishHiddenFlag.get(categoryId);
        return completedHidden == null ? false : completedHidden;
    }

    public void setCompletedHidden(long categoryId, boolean completedHidden) {
        mapFinishHiddenFlag.put(categoryId, completedHidden);
    }

    /**
     * Starts from the filtered list and also drops status-1 tasks; returns null, not an empty
     * list, when there are no tasks.
     */
    public List<AchievementTaskBean> getTaskListWithoutCompleted(long categoryId) {
        List<AchievementTaskBean> taskList = getTaskList(categoryId);
        if (taskList != null && taskList.size() > 0) {
            List<AchievementTaskBean> retList = new ArrayList<>();
            for (AchievementTaskBean bean : taskList) {
                if (bean.getStatus() != 1) {
                    retList.add(bean);
                }
            }
            return retList;
        }
        return null;
    }

    /**
     * Opens the detail pager on every task in the category that shares the clicked task's start,
     * whatever its status, which is why the unfiltered list is used.
     */
    public void showAchievementDetail(FragmentActivity activity, AchievementTaskBean clickedItem) {
        if (clickedItem == null) {
            return;
        }
        //筛选
        List<AchievementTaskBean> taskList = getTaskList(clickedItem.getCategoryId(), false);
        if (taskList != null && taskList.size() > 0) {
            // Index 0 is used when the clicked id is not among the matches.
            int[] defaultIndex = {0};
            List<AchievementTaskBean> newList = new ArrayList<>();
            for (AchievementTaskBean bean : taskList) {
                if (bean.getStart() == clickedItem.getStart()) {
                    newList.add(bean);
                }
            }
            if (newList.size() > 0) {
                // Sorting by id fixes the page order: ids [7, 3, 9] become [3, 7, 9], and clicking
                // id 9 opens page 2.
                Collections.sort(newList, mDetailComparator);
                for (int i = 0; i < newList.size(); i++) {
                    AchievementTaskBean bean = newList.get(i);
                    if (bean.getId() == clickedItem.getId()) {
                        defaultIndex[0] = i;
                        break;
                    }
                }
            }
            // Called whenever the category has tasks, even if none matched the start; in that case
            // the list is empty.
            AchievementShowerActivity.showList(activity, newList, defaultIndex[0]);
        }
    }

    private AchievementHomeBean homeData;

    /**
     * Keeps the previous categoryIds when the category list is null or empty.
     */
    private void processCategoryIds() {
        if (achievementCategoryList != null && achievementCategoryList.size() > 0) {
            categoryIds = new ArrayList<>();
            for (AchievementCategoryBean.AchievementCategory achievementCategory : achievementCategoryList) {
                categoryIds.add(String.valueOf(achievementCategory.getId()));
            }
        }
    }

    public void loadCategory() {
        TreeMap<String,Object> params = new TreeMap<>();
        RetrofitRepository.get().achievementCategoryList(params)
                .compose(ResponseTransformer.handleResult(AchievementCategoryBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_CATEGORY, throwable))
                .doOnNext(new EmptyConsumer())
                .subscribe(new Consumer<AchievementCategoryBean>() {
                    @Override
                    public void accept(AchievementCategoryBean achievementCategoryBean) {
                        if (achievementCategoryBean != null) {
                            achievementCategoryList = achievementCategoryBean.getAchievementCategories();
                            // The list is stored before the tag is posted, so observers calling
                            // getCategoryList on TAG_CATEGORY see it. categoryIds are built before
                            // the list load starts, so the new list bean receives them.
                            tagData.setValue(new TagEvent(TAG_CATEGORY));
                            processCategoryIds();
                            // Chains the full, ids-less list reload with the loading dialog shown.
                            loadAchievementListData(true);
                        }
                    }
                }, new ErrorConsumer());
    }

    public void loadAchievementListData(boolean showDiaLog) {
        loadAchievementListData(showDiaLog, null);
    }

    /**
     * Works in two modes. With non-blank ids, the response goes only to listData and the caches
     * stay as they are. Without ids, the response replaces the cached data for every category.
     */
    public void loadAchievementListData(boolean showDiaLog, String ids) {
        // Besides this line, dialog visibility is reset only on the full path (300 ms after
        // TAG_TASK_LIST) or by onErrorIntent.
        showDialog.setValue(showDiaLog);
        TreeMap<String, Object> params = new TreeMap<>();
        if (StringUtils.isNotBlank(ids)) {
            params.put("ids", ids);
        }
        if (StringUtils.isNotBlank(userId)) {
            params.put("userId", userId);
        }

        RetrofitRepository.get().achievementList(params)
                .compose(ResponseTransformer.handleResult(AchievementListBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_TASK_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .subscribe(new Consumer<AchievementListBean>() {
                    @Override
                    public void accept(AchievementListBean achievementListBean) {
                        if (achievementListBean != null) {
                            if (StringUtils.isNotBlank(ids)) {
                                listData.setValue(achievementListBean);
                                return;
                            }
                            // The caches are cleared before the new bean is stored, so the next
                            // getter call rebuilds each category from it; the hidden-completed
                            // flags reset too.
                            mapMedal.clear();
                            mapTask.clear();
                            mapUnlockCount.clear();
                            mapFinishHiddenFlag.clear();
                            achievementListBean.setCategoryIdsList(categoryIds);
                            AchievementViewModel.this.achievementListBean = achievementListBean;
                            // process() runs through RxJavaHelper.run, and TAG_TASK_LIST is posted
                            // only in its completion callback, so observers read their lists from
                            // the processed bean.
                            RxJavaHelper.run(new RxJavaHelper.Task<String>() {
                                @Override
                                public String run() {
                                    AchievementViewModel.this.achievementListBean.process();
                                    return "";
                                }
                            }, new RxJavaHelper.Callback<String>() {
                                @Override
                                public void onComplete(String s) {
                                    tagData.setValue(new TagEvent(TAG_TASK_LIST));
                                    RxJavaHelper.delay(300L, new RxJavaHelper.Callback() {
                                        @Override
                                        public void onComplete(Object o) {
                                            showDialog.setValue(false);
                                        }
                                    });
                                }
                            });
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Builds and caches one category's medal list, its task list (sorted in place with
     * mComparator) and its status-2 count. It returns without caching anything when the categories
     * or the full list are not loaded, so the getters return null and retry on a later call.
     */
    private void loadAchievementDataByCategory(long categoryId) {
        if (achievementCategoryList == null || achievementCategoryList.isEmpty()
                || achievementListBean == null || achievementListBean.getAchievementList() == null) {
            return;
        }

        List<AchievementTaskBean> medalList = achievementListBean.findMedalList(categoryId);
        mapMedal.put(categoryId, medalList);

        int waitUnLockedCount = 0;

        List<AchievementTaskBean> taskList = achievementListBean.findTaskList(categoryId);
        if (taskList != null) {
            Collections.sort(taskList, mComparator);
            for (AchievementTaskBean bean : taskList) {
                // Counted on the full sorted list, before any filtering.
                if (bean.getStatus() == 2) {
                    waitUnLockedCount++;
                }
            }
        }
        mapUnlockCount.put(categoryId, waitUnLockedCount);
        mapTask.put(categoryId, taskList);
    }


    /**
     * Fetches the home data for userId, or with no userId when it is blank, and stores it for
     * getHomeData before posting TAG_HOME_DATA.
     */
    public void loadAchievementHomeData() {
        TreeMap<String, Object> params = new TreeMap<>();
        if (StringUtils.isNotBlank(userId)) {
            params.put("userId", userId);
        }

        RetrofitRepository.get().achievementHome(params)
                .compose(ResponseTransformer.handleResult(AchievementHomeBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_HOME_DATA, throwable))
                .doOnNext(new EmptyConsumer())
                .subscribe(new Consumer<AchievementHomeBean>() {
                    @Override
                    public void accept(AchievementHomeBean achievementHomeBean) {
                        if (achievementHomeBean != null) {
                            homeData = achievementHomeBean;
                            tagData.setValue(new TagEvent(TAG_HOME_DATA));
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Claims the task's reward by id. On success it posts the string event "achievement_refresh"
     * on the default EventBus and shows the award items already held by the task bean, not
     * anything from the response. The local caches are not updated here.
     */
    public void pickAchievementReward(FragmentActivity activity, AchievementTaskBean achievementTaskBean) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", achievementTaskBean.getId());
        RetrofitRepository.get().pickAchievement(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_PICK_REWARD, throwable))
                .doOnNext(new EmptyConsumer())
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) {
                        EventBus.getDefault().post("achievement_refresh");
                        showAchievementRewardPopup(activity, achievementTaskBean.getAwardItems());
                    }
                }, new ErrorConsumer());
    }

    public void showAchievementRewardPopup(FragmentActivity activity, List<AchievementRewardBean> awardItems) {
        new AchievementRewardPopup(activity).show(awardItems);
    }

    /**
     * Shared error sink for every request: it publishes the throwable on error and hides the
     * dialog; the tag is not used.
     */
    @Override
    public void onErrorIntent(int tag, Throwable e) {
        error.setValue(e);
        showDialog.setValue(false);
    }

    /**
     * Dispatches on status: 1 toggles the item's open flag and redraws the whole adapter, 2 routes
     * to the task's redirect, and 3 claims the reward; other statuses do nothing. A null adapter
     * returns early even for statuses that don't use it.
     */
    public void onTaskListItemClicked(final FragmentActivity activity, BaseSimpleAdapter adapter, AchievementTaskBean achievementTaskBean) {
        if (adapter == null || achievementTaskBean == null) {
            return;
        }
        int status = achievementTaskBean.getStatus();
        if (status == 1) {
            achievementTaskBean.setOpen(!achievementTaskBean.isOpen());
            adapter.notifyDataSetChanged();
        } else if (status == 2) {
            //去完成
            HaloRouter.jump(activity, achievementTaskBean.getRedirect());
        } else if (status == 3) {
            pickAchievementReward(activity, achievementTaskBean);
        }
    }


}
