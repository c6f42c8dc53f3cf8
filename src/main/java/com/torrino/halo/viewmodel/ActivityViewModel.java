/*
 * Fetches an event's detail into liveData and turns popup choices into exchange requests.
 * showExchangePopup reads the loaded detail, opens the popup in item mode or fixed-rate mode, and
 * passes the clicked value to exchange. A successful exchange reloads the detail; when diamonds
 * are granted it also shows a reward popup and posts an EventBus event. The remaining methods
 * build the rate text and open the share, description and ended-event dialogs. All request errors
 * are posted to the error LiveData.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.R;
import com.torrino.halo.bean.activity.ActivityBean;
import com.torrino.halo.bean.activity.ActivityExchangeBean;
import com.torrino.halo.bean.activity.ActivityExchangeResponse;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.ActivityExchangePopup;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.RedPackageRewardPopup;
import com.torrino.halo.ui.view.popup.SharePopup;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class ActivityViewModel extends BaseViewModel implements OnError {

    private static final String SHARE_TITLE = "Halo有戏春节活动，兔年集金币！";
    private static final String SHARE_CONTENT = "立即点击查看";
    private static final String SHARE_LINK = "https://app.example/activity_share.html";
    private static final String ACTIVITY_CONTENT = "这里是活动内容描述Halo邀请您来领取春节大红包快来领取这里是活动内容描述Halo邀请您来领取春节大红包快来领取";

    /**
     * Latest activity detail; it stays null until the first loadActivity succeeds.
     */
    public MutableLiveData<ActivityBean> liveData = new MutableLiveData<>();

    public ActivityViewModel(Application application) {
        super(application);
    }

    /**
     * Returns null, not an empty list, while no detail has been loaded.
     */
    public List<ActivityExchangeBean> getActivityExchangeList() {
        return liveData.getValue() == null ? null : liveData.getValue().getList();
    }

    /**
     * The detail replaces liveData's value on the main thread, and failures go to onErrorIntent.
     */
    public void loadActivity(long activityId) {
        Map<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("activityId", activityId);
        RetrofitRepository.get().activityDetail(paramsMap)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ActivityBean>() {
                    @Override
                    public void accept(ActivityBean activityBean) throws Exception {
                        liveData.setValue(activityBean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * A null item means a gold exchange: type 0, with index used as the gold amount chosen in the
     * popup. A non-null item means type 1, with the item's icon type sent as "index", and the
     * popup value is not sent. The activity id comes from AppComponent, not from an earlier
     * loadActivity argument.
     */
    private void exchange(FragmentActivity activity, ActivityExchangeBean item, int index) {
        Map<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("activityId", AppComponent.getActivityId());
        if (item == null) {
            paramsMap.put("type", 0);
            paramsMap.put("gold", index);
        } else {
            paramsMap.put("index", item.getIconType());
            paramsMap.put("type", 1);
        }
        RetrofitRepository.get().activityExchange(paramsMap)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ActivityExchangeResponse>() {
                    @Override
                    public void accept(ActivityExchangeResponse ret) throws Exception {
                        // Reloads after every successful exchange so anything bound to liveData
                        // picks up the new counts.
                        loadActivity(AppComponent.getActivityId());
                        // Only a positive diamond count shows the reward popup, reloads again and
                        // posts "event_gold_change" to subscribers of the default EventBus.
                        if (ret != null && ret.diamond > 0) {
                            showRewardDialog(activity, ret.isReward, ret.diamond);
                            loadActivity(AppComponent.getActivityId());
                            EventBus.getDefault().post("event_gold_change");
                        }
                    }
                }, new ErrorConsumer());
    }

    //创建兑换文案
    public Spannable buildExchangeInfo(boolean isRandom) {
        // The span offsets below depend on this exact text: "100" spans 0–2, "=" is at 8, "1" is
        // at 10, and the length is 13. Editing the string means editing the offsets too.
        SpannableString spannableString = new SpannableString("100兔年金币 = 1钻石");
        Drawable drawable = HaloApplication.getInstance().getResources().getDrawable(R.mipmap.arrow_double_red_small, null);
        // ImageSpan draws within the drawable's bounds, so these are set to the intrinsic size;
        // otherwise the arrow would have no size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        // Replaces the "=" at index 8 with the arrow image, centred on the text.
        spannableString.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER),
                8, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (isRandom) {
            spannableString.setSpan(new ForegroundColorSpan(0xFFEA4545),
                    0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            int len = spannableString.length();
            // With len 13 this span covers 10 to 11, colouring the "1" so that both amounts share
            // the highlight colour.
            spannableString.setSpan(new ForegroundColorSpan(0xFFEA4545),
                    len - 3, len - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public void showShareDialog(FragmentActivity activity) {
        new SharePopup(activity)
                .setTitle(SHARE_TITLE)
                .setContent(SHARE_CONTENT)
                .setWebLink(SHARE_LINK)
                .setIconRid(R.mipmap.logo_spring_small)
                .show();
    }

    public void showActivityContentDialog(FragmentActivity activity) {
        CommonDialog dialog = new CommonDialog(activity, false);
        dialog.setOkSelector(R.drawable.btn_red_selector);
        dialog.build("活动介绍", ACTIVITY_CONTENT, null, "我知道了");
    }

    /**
     * Does nothing until the detail has loaded. With an item, the popup shows that item's gold and
     * diamond values. Without one, it gets the user's count and a unit of 100, which matches the
     * 100-per-diamond rate text.
     */
    public void showExchangePopup(FragmentActivity activity, ActivityExchangeBean item) {
        ActivityBean activityBean = liveData.getValue();
        if (activityBean == null) {
            return;
        }
        ActivityExchangePopup popup = new ActivityExchangePopup(activity);
        if (item != null) {
            popup.setRandomMode(item.getGold(), item.getDiamond());
        } else {
            popup.setTotalAndUnit(activityBean.getCount(), 100);
        }
        popup.show();
        // The listener is attached after show(), and the clicked value is passed to exchange as
        // its index argument.
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int idex) {
                exchange(activity, item, idex);
            }
        });
    }

    /**
     * Shows the red-package popup with the granted diamond count.
     */
    private void showRewardDialog(FragmentActivity activity, boolean isRandom, long diamond) {
        RedPackageRewardPopup popup = new RedPackageRewardPopup(activity);
        popup.setRewardData(false, diamond);
        popup.show();
    }

    public void showActivityOverDialog(FragmentActivity activity) {
        new CommonDialog(activity, false)
                .build("", "春节活动已结束，敬请期待下次活动哦！", null, "我知道了");
    }

    /**
     * Each request chain observes on the main thread before doOnError, so this setValue runs on
     * the main thread.
     */
    @Override
    public void onErrorIntent(Throwable throwable) {
        error.setValue(throwable);
    }
}
