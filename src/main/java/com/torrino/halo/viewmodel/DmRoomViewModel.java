/*
 * Backs the DM room and DM home screens. Each network method sends one request through
 * RetrofitRepository, unwraps it with ResponseTransformer, switches to the main thread, ties the
 * subscription to this ViewModel with RxLife, and posts the result to its own MutableLiveData.
 * Every failure goes to onErrorIntent, which posts the throwable to error and hides the loading
 * dialog. Call setScriptId before loadDmRoomDetail, which also runs on pull-to-refresh once
 * setupRefreshLayout is wired. Voice playback is passed to the GamePayViewModel parent.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.DmBean;
import com.torrino.halo.bean.DmHomeBean;
import com.torrino.halo.bean.PlayedListByDmBean;
import com.torrino.halo.bean.RegistrationBean;
import com.torrino.halo.bean.ScriptDetailBean;
import com.torrino.halo.bean.SendCommentResultBean;
import com.torrino.halo.bean.UserClubBean;
import com.torrino.halo.bean.UserTitleListBean;
import com.torrino.halo.core.music.VoicePlayer;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.nft.bean.NftUserHomeBean;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.ToastUtil;
import com.rxjava.rxlife.RxLife;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DmRoomViewModel extends GamePayViewModel implements OnError {
    public static final int TAG_LOAD_GAME_HOST = 103;//刷新宿主数据
    public MutableLiveData<ScriptDetailBean> roomLiveData = new MutableLiveData<>();//剧本详情
    public MutableLiveData<DmHomeBean> homeLiveData = new MutableLiveData<>();//DM数据
    /**
     * Carries the comment id with the server's isUp flag, so a list can find which comment
     * changed.
     */
    public MutableLiveData<DMCommentListViewModel.PraiseResult> praiseResult = new MutableLiveData<>();//点赞回调
    public MutableLiveData<Integer> reportResult = new MutableLiveData<>();//举报回调
    private String scriptId;//剧本id
    /**
     * Exposed only through getJoinSuccess. Its value is the registration request map with chatId
     * added.
     */
    private MutableLiveData<Map<String, Object>> joinSuccess = new MutableLiveData<>();//创建群或报名成功的回调
    public MutableLiveData<Integer> playedCount = new MutableLiveData<>();//该DM的已经演过的剧本数量回调
    public MutableLiveData<UserTitleListBean> wearTitle = new MutableLiveData<>();//穿戴称号的数据回调
    public MutableLiveData<Integer> wearOrTakeOffTitle = new MutableLiveData<>();//穿戴或取消称号回调
    public MutableLiveData<NftUserHomeBean> nftLiveData = new MutableLiveData<>();//钱包详情数据
    public MutableLiveData<UserClubBean> userClubLiveData = new MutableLiveData<>();//会长信息
    private boolean isSelf = false;//是否是自己的DM房间

    public DmRoomViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Map<String, Object>> getJoinSuccess() {
        return joinSuccess;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    //请求房间详情
    public void loadDmRoomDetail() {
        TreeMap<String, Object> params = new TreeMap<>();
        // Sends whatever setScriptId stored last. The value is null if setScriptId was never
        // called.
        params.put("scriptId", scriptId);
        RetrofitRepository.get()
                .loadDmRoom(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ScriptDetailBean>() {
                    @Override
                    public void accept(ScriptDetailBean scriptDetailBean) throws Exception {
                        // Copies the script-level special price onto each DM's room, so room
                        // observers see it without reading the script. DMs without a room are
                        // skipped. A missing script or DM list skips the copy, but the detail is
                        // still posted.
                        if (scriptDetailBean.getScript() != null && scriptDetailBean.getScript().getDmInfo() != null) {
                            List<DmBean> dmInfos = scriptDetailBean.getScript().getDmInfo();
                            for (DmBean dm : dmInfos) {
                                if (dm.room != null) {
                                    dm.room.setSpecialPrice(scriptDetailBean.getScript().getSpecialPrice());
                                }
                            }
                        }
                        roomLiveData.setValue(scriptDetailBean);
                    }
                }, new ErrorConsumer());
    }

    //报名
    public void registrationScript(String groupId, boolean isRegister, String chatId) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("groupId", groupId);
        // status 1 registers and status 0 cancels. The params map is kept for the success
        // callback.
        if (isRegister) {
            params.put("status", 1);
        } else {
            params.put("status", 0);
        }
        RetrofitRepository.get()
                .registrationAppointment(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorIntent(throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RegistrationBean>() {
                    @Override
                    public void accept(RegistrationBean registrationBean) throws Exception {
                        // Success is posted only when the returned status is 0. The same map sent
                        // with the request is reused with chatId added, so observers get groupId,
                        // status and chatId together.
                        if (registrationBean.getStatus() == 0) {
                            params.put("chatId", chatId);
                            joinSuccess.setValue(params);
                        }
                    }
                }, new ErrorConsumer());

    }

    //请求DM主页详情
    public void loadDmHomeDetail(String dmUserId) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userId", dmUserId);
        RetrofitRepository.get()
                .loadDmHome(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<DmHomeBean>() {
                    @Override
                    public void accept(DmHomeBean dmHomeBean) throws Exception {
                        homeLiveData.setValue(dmHomeBean);
                    }
                }, new ErrorConsumer());

    }

    //拉黑
    public void moveBlackList(String scriptId, int status) {
        TreeMap<String, Object> params = new TreeMap<>();
        // The scriptId argument is sent as setBlackUserId. On success it is passed to
        // loadDmHomeDetail as the user id.
        params.put("setBlackUserId", scriptId);
        // type is sent as a string, unlike the integer values in the other requests here.
        params.put("type", String.valueOf(status));
        RetrofitRepository.get()
                .setBlackUser(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Status 0 shows the unblocked toast, and any other value shows the
                        // blocked toast. The home data is then reloaded so the page reflects the
                        // new state.
                        ToastUtil.showToast(status == 0 ? "已取消拉黑" : "已拉黑");
                        //重新刷新主页数据
                        loadDmHomeDetail(scriptId);
                    }
                }, new ErrorConsumer());
    }

    //设置刷新
    public void setupRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        // Loading more is switched off and onLoadMore is left empty, so the only active gesture is
        // pull-to-refresh, which reloads the room detail.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadDmRoomDetail();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * 半组件播放语音
     */
    public void playVoice(DmBean dmBean, VoicePlayer.VoicePlayerListener listener) {
        if (dmBean != null && dmBean.dmDetail != null) {
            // A null DM or DM detail returns without touching playback. Otherwise the voice string
            // goes to the parent as it is, with no blank check here.
            super.playVoice(dmBean.dmDetail.getVoice(), listener);
        }
    }

    /**
     * 显示价格弹窗
     */
    public void showPriceDialog(FragmentActivity activity) {
        new CommonDialog(activity, false).build("价格说明", "本平台每局剧本杀单价由两部分组成：剧本价格与DM服务费，根据DM的段位以及夜间服务（23:00~5:00），服务费用会有所变化。", null, "我已阅读", true);
    }

    /**
     * Implements OnError for every request in this class. The error is posted first, then
     * showDialog is set false so a loading dialog does not stay open after a failure.
     */
    @Override
    public void onErrorIntent(Throwable t) {
        error.setValue(t);
        showDialog.setValue(false);
    }

    /**
     * 点赞
     */
    public void praise(String scriptId, String dmId, String commentId) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("scriptId", scriptId);
        params.put("dmId", dmId);
        params.put("commentId", commentId);
        RetrofitRepository.get()
                .goCommentUp(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SendCommentResultBean>() {
                    @Override
                    public void accept(SendCommentResultBean sendCommentResultBean) throws Exception {
                        // isUp comes from the returned comment detail, and commentId comes from
                        // the caller's argument, not from the response.
                        praiseResult.setValue(new DMCommentListViewModel.PraiseResult(sendCommentResultBean.getCommentDetail().getIsUp(), commentId));
                    }
                }, new ErrorConsumer());
    }

    /**
     * 感谢DM评论举报
     */
    public void goCommentReport(String scriptId, String dmId, String commentId) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("scriptId", scriptId);
        params.put("dmId", dmId);
        params.put("commentId", commentId);
        // reportType is always 0 for reports sent from here.
        params.put("reportType", 0);
        RetrofitRepository.get()
                .goCommentReport(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // reportResult gets 0 on every success, so observers should treat a change
                        // as a report-succeeded event rather than read the number.
                        reportResult.setValue(0);
                    }
                }, new ErrorConsumer());
    }

    /**
     * 根据dmId获取该DM的已经演过的剧本
     */
    public void loadDmPlayedList(String dmId) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("dmId", dmId);
        // One item is requested, starting from lastId 1.
        params.put("count", 1);
        params.put("lastId", 1);
        RetrofitRepository.get()
                .playedListByDm(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<PlayedListByDmBean>() {
                    @Override
                    public void accept(PlayedListByDmBean bean) throws Exception {
                        // The posted count is the length of the returned history list, not a total
                        // from the server, so it depends on the count sent. It is 0 when the bean
                        // or its list is null.
                        int count = 0;
                        if (bean != null && bean.getHistoryList() != null) {
                            count = bean.getHistoryList().size();
                        }
                        playedCount.setValue(count);
                    }
                }, new ErrorConsumer());

    }

    //获取穿戴的称号
    public void getWearTitle() {
        // The request sends an empty parameter map.
        TreeMap<String, Object> params = new TreeMap<>();
        RetrofitRepository.get()
                .getUserTitleList(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<UserTitleListBean>() {
                    @Override
                    public void accept(UserTitleListBean userTitleListBean) throws Exception {
                        wearTitle.setValue(userTitleListBean);
                    }
                }, new ErrorConsumer());


    }

    /**
     * 穿戴或取消称号
     */
    public void wearOrTakeOffTitle(int titleId, int status) {
        TreeMap<String, Object> params = new TreeMap<>();
        // Both values are sent as the caller gave them. This method does not check or map them.
        params.put("titleId", titleId);
        params.put("status", status);
        RetrofitRepository.get()
                .wearOrTakeOffTitle(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // wearOrTakeOffTitle gets 1 on every success, whether a title was put on
                        // or taken off.
                        wearOrTakeOffTitle.setValue(1);
                    }
                }, new ErrorConsumer());
    }

    /**
     * 钱包详情
     */
    public void loadUserNftList(String userId) {
        TreeMap<String, Object> params = new TreeMap<>();
        // Asks for the wallet artwork data of the given user and posts the whole response to
        // nftLiveData.
        params.put("userId", userId);
        RetrofitRepository.get()
                .getUserDetailArtworkList(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<NftUserHomeBean>() {
                    @Override
                    public void accept(NftUserHomeBean nftUserHomeBean) throws Exception {
                        nftLiveData.setValue(nftUserHomeBean);
                    }
                }, new ErrorConsumer());

    }

    /**
     * 获取会长信息
     */
    public void getUserClubInfo(String userId) {
        TreeMap<String, Object> params = new TreeMap<>();
        // Asks for the club leader data of the given user and posts it to userClubLiveData
        // unchanged.
        params.put("userId", userId);
        RetrofitRepository.get()
                .getUserClubInfo(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<UserClubBean>() {
                    @Override
                    public void accept(UserClubBean userClubBean) throws Exception {
                        userClubLiveData.setValue(userClubBean);
                    }
                }, new ErrorConsumer());
    }
}
