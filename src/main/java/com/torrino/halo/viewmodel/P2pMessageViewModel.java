/*
 * Backs a one-to-one chat screen. It loads the other user's state and room info into liveData,
 * checks whether chat is limited, fetches the user's own ban time and the cohesion data, and
 * changes follow, block and moment visibility. Some results go to the static AppComponent holder
 * instead of LiveData: checkCanChat stores a ChatCheckBean only for limited chats with users who
 * are not DM users, and loadUserRoomInfoData clears it once the user turns out to be a DM user, so
 * the order in which those responses arrive decides what stays stored. Follow and block changes
 * reload the user data, so liveData follows the server. Replies to an invite are written into the
 * message's local extension and signalled through updateMessageData.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.R;
import com.torrino.halo.bean.BaseBean;
import com.torrino.halo.bean.ChatCheckBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.UserStateBean;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.im.session.ActivityQiQiInviteAttachment;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.relationship.bean.CohesionInfo;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.lifecycle.BaseViewModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class P2pMessageViewModel extends BaseViewModel implements OnError {

    /**
     * Latest state of the other user, written by both loadUserStateData and loadUserRoomInfoData;
     * a null response leaves the previous value.
     */
    public MutableLiveData<UserStateBean> liveData = new MutableLiveData<>();

    /**
     * Set by both loadUserCohesion and sendRelationship; the response that arrives last wins.
     */
    public MutableLiveData<CohesionInfo> cohesionData = new MutableLiveData<>();

    /**
     * Receives System.currentTimeMillis() after a local message update; setValue notifies
     * observers even when the value matches the previous one.
     */
    public MutableLiveData<Long> updateMessageData = new MutableLiveData<>();

    public P2pMessageViewModel(Application application) {
        super(application);
    }

    /**
     * Cleared before the request, so a failed request leaves no earlier check stored.
     */
    public void checkCanChat(String otherUserId) {
        AppComponent.setChatCheckBean(null);

        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("chatUserId", otherUserId);
        RetrofitRepository.get()
                .checkCanChat(paramMap)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ChatCheckBean>() {
                    @Override
                    public void accept(ChatCheckBean checkBean) throws Exception {
                        // Cleared again on success, so only this response's result can remain.
                        AppComponent.setChatCheckBean(null);

                        UserStateBean userStateBean = null;
                        if (liveData.getValue() != null) {
                            userStateBean = liveData.getValue();
                        }

                        // Stores the check only when the user state is unknown or the user is not
                        // a DM user and the server reports limited chat; the bean is tagged with
                        // otherUserId before it is stored.
                        if (userStateBean == null || !userStateBean.isDMUser()) {
                            if (checkBean != null && checkBean.isLimitChat()) {
                                checkBean.setUserId(otherUserId);
                                AppComponent.setChatCheckBean(checkBean);
                            }
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 加载用户状态信息
     */
    public void loadUserStateData(String otherUserId) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("userId", otherUserId);
        RetrofitRepository.get()
                .getChatUser(paramMap)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<UserStateBean>() {

                    @Override
                    public void accept(UserStateBean userStateBean) throws Exception {
                        // A null response is dropped, so observers are never given null from here.
                        if (userStateBean != null) {
                            liveData.setValue(userStateBean);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 加载用户房间信息
     */
    public void loadUserRoomInfoData(String otherUserId) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("userId", otherUserId);
        RetrofitRepository.get()
                .getChatUserRoomInfo(paramMap)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<UserStateBean>() {

                    @Override
                    public void accept(UserStateBean userStateBean) throws Exception {
                        if (userStateBean != null) {
                            liveData.setValue(userStateBean);

                            // A DM user clears any limited-chat check, undoing what checkCanChat
                            // may have stored.
                            if (userStateBean.isDMUser()) {
                                AppComponent.setChatCheckBean(null);
                            }
                        }
                    }
                }, new ErrorConsumer());
    }

    public void loadMyselfChatInfo() {
        Map<String, Object> paramMap = new TreeMap<>();
        RetrofitRepository.get()
                .checkBanChatStatus(paramMap)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {

                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        if (simpleBean != null) {
                            // The ban time goes to the static AppComponent holder, not to
                            // LiveData.
                            AppComponent.setChatDisableTime(simpleBean.banTime);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Follow state comes from the cached liveData: with bit 0 set it unfollows, and when no state
     * has loaded yet it follows.
     */
    public void followClick(String otherUserId) {
        if (liveData.getValue() != null && (liveData.getValue().getFollowStatus() & 1) == 1) {
            unFollow(otherUserId);
        } else {
            follow(otherUserId);
        }
    }

    private void follow(String followUserId) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("followId", followUserId);
        RetrofitRepository.get()
                .follow(paramMap)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {

                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        // On success both follow and unFollow reload room info, which refreshes
                        // liveData, so the next followClick reads the new followStatus.
                        if (simpleBean != null) {
                            loadUserRoomInfoData(followUserId);
                        }
                    }
                }, new ErrorConsumer());
    }

    private void unFollow(String userId) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("followId", userId);
        RetrofitRepository.get()
                .unfollow(paramMap)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {

                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        if (simpleBean != null) {
                            loadUserRoomInfoData(userId);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Blocking sends type 1 and unblocking 0. This request has no handleResult step; the raw
     * BaseBean is checked with isSuccess() instead.
     */
    public void setBlack(final String otherUserId, final boolean isBlack) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("setBlackUserId", otherUserId);
        paramMap.put("type", isBlack ? 1 : 0);
        RetrofitRepository.get()
                .setBlackUser(paramMap)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<BaseBean>() {

                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        if (baseBean != null && baseBean.isSuccess()) {
                            // Reloads the user state so liveData reflects the block change, then
                            // shows the matching toast.
                            loadUserStateData(otherUserId);

                            ToastUtil.showToast(isBlack ? R.string.block_success : R.string.unblock_success);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Success publishes the result to cohesionData, null included; failures go through
     * onErrorIntent.
     */
    public void loadUserCohesion(String otherUserId) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("userId", otherUserId);
        RetrofitRepository.get()
                .getUserCohesion(paramMap)
                .compose(ResponseTransformer.handleResult(CohesionInfo.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<CohesionInfo>() {

                    @Override
                    public void accept(CohesionInfo cohesionInfo) throws Exception {

                        cohesionData.setValue(cohesionInfo);

                    }
                }, new ErrorConsumer());
    }

    public void sendRelationship(String otherUserId){
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("userId", otherUserId);
        // Errors skip onErrorIntent, so neither error nor showDialog changes; a success replaces
        // cohesionData just as loadUserCohesion does.
        RetrofitRepository.get()
                .chatRelation(paramMap)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<CohesionInfo>() {
                    @Override
                    public void accept(CohesionInfo cohesionInfo) throws Exception {
                        cohesionData.setValue(cohesionInfo);
                    }
                }, new ErrorConsumer());
    }

    public void setMomentVisibility(String userId, boolean isVisibility, boolean isShowToast) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("userId", userId);
        paramMap.put("type", isVisibility ? 1 : 0);
        // Showing sends type 1 and hiding 0, and isShowToast is passed to the repository call;
        // errors skip onErrorIntent and a success is only logged.
        RetrofitRepository.get()
                .setMomentVisibility(paramMap, isShowToast)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        HaloLog.info("dev--------set moment visibility success");
                    }
                }, new ErrorConsumer());
    }

    /**
     * Joins only on confirmation; declining closes the dialog without a request, unlike
     * joinActivityQiQi(false, ...), which sends a refusal.
     */
    public void showQiQiActivityJoinDialog(FragmentActivity activity, IMMessage imMessage) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.build("注意", "一旦绑定活动期间无法解除，是否同意？", "否", "是");

        dialog.setOnItemClickListener(isOk -> {
            if (isOk) {
                joinActivityQiQi(true, imMessage);
            }
        });
    }

    public void joinActivityQiQi(boolean isAgree, IMMessage imMessage) {
        if (imMessage == null) {
            return;
        }

        // The message's session id is sent as toUserId.
        String userId = imMessage.getSessionId();
        // The cast expects an ActivityQiQiInviteAttachment; a null attachment sends activityId 0.
        ActivityQiQiInviteAttachment attachment = (ActivityQiQiInviteAttachment) imMessage.getAttachment();
        long activityId = attachment != null ? attachment.activityId : 0;

        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("activityId", activityId);
        paramMap.put("toUserId", userId);
        // Agreeing sends type 0 and refusing sends 1, the reverse of the 1/0 mapping used by
        // setBlack and setMomentVisibility.
        paramMap.put("type", isAgree ? 0 : 1);
        RetrofitRepository.get()
                .qixiBindUser(paramMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    // On failure the error is published through onErrorIntent and its message is
                    // also shown as a toast.
                    onErrorIntent(e);
                    ToastUtil.showToast(e.getLocalizedMessage());
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        // Only a successful reply marks the local message.
                        ToastUtil.showToast(isAgree ? "已同意" : "已拒绝");

                        updateMessage(imMessage, isAgree);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Writes result agree or reject into the message's local extension, keeps any keys already
     * there, then saves the message through MsgService.updateIMMessage.
     */
    private void updateMessage(IMMessage imMessage, boolean isAgree) {
        Map<String, Object> extension = imMessage.getLocalExtension();
        if (extension == null) {
            extension = new HashMap<>();
        }

        extension.put("result", isAgree ? "agree" : "reject");

        imMessage.setLocalExtension(extension);

        NIMClient.getService(MsgService.class)
                .updateIMMessage(imMessage);

        // Tells observers that a message changed, so they can redraw it.
        updateMessageData.setValue(System.currentTimeMillis());
    }

    /**
     * Error sink for most requests here: it publishes the error, then hides the loading dialog. It
     * runs on the main thread because doOnError follows observeOn.
     */
    @Override
    public void onErrorIntent(Throwable e) {
        error.setValue(e);
        showDialog.setValue(false);
    }
}
