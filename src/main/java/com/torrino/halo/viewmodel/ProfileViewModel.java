/*
 * Handles the requests behind profile setup: checking a nickname, verifying an invite code, saving
 * the profile and reporting promotion info. Nickname and save results are posted as TagEvents on
 * liveDataEvent, and the inviter name from a verified code is posted on inviteCode. A successful
 * save also updates UserCenter, fires registration tracking and ad reports, then calls
 * reportPromoteInfo with values stored earlier by setPromoteInfo. A failed invite check shows a
 * toast, while other failures go to the inherited error LiveData.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.R;
import com.torrino.halo.bean.BaseBean;
import com.torrino.halo.bean.JewelBean;
import com.torrino.halo.bean.LoginBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.core.ad.vivo.VIVOCenter;
import com.torrino.halo.core.ad.xiaomi.EMiCenter;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.TrackingUtil;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

/**
 * 管理个人信息的信息，包括个人信息的保存等
 */
public class ProfileViewModel extends ImageViewModel implements OnErrorWithTag {
    // 检查昵称是否存在
    public static final int TAG_CHECK_NICKNAME = 10;
    // 保存个人的信息(包括头像、性别、生日以及昵称)
    public static final int TAG_SAVE_PROFILE = 11;
    // 检验邀请码
    private static final int TAG_VERIFY_CODE = 12;

    // 事件
    public MutableLiveData<TagEvent> liveDataEvent = new MutableLiveData<>();

    // 邀请码验证结果
    public MutableLiveData<String> inviteCode = new MutableLiveData<>();

    // 邀请渠道人
    private String promoteUser;
    // 邀请渠道
    private String promoteChannel;

    /**
     * Kept until a save succeeds; reportPromoteInfo sends them only when both are non-blank.
     */
    public void setPromoteInfo(String promoteUser, String promoteChannel) {
        this.promoteUser = promoteUser;
        this.promoteChannel = promoteChannel;
    }

    public ProfileViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<String> getInviteCode() {
        return inviteCode;
    }

    /**
     * Success only emits a TAG_CHECK_NICKNAME event. A failure goes to onErrorIntent with the same
     * tag and ends in the error LiveData.
     */
    public void checkNickname(String nickName) {
        Map<String, Object> map = new TreeMap<>();
        map.put("name", nickName);
        RetrofitRepository.get().checkNickname(map)
                .compose(ResponseTransformer.<SimpleBean>handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_CHECK_NICKNAME, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean baseBean) throws Exception {
                        liveDataEvent.setValue(new TagEvent(TAG_CHECK_NICKNAME));
                    }
                }, new ErrorConsumer());
    }

    // 验证邀请码
    public void verifyCode(String code) {
        // Publishes the name from the returned JewelBean; a null body publishes nothing, and a
        // failure shows the invite-code toast.
        Map<String, Object> map = new TreeMap<>();
        map.put("code", code);
        RetrofitRepository.get().verifyInviteCode(map)
                .compose(ResponseTransformer.<JewelBean>handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorIntent(TAG_VERIFY_CODE, throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<JewelBean>() {
                    @Override
                    public void accept(JewelBean baseBean) throws Exception {
                        if (baseBean != null) {
                            inviteCode.setValue(baseBean.getName());
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Sends only non-empty strings and a positive gender, so a call with just a nickname sends a
     * single "name" key and gender 0 is omitted.
     */
    public void saveProfile(String nickName, String headUrl, String birth, int gender, String inviteCode) {
        Map<String, Object> map = new TreeMap<>();
        if (!TextUtils.isEmpty(nickName)) {
            map.put("name", nickName);
        }
        if (!TextUtils.isEmpty(headUrl)) {
            map.put("avatar", headUrl);
        }
        if (!TextUtils.isEmpty(birth)) {
            map.put("birthday", birth);
        }
        if (gender > 0) {
            map.put("gender", gender);
        }
        if (!TextUtils.isEmpty(inviteCode)) {
            map.put("inviteCode", inviteCode);
        }
        RetrofitRepository.get().saveProfile(map)
                .compose(ResponseTransformer.<LoginBean>handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_SAVE_PROFILE, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        // 埋点统计
                        if (loginBean != null) {
                            // The user is updated first, then the same user's id feeds the
                            // registration tracking below.
                            UserCenter.getInstance().update(loginBean.getUser());
                            TrackingUtil.pRegis(loginBean.getUser().getUserId());
                            EMiCenter.report("APP_REGISTER");
                            VIVOCenter.report("REGISTER");
                            // Runs once per successful save with a body, after the registration
                            // reports.
                            reportPromoteInfo();
                        }

                        // Emitted even when the body is null, so the screen can move on without
                        // the tracking steps.
                        liveDataEvent.setValue(new TagEvent(TAG_SAVE_PROFILE));
                    }
                }, new ErrorConsumer());
    }

    /**
     * Skips the request when either value is blank. It skips ResponseTransformer, and its outcome
     * is only logged, never published.
     */
    public void reportPromoteInfo() {
        if (StringUtils.isBlank(promoteUser) || StringUtils.isBlank(promoteChannel)) {
            return;
        }

        Map<String, Object> map = new TreeMap<>();
        map.put("promoteUser", promoteUser);
        map.put("promoteChannel", promoteChannel);

        RetrofitRepository.get().reportPromoteInfo(map)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> HaloLog.error("xyz-------report promote info error"))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        HaloLog.info("xyz-------report promote info complete! " + (baseBean == null ? "" : baseBean.isSuccess()));
                    }
                }, new ErrorConsumer());

    }

    @Override
    public void onErrorIntent(int tag, Throwable e) {
        // Only invite-code failures become a toast with a fixed string; every other tag is passed
        // to the error LiveData.
        if (tag == TAG_VERIFY_CODE) {
            ToastUtil.showToast(HaloApplication.getInstance().getString(R.string.mine_invite_code_fail1));
            return;
        }
        error.setValue(e);

    }
}
