/*
 * Runs the settings screen's server actions: fetching share info, logging out, checking and
 * binding an invite code, redeeming an activation code through an input popup, toggling rank
 * invisibility and platform messages, and reloading the user's settings. Each request goes through
 * RetrofitRepository, is observed on the main thread and bound to this view model's lifecycle by
 * RxLife. Results are published through MutableLiveData fields. Failures reach onErrorIntent, and
 * the tag passed with them picks the reaction. The activity kept by outLogout and the
 * activation-code popup are the only state held between calls.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.R;
import com.torrino.halo.bean.BaseBean;
import com.torrino.halo.bean.BaseReward;
import com.torrino.halo.bean.ExchangeBean;
import com.torrino.halo.bean.JewelBean;
import com.torrino.halo.bean.RewardBean;
import com.torrino.halo.bean.SettingInfoBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.share.ShareInfoBean;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ApiException;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.view.popup.ActivationCodeRewardPopup;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.CommonInputPopup;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.Utils;
import com.rxjava.rxlife.RxLife;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class SettingViewModel extends MainViewModel implements OnErrorWithTag {

    /**
     * Tags passed to onErrorIntent(int, Throwable); each one selects a branch there, and any other
     * value falls through to the error LiveData.
     */
    private static final int TAG_LOGOUT = 10;
    private static final int TAG_VERIFY_CODE = 20;
    private static final int TAG_SET_CODE = 21;
    private static final int TAG_SHARE = 22;
    private static final int TAG_ACTIVATION_CODE = 23;

    /**
     * Kept only by outLogout so that logout() can open the login screen afterwards. It is null
     * until outLogout has been called, and again after logout().
     */
    private FragmentActivity activity;
    /**
     * Popup opened by showActivationCodePopup; cleared when the popup reports dismissal, when a
     * reward popup replaces it, or in onDestroy.
     */
    private CommonInputPopup activationCodePopup;
    /**
     * Holds the name returned by verifyCode, not the code itself, even though its getter is called
     * getInviteCode.
     */
    private MutableLiveData<String> inviteUser = new MutableLiveData<>();
    private MutableLiveData<ShareInfoBean> shareInfo = new MutableLiveData<>();
    private MutableLiveData<SettingInfoBean> settingInfo = new MutableLiveData<>();
    private MutableLiveData<BaseBean<SimpleBean>> simpleBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Receives 1 only when a request to hide the user's rank fails; success is seen through
     * settingInfo instead.
     */
    private MutableLiveData<Integer> rankStealthResult = new MutableLiveData<>();


    public SettingViewModel(Application application) {
        super(application);

    }

    public MutableLiveData<SettingInfoBean> getSettingInfo() {
        return settingInfo;
    }

    public MutableLiveData<String> getInviteCode() {
        return inviteUser;
    }

    public MutableLiveData<ShareInfoBean> getShareInfo() {
        return shareInfo;
    }

    public MutableLiveData<Integer> getRankStealthResult() {
        return rankStealthResult;
    }

    /**
     * Sends an empty parameter map and posts the decoded ShareInfoBean to shareInfo; a failure is
     * tagged TAG_SHARE, so it becomes a toast instead of an error value.
     */
    public void getShareLinkInfo() {
        Map<String, Object> map = new TreeMap<>();
        RetrofitRepository.get()
                .getAppShareInfo(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_SHARE, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ShareInfoBean>() {
                    @Override
                    public void accept(ShareInfoBean bean) throws Exception {
                        shareInfo.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * The activity is stored before the request so that logout() can open the login screen from
     * either the success path or the TAG_LOGOUT error path.
     */
    public void outLogout(final FragmentActivity activity) {
        this.activity = activity;
        Map<String, Object> map = new TreeMap<>();
        RetrofitRepository.get()
                .outLogin(map)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failed request still clears the local session, because TAG_LOGOUT
                        // routes to logout().
                        onErrorIntent(TAG_LOGOUT, e);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean data) throws Exception {
                        // A non-zero server code goes to the single-argument onErrorIntent, not to
                        // the TAG_LOGOUT branch, so logout() is not reached on this path.
                        if (data.getCode() != 0) {
                            onErrorIntent(new ApiException(data.getCode(), data.getMsg()));
                            return;
                        }
                        logout();
                    }
                }, new ErrorConsumer());
    }

    /**
     * Clears the session in UserCenter, opens the login screen only if an activity was stored by
     * outLogout, then drops the activity reference so it is not held after logout.
     */
    private void logout() {
        UserCenter.getInstance().logout();
        if (activity != null) {
            Utils.goLogin(activity);
        }
        activity = null;
    }

    /**
     * Checks an invite code with the server; on success the inviter's name from the returned
     * JewelBean is posted to inviteUser, and on failure a fixed toast is shown through
     * TAG_VERIFY_CODE.
     */
    public void verifyCode(String code) {
        Map<String, Object> map = new TreeMap<>();
        map.put("code", code);
        RetrofitRepository.get()
                .verifyInviteCode(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        onErrorIntent(TAG_VERIFY_CODE, e);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<JewelBean>() {
                    @Override
                    public void accept(JewelBean bean) throws Exception {
                        if (null != bean) {
                            inviteUser.setValue(bean.getName());
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Binds the current user to the inviter behind the given code; success shows a toast only when
     * a bean is returned, and failure shows a different fixed toast through TAG_SET_CODE.
     */
    public void setInviteUser(String code) {
        Map<String, Object> map = new TreeMap<>();
        map.put("code", code);
        RetrofitRepository.get()
                .inviteBy(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        onErrorIntent(TAG_SET_CODE, e);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<JewelBean>() {
                    @Override
                    public void accept(JewelBean bean) throws Exception {
                        if (null != bean) {
                            ToastUtil.showToast(HaloApplication.getInstance().getString(R.string.mine_invite_success));
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * A new popup is built on each call and replaces the stored reference. Blank input only shows
     * a toast and leaves the popup open, while any other input is sent to exchangeActivationCode.
     */
    public void showActivationCodePopup(FragmentActivity activity) {
        CommonInputPopup inputPopup = new CommonInputPopup(activity);
        inputPopup.show(new CommonInputPopup.InputPopupListener() {
            @Override
            public void onInput(String code) {
                if (StringUtils.isNotBlank(code)) {
                    exchangeActivationCode(activity, code);
                } else {
                    ToastUtil.showToast("请输入激活码");
                }
            }
        });

        // Clearing the field on dismissal stops dismissPopup from acting on a popup that has
        // already closed.
        inputPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                // popup was dismissed
                if (viewId == BasePopup.TAG_DISMISS) {
                    activationCodePopup = null;
                }
            }
        });
        activationCodePopup = inputPopup;
        // Outside release builds, the device OAID is also written to the log.
        if(!ApiConstants.isRelease()){
            showOaidInfo();
        }
    }

    /**
     * Redeems a code and, when a bean comes back, hands its reward list to showRewardPopup;
     * failures are tagged TAG_ACTIVATION_CODE and reach the error LiveData.
     */
    private void exchangeActivationCode(FragmentActivity activity, String code) {
        Map<String, Object> map = new TreeMap<>();
        map.put("code", code);
        RetrofitRepository.get()
                .exchangeCoupon(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((e) -> onErrorIntent(TAG_ACTIVATION_CODE, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ExchangeBean>() {
                    @Override
                    public void accept(ExchangeBean bean) throws Exception {
                        if (null != bean) {
                            List<RewardBean> rewardList = bean.getRewardList();
                            // The raw List cast lets the List<RewardBean> be passed where
                            // List<BaseReward> is expected.
                            showRewardPopup(activity, (List) rewardList);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Sends rankInvisible and reloads the settings whether the request succeeds or fails, so
     * settingInfo always ends up showing the server's actual value. For example, a request to hide
     * the rank (1) that fails reports the error, reloads the settings, and posts 1 to
     * rankStealthResult; a failed request with 0 only reports and reloads.
     */
    public void setUserRankInvisible(int rankInvisible) {
        Map<String, Object> map = new TreeMap<>();
        map.put("rankInvisible", rankInvisible);
        RetrofitRepository.get()
                .setUserRankInvisible(map)
                .compose(ResponseTransformer.handleResult(Object.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    onErrorIntent(e);
                    getUserSettingInfo();
                    if (rankInvisible == 1) {
                        rankStealthResult.setValue(1);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) throws Exception {
                        getUserSettingInfo();
                    }
                }, new ErrorConsumer());
    }

    /**
     * Same flow as setUserRankInvisible without the extra failure signal; settings are reloaded
     * only after success.
     */
    public void setPlatformMessageInvisible(int invisible) {
        Map<String, Object> map = new TreeMap<>();
        map.put("invisible", invisible);
        RetrofitRepository.get()
                .setPlatformMsgInvisible(map)
                .compose(ResponseTransformer.handleResult(Object.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((e) -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) throws Exception {
                        getUserSettingInfo();
                    }
                }, new ErrorConsumer());
    }

    /**
     * Posts the bean to settingInfo even when it is null, but copies the platform-message flag
     * into UserCenter only for a non-null bean.
     */
    public void getUserSettingInfo() {
        Map<String, Object> map = new TreeMap<>();
        RetrofitRepository.get()
                .getUserSettingInfo(map)
                .compose(ResponseTransformer.handleResult(Object.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((e) -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SettingInfoBean>() {
                    @Override
                    public void accept(SettingInfoBean bean) throws Exception {
                        settingInfo.setValue(bean);
                        if (bean != null) {
                            UserCenter.getInstance().setShowPlatformMessage(bean.getShowPlatformMessage());
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * The input popup is closed first in every case; an empty or null list then shows nothing
     * more, and otherwise a reward popup lists the rewards.
     */
    private void showRewardPopup(FragmentActivity activity, List<BaseReward> list) {
        dismissPopup();
        if (list != null && list.size() > 0) {
            new ActivationCodeRewardPopup(activity)
                    .show("兑换成功", list, Gravity.END, R.drawable.bg_f6f7f9_conner_6);
        }
    }

    /**
     * Replaces the one-argument error path for tagged failures: TAG_LOGOUT still logs out, the two
     * invite tags show fixed strings, TAG_SHARE shows the exception's display message, and any
     * other tag goes to error.
     */
    @Override
    public void onErrorIntent(int tag, Throwable e) {
        if (tag == TAG_LOGOUT) {
            logout();
        } else if (tag == TAG_VERIFY_CODE) {
            ToastUtil.showToast(HaloApplication.getInstance().getString(R.string.mine_invite_code_fail1));
        } else if (tag == TAG_SET_CODE) {
            ToastUtil.showToast(HaloApplication.getInstance().getString(R.string.mine_invite_code_fail2));
        } else if (tag == TAG_SHARE) {
            ToastUtil.showToast(((ApiException) e).getDisplayMessage());
        } else {
            error.setValue(e);
        }
    }

    /**
     * The owning screen must call this itself so that an open activation-code popup does not
     * outlive it.
     */
    public void onDestroy() {
        dismissPopup();
    }

    /**
     * The field is cleared even when the popup is no longer showing, so the next
     * showActivationCodePopup starts fresh.
     */
    private void dismissPopup() {
        if (activationCodePopup != null && activationCodePopup.isShowing()) {
            activationCodePopup.dismissPopup();
        }
        activationCodePopup = null;
    }

    /**
     * Asks the Umeng SDK for the OAID asynchronously and logs it when the listener fires.
     */
    private void showOaidInfo() {
        UMConfigure.getOaid(HaloApplication.getInstance(), new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                HaloLog.info("dev---------oaid: " + oaid);
            }
        });
    }
}
