/*
 * Drives the in-app and WeChat sharing screens. loadFriendList caches the friend lists in
 * friendData, and getUserList picks one of them by tab index. loadWaitingRoomShareInfo turns the
 * server's link and text into a ShareBean on shareLiveData, which shareWaitingRoom uses to build a
 * WeChat webpage card for a game room. shareToHaloUser reads the pending content from the
 * ShareMessageData singleton and sends it through ImService to the chosen friend. Every IM send
 * reports to the one shareCallback, and network errors go through onErrorIntent into the inherited
 * showDialog and error values.
 */
package com.torrino.halo.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.WaitingRoomShareBean;
import com.torrino.halo.bean.share.FriendsFormBean;
import com.torrino.halo.bean.share.FriendsListBean;
import com.torrino.halo.bean.share.InviteInfoBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.other.ShareHelper;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.share.ShareBean;
import com.torrino.halo.ui.activity.share.ShareHaloData;
import com.torrino.halo.ui.activity.share.ShareMessageData;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.utils.WechatShareManager;
import com.halo.basic.lifecycle.BaseViewModel;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

/**
 * @ClassName: ShareFriendViewModel
 * @Description 分享好友
 */
public class ShareFriendViewModel extends BaseViewModel {

    public MutableLiveData<ShareBean> shareLiveData = new MutableLiveData<>();
    /**
     * Holds the last friend-list response; getUserList reads it, so getUserList returns null until
     * a load has succeeded.
     */
    public MutableLiveData<FriendsListBean> friendData = new MutableLiveData<>();
    /**
     * Receives a TagEvent with tag 10 after each successful IM share that has a target user set.
     */
    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();

    /**
     * Only changes the success toast: invite wording when true, share wording when false; it
     * starts as true.
     */
    private boolean isInviteMode = true; //显示模式
    /**
     * Set by shareToHaloUser before sending and read by shareCallback on success; with several
     * sends in flight, the callback marks whichever user was chosen last.
     */
    private FriendsFormBean shareUser; //分享到的用户
    /**
     * Passed unchanged to ShareHelper.saveShareWay as the key of a successful IM share; it stays
     * null if setFrom is never called.
     */
    private String from;

    public ShareFriendViewModel(@NonNull Application application) {
        super(application);
    }

    public void setInviteMode(boolean inviteMode) {
        isInviteMode = inviteMode;
    }

