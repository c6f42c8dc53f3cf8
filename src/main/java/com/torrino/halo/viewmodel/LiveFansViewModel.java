/*
 * Manages an anchor's fans-group screen. loadLiveFansList fetches paged member data into
 * fansLiveData, and showEditLiveFansGroupPopup opens a rename popup built from that cached
 * response. Opening the popup also refetches the rename price: the cached fansGroupPrice is shown
 * first, and the popup is updated if the fetched price differs while it is still showing.
 * Confirming a non-blank name calls setFansGroupName, which on success updates the caller's
 * TextView and the cached response, and posts a UserChangeEvent when the last known price is
 * positive. Failures of all three requests go to onErrorIntent.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.response.LiveFansResponse;
import com.torrino.halo.core.event.UserChangeEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.LiveFansGroupPopup;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class LiveFansViewModel extends BaseViewModel implements OnErrorWithTag {

    public static final int TAG_LIVE_HISTORY = 100;
    public static final int TAG_LIVE_PRICE = 101;
    public static final int TAG_LIVE_EDIT = 102;

    public final MutableLiveData<LiveFansResponse> fansLiveData = new MutableLiveData<>();
    /**
     * The popup currently open, kept so that a price arriving later can update it; cleared when
     * the popup is dismissed.
     */
    private LiveFansGroupPopup liveFansGroupPopup;
    /**
     * Last rename price from the server, 0 until the first fetch succeeds. Both the popup's
     * initial price and the event decision in setFansGroupName read it.
     */
    private int fansGroupPrice = 0;

    public LiveFansViewModel(Application application) {
        super(application);
    }

    public void loadLiveFansList(int pageIndex, int pageSize) {
        Map<String, Object> map = new TreeMap<>();
        map.put("page", pageIndex);
        map.put("count", pageSize);
        RetrofitRepository.get().getAnchorClubUserList(map)
                .compose(ResponseTransformer.handleResult(LiveFansResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_LIVE_HISTORY, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LiveFansResponse>() {
                    @Override
                    public void accept(LiveFansResponse response) throws Exception {
                        if (response != null) {
                            response.setPageIndex(pageIndex);
                        }
                        fansLiveData.setValue(response);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Does nothing until a fans list response has been loaded.
     */
    public void showEditLiveFansGroupPopup(FragmentActivity activity, TextView tvGroupName) {
        LiveFansResponse response = fansLiveData.getValue();
        if (response != null) {
            // Fired before the popup exists, but its result comes through observeOn as a later
            // main-thread message, so liveFansGroupPopup is already assigned below when this
            // method runs on the main thread.
            loadEditFansGroupNamePrice();
            String groupName = response.getFansGroupName();
            String url = response.getAvatar();
            LiveFansGroupPopup groupPopup = new LiveFansGroupPopup(activity);
            // Uses the cached price, which is 0 on the first open and may be stale later;
            // onLoadEditFansGroupNamePriceSuccess corrects it.
            groupPopup.setPrice(fansGroupPrice, false);
            groupPopup.show(groupName, url);
            groupPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
                @Override
                public void onViewClick(int viewId) {
                    if (viewId == 100) {//确定修改按钮
                        String groupName = groupPopup.getGroupName();
                        if (StringUtils.isNotBlank(groupName)) {
                            setFansGroupName(groupName, tvGroupName);
                        }
                    } else if (viewId == BasePopup.TAG_DISMISS) {//关闭
                        liveFansGroupPopup = null;
                    }
                }
            });
            liveFansGroupPopup = groupPopup;
        }
    }

    private void setFansGroupName(String groupName, TextView tvGroupName) {
        Map<String, Object> map = new TreeMap<>();
        map.put("name", groupName);
        RetrofitRepository.get().changeAnchorClub(map)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_LIVE_EDIT, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        ToastUtil.showToast("设置成功");
                        if (tvGroupName != null) {
                            tvGroupName.setText(groupName);
                        }
                        // Keeping the cached response in step means the next popup opens with the
                        // new name.
                        LiveFansResponse response = fansLiveData.getValue();
                        if (response != null) {
                            response.setFansGroupName(groupName);
                        }
                        if (fansGroupPrice > 0) {//收费改名才通知其他地方更新
                            EventBus.getDefault().post(new UserChangeEvent());
                        }
                    }
                }, new ErrorConsumer());
    }

    private void loadEditFansGroupNamePrice() {
        Map<String, Object> map = new TreeMap<>();
        RetrofitRepository.get().getChangeAnchorClubPrice(map)
                .compose(ResponseTransformer.handleResult(Map.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_LIVE_PRICE, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Map>() {
                    @Override
                    public void accept(Map map) throws Exception {
                        onLoadEditFansGroupNamePriceSuccess(map);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Example: with a cached 0 and a server price of 30, fansGroupPrice becomes 30 and a showing
     * popup gets setPrice(30, true). A second result of 30 changes nothing, because the price is
     * unchanged.
     */
    private void onLoadEditFansGroupNamePriceSuccess(Map map) {
        int price = NumberUtil.getIntValueFromMap(map, "price");
        if (fansGroupPrice != price) {
            fansGroupPrice = price;
            LiveFansGroupPopup groupPopup = liveFansGroupPopup;
            if (groupPopup != null && groupPopup.isShowing()) {
                groupPopup.setPrice(price, true);
            }
        }
    }

    /**
     * Same handling for list, price and rename failures: hides the loading dialog and publishes
     * the error.
     */
    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        showDialog.setValue(false);
        error.setValue(throwable);
    }
}
