/*
 * Loads the live-hall screen's data (banners, the room list and the user's anchor-apply status)
 * and publishes each result on the main thread into its own LiveData field. Each request is built
 * with RetrofitRepository, unwrapped by ResponseTransformer.handleResult and bound to this view
 * model's lifecycle through RxLife. The constructor starts the banner load on its own. The list
 * and status loads are started by callers. liveStart reads the cached status to choose between the
 * create screen, the apply screen, or a status refresh that re-enters liveStart. Failures of the
 * status and list requests go through onErrorIntent.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.response.LiveBannerResponse;
import com.torrino.halo.bean.response.LiveHallResponse;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.voice_live.activity.LiveApplyActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveCreateActivity;
import com.torrino.halo.ui.activity.voice_live.bean.LiveApplyStatus;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class LiveHallViewModel extends BaseViewModel implements OnErrorWithTag {
    public final MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();
    public final MutableLiveData<LiveHallResponse> homeLiveData = new MutableLiveData<>();
    public final MutableLiveData<LiveBannerResponse> bannerLiveData = new MutableLiveData<>();
    /**
     * Tags tell onErrorIntent which request failed. Only TAG_LIVE_ROOM_LIST produces a TagEvent.
     */
    public static final int TAG_LIVE_STATUS = 201;
    public static final int TAG_LIVE_ROOM_LIST = 202;
    /**
     * Null until loadApplyStatus succeeds. liveStart treats null the same as a status that has not
     * passed.
     */
    private LiveApplyStatus currentStatus;

    public LiveHallViewModel(Application application) {
        super(application);
        // Banners are requested once per view model, so bannerLiveData is filled without any
        // caller asking.
        loadLiveHomeBanners();
    }

    /**
     * When isJump is true, the fetched status is fed straight back into liveStart with checkStatus
     * false. A status that still has not passed then opens the apply screen instead of requesting
     * the status again, so the two methods cannot call each other endlessly.
     */
    public void loadApplyStatus(FragmentActivity activity, boolean isJump) {
        Map<String, Object> map = new TreeMap<>();
        RetrofitRepository.get().getAnchorStatus(map).compose(ResponseTransformer.handleResult(LiveApplyStatus.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_LIVE_STATUS, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LiveApplyStatus>() {
                    @Override
                    public void accept(LiveApplyStatus status) {
                        currentStatus = status;
                        if (isJump) {
                            liveStart(activity, false);
                        }
                    }
                }, new ErrorConsumer());
    }

    private void loadLiveHomeBanners() {
        Map<String, Object> map = new TreeMap<>();
        // Banner errors are only logged. bannerLiveData keeps its previous value, or none.
        RetrofitRepository.get().getAnchorRoomHomeBanners(map).compose(ResponseTransformer.handleResult(LiveBannerResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> HaloLog.error("halo-----load live home banners error: " + e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LiveBannerResponse>() {
                    @Override
                    public void accept(LiveBannerResponse response) {
                        bannerLiveData.setValue(response);
                    }
                }, new ErrorConsumer());
    }

    /**
     * The three arguments are sent unchanged under the keys total, count and roomType.
     */
    public void loadLiveHomeList(int total, int count, int roomType) {
        Map<String, Object> map = new TreeMap<>();
        map.put("total", total);
        map.put("count", count);
        map.put("roomType", roomType);
        RetrofitRepository.get().getAnchorRoomHomeList(map).compose(ResponseTransformer.handleResult(LiveHallResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_LIVE_ROOM_LIST, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LiveHallResponse>() {
                    @Override
                    public void accept(LiveHallResponse response) {
                        homeLiveData.setValue(response);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Example trace: status passed and GameHelper.getRoomId() non-blank gives a toast and a
     * return; passed and blank opens LiveCreateActivity. Not passed with checkStatus true calls
     * loadApplyStatus(activity, true), which later calls liveStart(activity, false). Not passed
     * with checkStatus false opens LiveApplyActivity.
     */
    public void liveStart(FragmentActivity activity, boolean checkStatus) {
        if (currentStatus != null && currentStatus.isPass()) {
            // A non-blank room id blocks starting a live, and the user is told to leave the
            // current room first.
            if (StringUtils.isNotBlank(GameHelper.getRoomId())) {
                ToastUtil.showToast("直播前请先退出当前房间!");
                return;
            }
            LiveCreateActivity.show(activity);
        } else {
            if (checkStatus) {
                loadApplyStatus(activity, true);
            } else {
                LiveApplyActivity.show(activity);
            }
        }
    }

    /**
     * The error is always posted to the base error LiveData. The extra TagEvent lets list
     * observers react to a failed room-list load, which they can't tell apart from other errors
     * otherwise.
     */
    @Override
    public void onErrorIntent(int tag, Throwable e) {
        error.setValue(e);
        if (tag == TAG_LIVE_ROOM_LIST) {
            tagLiveData.setValue(new TagEvent(TAG_LIVE_ROOM_LIST));
        }
    }
}
