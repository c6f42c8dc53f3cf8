/*
 * Loads anchor ranking lists for one room, one rank type at a time, and caches each result by its
 * rank type. After a load succeeds it posts a TagEvent, and observers then read the data through
 * getRankList. Call setRoomId before loading, because the room id goes into every request.
 * setRoomType only chooses which rule page getRuleUrl returns.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.RankBean;
import com.torrino.halo.bean.RankLoadBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LiveRankViewModel extends FollowViewModel implements OnErrorWithTag {
    private String roomId;
    private int roomType;
    /**
     * Keyed by rank type. Loading the same type again replaces the earlier entry.
     */
    private Map<Integer, RankLoadBean> rankMap = new HashMap<>();
    public final MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();
    private static final int TAG_LOAD_RANK_INFO = 102;

    public LiveRankViewModel(Application application) {
        super(application);
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    /**
     * Room types 0, 1 and 4 get their own rule pages. Any other value, including an unset 0
     * default, is not special-cased: 0 maps to the first page and other values fall back to the
     * general rank page.
     */
    public String getRuleUrl() {
        if (roomType == 0) {
            return "https://web.example/rule/20230605.anchor-rank/anchor-room.html";
        } else if (roomType == 1) {
            return "https://web.example/rule/20230605.anchor-rank/choose-song.html";
        } else if (roomType == 4) {
            return "https://web.example/rule/20230605.anchor-rank/entertainment-room.html";
        }
        return "https://web.example/rank.html";
    }

    /**
     * Returns null for a rank type that has not loaded yet or whose load failed.
     */
    public List<RankBean> getRankList(int rankType) {
        RankLoadBean bean = rankMap.get(rankType);
        return bean != null ? bean.getRanks() : null;
    }

    public void loadLiveRankInfo(int rankType) {
        Map<String, Object> map = new TreeMap<>();
        map.put("type", rankType);
        map.put("roomId", roomId);
        RetrofitRepository.get().anchorRankLoad(map).compose(ResponseTransformer.handleResult(RankLoadBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_LOAD_RANK_INFO, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RankLoadBean>() {
                    @Override
                    public void accept(RankLoadBean bean) {
                        // The map is filled before the event is posted, so an observer calling
                        // getRankList sees the new data. The event does not carry the rank type.
                        rankMap.put(rankType, bean);
                        tagLiveData.setValue(new TagEvent(TAG_LOAD_RANK_INFO));
                    }
                }, new ErrorConsumer());
    }

    /**
     * The tag is ignored. Any failure hides the dialog and posts the error.
     */
    @Override
    public void onErrorIntent(int tag, Throwable e) {
        showDialog.setValue(false);
        error.setValue(e);
    }
}
