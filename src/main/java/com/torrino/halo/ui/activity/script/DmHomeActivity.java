/*
 * Renders a host's profile page for the user id carried in the launching intent. The view model
 * loads the home detail, and every emission of homeLiveData goes through updateUI. updateUI fans
 * out to helpers for the header, current game room, appointments, showcase scripts, moments sheet,
 * worn title and voice or live room card. Observers in initData react to join, follow, report,
 * played-count and title results, and several of them reload the detail so the page redraws from
 * fresh data. Most taps go through one shared click listener guarded by FastClickInterceptor.
 * Fields such as homeBean, baseInfo and followStatus cache the latest detail for later click
 * handlers.
 */
package com.torrino.halo.ui.activity.script;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.AppointmentDetailBean;
import com.torrino.halo.bean.BannerBean;
import com.torrino.halo.bean.DmHomeBean;
import com.torrino.halo.bean.DmInfoBean;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.bean.RoomBean;
import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.bean.ShowAvatarBean;
import com.torrino.halo.bean.ShowWindowBean;
import com.torrino.halo.bean.SimpleUserBean;
import com.torrino.halo.bean.UserInfoBean;
import com.torrino.halo.bean.UserTitleListBean;
import com.torrino.halo.bean.VoiceRoom;
import com.torrino.halo.bean.WearOrnamentBean;
import com.torrino.halo.bean.WearTitleBean;
import com.torrino.halo.bean.detail.UserAvatar;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.ad.sensors.SensorsCenter;
import com.torrino.halo.core.event.ClubCreateEvent;
import com.torrino.halo.core.event.ClubQuitEvent;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.music.VoicePlayer;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityDmHomeBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.MomentBaseBannerActivity;
import com.torrino.halo.ui.activity.MomentEditActivity;
import com.torrino.halo.ui.activity.account.UserRealDialogActivity;
import com.torrino.halo.ui.activity.childmode.ChildModeHomeActivity;
import com.torrino.halo.ui.activity.group.GroupDetailActivity;
import com.torrino.halo.ui.activity.message.CustomP2pMessageActivity;
import com.torrino.halo.ui.activity.message.CustomTeamMessageActivity;
import com.torrino.halo.ui.activity.message.FollowerFanActivity;
import com.torrino.halo.ui.activity.nft.activity.NftUserDetailActivity;
import com.torrino.halo.ui.activity.nft.activity.NftUserHomeActivity;
import com.torrino.halo.ui.activity.nft.adapter.NftSimpleAdapter;
import com.torrino.halo.ui.activity.nft.bean.NftInfo;
import com.torrino.halo.ui.activity.nft.bean.NftUserHomeBean;
import com.torrino.halo.ui.activity.ob.ObHelper;
import com.torrino.halo.ui.activity.share.ShareCardActivity;
import com.torrino.halo.ui.activity.user.ReportActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveRoomEntrance;
import com.torrino.halo.ui.activity.voice_room.activity.VoiceRoomEntrance;
import com.torrino.halo.ui.adapter.appointment.AppointmentAdapter;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.adapter.home.CircleImageAdapter;
import com.torrino.halo.ui.adapter.home.ScriptSelectAdapter;
import com.torrino.halo.ui.fragment.DmMomentCommentFragment;
import com.torrino.halo.ui.view.UserWealthView;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.ModifyPhotoPop;
import com.torrino.halo.ui.view.popup.WearTitlePop;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.BlurBackgroundHelper;
import com.torrino.halo.utils.DMCommentUtilKt;
import com.torrino.halo.utils.DmUtilKt;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.UserHelper;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.utils.ViewUtils;
import com.torrino.halo.viewmodel.DmRoomViewModel;
import com.halo.basic.adapter.OnItemClickListener;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.Team;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The generic arguments fix the view model and binding types. viewModel, dataBinding, context and
 * the banner and bottom-sheet helpers used below are inherited from the base activity.
 */
public class DmHomeActivity extends MomentBaseBannerActivity<DmRoomViewModel, ActivityDmHomeBinding> {

    /**
     * Read from the "userId" extra; every view-model request and every navigation on this page is
     * keyed by it, and a blank value makes initView finish the activity.
     */
    private String userId;
    private CircleImageAdapter avatarAdapter;
    private ScriptSelectAdapter scriptAdapter;
    /**
     * Basic profile from the most recent detail that carried one; stays null until the first
     * detail arrives, so follow, chat and the avatar tap do nothing useful before then.
     */
    private ProfileBean baseInfo;
    /**
     * 0 means not followed and any other value means followed, as read by updateFollowUI and
     * follow(); it is set from each detail and from matching follow events.
     */
    private int followStatus;
    /**
     * Latest detail handed to updateUI, possibly null; click handlers and setVoice read it later
     * instead of re-querying the view model.
     */
    private DmHomeBean homeBean;
    private DmMomentCommentFragment dmMomentCommentFragment;

    /**
     * Url the voice player last reported as playing, reset to null when playback ends; setVoice
     * compares it with the profile clip to choose the playing or stopped look.
     */
    private String playingUrl;
    /**
     * Original join-button background captured in setupView, so updateUI can restore it after the
     * in-game state swapped in the purple drawable.
     */
    private Drawable joinBackground;

