/*
 * Backs a script detail screen: its request methods build a key-sorted TreeMap, send it through
 * RetrofitRepository, unwrap the reply with ResponseTransformer, switch to the main thread and
 * publish the result on one of the LiveData fields. Every chain routes errors to onErrorIntent,
 * which posts them to the inherited error LiveData, and also hands them to ErrorConsumer. The
 * no-DM flag must be set before loadScriptDetail or setScriptStatus for those requests to carry
 * it. setScriptStatus only patches a detail that loadScriptDetail has already published. The room
 * popups turn user choices into create or quick-start requests that open RoomPrepareActivity on
 * success.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.AppointmentDetailBean;
import com.torrino.halo.bean.PlayedListByDmBean;
import com.torrino.halo.bean.RegistrationBean;
import com.torrino.halo.bean.ScriptDetailBean;
import com.torrino.halo.bean.ScriptRankBean;
import com.torrino.halo.bean.ScriptTagIntroBean;
import com.torrino.halo.bean.SendCommentResultBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.core.music.VoicePlayer;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.nodm.bean.NoDmWaitingRoomBean;
import com.torrino.halo.ui.activity.room.RoomPrepareActivity;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.NoDmFastStartPopup;
import com.torrino.halo.ui.view.popup.NoDmRoomCreatePopup;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class ScriptDetailViewModel extends VoicePlayerViewModel implements OnError {

    /**
     * Holds the last loaded script detail; setScriptStatus mutates this same object and re-sets
     * it, and getWaitingDmCount reads from it.
     */
    public MutableLiveData<ScriptDetailBean> liveData = new MutableLiveData<>();
    public MutableLiveData<ScriptRankBean> scriptRank = new MutableLiveData<>();
    public MutableLiveData<ScriptTagIntroBean> scriptTagIntro = new MutableLiveData<>();
    public MutableLiveData<Map<String, Object>> joinSuccess = new MutableLiveData<>();

    public ScriptDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * When true, loadScriptDetail and setScriptStatus add isNoDmScript=true to their requests; it
     * is read when each request is built, so set it before calling them.
     */
    private boolean isNoDmScript;

    public void setNoDmScript(boolean noDmScript) {
        isNoDmScript = noDmScript;
    }

    public boolean isNoDmScript() {
        return isNoDmScript;
    }

    /**
     * Reads the cached detail rather than the network, so it returns 0 until loadScriptDetail has
     * published a bean with a non-null script.
     */
    public int getWaitingDmCount() {
        ScriptDetailBean detailBean = liveData.getValue();
        if (detailBean != null && detailBean.getScript() != null) {
            return detailBean.getScript().getWaitingCount();
        }

        return 0;
    }

    public void loadScriptDetail(String scriptId) {
        // TreeMap keeps the request keys in sorted order, as every request map in this class does.
        Map<String, Object> map = new TreeMap<>();
        map.put("scriptId", scriptId);
        if (isNoDmScript) {
            map.put("isNoDmScript", true);
        }

        RetrofitRepository.get().loadScriptDetail(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ScriptDetailBean>() {
                    @Override
                    public void accept(ScriptDetailBean scriptDetailBean) throws Exception {
                        // The new bean replaces the whole liveData value; nothing is merged from
                        // an earlier detail.
                        liveData.setValue(scriptDetailBean);
                    }
                }, new ErrorConsumer());
    }

    public void setScriptStatus(String scriptId, int status) {
        Map<String, Object> map = new TreeMap<>();
        map.put("scriptId", scriptId);
        // The status is sent as given; the value shown afterwards is the one the server returns,
        // not this argument.
        map.put("scriptStatus", status);
        if (isNoDmScript) {
            map.put("isNoDmScript", true);
        }

        RetrofitRepository.get().setScriptStatus(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        // Only the server's status is copied onto the cached detail; if no detail
                        // has been loaded yet the response is dropped and observers are not
                        // notified.
                        if (simpleBean != null) {
                            ScriptDetailBean detailBean = liveData.getValue();
                            if (detailBean != null) {
                                detailBean.setScriptStatus(simpleBean.scriptStatus);
                                // Re-setting the same instance is what lets observers see the
                                // in-place status change.
                                liveData.setValue(detailBean);
                            }
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * flag selects status 1 (true) or 0 (false); chatId is not sent but is added to the same map
     * after a successful reply, so joinSuccess gets the request fields plus chatId. Example:
     * ("g1", true, "c9") sends {groupId=g1, status=1}; if the reply status is 0, observers receive
     * {chatId=c9, groupId=g1, status=1}.
     */
    public void registrationScript(String groupId, boolean flag, String chatId) {
        Map<String, Object> map = new TreeMap<>();
        map.put("groupId", groupId);

        if (flag) {
            map.put("status", 1);
        } else {
            map.put("status", 0);
        }
        RetrofitRepository.get().registrationAppointment(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        onErrorIntent(e);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RegistrationBean>() {
                    @Override
                    public void accept(RegistrationBean simpleBean) throws Exception {
                        // Only a reply status of 0 counts as joined; any other value leaves
                        // joinSuccess untouched.
                        if (simpleBean.getStatus() == 0) {
                            map.put("chatId", chatId);
                            joinSuccess.setValue(map);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Overload that takes the DM voice from an appointment and delegates to the inherited
     * playVoice; a null bean plays nothing and never reaches the listener.
     */
    public void playVoice(AppointmentDetailBean bean, VoicePlayer.VoicePlayerListener listener) {
        if (bean != null) {
            super.playVoice(bean.getDmVoice(), listener);
        }
    }

    @Override
    public void onErrorIntent(Throwable e) {
        error.setValue(e);
    }

    /**
     * Set to 0 after any successful report; the value carries no data from the reply.
     */
    public MutableLiveData reportResult = new MutableLiveData();

    //点赞
    public MutableLiveData praiseResult = new MutableLiveData();

    public void praise(String id, String contentId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("scriptId", id);
        // The comment id is sent under commentId and also kept by the callback to label the
        // result.
        params.put("commentId", contentId);

        RetrofitRepository.get().goScriptCommentUp(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SendCommentResultBean>() {
                    @Override
                    public void accept(SendCommentResultBean s) throws Exception {
                        praiseResult.setValue(new DMCommentListViewModel.PraiseResult(s.getCommentDetail().getIsUp(), contentId));
                    }
                }, new ErrorConsumer());
    }

    public void goCommentReport(String id, String contentId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("scriptId", id);
        params.put("commentId", contentId);
        // reportType is fixed at 1 for every report sent from here.
        params.put("reportType", 1);

        RetrofitRepository.get().goCommentReport(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object s) throws Exception {
                        reportResult.setValue(0);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Receives the number of history entries in the loadPlayedList reply, or 0 when that list is
     * null.
     */
    public MutableLiveData playedCount = new MutableLiveData();

    public void loadPlayedList(String scriptId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("scriptId", scriptId);
        // Requests count 100 from lastId 1 in a single call, so playedCount counts only the
        // entries in this one reply.
        params.put("count", 100);
        params.put("lastId", 1);

        // Unlike the other chains this one is not bound with RxLife; its Disposable goes to the
        // inherited addDisposable instead.
        Disposable disposable = RetrofitRepository.get().playedListByScript(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        onErrorIntent(e);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .subscribe(new Consumer<PlayedListByDmBean>() {
                    @Override
                    public void accept(PlayedListByDmBean s) throws Exception {
                        playedCount.setValue(s.getHistoryList() == null ? 0 : s.getHistoryList().size());
                    }
                }, new ErrorConsumer());
        addDisposable(disposable);
    }

    public void loadScriptRank(String scriptId) {
        Map<String, Object> map = new TreeMap<>();
        // num asks for 5 rank entries for the given script.
        map.put("num", 5);
        map.put("scriptId", scriptId);

        RetrofitRepository.get().getPlayScriptRankList(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ScriptRankBean>() {
                    @Override
                    public void accept(ScriptRankBean s) throws Exception {
                        // The whole rank bean is published as received, including null.
                        scriptRank.setValue(s);
                    }
                }, new ErrorConsumer());
    }

    public void getTagIntro(String tagName) {
        Map<String, Object> params = new TreeMap<>();
        // The tag name is the only request parameter; the reply is published unchanged on
        // scriptTagIntro.
        params.put("tag", tagName);

        RetrofitRepository.get().getTagIntro(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ScriptTagIntroBean>() {
                    @Override
                    public void accept(ScriptTagIntroBean s) throws Exception {
                        scriptTagIntro.setValue(s);
                    }
                }, new ErrorConsumer());
    }

    /**
     * The clicked view type is passed straight to postQuickStartRoom, which turns it into a gender
     * value via NoDmFastStartPopup.getGender.
     */
    public void showQuickStartPopup(FragmentActivity activity, String scriptId) {
        NoDmFastStartPopup popup = new NoDmFastStartPopup(activity);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int type) {
                postQuickStartRoom(activity, type, scriptId);
            }
        });
        popup.show();
    }

    private void postQuickStartRoom(FragmentActivity activity, int type, String scriptId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("scriptId", scriptId);
        // Gender is the only user choice in the quick-start request besides the script id.
        params.put("gender", NoDmFastStartPopup.getGender(type));

        RetrofitRepository.get().noDmQuickStart(params)
                .compose(ResponseTransformer.handleResult(NoDmWaitingRoomBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<NoDmWaitingRoomBean>() {
                    @Override
                    public void accept(NoDmWaitingRoomBean bean) throws Exception {
                        // A null bean or blank room id ends the flow silently; only a usable id
                        // opens RoomPrepareActivity on the activity captured when the popup was
                        // shown.
                        if (bean != null && StringUtils.isNotBlank(bean.getRoomId())) {
                            RoomPrepareActivity.join(activity, bean.getRoomId());
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Forwards the popup's three choices and the script id to postCreateRoom when the user
     * confirms.
     */
    public void showCreateRoomPopup(FragmentActivity activity, String scriptId) {
        NoDmRoomCreatePopup popup = new NoDmRoomCreatePopup(activity);
        popup.setCreateListener(new NoDmRoomCreatePopup.CreateListener() {
            @Override
            public void onCreate(boolean isInvite, boolean verseRole, boolean allowOb) {
                postCreateRoom(activity, isInvite, verseRole, allowOb, scriptId);
            }
        });
        popup.show();
    }

    private void postCreateRoom(FragmentActivity activity, boolean isInvite, boolean verseRole, boolean allowOb, String scriptId) {
        Map<String, Object> params = new TreeMap<>();
        // Booleans go out as 1/0 integers; e.g. isInvite=true, verseRole=false, allowOb=true sends
        // isInvite=1, verseRole=0, allowOb=1.
        params.put("isInvite", isInvite ? 1 : 0);
        params.put("verseRole", verseRole ? 1 : 0);
        params.put("allowOb", allowOb ? 1 : 0);
        params.put("scriptId", scriptId);

        RetrofitRepository.get().createNoDmRoom(params)
                .compose(ResponseTransformer.handleResult(NoDmWaitingRoomBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<NoDmWaitingRoomBean>() {
                    @Override
                    public void accept(NoDmWaitingRoomBean bean) throws Exception {
                        // Same handling as the quick-start reply: only a non-blank room id leads
                        // to joining.
                        if (bean != null && StringUtils.isNotBlank(bean.getRoomId())) {
                            RoomPrepareActivity.join(activity, bean.getRoomId());
                        }
                    }
                }, new ErrorConsumer());
    }
}
