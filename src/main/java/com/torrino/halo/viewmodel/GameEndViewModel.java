/*
 * Loads a finished game's summary and a room's play history, and lets the user like, follow or
 * unfollow the players listed in that summary. Each request runs through RetrofitRepository and
 * switches to the main thread. Each is bound to this ViewModel's lifecycle with RxLife, and its
 * result is posted to a LiveData: the summary to liveData, the history to historyData, and a
 * TAG_LIKE event to tagLiveData. setRoomId must be called before loadGameSummary or likeGameUser,
 * because both read the stored roomId, while getPlayHistory takes its room id as an argument. A
 * failed summary load is retried from onErrorIntent, at most three times.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.BaseBean;
import com.torrino.halo.bean.GameHistoryBean;
import com.torrino.halo.bean.GameSummaryBean;
import com.torrino.halo.core.event.TagEvent;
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

/**
 * 游戏结束的详情页
 */
public class GameEndViewModel extends FollowViewModel implements OnErrorWithTag {

    public final static int TAG_SUMMARY = 10;
    public final static int TAG_HISTORY = 11;
    public static final int TAG_LIKE = 20;
    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();
    public MutableLiveData<GameSummaryBean> liveData = new MutableLiveData<>();
    public MutableLiveData<GameHistoryBean> historyData = new MutableLiveData<>();
    private String roomId;
    /**
     * Counts summary retries made by onErrorIntent; it is never reset, so the three retries cover
     * this ViewModel's whole lifetime.
     */
    private int tryCount = 0;
    /**
     * When true, getPlayHistory returns without sending a request.
     */
    private boolean isObMode;

    public GameEndViewModel(Application application) {
        super(application);
    }

    /**
     * Returns false until a summary has been posted, then the summary's own no-DM flag.
     */
    public boolean isNoDm() {
        GameSummaryBean gameSummaryBean = liveData.getValue();
        if (gameSummaryBean == null) {
            return false;
        } else {
            return gameSummaryBean.isNoDmScript();
        }
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setObMode(boolean obMode) {
        isObMode = obMode;
    }

    public boolean isObMode() {
        return isObMode;
    }

    public void getPlayHistory(String roomId) {
        // In observer mode historyData keeps whatever value it already had.
        if (isObMode) {
            return;
        }
        Map<String, Object> map = new TreeMap<>();
        map.put("roomId", roomId);
        RetrofitRepository.get()
                .getPlayHistory(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_HISTORY, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<GameHistoryBean>() {
                    @Override
                    public void accept(GameHistoryBean gameHistoryBean) throws Exception {
                        historyData.setValue(gameHistoryBean);
                    }
                }, new ErrorConsumer());

    }

    public void loadGameSummary() {
        Map<String, Object> map = new TreeMap<>();
        map.put("roomId", roomId);
        RetrofitRepository.get()
                .gameSummary(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_SUMMARY, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<GameSummaryBean>() {
                    @Override
                    public void accept(GameSummaryBean gameSummaryBean) throws Exception {
                        // A null summary is ignored, so liveData keeps the last summary it
                        // received.
                        if (gameSummaryBean != null) {
                            liveData.setValue(gameSummaryBean);
                        }
                    }
                }, new ErrorConsumer());

    }

    public void likeGameUser(GameSummaryBean.UserSummary user) {
        final int status;
        // Toggles the like: a current value of 0 sends status 1, and any other value sends 0.
        if (user.like == 0) {
            status = 1;
        } else {
            status = 0;
        }
        Map<String, Object> map = new TreeMap<>();
        map.put("roomId", roomId);
        map.put("likeUserId", user.userId);
        map.put("status", status);
        RetrofitRepository.get()
                .likeUser(map)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(1, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        if (baseBean.getCode() == 0) {
                            // The local like flag changes only after a response with code 0, so
                            // observers of TAG_LIKE read the value the server accepted.
                            user.like = status;
                            tagLiveData.setValue(new TagEvent(TAG_LIKE));
                        }
                    }
                }, new ErrorConsumer());

    }

    public void follow(FragmentActivity activity, GameSummaryBean.UserSummary user) {
        // A followStatus of 0 or 2 sends a follow; any other value unfollows, which is the only
        // branch that uses the activity.
        if (user.followStatus == 0 || user.followStatus == 2) {
            follow(user.userId);
        } else {
            unFollow(activity, user.userId);
        }
    }

    @Override
    public void onErrorIntent(int tag, Throwable e) {
        super.onErrorIntent(tag, e);
        // The base handler runs first for every tag. Because the increment is postfix, tryCount
        // values 0, 1 and 2 each trigger a retry, and at 3 the retries stop, which gives at most
        // three retries after the first attempt.
        if (tag == TAG_SUMMARY && tryCount++ < 3) {
            loadGameSummary();
        }
    }
}
