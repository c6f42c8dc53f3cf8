/*
 * Holds the current user's profile in one LiveData and offers null-safe reads of its nested parts.
 * initUserInformation fetches the profile for the logged-in user and posts it. updateInfo sends
 * changes and then either fetches again or posts the cached value again. A failed update goes
 * through onErrorIntent, which fetches again, so the shown profile returns to the server's copy.
 * The class also keeps one lazily created VoicePlayer, released by destroy, and builds a
 * low-balance dialog that leads to recharge.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.BasicInfoBean;
import com.torrino.halo.bean.ExtraInfo;
import com.torrino.halo.bean.LoginBean;
import com.torrino.halo.bean.UserExtendedInfoBean;
import com.torrino.halo.bean.UserInformationBean;
import com.torrino.halo.core.music.VoicePlayer;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.ChargeActivity;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.ToastUtil;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class UserInformationViewModel extends ImageViewModel implements OnErrorWithTag {

    private static final int TAG_SERVER_LIST = 10;
    private static final int TAG_OSS = 12;
    /**
     * The update tag is the only one onErrorIntent treats specially, by reloading the profile; the
     * load tag only reports the error.
     */
    private static final int TAG_UPDATE_FAIL = 11;

    /**
     * Every getter below reads from this field. It starts empty, so reads before the first
     * successful load see null.
     */
    private MutableLiveData<UserInformationBean> userInformation;

    private VoicePlayer voicePlayer;

    public UserInformationViewModel(Application application) {
        super(application);
        userInformation = new MutableLiveData<>();
    }

    public MutableLiveData<UserInformationBean> getUserInformation() {
        return userInformation;
    }

    /**
     * Returns null when no profile has been loaded yet. getBasicInfo and getExtraInfo build on
     * this, so a missing level at any depth gives null instead of throwing.
     */
    public UserExtendedInfoBean getUserExtendedInfo() {
        UserInformationBean userInformationBean = userInformation.getValue();
        return userInformationBean == null ? null : userInformationBean.getUserExtendedInfo();
    }

    public BasicInfoBean getBasicInfo() {
        UserExtendedInfoBean userExtendedInfoBean = getUserExtendedInfo();
        return userExtendedInfoBean == null ? null : userExtendedInfoBean.getBasicInfo();
    }


    public ExtraInfo getExtraInfo() {
        UserExtendedInfoBean userExtendedInfoBean = getUserExtendedInfo();
        return userExtendedInfoBean == null ? null : userExtendedInfoBean.getExtraInfo();
    }

    /**
     * Falls back to 0 when nothing is loaded, so a price of 0 and missing data look the same to
     * callers; the two methods below follow the same pattern.
     */
    public int getNamePrice() {

        if (userInformation != null && userInformation.getValue() != null && userInformation.getValue().getUserExtendedInfo() != null) {
            return userInformation.getValue().getUserExtendedInfo().getNamePrice();
        }
        return 0;
    }

    public int getNameProFreeTimes() {

        if (userInformation != null && userInformation.getValue() != null && userInformation.getValue().getUserExtendedInfo() != null) {
            return userInformation.getValue().getUserExtendedInfo().getEditNameProFreeTimes();
        }
        return 0;
    }

    public int getNameCardTimes() {

        if (userInformation != null && userInformation.getValue() != null && userInformation.getValue().getUserExtendedInfo() != null) {
            return userInformation.getValue().getUserExtendedInfo().getEditNameCardTimes();
        }
        return 0;
    }



    public void initUserInformation() {
        Map<String, Object> map = new TreeMap<>();
        map.put("userId", UserCenter.getInstance().getUserId());
        // The request is bound through RxLife to this ViewModel. Its errors reach onErrorIntent
        // with the load tag, which only reports them, so a failed reload cannot start another
        // reload.
        RetrofitRepository.get()
                .userInformation(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_SERVER_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<UserInformationBean>() {
                    @Override
                    public void accept(UserInformationBean userInformationBean) throws Exception {
                        // A null result is skipped, so the previous profile stays in place.
                        // observeOn above keeps this on the main thread, which setValue requires.
                        if (userInformationBean != null) {
                            userInformation.setValue(userInformationBean);
                        }
                    }
                }, new ErrorConsumer());
    }


    /**
     * Sends the changed fields and shows the success toast only when the reply is non-null. With
     * isRefresh the profile is fetched again. Otherwise the current value is set again, so
     * observers run once more without a request. This subscription is held through addDisposable,
     * not RxLife.
     */
    public void updateInfo(Map map, boolean isRefresh) {
        addDisposable(RetrofitRepository.get().updateUserExtended(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorIntent(TAG_UPDATE_FAIL, throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        if (loginBean != null) {
                            ToastUtil.showToast("修改成功");
                            if (isRefresh) {
                                initUserInformation();
                            } else {
                                userInformation.setValue(userInformation.getValue());
                            }
                        }
                    }
                }, new ErrorConsumer()));

    }

    public void playVoice(String url, VoicePlayer.VoicePlayerListener playerListener) {
        // Blank URLs are ignored. The listener is attached only when the player is created, first
        // or after destroy, and listeners passed on other calls are not used.
        if (url != null && StringUtils.isNotBlank(url)) {
            if (voicePlayer == null) {
                voicePlayer = new VoicePlayer();
                voicePlayer.setPlayerListener(playerListener);
            }
            voicePlayer.play(url);
        }
    }

    /**
     * Builds a dialog with an empty title and cancel and confirm buttons. Only a confirm click
     * opens recharge; cancel does nothing further.
     */
    public void showMoneyNotEnoughDialog(FragmentActivity activity) {
        CommonDialog commonDialog = new CommonDialog(activity);
        commonDialog.build("", "您的钻石余额不足，是否前往充值？", "取消", "确定");
        commonDialog.setOnItemClickListener(confirm -> {
            if (confirm) {
                ChargeActivity.recharge(activity);
            }
        });
    }


    /**
     * Releases the player and clears the field, so the next playVoice creates a fresh player and
     * attaches that call's listener.
     */
    public void destroy() {
        if (voicePlayer != null) {
            voicePlayer.destroy();
            voicePlayer = null;
        }
    }

    /**
     * A failed update starts a fresh load, so the profile goes back to what the server holds.
     * Every tag, including that one, then posts the throwable to error.
     */
    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        if (tag == TAG_UPDATE_FAIL) {
            initUserInformation();
        }
        error.setValue(throwable);
    }
}
