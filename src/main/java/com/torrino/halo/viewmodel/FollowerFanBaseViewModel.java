/*
 * Holds a list of followed users or fans, labels each entry with an index letter, and filters the
 * loaded entries locally by a search string. Subclasses pass loaded data to processLoadedListData.
 * It labels each bean, publishes the page to liveData, hands the data to onLoadFinished and
 * reapplies any active search. searchCache and clearSearchCache both republish from cacheDataList,
 * which the parent class holds. follow and unFollow send requests for a given id and report the
 * new state through userLiveData.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.FollowerFanBean;
import com.torrino.halo.bean.FollowerFanPageBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.event.UserEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.utils.ToastUtil;
import com.github.promeg.pinyinhelper.Pinyin;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * 关注、粉丝ViewModel
 */
public class FollowerFanBaseViewModel extends BaseSearchCacheListViewModel<FollowerFanBean> implements OnError {

    public static final int TAG_FOLLOW_LIST = 10;
    /**
     * Receives both full pages and locally filtered results, so observers see whichever was
     * published last.
     */
    public MutableLiveData<FollowerFanPageBean> liveData = new MutableLiveData<>();
    /**
     * Gets a UserEvent(followId, 100, state) after each successful follow or unfollow.
     */
    public MutableLiveData<UserEvent> userLiveData = new MutableLiveData<>();
    public MutableLiveData<TagEvent> liveDataEvent = new MutableLiveData<>();
    /**
     * Set through initViewModel; it is protected so subclasses can read and change it.
     */
    protected String userId;
    /**
     * Remembers the last local filter so processLoadedListData can reapply it after a reload.
     */
    private String searchText;

    public FollowerFanBaseViewModel(Application application) {
        super(application);
    }

    /**
     * Returns this so the call can be chained.
     */
    public FollowerFanBaseViewModel initViewModel(String userId) {
        this.userId = userId;
        return this;
    }

    protected void processLoadedListData(List<FollowerFanBean> data) {
        FollowerFanPageBean pageBean = new FollowerFanPageBean();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                FollowerFanBean bean = data.get(i);
                // Converts the first character of the name to pinyin and keeps its first letter in
                // upper case, so "alice" gives "A". A first character whose letter falls outside
                // A–Z, such as "7" in "7up", becomes "#". Every name must be non-empty, because
                // charAt(0) is read unconditionally.
                String letter = Pinyin.toPinyin(bean.getName().charAt(0)).substring(0, 1).toUpperCase();
                if (letter.charAt(0) < 'A' || letter.charAt(0) > 'Z') {
                    letter = "#";
                }
                bean.setLetter(letter);
            }
        }
        // A null list skips labelling but is still set as the page items and published.
        pageBean.setItems(data);

        liveData.setValue(pageBean);
        onLoadFinished(data, false);

        // With an active search, the filtered page replaces the full page published above, so the
        // view stays filtered after a reload.
        if (StringUtils.isNotBlank(searchText))
            searchCache(searchText);
    }

    /**
     * 从本地缓存中搜索
     */
    @Override
    public void searchCache(String filter) {
        // The filter is stored before the length check, so an empty filter also clears the
        // remembered search.
        searchText = filter;

        // An empty filter shows the whole cache. A null filter would throw here.
        if (filter.length() < 1) {
            clearSearchCache();
            return;
        }

        // Pattern.quote makes the filter match literally, and the surrounding ".*" lets it match
        // anywhere in the text, case-sensitively. For example, "a.b" matches "xa.by" but not
        // "axb".
        String reg = ".*" + Pattern.quote(filter) + ".*";

        List<FollowerFanBean> cacheList = new ArrayList<>();
        for (int i = 0; i < cacheDataList.size(); i++) {
            FollowerFanBean bean = cacheDataList.get(i);
            // An entry is kept when either its name or its user id contains the filter.
            if (bean.getName().matches(reg) || bean.getUserId().matches(reg)) {
                cacheList.add(bean);
            }
        }
        FollowerFanPageBean pageBean = new FollowerFanPageBean();
        pageBean.setItems(cacheList);
        liveData.setValue(pageBean);
    }

    @Override
    public void clearSearchCache() {
        // Republishes the whole cache unfiltered, but leaves searchText as it is, so a later load
        // reapplies the old filter unless searchCache("") was used.
        FollowerFanPageBean pageBean = new FollowerFanPageBean();
        pageBean.setItems(cacheDataList);
        liveData.setValue(pageBean);
    }

    /**
     * 关注
     */
    public void follow(String followId) {
        // Unlike unFollow, a successful follow also shows a toast. Neither request touches a
        // loading flag.
        Map<String, Object> param = new TreeMap<>();
        param.put("followId", followId);
        RetrofitRepository.get()
                .follow(param)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        ToastUtil.showToast("已关注");
                        onFollowSuccess(followId, true);
                    }
                }, new ErrorConsumer());
    }

    /**
     * 取消关注
     */
    public void unFollow(String followId) {
        Map<String, Object> param = new TreeMap<>();
        param.put("followId", followId);

        RetrofitRepository.get()
                .unfollow(param)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        onFollowSuccess(followId, false);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Uses the same 100 as FollowViewModel, so both kinds of event carry identical values.
     */
    private void onFollowSuccess(String followId, boolean follow) {
        UserEvent userEvent = new UserEvent(followId, 100, follow);
        userLiveData.setValue(userEvent);
    }

    @Override
    public void onErrorIntent(Throwable e) {
        // A failure whose message is exactly "item is null" is treated as an empty load:
        // onLoadFinished(null, true) runs and the normal error handling is skipped.
        if (e != null && StringUtils.equals("item is null", e.getMessage())) {
            onLoadFinished(null, true);
            return;
        }

        super.onErrorIntent(e);
    }
}
