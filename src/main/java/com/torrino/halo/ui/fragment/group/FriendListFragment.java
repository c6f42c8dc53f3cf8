/*
 * Shows one category of friends from a shared view model and, when opened from the share chooser,
 * also offers buttons that share the current room. initView reads the list type and share flag
 * from the arguments, builds the list and fills it from friendLiveData; initData then keeps it in
 * step and listens for share data. A WeChat tap asks the view model for share data; when shareData
 * emits, publishWXShare picks a thumbnail and share builds the title, text and link for
 * WechatShareManager. A successful share stores the channel through ShareHelper, so the "last
 * used" hint moves to that button. Room details come from the static
 * InviteFriendActivity.inviteInfo, which is read again at several points.
 */
package com.torrino.halo.ui.fragment.group;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.easytools.tools.BitmapUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.RoomBean;
import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.bean.ShareMomentFromRoomBean;
import com.torrino.halo.bean.share.FriendsFormBean;
import com.torrino.halo.bean.share.FriendsListBean;
import com.torrino.halo.bean.share.InviteInfoBean;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.other.ShareHelper;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.FragmentFriendListBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.InviteFriendActivity;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.adapter.group.FriendsListAdapter;
import com.torrino.halo.utils.FileUtil;
import com.torrino.halo.utils.MD5Util;
import com.torrino.halo.utils.MomentUtilKt;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.utils.WechatShareManager;
import com.torrino.halo.viewmodel.FriendListViewModel;
import com.halo.basic.base.BaseFragment;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class FriendListFragment extends BaseFragment<FriendListViewModel, FragmentFriendListBinding> {

    /**
     * Stays -1 only when there is no arguments bundle; a bundle without "type" yields 0 from
     * getInt.
     */
    private int type = -1;
    public static final int TYPE_RECOMMEND_LIST = 10;
    public static final int TYPE_CHAT_LIST = 11;
    public static final int TYPE_FOLLOW_LIST = 12;
    public static final int TYPE_FANS_LIST = 13;

    private FriendsListAdapter adapter;
    private List<FriendsFormBean> list;

    //选择分享跳转过来
    private boolean needWeChat;


    /**
     * The argument keys "type" and "needWeChat" must match the keys read in initView.
     */
    public static FriendListFragment newInstance(int type,boolean needWeChat){
        FriendListFragment fragment = new FriendListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putBoolean("needWeChat",needWeChat);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_friend_list;
    }

    @Override
    protected FriendListViewModel initViewModel() {
        // Scoped to the activity, so this fragment and the search fragment share one
        // FriendListViewModel, and friend data loaded earlier is already present when this view is
        // built.
        return new ViewModelProvider(getActivity()).get(FriendListViewModel.class);
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if(bundle!=null){
            type = bundle.getInt("type",0);
            needWeChat = bundle.getBoolean("needWeChat",false);
        }

        if (needWeChat){
            //"微信好友", "朋友圈", "微信圈" 选择分享的，跳转过来
            dataBinding.clWeChat.setVisibility(View.VISIBLE);
            // The WeChat and WeChat circle clicks below use this value as it was at setup, and
            // return silently if it was null.
            final InviteInfoBean inviteInfo = InviteFriendActivity.inviteInfo;

            dataBinding.itvMoment.setTextColor(Color.BLACK);
            dataBinding.itvWeChat.setTextColor(Color.BLACK);
            dataBinding.itvWeChatCircle.setTextColor(Color.BLACK);

            // Flag 0 here and 1 below is passed on as the share flag; share later saves flag 0 as
            // way 1 and any other flag as way 2. The only handler in this class for the resulting
            // data is the shareData observer in initData.
            dataBinding.itvWeChat.setOnClickListener(v -> {
                if (inviteInfo == null) {
                    return;
                }
                if (inviteInfo.isVoiceRoom() || inviteInfo.isLiveRoom()) {
                    //点歌 、 语音
                    viewModel.loadShareInfo(0);
                } else {
                    viewModel.getShare(0);
                }
            });

            dataBinding.itvWeChatCircle.setOnClickListener(v -> {
                if (inviteInfo == null) {
                    return;
                }
                if (inviteInfo.isVoiceRoom() || inviteInfo.isLiveRoom()) {
                    //点歌 、 语音
                    viewModel.loadShareInfo(1);
                } else {
                    viewModel.getShare(1);
                }
            });

            // Reads inviteInfo again at click time; voice and live rooms are handed to the view
            // model, and any other room is shared to the moment feed from game data.
            dataBinding.itvMoment.setOnClickListener(v -> {
                InviteInfoBean currentInviteInfo = InviteFriendActivity.inviteInfo;
                if (currentInviteInfo == null) {
                    return;
                }
                if (currentInviteInfo.isVoiceRoom()) {
                    viewModel.loadVoiceRoomOnlineUserList(getActivity());
                    return;
                }
                if (currentInviteInfo.isLiveRoom()) {
                    viewModel.shareLiveRoomToHaloCircle(getActivity());
                    return;
                }

                //游戏房间,分享房间到光圈
                GameData gameData = currentInviteInfo.isNoDm() ? NoDmDataCenter.getInstance() : GameData.getInstance();
                RoomBean roomBean = gameData.getWaitingRoomBean().getRoom();
                GameProfileBean dmInfo = gameData.getDmInfo();
                ScriptBean scriptInfo = gameData.getWaitingRoomBean().getScript();

                ShareMomentFromRoomBean share  = new ShareMomentFromRoomBean();
                share.setRoomId(gameData.getRoomId());
                if (scriptInfo != null) {
                    share.setScriptName(scriptInfo.getName());
                    share.setScriptId(scriptInfo.getScriptId());
                    share.setScriptCover(scriptInfo.findBigCover());
                }
                if (roomBean != null) {
                    // For a price of 30 this gives "价格 30".
                    share.setPrice("价格 " + roomBean.getPrice());
                    share.setHasPwd(roomBean.hasPassword());
                }
                if (dmInfo != null) {
                    share.setDmName(dmInfo.getName());
                    share.setDmId(dmInfo.getUserId());
                    share.setDmAvatar(dmInfo.getAvatar());
                }
                MomentUtilKt.startShareMomentFromRoom(context, share);
            });
            // Sets the hint for the last used channel before any click.
            updateLastShareTypeUI();
        }


        adapter = new FriendsListAdapter();
        dataBinding.rvList.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.rvList.setAdapter(adapter);
        // Uses the value already held in the shared view model, so a list loaded earlier shows
        // without waiting for a new emission.
        updateListUI(viewModel.friendLiveData.getValue());
    }

    @Override
    protected void initData() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed.
        viewModel.friendLiveData.observe(this, new Observer<FriendsListBean>() {
            @Override
            public void onChanged(FriendsListBean friendsListBean) {
                updateListUI(friendsListBean);
            }
        });

        viewModel.shareData.observe(this, shareData -> {
            //分享朋友圈或者微信
            publishWXShare(shareData);
        });
    }

    @Override
    protected void showError(Object msg) {

    }

    //-------------------- private method --------------------------

    private void updateListUI(FriendsListBean friendsListBean){
        // With null the adapter keeps its current items, but the visibility below is still worked
        // out from its item count.
        if(friendsListBean==null){
            //nothing
        }else{
            // The list type constants pick which slice of the bean to show.
            list = friendsListBean.getListByType(type);
            adapter.setNewData(list);
        }

        // With zero items the list is hidden and the empty view is shown instead.
        boolean isShow = adapter.getItemCount()>0;
        dataBinding.rvList.setVisibility(isShow?View.VISIBLE:View.GONE);
        dataBinding.viewEmpty.setVisibility(isShow?View.GONE:View.VISIBLE);
    }

    private void updateLastShareTypeUI() {
        //更新上次用的标识。
        final InviteInfoBean inviteInfo = InviteFriendActivity.inviteInfo;
        // The key is "game" unless the invite is a voice or live room. Way 1 shows the WeChat
        // friend hint, 2 the circle hint and 0 the moment hint; any other value leaves all three
        // as they are.
        int lastSharedWay = ShareHelper.getShareWay("game");
        if (inviteInfo != null && inviteInfo.isVoiceRoom()) {
            lastSharedWay = ShareHelper.getShareWay("voice_room");
        } else if (inviteInfo != null && inviteInfo.isLiveRoom()) {
            lastSharedWay = ShareHelper.getShareWay("live_room");
        }
        if (lastSharedWay == 1) {
            dataBinding.tvWechatFriendTips.setVisibility(View.VISIBLE);
            dataBinding.tvWechatCircleTips.setVisibility(View.GONE);
            dataBinding.tvMomentTips.setVisibility(View.GONE);
        } else if (lastSharedWay == 2) {
            dataBinding.tvWechatFriendTips.setVisibility(View.GONE);
            dataBinding.tvWechatCircleTips.setVisibility(View.VISIBLE);
            dataBinding.tvMomentTips.setVisibility(View.GONE);
        } else if (lastSharedWay == 0) {
            dataBinding.tvWechatFriendTips.setVisibility(View.GONE);
            dataBinding.tvWechatCircleTips.setVisibility(View.GONE);
            dataBinding.tvMomentTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The thumbnail comes from the app icon when there is no image URL, then from a cached file,
     * then from a Glide download; each path ends in share.
     */
    private void publishWXShare(FriendListViewModel.ShareData shareData) {
        InviteInfoBean inviteInfoBean = InviteFriendActivity.inviteInfo;
        if (inviteInfoBean == null) {
            ToastUtil.showToast("分享失败");
            return;
        }
        if (StringUtils.isBlank(inviteInfoBean.getImgBg())) {
            Bitmap logoBtm = BitmapFactory.decodeResource(HaloApplication.getInstance().getResources(), R.mipmap.icon);
            share(shareData, logoBtm);
            return;
        }

        Bitmap bitmap = null;
        String url = inviteInfoBean.getImgBg();
        // The file name is the MD5 of the URL, so the same image URL maps to the same cache file
        // and a bitmap saved after a download is found on the next share.
        String fileName = MD5Util.getMD5String(url);
        final String path = String.format("%s/temp/%s.jpg", HaloApplication.getInstance().getExternalCacheDir(), fileName);
        if (FileUtil.isFileExists(path)) {
            try {
                // decodeFile gives null for a file it cannot decode, and the code then falls
                // through to the download.
                bitmap = BitmapFactory.decodeFile(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (bitmap != null) {
            share(shareData, bitmap);
            return;
        }

        // Sharing here is asynchronous: share runs in onResourceReady once the image arrives, and
        // the bitmap is then written to the cache path. The failure toast shows only if a null
        // bitmap is delivered.
        Glide.with(getActivity())
                .asBitmap()
                .load(url)
                .thumbnail(0.5f)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        if (bitmap != null) {
                            share(shareData, bitmap);
                            //save bg cache
                            BitmapUtils.saveBitmap(bitmap, path);
                        } else {
                            ToastUtil.showToast("分享失败");
                        }
                    }
                });

    }

    /**
     * Uses inviteInfo without a null check and relies on the check already made in publishWXShare.
     */
    private void share(FriendListViewModel.ShareData shareData, Bitmap bitmap) {
        InviteInfoBean inviteInfoBean = InviteFriendActivity.inviteInfo;
        final String groupId = inviteInfoBean.getGroupId();
        String dmId = inviteInfoBean.getDmId();
        // With no DM id on the invite, it falls back to the DM of the current game data, or to ""
        // when there is no DM.
        if (TextUtils.isEmpty(dmId)) {
            GameProfileBean dmInfo = (inviteInfoBean.isNoDm() ? NoDmDataCenter.getInstance() : GameData.getInstance()).getDmInfo();
            dmId = dmInfo == null ? "" : dmInfo.getUserId();
        }
        String scriptName = inviteInfoBean.getScriptName();
        String waitingStatus = inviteInfoBean.getWaitingStatus();

        // For a game room with DM id 123 this gives the room_id string, then "123", the script
        // name and the waiting status, each separated by a space.
        String title = getString(R.string.room_id) + " " + (dmId == null ? "" : dmId) + " " + scriptName + " " + waitingStatus;
        String des = shareData.shareText;

        // The jump parameters carry the room's group id and the current user id and are merged
        // into the server's share URL; voice and live rooms use the types shareVoiceRoom and
        // shareAnchorRoom instead.
        String url = String.format("wakeUpJump=1&type=shareRoom&roomId=%s&fromUserId=%s", groupId, UserCenter.getInstance().getUserId());
        url = Utils.formatUrl(shareData.shareUrl, url);

        // Voice and live rooms replace the title, text and link built above.
        if (inviteInfoBean.isVoiceRoom()) {
            //语音房间分享文案
            title = scriptName;
            des = "欢迎加入我的派对";
            url = String.format("wakeUpJump=1&type=shareVoiceRoom&roomId=%s&fromUserId=%s", groupId, UserCenter.getInstance().getUserId());
            url = Utils.formatUrl(shareData.shareUrl, url);
        } else if (inviteInfoBean.isLiveRoom()) {
            //直播间分享文案
            title = LiveRoomCenter.isLiveSongRoom() ? "邀请您加入点唱厅" : "邀请您加入直播间";
            des = LiveRoomCenter.getRoomName();
            url = String.format("wakeUpJump=1&type=shareAnchorRoom&roomId=%s&fromUserId=%s", groupId, UserCenter.getInstance().getUserId());
            url = Utils.formatUrl(shareData.shareUrl, url);
        }

        //这里分享文案自定义
        final WechatShareManager wxManager = WechatShareManager.getInstance();
        // The share flag passed in here picks the WeChat target, and the return value decides
        // whether the channel is saved.
        boolean shareSuccess = wxManager.shareByWechat(wxManager.getShareContentWebpag(title, des, url, bitmap), shareData.shareFlag);

        //分享成功才更新分享方式
        if (shareSuccess) {
            //更新分享方式，这样下次，默认选中上次分享的方式
            final int type = shareData.shareFlag == 0 ? 1 : 2;
            // These keys must match the ones read in updateLastShareTypeUI so the hint follows the
            // kind of room.
            if (inviteInfoBean != null && inviteInfoBean.isVoiceRoom()) {
                ShareHelper.saveShareWay("voice_room", type);
            } else if (inviteInfoBean != null && inviteInfoBean.isLiveRoom()) {
                ShareHelper.saveShareWay("live_room", type);
            } else {
                ShareHelper.saveShareWay("game", type);
            }
            // Moves the hint at once to the channel just used.
            updateLastShareTypeUI();
        }
    }

}