    public boolean isInviteMode() {
        return isInviteMode;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    @SuppressLint("CheckResult")
    public void loadFriendList(String chatUserIds) {
        Map<String, Object> map = new TreeMap<>();
        map.put("chatUserIds", chatUserIds);

        // Unwraps the response and switches to the main thread before LiveData.setValue. Errors go
        // to onErrorIntent with source 1, and RxLife ties the subscription to this ViewModel.
        RetrofitRepository.get().getFriendList(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(1, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<FriendsListBean>() {
                    @Override
                    public void accept(FriendsListBean bean) throws Exception {
                        friendData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    @SuppressLint("CheckResult")
    public void loadWaitingRoomShareInfo(int shareFlag) {
        // The request sends an empty parameter map.
        TreeMap<String, Object> map = new TreeMap<>();
        RetrofitRepository.get().getWaitingRoomShare(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(2, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<WaitingRoomShareBean>() {
                    @Override
                    public void accept(WaitingRoomShareBean bean) throws Exception {
                        // Keeps the caller's shareFlag so that shareWaitingRoom later passes it to
                        // shareByWechat with the server's link and text.
                        ShareBean shareBean = new ShareBean();
                        shareBean.shareFlag = shareFlag;
                        shareBean.shareUrl = bean.getShareLink();
                        shareBean.shareText = bean.getShareText();

                        shareLiveData.setValue(shareBean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Maps a tab index to one cached list: 0 recommended, 1 chat, 2 following, 3 fans. Any other
     * index, or no response yet, gives null.
     */
    public List<FriendsFormBean> getUserList(int type) {
        FriendsListBean value = friendData.getValue();
        if (value != null) {
            if (type == 0) {
                return value.getRecommendUsers();
            } else if (type == 1) {
                return value.getChatUsers();
            } else if (type == 2) {
                return value.getFollowUsers();
            } else if (type == 3) {
                return value.getFansUsers();
            }
        }
        return null;
    }

    /**
     * Each of types 10 to 15 checks its own payload and sends nothing when that payload is missing
     * or blank. Any other type sends nothing, and the activity argument is not read.
     */
    public void shareToHaloUser(FragmentActivity activity, FriendsFormBean chat) {
        if (chat == null) {
            return;
        }
        // Stored before dispatch so that shareCallback can mark this user as invited on success.
        shareUser = chat;

        String accId = chat.getUserId();

        int shareType = ShareMessageData.getInstance().getType();
        if (shareType == 10) { //直接分享图片
            String filePath = ShareMessageData.getInstance().getBitmapFilePath();
            // A blank path skips the send, so no callback fires and the user is not marked.
            if (StringUtils.isNotBlank(filePath)) {
                File file = new File(filePath);
                ImService.getInstance().sendBitmap(accId, file, shareCallback);
            }
        } else {
            //分享剧本
            if (shareType == 11) {
                ShareHaloData data = ShareMessageData.getInstance().getShareData();
                if (data != null && data.script != null) {
                    ImService.getInstance().sendScriptCard(accId, data.script, shareCallback);
                }
            } else if (shareType == 12) {//分享DM
                ShareHaloData data = ShareMessageData.getInstance().getShareData();
                if (data != null && data.dm != null) {
                    ImService.getInstance().sendDmCard(accId, data.dm, shareCallback);
                }
            } else if (shareType == 13) {//分享用户
                ShareHaloData data = ShareMessageData.getInstance().getShareData();
                if (data != null && data.user != null) {
                    ImService.getInstance().sendUserCard(accId, data.user, shareCallback);
                }
            } else if (shareType == 14) { //分享游戏邀请
                ShareHaloData data = ShareMessageData.getInstance().getShareData();
                if (data != null && data.inviteInfo != null) {
                    sendGroupInviteMessage(data.inviteInfo, chat);
                }
            } else if (shareType == 15) { //分享NFT
                ShareHaloData data = ShareMessageData.getInstance().getShareData();
                if (data != null && data.nft != null) {
                    sendNftMessage(data.nft, chat);
                }
            }
        }
    }

    private void sendNftMessage(ShareHaloData.ShareNft nft, FriendsFormBean chat) {
        String accId = chat.getUserId();
        ImService.getInstance().sendNft(accId, nft.nftId, nft.cover, nft.title,
                nft.subject, nft.userId, nft.name, nft.currId, nft.code, shareCallback);
    }

    /**
     * Sends the room invite to the friend as a one-to-one P2P message carrying the group id,
     * script name, background image and time.
     */
    private void sendGroupInviteMessage(InviteInfoBean info, FriendsFormBean chat) {
        String accId = chat.getUserId();
        ImService.getInstance().sendGroupInvite(
                accId,
                SessionTypeEnum.P2P,
                info.getGroupId(),
                info.getScriptName(),
                info.getImgBg(),
                info.getTime(), shareCallback);
    }

    /**
     * The card is shared only after Glide has loaded the room background, so nothing is sent if
     * that load fails.
     */
    public void shareWaitingRoom(FragmentActivity activity, ShareBean bean) {
        InviteInfoBean info = ShareMessageData.getInstance().getInviteInfo();
        String groupId = info.getGroupId();
        String dmId = info.getDmId();
        // Falls back to the DM profile held by GameData, and to an empty string when there is no
        // profile either.
        if (TextUtils.isEmpty(dmId)) {
            GameProfileBean dmInfo = GameData.getInstance().getDmInfo();
            dmId = dmInfo == null ? "" : dmInfo.getUserId();
        }
        String scriptName = info.getScriptName();
        String waitingStatus = info.getWaitingStatus();
        // With dmId 1024, script Night and status Waiting, the title is the room_id string
        // followed by 1024 Night Waiting, separated by single spaces; a null scriptName prints as
        // null.
        String title = HaloApplication.getInstance().getString(R.string.room_id) + " " + (dmId == null ? "" : dmId) + " " + scriptName + " " + waitingStatus;
        WechatShareManager wechatShareManager = WechatShareManager.getInstance();
        Glide.with(activity).asBitmap()
                .load(info.getImgBg())
                .thumbnail(0.5f)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // Shares a mutable RGB_565 copy, which uses two bytes per pixel instead of
                        // four and has no alpha.
                        bitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                        String params = "wakeUpJump=1&type=shareRoom&roomId=%s&fromUserId=%s";
                        // With groupId g1 and user u9, this gives
                        // wakeUpJump=1&type=shareRoom&roomId=g1&fromUserId=u9, which
                        // Utils.formatUrl combines with the share link.
                        params = String.format(params, groupId, UserCenter.getInstance().getUserId());
                        String url = Utils.formatUrl(bean.shareUrl, params);
                        WechatShareManager.ShareContentWebpage shareContent = wechatShareManager.getShareContentWebpag(title, bean.shareText, url, bitmap);
                        wechatShareManager.shareByWechat(shareContent, bean.shareFlag);
                    }
                });
    }

    /**
     * Used by every IM send in this class. Failures and exceptions are ignored, so only success
     * gives visible feedback.
     */
    private RequestCallback<Void> shareCallback = new RequestCallback<Void>() {
        @Override
        public void onSuccess(Void param) {
            ToastUtil.showToast(isInviteMode ? "邀请成功" : "分享成功");
            // Records share way 0 under from before the target user is updated.
            ShareHelper.saveShareWay(from, 0);
            if (shareUser != null) {
                shareUser.setInvited(true);
                tagLiveData.setValue(new TagEvent(10));
            }
        }

        @Override
        public void onFailed(int code) {
        }

        @Override
        public void onException(Throwable exception) {
        }
    };

    /**
     * Hides the loading dialog and publishes the throwable through the inherited error value.
     */
    public void onErrorIntent(int source, Throwable throwable) {
        showDialog.setValue(false);
        error.setValue(throwable);
    }
}
