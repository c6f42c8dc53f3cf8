/*
 * Loads either the follow list or the fans list of userId page by page, or a server-side search
 * over one of them. It also sends a decoration gift or an egg award to a chosen user. loadListData
 * picks the request from searchText and isFollow. Each list request publishes its UserFansBean
 * through onLoadFinished and then dataList. Flags set before loading shape the requests: isMall
 * adds hideDm, and isFollow picks the list and the search type. presentOrnament and sendEggAward
 * report through givingResult and eggAwardResult, where some API error codes are published as
 * results.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.GiveDecorateResultBean;
import com.torrino.halo.bean.MallBean;
import com.torrino.halo.bean.detail.UserFansBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ApiException;
import com.torrino.halo.core.response.ResponseTransformer;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

/**
 * 关注ViewModel
 */
public class FollowerViewModel extends FollowerFanBaseViewModel {
    /**
     * true selects the follow list and search type 0; false selects the fans list and search type
     * 1.
     */
    private boolean isFollow;
    private boolean isMall = false;
    private boolean isClubInvite = false;
    /**
     * This field is separate from the parent's private searchText and is set only by search; the
     * parent's local filtering keeps its own value.
     */
    private String searchText;
    private boolean isEggAward = false;

    /**
     * On success it receives a bean with the target user id, content and image; for error codes
     * -800003 and -800004 it receives an empty bean.
     */
    public MutableLiveData<GiveDecorateResultBean> givingResult = new MutableLiveData<>();
    /**
     * Receives 1 on success and -1 for error code -800008.
     */
    public MutableLiveData<Integer> eggAwardResult = new MutableLiveData<>();

    public FollowerViewModel(Application application) {
        super(application);
    }

    public void setEggAward(boolean eggAward) {
        isEggAward = eggAward;
    }

    /**
     * 送装饰时调用，不展示被屏蔽、缺省的用户
     */
    public void setMall(boolean mall) {
        isMall = mall;
    }

    /**
     * 俱乐部邀请使用
     */
    public void setClubInvite(boolean clubInvite) {
        isClubInvite = clubInvite;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setUserId(String userId) {
        // Writes the same field as initViewModel, so the most recent call decides which user's
        // lists are loaded.
        this.userId = userId;
    }

    public String getSearchText() {
        return searchText;
    }

    public boolean isFollowTab() {
        return isFollow;
    }

    /**
     * 请求关注、粉丝数据
     */
    @Override
    public void loadListData() {
        // A blank search text loads the paged list. Otherwise the search request runs and
        // pageIndex is reset to 1, because the search sends no paging parameters.
        if (StringUtils.isBlank(searchText)) {
            if (isFollow) {
                loadFollowListData();
            } else {   // 粉丝
                loadFansListData();
            }
        } else {
            pageIndex = 1;
            postSearch();
        }
    }

    private void loadFollowListData() {
        Map<String, Object> params = new TreeMap<>();
        params.put("userId", userId);
        // lastId is one less than pageIndex, so pageIndex 1 sends lastId 0 together with pageSize
        // as count.
        params.put("lastId", pageIndex - 1);
        params.put("count", pageSize);
        if (isMall) {
            params.put("hideDm", 1);  // 不展示被屏蔽、缺省的用户
        }
        RetrofitRepository.get()
                .getUserFollower(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<UserFansBean>() {
                    @Override
                    public void accept(UserFansBean userFansBean) throws Exception {
                        // onLoadFinished runs before dataList is set, so observers of dataList see
                        // the state that onLoadFinished has already applied.
                        onLoadFinished(userFansBean);
                        dataList.setValue(userFansBean);
                    }
                }, new ErrorConsumer());
    }


    // 获取粉丝列表
    private void loadFansListData() {
        Map<String, Object> params = new TreeMap<>();
        params.put("userId", userId);
        params.put("lastId", pageIndex - 1);
        params.put("count", pageSize);
        // The fans request takes the same hideDm rule as the follow list, so gifting hides the
        // same kinds of users in both tabs.
        if (isMall) {
            params.put("hideDm", 1);  // 不展示被屏蔽、缺省的用户
        }
        RetrofitRepository.get()
                .getUserFan(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<UserFansBean>() {
                    @Override
                    public void accept(UserFansBean userFansBean) throws Exception {
                        onLoadFinished(userFansBean);
                        dataList.setValue(userFansBean);
                    }
                }, new ErrorConsumer());
    }

    private void postSearch() {
        Map<String, Object> params = new TreeMap<>();
        params.put("userId", userId);
        params.put("searchKey", searchText);
        // The search covers the follow list when isFollow is true (type 0) and the fans list
        // otherwise (type 1).
        params.put("type", isFollow ? 0 : 1);
        if (isMall) {
            params.put("hideDm", 1);  // 不展示被屏蔽、缺省的用户
        }
        RetrofitRepository.get()
                .searchFollowOrFans(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<UserFansBean>() {
                    @Override
                    public void accept(UserFansBean userFansBean) throws Exception {
                        onLoadFinished(userFansBean);
                        dataList.setValue(userFansBean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * 给朋友送装饰
     */
    public void presentOrnament(String userId, MallBean itemBean) {
        Map<String, Object> params = new TreeMap<>();
        params.put("userId", userId);
        params.put("itemId", itemBean.getItemId());
        // itemNum is sent only for a positive buy count; otherwise the request leaves the quantity
        // out.
        if (itemBean.getBuyCount() > 0) {
            params.put("itemNum", itemBean.getBuyCount());
        }

        RetrofitRepository.get()
                .presentOrnament(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // For codes -800003 and -800004, an empty result bean is published and
                    // onErrorIntent is skipped. doOnError does not consume the error, so it still
                    // reaches ErrorConsumer.
                    if (throwable instanceof ApiException) {
                        int code = ((ApiException) throwable).getCode();
                        if (code == -800003 || code == -800004) {
                            GiveDecorateResultBean bean = new GiveDecorateResultBean();
                            givingResult.setValue(bean);
                            return;
                        }
                    }
                    onErrorIntent(throwable);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(result -> {
                    // The success bean takes the recipient id from the argument, and the content
                    // and image from the item.
                    GiveDecorateResultBean bean = new GiveDecorateResultBean();
                    bean.setUserId(userId);
                    bean.setContent(itemBean.getIntroduce());
                    bean.setImg(itemBean.getIcon());
                    givingResult.setValue(bean);
                }, new ErrorConsumer());
    }

    /**
     * 向指定用户发放彩蛋奖励
     */
    public void sendEggAward(long activityId, int itemId, String userId) {
        Map<String, Object> params = new TreeMap<>();
        // The request sends a fixed type 2, and targetUserId names the recipient of the award.
        params.put("type", 2);
        params.put("activityId", activityId);
        params.put("itemId", itemId);
        params.put("targetUserId", userId);

        RetrofitRepository.get().pickupHide(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException exception = (ApiException) throwable;
                        // Code -800008 is published as -1 instead of going through onErrorIntent;
                        // every other failure uses the normal error handling.
                        if (exception.getCode() == -800008) {
                            eggAwardResult.setValue(-1);
                        } else {
                            onErrorIntent(throwable);
                        }
                    } else {
                        onErrorIntent(throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(result -> eggAwardResult.setValue(1), new ErrorConsumer());
    }

    public void search(String key) {
        // Stores the key before reloading. A blank key returns to paged list loading and keeps the
        // current pageIndex.
        searchText = key;
        loadListData();
    }
}
