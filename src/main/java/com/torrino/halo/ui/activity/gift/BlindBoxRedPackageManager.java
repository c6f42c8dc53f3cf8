/*
 * Drives a red-package widget in a room: it holds the current package, shows or hides the view
 * with a countdown, reloads package info from the server when the countdown ends, and requests a
 * grab when the view is tapped, showing a reward popup on success. setRoomInfo has to run before
 * either request, since both send roomId and pass gameType to the repository call. Whether the
 * view shows depends on two shared pieces of state, the package and the waiting-stage flag.
 * Network results are observed on the main thread, so fields and views are only touched there.
 */
package com.torrino.halo.ui.activity.gift;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.bean.BaseReward;
import com.torrino.halo.bean.response.BlindBoxRedPackageRewardResponse;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.gift.bean.BlindBoxRedPackageBean;
import com.torrino.halo.ui.activity.gift.view.BlindBoxRedPackageView;
import com.torrino.halo.ui.view.CountDownTextView;
import com.torrino.halo.ui.view.popup.BlindBoxGiftRewardPopup;
import com.torrino.halo.ui.view.popup.CommonRewardPopup;
import com.torrino.halo.utils.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class BlindBoxRedPackageManager implements OnErrorWithTag {
    /**
     * Error tags passed to onErrorIntent, which handles both alike.
     */
    private static final int TAG_LOAD_READ_PACKAGE_INFO = 201;
    private static final int TAG_GRAB_READ_PACKAGE = 202;
    private FragmentActivity activity;
    private BlindBoxRedPackageView blindBoxRedPackageView;
    private BlindBoxRedPackageBean redPackage;
    /**
     * Starts true so that a package set before any checkVisibility call can still be shown.
     */
    private boolean isWaitingStage = true;
    private String roomId;
    private int gameType;

    /**
     * With a null view the listeners are never attached, so the countdown reload and tap-to-grab
     * paths stay inactive. The other methods check the view for null.
     */
    public BlindBoxRedPackageManager(FragmentActivity activity, BlindBoxRedPackageView view) {
        this.activity = activity;
        this.blindBoxRedPackageView = view;
        if (view == null) {
            return;
        }
        // When the countdown finishes, the package info is fetched again and the view is rebuilt
        // from the server's answer.
        view.setOnTimeListener(new CountDownTextView.TimeListener() {
            @Override
            public void onEnd() {
                loadRedPackageInfo();
            }
        });
        view.setOnClickListener(v -> {
            grabReadPackage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setRoomInfo(String roomId, int gameType) {
        this.roomId = roomId;
        this.gameType = gameType;
    }

    public void initLayoutParams() {
        if (blindBoxRedPackageView != null) {
            ViewGroup.LayoutParams layoutParams = blindBoxRedPackageView.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams pLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
                // The banner height is taken as 900/600 of the screen width minus 64dp. For
                // example, at 3px per dp on a 1080x2340 screen, (1080-192)*900/600 = 1332, so
                // bottomMargin = 2340-1332-198 = 810px. Multiplying before dividing keeps the
                // integer result exact.
                int bannerHeight = (HaloApplication.getInstance().screenWidth - AppUtils.dp2px(64)) * 900 / 600;
                pLayoutParams.bottomMargin = HaloApplication.getInstance().screenHeight - bannerHeight - AppUtils.dp2px(66);
                pLayoutParams.rightMargin = AppUtils.dp2px(64);
            }
        }
    }

    /**
     * Static so it can be called without a manager. It does nothing for a null, finishing or
     * destroyed activity.
     */
    public static void showBlindBoxGiftRewardPopup(FragmentActivity activity, String imgUrl, int num, String name) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        BlindBoxGiftRewardPopup popup = new BlindBoxGiftRewardPopup(activity);
        popup.setRewardData(imgUrl, num, name);
        popup.show();
    }

    private void showBlindBoxRedPackageRewardPopup(List<BaseReward> rewards) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        CommonRewardPopup<BaseReward> popup = new CommonRewardPopup<>(activity);
        popup.setShowBg(true).setCountView(true);
        popup.show("欧气红包", rewards);
    }

    public void setBlindBoxRedPackageInf(BlindBoxRedPackageBean bean) {
        this.redPackage = bean;
        updateRedPackageUI();
    }

    private int getPackageCount() {
        return redPackage == null ? 0 : redPackage.getCount();
    }

    /**
     * The view shows only while waiting and with a positive count. Hiding it also stops the
     * countdown, so onEnd cannot trigger a reload while the view is hidden.
     */
    public void checkVisibility(boolean isWaiting) {
        this.isWaitingStage = isWaiting;
        if (blindBoxRedPackageView != null) {
            boolean show = isWaitingStage && getPackageCount() > 0;
            if (!show) {
                blindBoxRedPackageView.stopCountDown();
            }
            blindBoxRedPackageView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Any running countdown is stopped first so a new package never leaves the old timer going.
     * The view is hidden when there is no package, its id is 0, or the room has left the waiting
     * stage. Otherwise the count is shown and the timer restarts from the package's remaining
     * seconds.
     */
    private void updateRedPackageUI() {
        if (blindBoxRedPackageView == null) {
            return;
        }
        blindBoxRedPackageView.stopCountDown();
        if (redPackage == null || redPackage.getId() == 0 || !isWaitingStage) {
            blindBoxRedPackageView.setVisibility(View.GONE);
            return;
        }
        blindBoxRedPackageView.setVisibility(View.VISIBLE);
        blindBoxRedPackageView.setCount(redPackage.getCount());
        blindBoxRedPackageView.startCountDown(redPackage.getLeftSecond());
    }

    public void loadRedPackageInfo() {
        Map<String, Object> map = new TreeMap<>();
        map.put("roomId", roomId);

        // doOnError reports a failure through onErrorIntent before the ErrorConsumer receives it.
        // On success the server's package replaces the stored one and the view is refreshed.
        RetrofitRepository.get().getRedPackageInfo(map, gameType)
                .compose(ResponseTransformer.handleResult(BlindBoxRedPackageBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(error -> onErrorIntent(TAG_LOAD_READ_PACKAGE_INFO, error))
                .doOnNext(new EmptyConsumer())
                .subscribe(new Consumer<BlindBoxRedPackageBean>() {
                    @Override
                    public void accept(BlindBoxRedPackageBean blindBoxRedPackage) throws Exception {
                        redPackage = blindBoxRedPackage;
                        updateRedPackageUI();
                    }
                }, new ErrorConsumer());
    }

    /**
     * Nothing is sent until a package has been set or loaded, since the request needs its id as
     * envelopeId.
     */
    public void grabReadPackage() {
        if (redPackage == null) {
            return;
        }
        Map<String, Object> map = new TreeMap<>();
        map.put("roomId", roomId);
        map.put("envelopeId", redPackage.getId());
        RetrofitRepository.get().grabRedPackage(map, gameType)
                .compose(ResponseTransformer.handleResult(BlindBoxRedPackageRewardResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(error -> onErrorIntent(TAG_GRAB_READ_PACKAGE, error))
                .doOnNext(new EmptyConsumer())
                .subscribe(new Consumer<BlindBoxRedPackageRewardResponse>() {
                    @Override
                    public void accept(BlindBoxRedPackageRewardResponse response) throws Exception {
                        // process runs before getList is read, so the popup shows the processed
                        // list. The gift_count_update event is posted only when there was a
                        // reward.
                        if (response != null && response.haveReward()) {
                            response.process();
                            showBlindBoxRedPackageRewardPopup(response.getList());
                            EventBus.getDefault().post("gift_count_update");
                        }
                    }
                }, new ErrorConsumer());
    }

    @Override
    public void onErrorIntent(int tag, Throwable error) {
        NetworkErrorReceiver.showError(activity, error);
    }
}
