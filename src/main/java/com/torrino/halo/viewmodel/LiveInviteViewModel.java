/*
 * Lists friends who can be invited into the current live room, filters that list locally by a
 * search string, and sends an invite. An invite first reports to the server with the bed id and
 * seat set by setInviteInfo. If the server reply is null or says the user is already in the room,
 * the invite counts as done. Otherwise a peer-to-peer IM invite is sent with the room's id, name,
 * background image and type from LiveRoomCenter. On success either path disables the tapped view.
 * The last fetched list is kept in allList as the source for every search, so getFriendList must
 * succeed before search has any effect.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.share.FriendsFormBean;
import com.torrino.halo.bean.share.FriendsListBean;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.lifecycle.BaseViewModel;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class LiveInviteViewModel extends BaseViewModel implements OnErrorWithTag {
    public MutableLiveData<FriendsListBean> listLiveData = new MutableLiveData<>();
    /**
     * Set only by a successful getFriendList. search reads it but never writes it.
     */
    private FriendsListBean allList;
    /**
     * Stays 0 until setInviteInfo is called, and goes into every invite report.
     */
    private long bedId;
    private int seatIndex;

    public LiveInviteViewModel(Application application) {
        super(application);
    }

    public void setInviteInfo(long bedId, int seatIndex) {
        this.bedId = bedId;
        this.seatIndex = seatIndex;
    }

    /**
     * Uses the room id held by LiveRoomCenter at call time. Success fills both allList and
     * listLiveData.
     */
    public void getFriendList(FragmentActivity activity) {
        Map<String, Object> map = new TreeMap<>();
        map.put("roomId", LiveRoomCenter.getRoomId());
        RetrofitRepository.get().getFriendList(map).compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(1, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<FriendsListBean>() {
                    @Override
                    public void accept(FriendsListBean bean) {
                        allList = bean;
                        listLiveData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    public void search(String search) {
        // A blank or null query restores the full list by passing allList through JsonUtil
        // serialization and parsing. It does nothing if no list has been fetched.
        if (StringUtils.isBlank(search)) {
            if (allList != null) {
                listLiveData.setValue(JsonUtil.parse(JsonUtil.toJson(allList), FriendsListBean.class));
            }
            return;
        }
        // Each of the three groups is filtered on its own; a group with no matches becomes an
        // empty list.
        if (allList != null) {
            FriendsListBean bean = new FriendsListBean();
            bean.setOnlineUsers(search(allList.getOnlineUsers(), search));
            bean.setFollowUsers(search(allList.getFollowUsers(), search));
            bean.setFansUsers(search(allList.getFansUsers(), search));
            listLiveData.setValue(bean);
        }
    }

    /**
     * Returns null for a null or empty group. Otherwise it keeps items whose name contains the
     * query (case-sensitive) or whose userId equals it exactly. Example: query "12" keeps a friend
     * named "Ab12" and one with userId "12", but not one with userId "123" and a name without
     * "12".
     */
    private List<FriendsFormBean> search(List<FriendsFormBean> list, String search) {
        if (list == null || list.isEmpty()) return null;
        List<FriendsFormBean> newList = new ArrayList<>();
        for (FriendsFormBean item : list) {
            if (StringUtils.contains(item.getName(), search) || StringUtils.equals(item.getUserId(), search)) {
                newList.add(item);
            }
        }
        return newList;
    }

    public void invite(FriendsFormBean item, View view) {
        // A null item or a blank user id sends nothing.
        if (item != null && StringUtils.isNotBlank(item.getUserId())) {
            reportLiveInviteInfo(item.getUserId(), view);
        }
    }

    private void reportLiveInviteInfo(String userId, View view) {
        Map<String, Object> map = new TreeMap<>();
        map.put("roomId", LiveRoomCenter.getRoomId());
        map.put("bedId", bedId);
        map.put("invitedUid", userId);
        // The seat index set by setInviteInfo goes out under the key seatCount.
        map.put("seatCount", seatIndex);
        RetrofitRepository.get().anchorSleepInviteReport(map).compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(2, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) {
                        HaloLog.error("dev---------share live room report success");
                        // A null reply counts as success, the same as isInRoom true. Disabling the
                        // view stops a second invite from that button.
                        if (bean == null || bean.isInRoom) {
                            ToastUtil.showToast("邀请成功");
                            view.setEnabled(false);
                        } else {
                            sendLiveInviteMessage(userId, view);
                        }
                    }
                }, new ErrorConsumer());
    }

    private void sendLiveInviteMessage(String userId, View view) {
        int roomType = LiveRoomCenter.getLiveRoomType();
        // The room type is read before the call. All other room fields are read from
        // LiveRoomCenter at send time.
        ImService.getInstance().sendLiveRoomInvite(userId, SessionTypeEnum.P2P, LiveRoomCenter.getRoomId(),
                LiveRoomCenter.getRoomName(), LiveRoomCenter.getRoomBackImage(), roomType, new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        ToastUtil.showToast("邀请成功");
                        view.setEnabled(false);
                    }

                    // IM failures are only logged and the view stays enabled, so the user can tap
                    // again.
                    @Override
                    public void onFailed(int i) {
                        HaloLog.error("dev---------share live room error: " + i);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        HaloLog.error("dev---------share live room exception: " + throwable.getMessage());
                    }
                });
    }

    /**
     * Errors here only dismiss loading and are not posted to the error LiveData.
     */
    @Override
    public void onErrorIntent(int tag, Throwable e) {
        dismissLoading();
    }
}
