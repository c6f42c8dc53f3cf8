/*
 * Fetches recent chat partners from the IM service and asks the server for a friend list built
 * from them, fetches share links and texts, searches users by name, and opens moment-sharing
 * screens for the current voice or live room. Network results are switched to the main thread and
 * posted to the public LiveData fields friendLiveData, shareData and searchUserData, which the
 * screen observes. Every request pipeline here sends failures through onErrorIntent, which clears
 * the inherited showDialog flag and posts the throwable to the inherited error LiveData. Each
 * subscription is bound to this ViewModel with RxLife.as(this).
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.SearchUserBean;
import com.torrino.halo.bean.ShareMomentFromLiveRoomBean;
import com.torrino.halo.bean.ShareMomentFromVoiceRoomBean;
import com.torrino.halo.bean.WaitingRoomShareBean;
import com.torrino.halo.bean.response.RoomObUserListResponse;
import com.torrino.halo.bean.share.FriendsFormBean;
import com.torrino.halo.bean.share.FriendsListBean;
import com.torrino.halo.bean.share.ShareInfoBean;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.InviteFriendActivity;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomInfo;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.utils.MomentUtilKt;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.lifecycle.BaseViewModel;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class FriendListViewModel extends BaseViewModel implements OnError {

    /**
     * Holds the latest friend list from loadFriendList. It is set only on success, so a failed
     * request leaves the previous value in place.
     */
    public MutableLiveData<FriendsListBean> friendLiveData = new MutableLiveData<>();
    /**
     * Carries the link and text from getShare or loadShareInfo, tagged with the shareFlag the
     * caller passed in, so the observer receives that flag back with the result.
     */
    public MutableLiveData<ShareData> shareData = new MutableLiveData<>();
    /**
     * Receives converted search results from onSearchUserSuccess. When the response has no users,
     * null is posted here rather than an empty list.
     */
    public MutableLiveData<List<FriendsFormBean>> searchUserData = new MutableLiveData<>();

    public FriendListViewModel(Application application) {
        super(application);
    }

    /**
     * Queries the IM service for recent one-to-one contacts with a count of 30 and passes their
     * ids to loadFriendList as a JSON array string. On failure, a null list or an empty list, the
     * request still goes out with "[]", so the friend list loads even with no chat history.
     */
    public void findFriends() {
        ImService.getInstance().queryRecentContacts(30, SessionTypeEnum.P2P, new SimpleCallback<ArrayList<String>>() {
            @Override
            public void onResult(boolean success, ArrayList<String> userIds, int code) {
                if (success && userIds != null && userIds.size() > 0) {
                    // For example, ids a and b become the string ["a","b"].
                    String chatUserIds = JSON.toJSONString(userIds);
                    loadFriendList(chatUserIds);
                } else {
                    loadFriendList("[]");
                }
            }
        });
    }

    /**
     * Sends the JSON id string as the chatUserIds value. ResponseTransformer.handleResult unwraps
     * the response, and the bean is then posted to friendLiveData on the main thread.
     */
    private void loadFriendList(String chatUserIds) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("chatUserIds", chatUserIds);

        // doOnError runs before the subscriber's ErrorConsumer, so an error first updates the
        // error LiveData through onErrorIntent and then reaches ErrorConsumer.
        RetrofitRepository.get().getFriendList(treeMap)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<FriendsListBean>() {
                    @Override
                    public void accept(FriendsListBean bean) throws Exception {
                        friendLiveData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Fetches the waiting-room share link and text with an empty parameter map and publishes them
     * as a new ShareData carrying shareFlag. Unlike loadShareInfo, it posts whatever link the
     * server returns without a blank check.
     */
    public void getShare(int shareFlag) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        RetrofitRepository.get().getWaitingRoomShare(treeMap)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<WaitingRoomShareBean>() {
                    @Override
                    public void accept(WaitingRoomShareBean bean) throws Exception {
                        ShareData shareData = new ShareData();
                        shareData.shareFlag = shareFlag;
                        shareData.shareUrl = bean.getShareLink();
                        shareData.shareText = bean.getShareText();
                        // The field has to be qualified with FriendListViewModel.this because the
                        // local variable shareData shadows it inside the callback.
                        FriendListViewModel.this.shareData.setValue(shareData);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Requests share info with type 7. A null bean or a blank link shows a toast and returns
     * without posting, so observers of shareData are not triggered in that case.
     */
    public void loadShareInfo(int shareFlag) {
        Map<String, Object> infoMap = new TreeMap<>();
        infoMap.put("type", 7);
        RetrofitRepository.get().getShareInfo(infoMap)
                .compose(ResponseTransformer.handleResult(ShareInfoBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ShareInfoBean>() {
                    @Override
                    public void accept(ShareInfoBean bean) throws Exception {
                        if (bean == null || StringUtils.isBlank(bean.getShareLink())) {
                            ToastUtil.showToast("分享失败");
                            return;
                        }

                        ShareData shareData = new ShareData();
                        shareData.shareFlag = shareFlag;
                        shareData.shareUrl = bean.getShareLink();
                        shareData.shareText = bean.getShareText();
                        FriendListViewModel.this.shareData.setValue(shareData);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Sets showDialog, fetches the user list for VoiceRoomCenter's current room id, then clears
     * showDialog and opens the voice-room moment share with the returned members and count. A null
     * response clears the dialog and stops. On error, onErrorIntent clears the dialog.
     */
    public void loadVoiceRoomOnlineUserList(FragmentActivity activity) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("roomId", VoiceRoomCenter.getRoomId());
        showDialog.setValue(true);

        RetrofitRepository.get().getVoiceRoomObUserList(treeMap)
                .compose(ResponseTransformer.handleResult(RoomObUserListResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomObUserListResponse>() {
                    @Override
                    public void accept(RoomObUserListResponse response) throws Exception {
                        showDialog.setValue(false);

                        if (response == null) {
                            return;
                        }

                        shareVoiceRoomToHaloCircle(activity, response.getObMembers(), response.getObUserCount());
                    }
                }, new ErrorConsumer());
    }

    /**
     * Builds a ShareMomentFromVoiceRoomBean from the first avatars of the member list plus the
     * room details held by VoiceRoomCenter, then hands it to MomentUtilKt. It returns without
     * sharing while InviteFriendActivity.inviteInfo is null.
     */
    private void shareVoiceRoomToHaloCircle(FragmentActivity activity, List<GameProfileBean> onMicUserList, int obUserCount) {
        if (InviteFriendActivity.inviteInfo == null) {
            return;
        }

        // at most 7 avatars are shared
        List<String> avatarList = new ArrayList<>();
        // The loop is capped at min(size, 7), and a null list counts as 0 and gives an empty
        // avatar list. For example, 10 members give 7 avatars and 3 members give 3.
        int count = Math.min(onMicUserList == null ? 0 : onMicUserList.size(), 7);
        for (int j = 0; j < count; ++j) {
            GameProfileBean profileBean = onMicUserList.get(j);
            avatarList.add(profileBean.getAvatar());
        }

        ShareMomentFromVoiceRoomBean shareData = new ShareMomentFromVoiceRoomBean();
        shareData.setRoomId(VoiceRoomCenter.getRoomId());
        shareData.setAvatarList(avatarList);
        VoiceRoomInfo roomInfo = VoiceRoomCenter.getRoomInfo();
        // Without room info the bean holds only the room id and avatars. Room type, name, image,
        // lock and ppl are not set.
        if (roomInfo != null) {
            shareData.setRoomType(roomInfo.getRoomType());
            shareData.setScriptName(roomInfo.getName());
            shareData.setScriptImage(roomInfo.getBackgroundImage());
            shareData.setLock(roomInfo.hasPassword());
            shareData.setPpl(roomInfo.getOnlineNum());
        }

        MomentUtilKt.startShareMomentFromVoiceRoom(activity, shareData);
    }

    /**
     * Fills a ShareMomentFromLiveRoomBean from the static state in LiveRoomCenter and opens the
     * live-room share at once, with no network call. The anchor's id, name and avatar are filled
     * only when findMaster returns a profile.
     */
    public void shareLiveRoomToHaloCircle(FragmentActivity activity) {
        ShareMomentFromLiveRoomBean shareData = new ShareMomentFromLiveRoomBean();
        shareData.setRoomId(LiveRoomCenter.getRoomId());
        shareData.setRoomName(LiveRoomCenter.getRoomName());
        shareData.setRoomTheme(LiveRoomCenter.getRoomTheme());
        GameProfileBean anchor = LiveRoomCenter.findMaster();
        if (anchor != null) {
            shareData.setUserId(anchor.getUserId());
            shareData.setAnchorName(anchor.getName());
            shareData.setAvatar(anchor.getAvatar());
        }
        MomentUtilKt.startShareMomentFromLiveRoom(activity, shareData);
    }

    /**
     * Searches users by sending key as the userName value. A null, empty or whitespace-only key
     * returns before any request is made and leaves searchUserData unchanged.
     */
    public void searchUser(String key) {
        if (StringUtils.isBlank(key)) {
            return;
        }

        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("userName", key);
        RetrofitRepository.get().searchUserList(treeMap)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SearchUserBean>() {
                    @Override
                    public void accept(SearchUserBean bean) throws Exception {
                        // A null bean becomes a null list, so onSearchUserSuccess posts null
                        // instead of throwing.
                        List<SearchUserBean.UserBean> userList = bean == null ? null : bean.getUserInfo();
                        onSearchUserSuccess(userList);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Maps each UserBean to a FriendsFormBean (id, avatar, name, status) in the same order and
     * posts the new list. A null or empty input posts null.
     */
    private void onSearchUserSuccess(List<SearchUserBean.UserBean> userList) {
        if (userList != null && userList.size() > 0) {
            List<FriendsFormBean> userInfoList = new ArrayList<>();
            for (SearchUserBean.UserBean bean : userList) {
                FriendsFormBean friendsFormBean = new FriendsFormBean();
                friendsFormBean.setUserId(bean.getUserId());
                friendsFormBean.setAvatr(bean.getUserAvatar());
                friendsFormBean.setName(bean.getUserName());
                friendsFormBean.setStatus(bean.getStatus());

                userInfoList.add(friendsFormBean);
            }

            searchUserData.setValue(userInfoList);
        } else {
            searchUserData.setValue(null);
        }
    }

    /**
     * This is the shared error path for every request in this class. It clears the loading flag
     * that loadVoiceRoomOnlineUserList sets and exposes the throwable through the inherited error
     * LiveData.
     */
    @Override
    public void onErrorIntent(Throwable e) {
        showDialog.setValue(false);
        error.setValue(e);
    }

    /**
     * A plain holder posted through shareData. Because it is a non-static inner class, each
     * instance keeps a reference to the enclosing ViewModel.
     */
    public class ShareData {
        public String shareUrl;
        public String shareText;
        public int shareFlag;
    }
}
