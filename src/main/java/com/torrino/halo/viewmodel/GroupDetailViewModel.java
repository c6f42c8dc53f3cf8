/*
 * Backs a group detail screen. It loads a group's details, share info, wallet data and friend list
 * from RetrofitRepository, publishes each result on its own MutableLiveData, and sends appointment
 * registration and payment requests. Every request uses the same RxJava chain: ResponseTransformer
 * handles the result, delivery happens on the main thread, RxLife binds the subscription to this
 * view model, and failures go to onErrorIntent with an integer tag. A successful registration
 * reloads the group detail and may fire the CallBack set through setCallBack. setActivity must be
 * called before a TAG_OSS failure can happen, because that path finishes the stored activity.
 */
package com.torrino.halo.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.GroupDetailBean;
import com.torrino.halo.bean.RegistrationBean;
import com.torrino.halo.bean.appoint.MoneyBean;
import com.torrino.halo.bean.appoint.PayStatusBean;
import com.torrino.halo.bean.share.FriendsListBean;
import com.torrino.halo.bean.share.ShareInfoBean;
import com.torrino.halo.core.music.VoicePlayer;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ApiException;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.HaloProActivity;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.ToastUtil;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class GroupDetailViewModel extends CreditCheckViewModel implements OnErrorWithTag {
    private Activity activity;
    /**
     * Optional listener, fired only after a successful registration that is not an immediate
     * appointment.
     */
    private CallBack callback;
    private MutableLiveData groupDetail = new MutableLiveData();
    private MutableLiveData shareInfo = new MutableLiveData();
    private MutableLiveData friendData = new MutableLiveData();
    private MutableLiveData userMoney = new MutableLiveData();
    private MutableLiveData payStatus = new MutableLiveData();
    /**
     * Error tags for onErrorIntent: TAG_OSS finishes the activity and then shows a toast, while
     * TAG_SHARE only shows a toast.
     */
    private static final int TAG_OSS = 12;
    private static final int TAG_SHARE = 13;
    /**
     * Created lazily by playVoice and released by destroy.
     */
    private VoicePlayer voicePlayer;

    public GroupDetailViewModel(Application application) {
        super(application);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public MutableLiveData getGroupDetail() {
        return groupDetail;
    }

    public MutableLiveData getShareInfo() {
        return shareInfo;
    }

    public MutableLiveData getFriendData() {
        return friendData;
    }

    public MutableLiveData getUserMoney() {
        return userMoney;
    }

    public MutableLiveData getPayStatus() {
        return payStatus;
    }

    /**
     * Sends the given value as chatUserIds and publishes the FriendsListBean on friendData. The
     * error tag 1 matches neither TAG_OSS nor TAG_SHARE, so onErrorIntent takes no action for this
     * request.
     */
    public void getFriendList(String token) {
        Map<String, Object> map = new TreeMap<>();
        map.put("chatUserIds", token);
        RetrofitRepository.get().getFriendList(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(1, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<FriendsListBean>() {
                    @Override
                    public void accept(FriendsListBean bean) throws Exception {
                        // setValue is allowed here because observeOn moved delivery to the main
                        // thread.
                        friendData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * 获取剧本详情
     */
    public void loadGroupDetail(int groupId, int isQuick) {
        Map<String, Object> map = new TreeMap<>();
        map.put("groupId", groupId);
        // isQuick is sent only when it is positive. loadGroupDetail(groupId) passes 0, so that
        // request carries groupId alone.
        if (isQuick > 0) {
            map.put("isQuick", isQuick);
        }
        // A failure here uses TAG_OSS, so it closes the activity as well as showing a toast.
        RetrofitRepository.get().appointmentGroupInfo(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_OSS, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<GroupDetailBean>() {
                    @Override
                    public void accept(GroupDetailBean bean) throws Exception {
                        groupDetail.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    public void loadGroupDetail(int groupId) {
        loadGroupDetail(groupId, 0);
    }

    /**
     * 预约报名
     */
    public void registrationScript(final FragmentActivity activity, final int id, final boolean isAppointNow, final int isQuick) {
        Map<String, Object> map = new TreeMap<>();
        map.put("groupId", id);
        // status 1 asks for an immediate appointment and 0 for a plain registration. For example,
        // isAppointNow false with isQuick 2 sends groupId, isQuick=2 and status=0.
        if (isAppointNow) {
            map.put("status", 1);
        } else {
            map.put("status", 0);
        }
        if (isQuick > 0) {
            map.put("isQuick", isQuick);
        }

        RetrofitRepository.get().registrationAppointment(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors go through onAppointError, which handles two server codes itself
                        // before falling back to TAG_OSS handling.
                        onAppointError(activity, throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RegistrationBean>() {
                    @Override
                    public void accept(RegistrationBean registrationBean) throws Exception {
                        // Only response status 0 counts as success. The detail is then reloaded
                        // with the same id and isQuick so groupDetail observers refresh, and the
                        // callback fires only for non-immediate registrations.
                        if (registrationBean.getStatus() == 0) {
                            loadGroupDetail(id, isQuick);
                            if (callback != null && !isAppointNow) {
                                callback.call();
                            }
                        }
                    }
                }, new ErrorConsumer());
    }

    private void onAppointError(FragmentActivity activity, Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            int code = apiException.getCode();
            String msg = apiException.getDisplayMessage();
            // Code -359409 only shows a toast, using a fixed fallback text when the server message
            // is blank, and returns without closing the activity.
            if (code == -359409) {
                if (!StringUtils.isNotBlank(msg)) {
                    msg = "Pro等级不足";
                }
                ToastUtil.showToast(msg);
                return;
            }
            // Code -359408 offers HaloProActivity through a dialog. Any other code, or an error
            // that is not an ApiException, falls through to TAG_OSS and finishes the activity.
            if (code == -359408) {
                showNotProUserDialog(activity, msg);
                return;
            }
        }
        onErrorIntent(TAG_OSS, throwable);
    }

    /**
     * A blank hint is replaced by a fixed prompt. The click listener opens HaloProActivity only
     * when isRight is true; the other button does nothing here.
     */
    public void showNotProUserDialog(FragmentActivity context, String hint) {
        if (StringUtils.isBlank(hint)) {
            hint = "该剧本为抢先体验剧本，需要开通Halo Pro服务才能参与，是否前往开通？";
        }
        CommonDialog dialog = new CommonDialog(context, false);
        dialog.build("剧本抢先体验提示",
                hint,
                "稍后再说",
                "前往开通"
        );
        dialog.setOnItemClickListener(isRight -> {
            if (isRight) {
                context.startActivity(new Intent(context, HaloProActivity.class));
            }
        });
    }

    /**
     * Sends an empty parameter map. A failure only shows a toast, through TAG_SHARE.
     */
    public void getShareLinkInfo() {
        TreeMap<String, Object> map = new TreeMap<>();
        RetrofitRepository.get().getGroupShareInfo(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_SHARE, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ShareInfoBean>() {
                    @Override
                    public void accept(ShareInfoBean bean) throws Exception {
                        shareInfo.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    public interface CallBack {
        void call();
    }

    /**
     * 获取我的钱包数据
     */
    public void getMyMoney() {
        TreeMap<String, Object> map = new TreeMap<>();
        // Sends an empty request and puts the MoneyBean on userMoney. Failures only show a toast,
        // through TAG_SHARE.
        RetrofitRepository.get().getUserMoney(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_SHARE, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<MoneyBean>() {
                    @Override
                    public void accept(MoneyBean moneyBean) throws Exception {
                        userMoney.setValue(moneyBean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * 充钱开团
     */
    public void payForAppoint(final int groupId, int isQuick) {
        // Uses the same isQuick rule as loadGroupDetail. The PayStatusBean is published unchanged,
        // so observers of payStatus decide what its contents mean.
        Map<String, Object> map = new TreeMap<>();
        map.put("groupId", groupId);
        if (isQuick > 0) {
            map.put("isQuick", isQuick);
        }
        RetrofitRepository.get().payAppointmentPrice(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_SHARE, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<PayStatusBean>() {
                    @Override
                    public void accept(PayStatusBean bean) throws Exception {
                        payStatus.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    public void setCallBack(CallBack callback) {
        this.callback = callback;
    }

    /**
     * Null or blank paths are ignored. The listener is attached only when the player is created,
     * first or after destroy, so other calls keep that creation's listener.
     */
    public void playVoice(String path, VoicePlayer.VoicePlayerListener listener) {
        if (path == null || !StringUtils.isNotBlank(path)) {
            return;
        }
        if (voicePlayer == null) {
            voicePlayer = new VoicePlayer();
            voicePlayer.setPlayerListener(listener);
        }
        voicePlayer.play(path);
    }

    public void destroy() {
        // A second call does nothing because the field is already null, and a later playVoice
        // builds a fresh player.
        if (voicePlayer != null) {
            voicePlayer.destroy();
            voicePlayer = null;
        }
    }

    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        // Both handled tags cast the throwable to ApiException to get its display message. TAG_OSS
        // also finishes the activity stored by setActivity, and any other tag is ignored.
        if (tag == TAG_OSS) {
            activity.finish();
            ToastUtil.showToast(((ApiException) throwable).getDisplayMessage());
        } else if (tag == TAG_SHARE) {
            ToastUtil.showToast(((ApiException) throwable).getDisplayMessage());
        }
    }
}