    /**
     * A null profile is silently ignored and nothing is started.
     */
    public static void show(Context context, ProfileBean profile) {
        if (profile != null) {
            show(context, profile.getUserId());
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added whenever the context is not a FragmentActivity, which
     * includes an application or service context, because Android refuses to start an activity
     * from a non-activity context without a new task.
     */
    public static void show(Context context, String userId) {
        Intent intent = new Intent(context, DmHomeActivity.class);
        intent.putExtra("userId", userId);
        if (!(context instanceof FragmentActivity)) {
            //非activity,需要设置flags
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Creating a club changes this user's club info, so it is requested again; MAIN delivery keeps
     * the view-model call on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClubCreateEvent(ClubCreateEvent event) {
        viewModel.getUserClubInfo(userId);
    }

    /**
     * Leaving a club is handled the same way as creating one: the club info is simply fetched
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClubQuitEvent(ClubQuitEvent event) {
        viewModel.getUserClubInfo(userId);
    }

    /**
     * Club info is refreshed every time the page comes back to the front, so changes made on other
     * screens show up without reloading the whole detail.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.getUserClubInfo(userId);
    }

    @Override
    protected void initView() {
        // Registered first so club events posted while the page is set up are already delivered to
        // the subscribers above.
        EventBus.getDefault().register(this);

        // Binding the view model plus a lifecycle owner lets LiveData expressions in the layout
        // update by themselves.
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);

        StatusBarUtils.fullScreenWithNavBar(this, Color.WHITE, false);

        userId = getIntent().getStringExtra("userId");
        // Without a user id nothing can be loaded, so the page toasts, closes and returns before
        // any view setup or request.
        if (StringUtils.isBlank(userId)) {
            ToastUtil.showToast("params lost");
            finish();
            return;
        }
        // Own page: the view model is told it is the owner, and only then is the send-moment
        // button shown and wired.
        if (UserCenter.getInstance().isMyself(userId)) {
            viewModel.setSelf(true);
            dataBinding.ivSendMoment.setVisibility(View.VISIBLE);
            dataBinding.ivSendMoment.setOnClickListener(clickListener);
        }
        // Adapters and listeners are created before the detail is requested, because updateUI
        // writes into avatarAdapter and scriptAdapter and would fail if they were still null.
        setupView();
        setupListView();
        setRoomPlayer();
        initVideo();

        viewModel.loadDmHomeDetail(userId);

        // Posted so it runs after the first layout pass. It feeds the app bar's behavior a
        // synthetic 300 px upward pre-scroll from llInfo, so the header starts scrolled by that
        // much wherever the behavior allows it.
        dataBinding.llInfo.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) dataBinding.dmHomeAppBarLayout.getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                if (behavior != null) {
                    behavior.onNestedPreScroll(dataBinding.coorLayout, dataBinding.dmHomeAppBarLayout, dataBinding.llInfo, 0, 300, new int[]{0, 300}, 0);
                }
            }
        });

        // 神策：进入【主持人首页】
        SensorsCenter.trackIntoDmHomePage();
    }

    /**
     * The voice view starts hidden and stopped; setVoice makes it visible only when the detail has
     * a clip with a positive duration.
     */
    private void initVideo() {
        dataBinding.voiceView.setVisibility(View.GONE);
        dataBinding.voiceView.onStop();
    }

    /**
     * Runs on every detail render and rebuilds the moments sheet. It needs homeBean to hold
     * extended info with basicInfo.
     */
    private void initMomentsView(int commentNum, int momentNum) {
        // The sheet is given the full coordinator height so that, dragged open, it can cover the
        // whole page.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) dataBinding.clMoment.getLayoutParams();
        layoutParams.height = dataBinding.coorLayout.getHeight();
        dataBinding.clMoment.setLayoutParams(layoutParams);

        ProfileBean profileBean = homeBean.getUserExtendedInfo().basicInfo;
        SimpleUserBean simpleUserBean = new SimpleUserBean();
        simpleUserBean.setUserId(profileBean.getUserId());
        simpleUserBean.setAvatar(profileBean.getAvatar());
        simpleUserBean.setName(profileBean.getName());
        dmMomentCommentFragment = new DmMomentCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("simpleUser", simpleUserBean);
        dmMomentCommentFragment.setArguments(bundle);

        // replace() swaps out the fragment from the previous render instead of stacking another
        // one. commitAllowingStateLoss avoids an exception when a reload lands after the activity
        // saved its state.
        getSupportFragmentManager().beginTransaction().replace(R.id.flMoment, dmMomentCommentFragment).commitAllowingStateLoss();

    }

    @Override
    protected void initData() {
        viewModel.getJoinSuccess().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> result) {
                // The result map carries "status" (unboxed to int) and "chatId". Status 0 reloads
                // the detail so the join state redraws, then asks whether to open the group chat;
                // only a true answer joins it.
                int status = (int) result.get("status");
                if (status == 0) {
                    viewModel.loadDmHomeDetail(userId);
                    CommonDialog commonDialog = new CommonDialog(DmHomeActivity.this);
                    commonDialog.build(context.getString(R.string.mine_notice),
                            context.getString(R.string.group_join_notice),
                            context.getString(R.string.group_join_then),
                            context.getString(R.string.group_join_now), true);
                    commonDialog.setOnItemClickListener(aBoolean -> {
                        if (aBoolean) {
                            joinTeamChat((String) result.get("chatId"));
                        }
                    });
                }
            }
        });
        // Every detail emission redraws the whole page through updateUI.
        viewModel.homeLiveData.observe(this, data -> {
            updateUI(data);
        });
        viewModel.userFollowLiveData.observe(this, userEvent -> {
            if (userEvent != null && userEvent.isFollowEvent()) {
                // Only follow events for the user shown here change the button; isCheck true maps
                // to 1 (followed) and false to 0.
                if (baseInfo != null && StringUtils.equals(baseInfo.getUserId(), userEvent.userId)) {
                    followStatus = userEvent.isCheck() ? 1 : 0;
                    updateFollowUI();
                }
            }
        });
        viewModel.reportResult.observe(this, integer -> {
            ToastUtil.showToast(R.string.thank_you_for_report);
        });
        // A count of 0 asks the user to play with this host first, a positive count opens the
        // played-games list, and a negative count does nothing.
        viewModel.playedCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                if (count == 0) {
                    ToastUtil.showToast(R.string.please_play_with_dm_first);
                } else if (count > 0) {
                    DMCommentUtilKt.startDMPlayedList(DmHomeActivity.this, userId);
                }
            }
        });
        viewModel.wearTitle.observe(this, new Observer<UserTitleListBean>() {
            @Override
            public void onChanged(UserTitleListBean bean) {
                //生成毛玻璃背景
                BlurBackgroundHelper.createScreenShot(DmHomeActivity.this, "key_script_rank");

                // -1 marks "no title worn" when the popup is told which title to highlight.
                int wearTitleId = -1;
                WearTitleBean wearTitleBean = null;
                if (homeBean != null && homeBean.getUserExtendedInfo() != null) {
                    wearTitleBean = homeBean.getUserExtendedInfo().wearTitle;
                }
                if (wearTitleBean != null) {
                    wearTitleId = wearTitleBean.getTitleId();
                }

                new WearTitlePop(context).show(bean.getUserTitleList(), wearTitleId, new WearTitlePop.WearTitleListener() {
                    @Override
                    public void onSelectTitle(int titleId) {
                        // The worn title is read again at selection time, since homeBean may have
                        // been replaced while the popup was open.
                        int originTitleId = -1;
                        WearTitleBean wearTitle = null;
                        if (homeBean != null && homeBean.getUserExtendedInfo() != null) {
                            wearTitle = homeBean.getUserExtendedInfo().wearTitle;
                        }
                        if (wearTitle != null) {
                            originTitleId = wearTitle.getTitleId();
                        }
                        // A positive id is worn with flag 1. Otherwise the current title, if any,
                        // is taken off with flag 0. For example, worn title 7 and selection 0 give
                        // wearOrTakeOffTitle(7, 0); selection 0 with nothing worn sends nothing.
                        if (titleId > 0) {
                            viewModel.wearOrTakeOffTitle(titleId, 1);
                        } else if (originTitleId > 0) {
                            viewModel.wearOrTakeOffTitle(originTitleId, 0);
                        }
                    }
                });
            }
        });
        viewModel.wearOrTakeOffTitle.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                // Any wear or take-off result, whatever its status, reloads the detail so the
                // title badge redraws.
                viewModel.loadDmHomeDetail(userId);
            }
        });

        // The NFT section is wired and requested only when the app config enables it; otherwise
        // its layout is hidden and no request is made.
        if (AppComponent.getAppConfigDefault().isNftOpened()) {
            setupNftView();
            viewModel.nftLiveData.observe(this, new Observer<NftUserHomeBean>() {
                @Override
                public void onChanged(NftUserHomeBean bean) {
                    updateNftUI(bean == null ? null : bean.getList());
                }
            });
            viewModel.loadUserNftList(userId);
        } else {
            dataBinding.layoutNft.setVisibility(View.GONE);
        }
    }

    private void setupView() {
        changeMove();
        // Inherited helpers: clMoment becomes the draggable sheet, coordinated with the app bar
        // and the top bar view.
        setupBottomSheetView(dataBinding.clMoment, dataBinding.dmHomeAppBarLayout, dataBinding.topView);

        dataBinding.ivBackWhite.setOnClickListener(clickListener);
        dataBinding.btnFollow.setOnClickListener(clickListener);
        dataBinding.btnChat.setOnClickListener(clickListener);
        dataBinding.btnJoin.setOnClickListener(clickListener);
        // Captured here, before any render, so it is the layout's own background and not the
        // purple one updateUI may set later.
        joinBackground = dataBinding.btnJoin.getBackground();

        // The top bar forwards its taps to the shared listener, which finishes the page for its
        // left icon and opens the action sheet for its right text.
        dataBinding.topView.setClickListener(clickListener);

        dataBinding.tvDmFollow.setOnClickListener(clickListener);
        dataBinding.tvDmFollowLabel.setOnClickListener(clickListener);
        dataBinding.tvDmFans.setOnClickListener(clickListener);
        dataBinding.tvDmFansLabel.setOnClickListener(clickListener);
        // The cover opens the current room's script only once a detail with such a script has
        // loaded; the click is tracked either way.
        dataBinding.ivCover.setOnClickListener(view -> {
            DmHomeBean dmHomeBean = viewModel.homeLiveData.getValue();
            if (dmHomeBean != null) {
                if (dmHomeBean.getCurrRoomScript() != null) {
                    ScriptDetailActivity.show(DmHomeActivity.this, dmHomeBean.getCurrRoomScript());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void setRoomPlayer() {
        avatarAdapter = new CircleImageAdapter();
        dataBinding.rvPlayer.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        dataBinding.rvPlayer.setAdapter(avatarAdapter);
        // The position is checked against the room's real user list. Slots padded with "default"
        // avatars beyond that list fail the bounds check and do nothing.
        avatarAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DmHomeBean dmHomeBean = viewModel.homeLiveData.getValue();
                if (dmHomeBean != null) {
                    if (dmHomeBean.getCurrRoomScript() != null) {
                        RoomBean roomBean = dmHomeBean.getCurrRoomInfo();
                        List<UserAvatar> list = roomBean == null ? null : roomBean.getUserList();
                        if (list != null && position >= 0 && position < list.size()) {
                            SessionHelper.showUserDetail(DmHomeActivity.this, list.get(position).getUserId());
                        }
                    }
                }
            }
        });
    }

    private void setupListView() {
        scriptAdapter = new ScriptSelectAdapter();
        dataBinding.rvScript.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        dataBinding.rvScript.setAdapter(scriptAdapter);
        // The tapped position is stored in the adapter and read back, so the card below and the
        // clSelectedScript click both use the same selection.
        scriptAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                scriptAdapter.setSelectPosition(position);
                ShowWindowBean showWindowBean = scriptAdapter.getSelectScript();
                if (showWindowBean != null) {
                    setCurrentScriptInfo(showWindowBean);
                }
            }
        });
    }

    private void updateUI(DmHomeBean data) {
        // Stored even when null; a null detail then leaves every view exactly as the previous
        // render drew it.
        homeBean = data;
        if (data != null) {
            //顶部信息
            DmHomeBean.UserExtension userExtendedInfo = data.getUserExtendedInfo();
            if (userExtendedInfo != null) {
                // homeBean must already be assigned here, because setVoice and setBasicInfo read
                // it instead of taking the detail as a parameter.
                followStatus = userExtendedInfo.followStatus;
                setVoice();
                updateFollowUI();
                setupBanner(userExtendedInfo.userPhotos);
                if (userExtendedInfo.basicInfo != null) {
                    baseInfo = userExtendedInfo.basicInfo;
                    setBasicInfo();
                }

                //关注、粉丝
                dataBinding.tvDmFollow.setText(String.valueOf(userExtendedInfo.numFollow));
                dataBinding.tvDmFans.setText(String.valueOf(userExtendedInfo.numFan));
            }
            UserInfoBean userInfoBean = userExtendedInfo == null ? null : userExtendedInfo.extraInfo;
            if (userInfoBean != null) {
                //地址、星座
                setLocation(userInfoBean);
            }

            //dm
            DmInfoBean dmInfoBean = data.getDmDetail();
            if (dmInfoBean != null) {
                // Game count and good-rating value are dropped into localized format strings; the
                // level image falls back to a default drawable.
                dataBinding.tvOpenCount.setText(String.format(getString(R.string.home_open_count), dmInfoBean.getNumGames()));
                dataBinding.tvCommentRatio.setText(String.format(getString(R.string.home_comment_ratio), dmInfoBean.getGoodRating()));
                GlideUtil.load(context, dmInfoBean.getNewLongLevel(), R.mipmap.default_level, dataBinding.ivDmLevel);
            }

            //剧本信息
            ScriptBean scriptBean = data.getCurrRoomScript();
            if (scriptBean != null) {
                dataBinding.tvScriptName.setText(scriptBean.getName());
                Glide.with(this).load(scriptBean.getCoverImage()).error(R.mipmap.cover_default).into(dataBinding.ivCover);
            }
            RoomBean roomBean = data.getCurrRoomInfo();
            // A room with a non-empty channel id overrides the script name with the room name. The
            // join button is reset to clickable with its original background, because a previous
            // render may have disabled it.
            if (roomBean != null && !TextUtils.isEmpty(roomBean.getChannelId())) {
                dataBinding.tvScriptName.setText(roomBean.getName());
                dataBinding.btnJoin.setText(R.string.home_join_now);
                dataBinding.btnJoin.setClickable(true);
                dataBinding.btnJoin.setBackground(joinBackground);
                // Status 0 means the game has not opened yet. Otherwise a room open to observers
                // relabels the button, and a closed one shows "playing" with a purple, unclickable
                // button.
                if (roomBean.getStatus() == 0) {
                    dataBinding.dmStatus.setText(R.string.game_will_open);
                } else {
                    if (roomBean.isCanOb()) {
                        dataBinding.btnJoin.setText(R.string.home_ob);
                    } else {
                        dataBinding.dmStatus.setText(R.string.game_is_playing);
                        dataBinding.btnJoin.setText(R.string.message_user_status_gaming);
                        dataBinding.btnJoin.setBackgroundResource(R.drawable.corner_light_purple_50);
                        dataBinding.btnJoin.setClickable(false);
                    }
                }
                dataBinding.tvDmWait.setText(roomBean.getWaiting());
                List<UserAvatar> list = roomBean.getUserList();
                List<String> uriList = new ArrayList<>();
                // One slot per seat in the script's player count. For example, ppl 6 with 4 users
                // gives 4 avatar urls followed by 2 "default" entries; with no script the list
                // stays empty.
                for (int i = 0; scriptBean != null && i < scriptBean.getPpl(); i++) {
                    String uri;
                    if (list == null || i >= list.size()) {
                        uri = "default";
                    } else {
                        UserAvatar userAvatar = list.get(i);
                        uri = userAvatar.getUserAvatar();
                    }
                    uriList.add(uri);
                }
                avatarAdapter.setList(uriList);
                avatarAdapter.notifyDataSetChanged();

                //房间信息
                dataBinding.roomId.setText(roomBean.getDmId());
                dataBinding.ivRoomLock.setVisibility(roomBean.hasPassword() ? View.VISIBLE : View.GONE);
                // A host never joins their own room, so the button is hidden on the own page.
                if (UserCenter.getInstance().isMyself(userId)) {
                    dataBinding.btnJoin.setVisibility(View.GONE);
                } else {
                    dataBinding.btnJoin.setVisibility(View.VISIBLE);
                }

            } else {
                // Without a room only preStatus is hidden; the rest of the room views keep their
                // previous content.
                dataBinding.preStatus.setVisibility(View.GONE);
            }

            //预约
            setAppointmentInfo(data.getAppointmentList());

            //橱窗剧本
            updateDmList(data.getShowWindow());

            //moments
            initMomentsView(data.getCommentNum(), data.getMomentNum());

            WearTitleBean wearTitleBean = userExtendedInfo == null ? null : userExtendedInfo.wearTitle;
            // On the own page the title frame is always shown and tappable to fetch the title
            // list: 67 dp with a pick-a-title icon when nothing is worn, 118 dp with the title
            // name otherwise.
            if (UserCenter.getInstance().isMyself(userId)) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dataBinding.ivWearTitle.getLayoutParams();

                dataBinding.flWearTitle.setVisibility(View.VISIBLE);
                dataBinding.flWearTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The fast-click guard keyed by view id drops repeated taps before another
                        // title-list request goes out.
                        if (FastClickInterceptor.getInstance().isCanClicked(view.getId())) {
                            viewModel.getWearTitle();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                if (wearTitleBean == null) {
                    layoutParams.width = DisplayUtils.dp2px(context, 67);
                    dataBinding.ivWearTitle.setImageResource(R.mipmap.icon_select_wear_title);
                    dataBinding.tvWearTitle.setText("");
                } else {
                    layoutParams.width = DisplayUtils.dp2px(context, 118);
                    dataBinding.ivWearTitle.setImageResource(R.mipmap.icon_title_bg);
                    dataBinding.tvWearTitle.setText(wearTitleBean.getTitleName());
                }
            } else {
                // On someone else's page the frame appears only when a title is worn, and the
                // point marker is hidden there.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dataBinding.ivWearTitle.getLayoutParams();

                if (wearTitleBean == null) {
                    dataBinding.flWearTitle.setVisibility(View.GONE);
                } else {
                    dataBinding.flWearTitle.setVisibility(View.VISIBLE);
                    dataBinding.vWearTitlePoint.setVisibility(View.GONE);

                    layoutParams.width = DisplayUtils.dp2px(context, 118);
                    dataBinding.ivWearTitle.setImageResource(R.mipmap.icon_title_bg);
                    dataBinding.tvWearTitle.setText(wearTitleBean.getTitleName());
                }
            }

            //语音房、直播房
            updateRoomInfo(data.getVoiceRoom(), data.getAnchorRoom());

        }

    }

    public void setLocation(UserInfoBean userInfoBean) {
        String university = userInfoBean.getUniversity();
        String locate = userInfoBean.getCountry() + " " + userInfoBean.getCity();
        int zodiac = userInfoBean.getZodiac();

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(UserHelper.getDisplayConstellation(zodiac));
        if (locate != null && !locate.equals("")) {
            stringBuilder.append(String.format(HaloApplication.getInstance().getString(R.string.mine_detail_locate), locate));
        }
        if (university != null && !university.equals("")) {
            stringBuilder.append(String.format(HaloApplication.getInstance().getString(R.string.mine_detail_locate), university));
        }
    }

    /**
     * A null or empty list becomes a single empty url, so the banner and its indicator always get
     * at least one page.
     */
    private void setupBanner(List<String> images) {
        if (images == null || images.isEmpty()) {
            images = new ArrayList<>();
            images.add("");
        }

        List<BaseBannerInfo> bannerInfos = new ArrayList<>();
        for (String url : images) {
            BannerBean bannerBean = new BannerBean();
            bannerBean.setImage(url);
            bannerInfos.add(bannerBean);
        }

        dataBinding.banner.setBannerData(bannerInfos);

        // Inherited helper that links the banner to its indicator and handles picture taps for
        // this data.
        setupBannerView(dataBinding.banner, bannerInfos, dataBinding.indicatorView);

    }

    /**
     * Expects baseInfo to be non-null; updateUI only calls it after assigning one.
     */
    public void setBasicInfo() {
        dataBinding.tvDmName.setText(baseInfo.getName());
        dataBinding.ivGender.setImageResource(baseInfo.getGender() == 1 ? R.mipmap.sex_man : R.mipmap.sex_women);
        TextView userIdTextView = dataBinding.tvIdCard;
        userIdTextView.setText("ID: " + baseInfo.getUserId());
        // Greys the first three characters, the "ID:" prefix, so the number itself stands out.
        ViewUtils.setSubTextColor(userIdTextView, Color.GRAY, 0, 3);
        userIdTextView.setOnClickListener(view -> {
            Utils.copy(baseInfo.getUserId());
            ToastUtil.showToast("已复制到剪贴板");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        dataBinding.voiceView.setOnClickListener(view -> {
            // Plays the current profile clip; playerListener's callbacks then flip the view
            // between its playing and stopped looks through setVoice.
            viewModel.playVoice(homeBean.getUserExtendedInfo().userVoice, playerListener);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        UserWealthView userWealthView = dataBinding.dmWealthView;
        userWealthView.setDmMode();
        userWealthView.setCanChangeMode(false);
        if (homeBean != null && homeBean.getUserExtendedInfo() != null) {
            DmHomeBean.UserExtension userExtendedInfo = homeBean.getUserExtendedInfo();
            // The wealth view is put into host mode, locked against mode switching, and fed
            // experience and level from the detail.
            userWealthView.setupView(true, userExtendedInfo.wealthExp, userExtendedInfo.wealthLvl);
        }

        AppUtils.setOnlineStatus(dataBinding.tvOnlineState, homeBean.getUserExtendedInfo().status, false, true);

        dataBinding.ivAvatar.setOnClickListener(clickListener);
        if (homeBean != null && homeBean.getUserExtendedInfo() != null) {
            WearOrnamentBean wearOrnament = homeBean.getUserExtendedInfo().wearOrnament;
            String underIcon = wearOrnament == null ? null : wearOrnament.getIcon();
            String websocketURL = wearOrnament == null ? null : wearOrnament.getLottieUrl();
            // Avatar drawn at 54 dp with the worn ornament's icon and animation url; with no
            // ornament both are null and only the plain avatar remains.
            int iconImageSize = DisplayUtils.dp2px(context, 54);
            dataBinding.ivAvatar.showAvatar(baseInfo.getAvatar(), websocketURL, underIcon, iconImageSize);
        }
    }

    public void setAppointmentInfo(List<AppointmentDetailBean> bean) {
        // The section is shown only for a non-empty list; an empty or null list leaves its
        // visibility unchanged, and each call installs a new adapter.
        if (bean != null && bean.size() > 0) {
            dataBinding.preSubscribe.setVisibility(View.VISIBLE);
            AppointmentAdapter appointmentAdapter = new AppointmentAdapter();
            dataBinding.stRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            dataBinding.stRv.setAdapter(appointmentAdapter);
            appointmentAdapter.setOnItemViewListener(new OnItemViewClickListener<AppointmentDetailBean>() {
                @Override
                public void onItemViewClicked(AppointmentDetailBean item, View view, int position) {
                    if (!FastClickInterceptor.getInstance().isCanClicked(view.getId())) {
                        return;
                    }
                    // Only the cover image inside an item opens the script; taps on other child
                    // views are ignored here.
                    if (view.getId() == R.id.cover_image) {
                        ScriptDetailActivity.show(context, item.getScriptId());
                    }
                }
            });
            appointmentAdapter.setOnItemListener(new OnItemClickListener<AppointmentDetailBean>() {
                @Override
                public void onItemClick(AppointmentDetailBean item, int position) {
                    // The fast-click guard is keyed by position here, not view id. A group id that
                    // is not a number makes Integer.parseInt throw NumberFormatException.
                    if (!FastClickInterceptor.getInstance().isCanClicked(position)) {
                        return;
                    }
                    GroupDetailActivity.groupDetailShow(DmHomeActivity.this, Integer.parseInt(item.getGroupId()));
                }
            });
            appointmentAdapter.setNewData(bean);
        }
    }

    private void showAppointDialog(AppointmentDetailBean bean) {

        // Status 0 registers for the script session; 1 and 2 both go to the group chat; any other
        // status does nothing.
        switch (bean.getApppointmentStatus()) {
            case 0:
                //预约
                viewModel.registrationScript(bean.getGroupId(), bean.isAppointment(), bean.getChatId());
                break;
            case 1:
                //加入
            case 2:
                //进入群聊
                joinTeamChat(bean.getChatId());
                break;
            default:
                break;
        }
    }

    private void joinTeamChat(String chatId) {
        // Members open the chat directly. Others apply to join first, and the chat opens only on
        // success; a failure code shows a fixed message, and an exception shows its own message.
        if (ImService.getInstance().isMyTeam(chatId)) {
            // 进入
            CustomTeamMessageActivity.start(context, chatId);
        } else {
            //request join team
            ImService.getInstance().applyJoinTeam(chatId, new RequestCallback<Team>() {
                @Override
                public void onSuccess(Team param) {
                    CustomTeamMessageActivity.start(context, chatId);
                }

                @Override
                public void onFailed(int code) {
                    ToastHelper.showToastLong(context, R.string.group_chat_team_fail);
                }

                @Override
                public void onException(Throwable exception) {
                    ToastHelper.showToastLong(context, exception.getMessage());
                }
            });
        }
    }

    private void updateFollowUI() {
        // Status 0 shows the follow label; any other status shows the followed label.
        dataBinding.btnFollow.setText(followStatus == 0 ? R.string.follow_add : R.string.follow_end);
    }

    private void updateDmList(List<ShowWindowBean> list) {
        // The first showcase script fills the detail card until another is tapped. An empty or
        // null list hides the title, the list and the card.
        if (list != null && list.size() > 0) {
            scriptAdapter.setList(list);
            scriptAdapter.notifyDataSetChanged();
            setCurrentScriptInfo(list.get(0));
            dataBinding.clSelectedScript.setOnClickListener(clickListener);
        } else {
            //隐藏橱窗剧本布局
            dataBinding.tvWindowTitle.setVisibility(View.GONE);
            dataBinding.rvScript.setVisibility(View.GONE);
            dataBinding.clSelectedScript.setVisibility(View.GONE);
        }
    }

    private void setCurrentScriptInfo(ShowWindowBean item) {
        if (item != null) {
            dataBinding.tvSelectScriptName.setText(item.getName());
            // Shows the play count inside a fixed Chinese phrase, matching the app's other fixed
            // labels.
            dataBinding.tvSelectPlayed.setText("已开" + item.getPlayNum() + "车");
            dataBinding.tvSelectDesc.setText(item.getComment());
            List<String> tag = item.getTag();
            // Old tag chips are removed first, so choosing another script replaces the tags
            // instead of piling them up.
            dataBinding.tags.removeAllViews();
            if (tag != null && tag.size() != 0) {
                dataBinding.tags.setVisibility(View.VISIBLE);
                // Chips use 5 dp margins and vertical padding, 12 dp horizontal padding and 12 sp
                // semi-transparent black text.
                int margin = DisplayUtils.dp2px(HaloApplication.getInstance(), 5);
                int padding = DisplayUtils.dp2px(HaloApplication.getInstance(), 12);
                for (String s : tag) {
                    TextView text = new TextView(DmHomeActivity.this);
                    text.setText(s);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(margin, margin, margin, margin);

                    text.setLayoutParams(layoutParams);
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    text.setTextColor(Color.parseColor("#B3000000"));
                    text.setBackgroundResource(R.drawable.bg_f5f6f7_30);
                    text.setPadding(padding, margin, padding, margin);
                    dataBinding.tags.addView(text);
                }
            } else {
                dataBinding.tags.setVisibility(View.GONE);
            }
        }
    }

    private void clickPicture(int position, List<BaseBannerInfo> list, boolean isAvatar) {
        // Shows the pictures in a full-screen popup starting at position; the popup is destroyed
        // when dismissed, so each tap builds a fresh one.
        ModifyPhotoPop popupView = new ModifyPhotoPop(context, list, position, false);
        popupView.setAvatar(isAvatar);
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .asCustom(popupView)
                .show();
    }

    private void showMoreSheetPopup() {
        DmHomeBean.UserExtension userExtendedInfo = homeBean == null ? null : homeBean.getUserExtendedInfo();
        int blackStatus = userExtendedInfo == null ? 0 : userExtendedInfo.blackStatus;
        // Item order fixes the indexes handled below: 0 share, 1 block or unblock, 2 report.
        // blackStatus 0 means not blocked, so the block label is shown.
        String[] actions = {"分享", getString(blackStatus == 0 ? R.string.message_block : R.string.message_black_cancel), getString(R.string.report)};

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asBottomList("", actions, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if (position == 0) {
                            //分享
                            DmHomeBean dmHomeBean = viewModel.homeLiveData.getValue();
                            if (dmHomeBean != null && dmHomeBean.getUserExtendedInfo() != null && dmHomeBean.getUserExtendedInfo().basicInfo != null) {
                                ProfileBean profileBean = dmHomeBean.getUserExtendedInfo().basicInfo;
                                // Voice clip, duration and level are copied onto the cached
                                // profile object so the share card can show them.
                                profileBean.setVoiceTime(dmHomeBean.getUserExtendedInfo().voiceTime);
                                profileBean.setDmVoice(dmHomeBean.getUserExtendedInfo().userVoice);
                                if (dmHomeBean.getDmDetail() != null) {
                                    profileBean.setNewLongLevel(dmHomeBean.getDmDetail().getNewLongLevel());
                                }
                                ShareCardActivity.shareDm(DmHomeActivity.this, profileBean);
                            }
                        } else if (position == 2) {
                            ReportActivity.show(DmHomeActivity.this, userId, null);
                        } else if (position == 1) {
                            showBlackDialog();
                        }
                    }
                }).show();
    }

    private void showBlackDialog() {
        // Blocking asks for confirmation first, while unblocking runs at once. The flag sent is 1
        // when currently unblocked and 0 otherwise.
        if (homeBean == null || homeBean.getUserExtendedInfo() == null) {
            return;
        }
        DmHomeBean.UserExtension userExtendedInfo = homeBean.getUserExtendedInfo();
        if (userExtendedInfo.blackStatus == 0) {
            CommonDialog blackDialog = new CommonDialog(this);
            blackDialog.build(context.getString(R.string.mine_notice), context.getString(R.string.block_content), context.getString(R.string.cancel), context.getString(R.string.ok), true);
            blackDialog.setOnItemClickListener(result -> {
                if (result) {
                    viewModel.moveBlackList(userId, userExtendedInfo.blackStatus == 0 ? 1 : 0);
                }
            });
        } else {
            viewModel.moveBlackList(userId, userExtendedInfo.blackStatus == 0 ? 1 : 0);
        }
    }

    public void setVoice() {
        // Needs homeBean with extended info; it is called from updateUI after that check and again
        // from the player callbacks.
        DmHomeBean.UserExtension userExtendedInfo = homeBean.getUserExtendedInfo();
        dataBinding.voiceView.setupView(userExtendedInfo.userVoice, userExtendedInfo.voiceTime);
        // The view becomes visible only for a positive duration and a non-blank url; otherwise its
        // visibility is left as it was, hidden since initVideo.
        if (userExtendedInfo.voiceTime > 0 && StringUtils.isNotBlank(userExtendedInfo.userVoice)) {
            dataBinding.voiceView.setVisibility(View.VISIBLE);
            if (StringUtils.equals(playingUrl, userExtendedInfo.userVoice)) {
                dataBinding.voiceView.onPlaying();
            } else {
                dataBinding.voiceView.onStop();
            }
        }
    }

    /**
     * Player callbacks record or clear the playing url and redraw the voice view; the field is
     * cleared in onDestroy.
     */
    private VoicePlayer.VoicePlayerListener playerListener = new VoicePlayer.VoicePlayerListener() {
        @Override
        public void onPlaying(String url) {
            playingUrl = url;
            setVoice();
        }

        @Override
        public void onEnd(boolean isPass) {
            playingUrl = null;
            setVoice();
        }

        @Override
        public void onProgress(int length) {

        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Taps rejected by the fast-click guard are still reported to analytics, then ignored.
            if (!FastClickInterceptor.getInstance().isCanClicked(view.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            switch (view.getId()) {
                case R.id.iv_top_bar_left:
                case R.id.iv_back_white:
                    finish();
                    break;
                case R.id.btn_follow:
                    follow();
                    break;
                case R.id.btn_chat:
                    chat();
                    break;
                case R.id.tv_dm_follow:
                case R.id.tv_dm_follow_label:
                    FollowerFanActivity.intentFollowerFanActivity(DmHomeActivity.this, userId, false);
                    break;
                case R.id.tv_dm_fans:
                case R.id.tv_dm_fans_label:
                    FollowerFanActivity.intentFollowerFanActivity(DmHomeActivity.this, userId, true);
                    break;
                case R.id.layoutVoiceRoom:
                    joinRoom();
                    break;
                case R.id.tv_top_bar_right:
                    showMoreSheetPopup();
                    break;
                case R.id.ivAvatar:
                    // The avatar alone is shown as a one-item list, opened at position 0 in avatar
                    // mode.
                    List urlList = new ArrayList<>();
                    urlList.add(new ShowAvatarBean(baseInfo.getAvatar()));
                    clickPicture(0, urlList, true);
                    break;
                case R.id.clSelectedScript:
                    ShowWindowBean showWindowBean = scriptAdapter.getSelectScript();
                    if (showWindowBean != null)
                        ScriptDetailActivity.show(DmHomeActivity.this, showWindowBean.getScriptId());
                    break;
                case R.id.ivSendMoment:
                    launch(MomentEditActivity.class);
                    break;
                case R.id.btn_join:
                    // Joining a game goes ahead only when the "joinGame" feature check passes.
                    if (DmUtilKt.canUse("joinGame")) {
                        joinGame();
                    }
                    break;
                case R.id.tvCommentTotal:
                    DMCommentUtilKt.startDMCommentList(DmHomeActivity.this, userId);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * Checks run in order: real-name verification, then the child-account restriction, and only
     * then the observer-room join with channel id, played flag and observe permission.
     */
    private void joinGame() {
        if (homeBean != null) {
            RoomBean roomBean = homeBean.getCurrRoomInfo();
            if (roomBean != null) {

                if (UserCenter.getInstance().isNeedShowUserRealAuthPopup()) {
                    UserRealDialogActivity.show(this);
                    return;
                }

                if (UserCenter.getInstance().isChildAuthUser()) {
                    AppComponent.showAuthUserGameDialog(this);
                    return;
                }

                String channelId = roomBean.getChannelId();
                boolean canObRoom = roomBean.isCanOb();
                ObHelper.joinObRoom(this, channelId, roomBean.getIsPlayed(), canObRoom);
            }
        }
    }

    /**
     * Sends follow or unfollow according to the cached status; the button text changes later, when
     * userFollowLiveData reports the result.
     */
    private void follow() {
        if (baseInfo != null) {
            if (followStatus == 0) {
                viewModel.follow(baseInfo.getUserId());
            } else {
                viewModel.unFollow(this, baseInfo.getUserId());
            }
        }
    }

    private void chat() {
        // Private chat needs a loaded profile and is blocked while child mode is active.
        if (baseInfo != null && ChildModeHomeActivity.checkNotChildMode(this)) {
            CustomP2pMessageActivity.start(context, baseInfo.getUserId());
            //神策：点击【主持人】页面·【私聊】按钮
            SensorsCenter.trackDmChat();
        }
    }

    private void updateRoomInfo(VoiceRoom voiceRoom, VoiceRoom anchorRoom) {
        if (voiceRoom != null) {
            updateVoiceRoomUI(voiceRoom);
        } else {
            if (anchorRoom != null) {
                updateLiveRoomUI(anchorRoom);
            } else {
                dataBinding.layoutVoiceRoom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same card as the voice room, with live-room background, labels, an orange "go" text and the
     * room cover.
     */
    private void updateLiveRoomUI(VoiceRoom anchorRoom) {
        dataBinding.layoutVoiceRoom.setVisibility(View.VISIBLE);
        dataBinding.layoutVoiceRoom.setBackgroundResource(R.drawable.bg_home_live_room);
        dataBinding.includeVoiceRoom.tvRoomName.setText(anchorRoom.getRoomName());
        dataBinding.includeVoiceRoom.tvRoomTitle.setText("Ta正在直播间");
        dataBinding.includeVoiceRoom.tvRoomGo.setText("前往直播间");
        dataBinding.includeVoiceRoom.tvRoomGo.setTextColor(0xffff8f00);
        GlideUtil.load(anchorRoom.getImage(), R.mipmap.cover_default, dataBinding.includeVoiceRoom.ivRoomCover);
    }

    private void updateVoiceRoomUI(VoiceRoom voiceRoom) {
        dataBinding.layoutVoiceRoom.setVisibility(View.VISIBLE);
        dataBinding.layoutVoiceRoom.setBackgroundResource(R.drawable.bg_home_voice_room);
        dataBinding.includeVoiceRoom.tvRoomName.setText(voiceRoom.getRoomName());
        dataBinding.includeVoiceRoom.tvRoomTitle.setText("Ta正在派对中");
        dataBinding.includeVoiceRoom.tvRoomGo.setText("前往房间");
        dataBinding.includeVoiceRoom.tvRoomGo.setTextColor(0xFF000000);
        GlideUtil.load(voiceRoom.getImage(), R.mipmap.cover_default, dataBinding.includeVoiceRoom.ivRoomCover);
    }

    /**
     * Follows the same priority as updateRoomInfo: when a voice room exists it is the only target,
     * and a blank room id means no room is entered.
     */
    private void joinRoom() {
        DmHomeBean dmHomeBean = viewModel.homeLiveData.getValue();
        if (dmHomeBean != null && dmHomeBean.getVoiceRoom() != null) {
            String roomId = dmHomeBean.getVoiceRoom().getRoomId();
            if (StringUtils.isNotBlank(roomId))
                VoiceRoomEntrance.join(this, roomId);
        } else {
            if (dmHomeBean != null && dmHomeBean.getAnchorRoom() != null) {
                String roomId = dmHomeBean.getAnchorRoom().getRoomId();
                if (StringUtils.isNotBlank(roomId))
                    LiveRoomEntrance.join(this, roomId);
            }
        }
    }

    //----------------------------- nft session  ---------------------------//
    private void setupNftView() {
        // The banner opens this user's full NFT home page.
        dataBinding.ivNftBanner.setOnClickListener(view -> {
            NftUserHomeActivity.show(this, userId);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void updateNftUI(List<NftInfo> list) {
        // An empty or null list hides the section and keeps any existing adapter.
        int size = list == null ? 0 : list.size();
        dataBinding.layoutNft.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        if (size > 0) {
            RecyclerView.Adapter currentAdapter = dataBinding.rvNftList.getAdapter();
            // The first non-empty list creates the layout manager, the 10 dp spacing decoration
            // and the adapter once. Later lists only refresh the adapter data, so the decoration
            // is never added twice.
            if (currentAdapter == null) {
                dataBinding.rvNftList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                dataBinding.rvNftList.addItemDecoration(new SpacingDecoration(AppUtils.dp2px(10), 0, false));
                NftSimpleAdapter adapter = new NftSimpleAdapter();
                adapter.setList(list);
                dataBinding.rvNftList.setAdapter(adapter);
                adapter.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        NftUserDetailActivity.show(DmHomeActivity.this, adapter.getItem(position), userId);
                    }
                });
            } else if (currentAdapter instanceof NftSimpleAdapter) {
                ((NftSimpleAdapter) currentAdapter).setListAndNotify(list);
            }

        }
    }

    @Override
    protected DmRoomViewModel initViewModel() {
        // Scoped to this activity through ViewModelProvider, so the same instance survives
        // configuration changes.
        return new ViewModelProvider(this).get(DmRoomViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model's own destroy runs after the base teardown, and the player listener field
        // is cleared.
        viewModel.destroy();
        playerListener = null;
    }

    @Override
    protected int onCreate() {
        // Layout resource for this screen, returned to the base activity.
        return R.layout.activity_dm_home;
    }
}
