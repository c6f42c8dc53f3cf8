/*
 * Bottom-sheet style screen for inviting friends to a game, group, voice room or live room. The
 * invite details go through the static inviteInfo field rather than the intent; only the
 * needWeChat and needSearch flags travel as extras. initView reads those extras and then builds
 * the tab pager. In search mode the recent-chat tab is swapped for a search tab. The panel then
 * slides up from the bottom, and inviteInfo is cleared on destroy.
 */
package com.torrino.halo.ui.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.share.InviteInfoBean;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.ActivityInviteBinding;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.fragment.group.FriendListFragment;
import com.torrino.halo.ui.fragment.group.FriendSearchFragment;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.viewmodel.FriendListViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class InviteFriendActivity extends HaloBaseTranslucentActivity<FriendListViewModel, ActivityInviteBinding> {

    public static final String TYPE_GAME_ROOM = "GAME";
    public static final String TYPE_GAME_GROUP = "GROUP";
    public static final String TYPE_VOICE_ROOM = "VoiceRoom";
    public static final String TYPE_LIVE_ROOM = "LiveRoom";
    public static final String TYPE_ACTIVITY_INVITE = "Activity";
    public static final String TYPE_SELECT_USER = "SelectUser";
    public static final String TYPE_NO_DM_ROOM = "NO_DM";

    private boolean needWeChat;
    private boolean needSearch;

    /**
     * Shared static hand-off to the fragments. It is overwritten by each invite call and set to
     * null in onDestroy.
     */
    public static InviteInfoBean inviteInfo;
    private ArrayList<BaseFragment> mFragments;
    private String[] mTitlesNormal = new String[]{"推荐", "最近聊天", "关注", "粉丝"};
    private String[] mTitlesSearch = new String[]{"推荐", "关注", "粉丝", "搜索"};
    /**
     * Starts with the normal titles and is switched to mTitlesSearch in setupTabViewView when
     * needSearch is set.
     */
    private String[] mTitlesArrays = mTitlesNormal;

    /**
     * This overload puts no needWeChat extra, so setupView reads it as false.
     */
    public static void invite(FragmentActivity activity, String gameRoomNo, boolean isRtc){
        inviteInfo = new InviteInfoBean(gameRoomNo);
        Intent intent = new Intent(activity, InviteFriendActivity.class);
        intent.putExtra("needSearch",isRtc);
        activity.startActivity(intent);
    }

    public static void invite(FragmentActivity activity, InviteInfoBean inviteInfo, boolean isPrivateRoom) {
        invite(activity, inviteInfo, isPrivateRoom, false);
    }

    public static void invite(FragmentActivity activity, InviteInfoBean inviteInfo, boolean isPrivateRoom, boolean isRtc) {
        InviteFriendActivity.inviteInfo = inviteInfo;
        Intent intent = new Intent(activity, InviteFriendActivity.class);
        intent.putExtra("needWeChat", isPrivateRoom);
        intent.putExtra("needSearch",isRtc);
        activity.startActivity(intent);
    }

    public static void inviteVoiceRoom(FragmentActivity activity) {
        // Voice and live invites pass 0L and their room type constant. They also pass
        // isPrivateRoom = true, so the recommend tab is created with needWeChat true.
        InviteInfoBean inviteInfo = new InviteInfoBean(VoiceRoomCenter.getRoomId(), VoiceRoomCenter.getRoomName(), VoiceRoomCenter.getRoomBackImage(), 0L, TYPE_VOICE_ROOM);
        inviteInfo.setRoomType(VoiceRoomCenter.getRoomType());
        invite(activity, inviteInfo, true);
    }

    public static void inviteLiveRoom(FragmentActivity activity) {
        InviteInfoBean inviteInfo = new InviteInfoBean(LiveRoomCenter.getRoomId(), LiveRoomCenter.getRoomName(), LiveRoomCenter.getRoomBackImage(), 0L, TYPE_LIVE_ROOM);
        invite(activity, inviteInfo, true);
    }

    @Override
    protected void initView() {
        // Passing 0, 0 turns off the window enter transition, so the panel's own slide animation
        // is the only motion.
        overridePendingTransition(0, 0);
        // setupView must run first, because setupTabViewView reads the needWeChat and needSearch
        // values it loads.
        setupView();
        setupTabViewView();
        startShowAnim();
    }

    @Override
    protected void initData() {
        viewModel.findFriends();
    }

    private void setupView() {
        Intent intent = getIntent();
        needWeChat = intent.getBooleanExtra("needWeChat", false);
        needSearch = intent.getBooleanExtra("needSearch", false);
        // Tapping the root area outside the panel closes the screen.
        dataBinding.layoutRoot.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // viewBg gets its own click listener, so taps on the panel are consumed there and do not
        // reach the root's closing listener.
        dataBinding.viewBg.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
    }

    private void setupTabViewView() {
        mFragments = new ArrayList<>();
        // Only the recommend tab receives needWeChat; the other tabs always get false.
        mFragments.add(FriendListFragment.newInstance(FriendListFragment.TYPE_RECOMMEND_LIST, needWeChat));
        mFragments.add(FriendListFragment.newInstance(FriendListFragment.TYPE_CHAT_LIST,false));
        mFragments.add(FriendListFragment.newInstance(FriendListFragment.TYPE_FOLLOW_LIST,false));
        mFragments.add(FriendListFragment.newInstance(FriendListFragment.TYPE_FANS_LIST,false));

        if (needSearch) {
            mTitlesArrays = mTitlesSearch;
            // Removing index 1, the chat list, leaves recommend, follow, fans, and the search
            // fragment goes on the end. This keeps the fragments aligned with mTitlesSearch.
            mFragments.remove(1);
            mFragments.add(FriendSearchFragment.newInstance());
        }

        TabHelper tabHelper = new TabHelper(dataBinding.vpContent, dataBinding.magicIndicator);
        tabHelper
                .setFontSize(16)
                .setMinScale(0.9f);
        tabHelper
                .setTitles(mTitlesArrays)
                .setFragments(mFragments)
                .setAdjustMode(true)
                .setNormalColor(0xff777777)
                .setSelectColor(Color.BLACK)
                .setupTab(this, getSupportFragmentManager(), 0);
    }

    private void startShowAnim() {
        View layoutRoot = dataBinding.layoutRoot;
        int total = HaloApplication.getInstance().screenHeight;
        // height is the distance the panel travels. Its final top padding is total - height, which
        // equals dp2px(200).
        int height = total - AppUtils.dp2px(200);
        ValueAnimator vAnim = ValueAnimator.ofFloat(0, 1);  // 初始值, 结束值
        vAnim.setDuration(300);  // 动画持续时间
        vAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                // Top padding moves from total, with the panel below the screen, to dp2px(200).
                // For example, with screenHeight 2000 and dp2px(200) = 600, the padding goes from
                // 2000 at the start to 600 at the end.
                layoutRoot.setPadding(0, total - (int) (height * currentValue), 0, 0);
            }
        });
        vAnim.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.fullScreenWithNavBar(this, Color.WHITE);
    }

    @Override
    protected FriendListViewModel initViewModel() {
        return new ViewModelProvider(this).get(FriendListViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_invite;
    }

    @Override
    protected void showError(Object o) {
        // Any error from the view model is shown through the network error receiver and then
        // closes the screen. The object is cast to Throwable here.
        NetworkErrorReceiver.showError(InviteFriendActivity.this, (Throwable) o);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Disables the exit transition as well, matching the entry in initView.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        inviteInfo = null;
    }
}
