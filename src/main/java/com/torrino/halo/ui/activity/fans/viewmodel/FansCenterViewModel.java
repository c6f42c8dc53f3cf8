/*
 * Drives the fan club center screen. It loads the home data and a page of bill records into
 * LiveData, posts a sign-in or reward claim, and computes a sign-in progress percentage. Each
 * request goes through the shared repository and is unwrapped by the response transformer. It is
 * then observed on the main thread and bound to this ViewModel's lifecycle with RxLife. Errors go
 * to onErrorIntent, which posts the throwable and hides the loading dialog. The sign-in popup
 * reads the home data already held, so the home data should be loaded before signing.
 */
package com.torrino.halo.ui.activity.fans.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.fans.bean.FansBillBean;
import com.torrino.halo.ui.activity.fans.bean.FansBillPageBean;
import com.torrino.halo.ui.activity.fans.bean.FansGroupHomeBean;
import com.torrino.halo.ui.activity.fans.bean.FansGroupSignBean;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.FansGroupSignInPopup;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FansCenterViewModel extends BaseViewModel implements OnErrorWithTag {

    /**
     * All three requests report errors under this tag, and onErrorIntent does not read the tag.
     */
    private static final int TAG_FANS_HOME = 20;

    public MutableLiveData<FansGroupHomeBean> homeData = new MutableLiveData<>();
    public MutableLiveData<List<FansBillBean>> listData = new MutableLiveData<>();

    public FansCenterViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadFansGroupCenterData() {
        // The home request sends no parameters.
        TreeMap<String, Object> map = new TreeMap<>();
        RetrofitRepository.get()
                .fansClubHome(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_FANS_HOME, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<FansGroupHomeBean>() {
                    @Override
                    public void accept(FansGroupHomeBean fansGroupHomeBean) {
                        // A null result leaves the previous home data in place.
                        if (fansGroupHomeBean != null) {
                            homeData.setValue(fansGroupHomeBean);
                        }
                    }
                }, new ErrorConsumer());
    }

    public void fansGroupSign(FragmentActivity activity, long signId, boolean isSign) {
        Map<String, Object> map = new TreeMap<>();
        map.put("signId", signId);
        RetrofitRepository.get()
                .giftSign(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_FANS_HOME, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) {
                        // isSign separates a daily sign-in, which shows the reward popup, from
                        // claiming a reward, which only shows a toast.
                        if (isSign) {
                            showSignSuccessDialog(activity);
                        } else {
                            ToastUtil.showToast("已领取奖励");
                        }
                        // The home data is reloaded after the dialog is built, so the popup above
                        // still works from the data held before this sign.
                        loadFansGroupCenterData();
                    }
                }, new ErrorConsumer());
    }

    private void showSignSuccessDialog(FragmentActivity activity) {
        FansGroupHomeBean value = homeData.getValue();
        if (value != null) {
            List<FansGroupSignBean> rewardList = value.findDailyRewardList();
            if (rewardList != null) {
                // The held data is from before this sign-in, so the day shown is its stored count
                // plus one; for example 4 becomes 5.
                new FansGroupSignInPopup(activity).show(rewardList, value.getSignCount() + 1);
                return;
            }
        }
        // With no home data or no daily reward list, a generic success dialog is shown instead.
        new CommonDialog(activity, false)
                .build("", "签到成功，您可以在赠送礼物时查看到本次奖励并使用", null, "确定");
    }

    public void loadFansGroupBill(int pageIndex, int pageSize) {
        Map<String, Object> map = new TreeMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        RetrofitRepository.get()
                .fansClubBill(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_FANS_HOME, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<FansBillPageBean>() {
                    @Override
                    public void accept(FansBillPageBean fansBillPageBean) {
                        if (fansBillPageBean != null) {
                            // Each call replaces the list with the fetched page rather than
                            // appending to it.
                            listData.setValue(fansBillPageBean.getList());
                        }
                    }
                }, new ErrorConsumer());
    }

    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        error.setValue(throwable);
        showDialog.setValue(false);
    }

    /**
     * 计算进度
     */
    public int computeProgress(List<FansGroupSignBean> signBeanList, int signCount) {
        // Progress is measured against a 31-day cycle: a count of 31 or more gives 100, and a
        // count of 0 gives 0.
        int maxSignCount = 31;
        if (signCount >= maxSignCount) return 100;
        if (signCount == 0) return 0;

        // This is the plain linear share used as the fallback; for example 10 days gives 10*100/31
        // = 32.
        int progress = signCount * 100 / maxSignCount;
        if (signBeanList != null && signBeanList.size() > 0) {
            int size = signBeanList.size();
            int index = -1;
            // Takes the first entry, in list order, whose day number reaches the sign count.
            for (int i = 0; i < size; i++) {
                FansGroupSignBean signBean = signBeanList.get(i);
                if (signBean.getDayNum() >= signCount) {
                    index = i;
                    break;
                }
            }
            if (index >= 0 && index < size) {
                // Milestone i is placed at (2i+1)/(2*size) of the bar. With 4 milestones and
                // milestone 1 on day 7, the denominator is 7*4*2/3 = 18, so 5 days gives 500/18 =
                // 27 and day 7 gives 38, about 3/8 of the bar.
                return signCount * 100 / (signBeanList.get(index).getDayNum() * size * 2 / (index * 2 + 1));
            } else {
                int fixedSize = size - 1;
                // This branch runs when the count is past every milestone. percent is the last
                // milestone's position; for example 4 milestones give 7*100/8 = 87.
                int percent = (fixedSize * 2 + 1) * 100 / (size * 2);
                FansGroupSignBean lastSignBean = signBeanList.get(fixedSize);
                int lastDayNum = lastSignBean.getDayNum();
                // The remaining bar after percent is filled in proportion to the days after the
                // last milestone. With 4 milestones, the last on day 7, and 10 days signed:
                // 3*100/24 = 12, then 12*13/100 = 1, giving 88.
                if (progress < percent) {
                    int progress2 = signCount - lastDayNum;
                    progress2 = progress2 * 100 / (maxSignCount - lastDayNum);
                    progress2 = progress2 * (100 - percent) / 100;
                    if (progress2 > 0) {
                        progress = percent + progress2;
                    }
                } else if (progress < 80) {
                    progress += signCount - lastDayNum;
                }
                // Before the full 31 days, a value above 100 is reported as 99.
                if (progress > 100 && signCount < maxSignCount) {
                    progress = 99;
                }
            }
        }
        return progress;
    }
}
