/*
 * Backs the user's own profile page. initProfileBean loads the home-page profile, publishes it and
 * copies account fields into the UserCenter singleton. setUserOnlineStatus changes the invisible
 * status and signals the outcome through onlineLiveData. loadMedals fills medalListView with the
 * first few medals. The class also saves a snapshot of a view to a cache file and later shows that
 * file blurred. Using pro-membership data held by HaloProViewModel, it opens the purchase and
 * payment-method popups, which end in createChargeOrder.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.easytools.tools.BitmapUtils;
import com.torrino.halo.bean.PaymentBean;
import com.torrino.halo.bean.ProInfoBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.UserHomeInfoBean;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.enums.PayPlatformType;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.medal.bean.UserMedalPageBean;
import com.torrino.halo.ui.activity.medal.mode.MedalListView;
import com.torrino.halo.ui.view.popup.BuyHaloProPop;
import com.torrino.halo.ui.view.popup.PaymentMethodPop;
import com.torrino.halo.utils.BlurTransformation;
import com.torrino.halo.utils.HaloLog;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

public class MineViewModel extends HaloProViewModel implements OnErrorWithTag {

    /**
     * Tags given to onErrorIntent. TAG_SET_MY_STATUS_ERROR is not a request tag: it is the value
     * posted on onlineLiveData when a status change is rejected with one particular error code.
     */
    public static final int TAG_LOAD_MY_INFO = 10;
    public static final int TAG_SET_MY_STATUS = 11;
    public static final int TAG_SET_MY_STATUS_ERROR = 211;
    private static final int TAG_MEDAL_LIST = 21;

    /**
     * Private. Callers reach it through getUserInfoBean or initObserve.
     */
    private MutableLiveData<UserHomeInfoBean> userInfoBean = new MutableLiveData<>();
    public MutableLiveData<TagEvent> onlineLiveData = new MutableLiveData<>();
    /**
     * Filled by loadMedals. It is created once in the constructor and read directly by the page.
     */
    public MedalListView medalListView;

    public MineViewModel(@NonNull Application application) {
        super(application);
        medalListView = new MedalListView(true);
    }

    public void onLoadProInfoSuccess() {
    }

    /**
     * 获取用户信息
     */
    public void initProfileBean() {
        // The request carries no parameters; the empty map is still passed.
        TreeMap<String, Object> p = new TreeMap<>();
        RetrofitRepository.get().homeUserInfo(p)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_LOAD_MY_INFO, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<UserHomeInfoBean>() {
                    @Override
                    public void accept(UserHomeInfoBean userHomeInfoBean) throws Exception {
                        if (userHomeInfoBean == null) {
                            return;
                        }

                        // setValue notifies active observers synchronously, before the UserCenter
                        // fields below are updated. An observer that reads UserCenter inside its
                        // callback therefore sees the previous values.
                        userInfoBean.setValue(userHomeInfoBean);

                        // Account fields are copied only when userHomepageInfo is present.
                        // wearOrnament and wearTitle come from the outer bean, yet they are also
                        // skipped when userHomepageInfo is null.
                        if (userHomeInfoBean.userHomepageInfo != null) {
                            UserCenter.getInstance().updateMoney(userHomeInfoBean.userHomepageInfo.getMoney());

                            UserCenter.getInstance()
                                    .getUserInfo()
                                    .setInviteCode(userHomeInfoBean.userHomepageInfo.getInviteCode());

                            UserCenter.getInstance()
                                    .getUserInfo()
                                    .setInviteByCode(userHomeInfoBean.userHomepageInfo.getInviteByCode());

                            UserCenter.getInstance()
                                    .getUserInfo()
                                    .setProLvl(userHomeInfoBean.userHomepageInfo.getProLvl());

                            UserCenter.getInstance()
                                    .getUserInfo()
                                    .setProExpireTime(userHomeInfoBean.userHomepageInfo.getProExpireTime());

                            UserCenter.getInstance()
                                    .getUserInfo()
                                    .setInvisibleStatus(userHomeInfoBean.userHomepageInfo.getInvisibleStatus());

                            UserCenter.getInstance()
                                    .getUserInfo()
                                    .setSuperManager(userHomeInfoBean.userHomepageInfo.getSuperManager());

                            UserCenter.getInstance()
                                    .getUserInfo()
                                    .setWearOrnament(userHomeInfoBean.wearOrnament);
                            UserCenter.getInstance()
                                    .getUserInfo()
                                    .setWearTitle(userHomeInfoBean.wearTitle);

                        }
                    }
                }, new ErrorConsumer());

    }

    /**
     * 修改用户状态 -- 在线
     */
    public void setUserOnlineStatus(int status) {
        Map<String, Object> p = new TreeMap<>();
        p.put("status", status);
        // On success, the status argument itself, not anything from the response, is written into
        // UserCenter as the invisible status. A TagEvent with no tag is then posted. Failures are
        // handled in onErrorIntent.
        RetrofitRepository.get().setUserStatus(p)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_SET_MY_STATUS, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        UserCenter.getInstance().getUserInfo().setInvisibleStatus(status);
                        // 通知页面刷新view状态
                        onlineLiveData.setValue(new TagEvent());
                    }
                }, new ErrorConsumer());
    }


    /**
     * 加载用户勋章列表
     */
    public void loadMedals() {
        // Nothing is requested in child mode or when isDm is true, so medalListView keeps whatever
        // it already shows.
        if (UserCenter.getInstance().isChildMode()) {
            return;
        }

        if (UserCenter.getInstance().isDm()) {
            return;
        }

        // Always asks for the first page of four medals for the current user, with isHome set to
        // 1.
        Map<String, Object> p = new TreeMap<>();
        p.put("pageIndex", 1);
        p.put("pageSize", 4);
        p.put("userId", UserCenter.getInstance().getUserId());
        p.put("isHome", 1);

        RetrofitRepository.get()
                .getUserMedalList(p)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_MEDAL_LIST, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<UserMedalPageBean>() {
                    @Override
                    public void accept(UserMedalPageBean bean) {
                        if (bean == null) {
                            return;
                        }

                        // The list, the total count and the unread count are handed over together
                        // in one call.
                        medalListView.onLoadDataSuccess(bean.getMedalList(), bean.getCount(), bean.getUnreadCount());
                    }
                }, new ErrorConsumer());
    }

    public MutableLiveData<UserHomeInfoBean> getUserInfoBean() {
        return userInfoBean;
    }

    public void initObserve(LifecycleOwner owner, Observer<UserHomeInfoBean> observer) {
        userInfoBean.observe(owner, observer);
    }

    /**
     * The same path is written by prepareBlurBackground and read by setBlurBackground, so prepare
     * must run first. For example, a cache directory "/x/cache" gives "/x/cache/temp/me_page.jpg".
     */
    public static String buildFilePath() {
        return String.format("%s/temp/me_page.jpg", HaloApplication.getInstance().getExternalCacheDir());
    }

    public void prepareBlurBackground(View view) {
        // The bitmap is taken from the drawing cache while caching is enabled, because turning
        // caching off discards that cache. When no cache bitmap is available, only a log line is
        // written and no file is saved.
        view.setDrawingCacheEnabled(true);
        Bitmap cache = view.getDrawingCache();
        Bitmap bitmap = cache == null ? null : Bitmap.createBitmap(cache);
        view.setDrawingCacheEnabled(false);
        if (bitmap == null) {
            HaloLog.info("halo----blur bitmap error");
            return;
        }

        BitmapUtils.saveBitmap(bitmap, buildFilePath());
        HaloLog.info("halo----blur bitmap success");
    }

    public void setBlurBackground(FragmentActivity activity, ImageView imageView) {
        // If no snapshot file exists, the ImageView is left unchanged. Otherwise Glide applies the
        // blur first and then the center crop, in the order given to MultiTransformation.
        Bitmap bitmap = BitmapUtils.getBitmapFromFile(buildFilePath());
        if (bitmap == null) {
            return;
        }

        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(
                new BlurTransformation(25, 6),
                new CenterCrop());
        Glide.with(activity)
                .asBitmap()
                .apply(RequestOptions.bitmapTransform(multiTransformation)).load(bitmap)
                .into(imageView);
    }

    @Override
    public void onErrorIntent(int tag, Throwable e) {
        // A status-change failure with error code -359409 becomes a TAG_SET_MY_STATUS_ERROR event
        // on onlineLiveData instead of an error. Every other failure, including other
        // status-change errors, is published on error.
        if (tag == TAG_SET_MY_STATUS) {
            if (NetworkErrorReceiver.getErrorCode(e) == -359409) {
                onlineLiveData.setValue(new TagEvent(TAG_SET_MY_STATUS_ERROR));
                return;
            }
        }
        error.setValue(e);
    }

    public void showBuyHaloProPopup(FragmentActivity activity) {
        // If the pro info or its recharge list has not loaded yet, this only starts
        // loadProInfo(false) and returns without a popup, so the caller must invoke it again once
        // the data arrives.
        ProInfoBean data = this.getProInfo().getValue();
        if (data == null || data.getRechargeList() == null) {
            // 加载远程数据
            loadProInfo(false);
            return;
        }

        BuyHaloProPop pop = new BuyHaloProPop(activity);
        pop.setUserOnlineMode();
        pop.show(new BuyHaloProPop.ClickListener() {
            @Override
            public void onOpen(ProInfoBean.Charge val) {
                // A child-authenticated user gets the authorisation dialog instead of the payment
                // flow.
                if (UserCenter.getInstance().isChildAuthUser()) {
                    AppComponent.showAuthUserRechargeDialog(activity);
                    return;
                }

                // Copies the chosen charge's id, product, currency, price and diamond amount into
                // a new PaymentBean.
                PaymentBean paymentBean = new PaymentBean();
                paymentBean.setId(val.getId());
                paymentBean.setProductId(val.getProductId());
                paymentBean.setCurrency(val.getCurrency());
                paymentBean.setPrice(val.getPrice());
                paymentBean.setDiamond(val.getDiamond());
                int gear = val.getGear();
                // Gears 1 to 3 mark the plan as auto-renewing. For example, gear 2 gives true,
                // while gear 0 or 4 gives false.
                paymentBean.setAutoRenew(gear == 1 || gear == 2 || gear == 3);
                new PaymentMethodPop(activity, new PaymentMethodPop.PaymentMethodListener() {
                    @Override
                    public void onClickPaymentMethod(PayPlatformType payWay, PaymentBean pa) {
                        if (paymentBean != null) {
                            // Uses the PaymentBean built above rather than the pa argument.
                            // payWay's value is passed as the platform, and the price is narrowed
                            // to float for createChargeOrder.
                            createChargeOrder(paymentBean.getId(), payWay.getValue(), paymentBean.getProductId(), paymentBean.getCurrency(), (float) paymentBean.getPrice());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(paymentBean);
            }
        }, data.getRechargeList());
    }
}
