/*
 * Runs the table screen of a soup room. SoupTable lays out the seat views, the voice channel is
 * joined with the room id and RTC token held in the SoupData singleton, and the table, banners,
 * waiting list and controls are redrawn whenever the view model's tag events or LiveData fire.
 * Every interactive view shares one click listener, which drops rapid repeat taps and dispatches
 * by view id to the view model or the hosting SoupActivity. Incoming RTM messages, voice volumes
 * and network quality reports go to the seat views and, while a Pia game runs, also to the
 * activity's PiaManager. soupTable is created in initView, and the tag handlers, seat clicks and
 * voice callbacks all use it.
 */
package com.torrino.halo.ui.fragment.soup;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.BannerBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.response.RoomActivityBean;
import com.torrino.halo.bean.soup.SoupRoom;
import com.torrino.halo.bean.soup.SoupRoomBasic;
import com.torrino.halo.bean.soup.SoupRoomInfo;
import com.torrino.halo.bean.soup.SoupUserBean;
import com.torrino.halo.core.event.PermissionEvent;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.manager.PiaManager;
import com.torrino.halo.core.game.soup.SoupData;
import com.torrino.halo.core.game.soup.SoupTable;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.PermissionCenter;
import com.torrino.halo.core.voice.rtc.QualityMessage;
import com.torrino.halo.core.voice.rtc.VoiceMessage;
import com.torrino.halo.core.voice.rtm.RtmManager;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.databinding.FragmentSoupTableBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.game.GameChatActivity;
import com.torrino.halo.ui.activity.gamein.bean.PiaGameInfo;
import com.torrino.halo.ui.activity.soup.SoupActivity;
import com.torrino.halo.ui.fragment.game.BaseTableFragment;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.ui.view.SoupCoverView;
import com.torrino.halo.utils.ArrayUtils;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.viewmodel.GameBaseViewModel;
import com.torrino.halo.viewmodel.SoupViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Table fragment bound to the activity-scoped SoupViewModel and the fragment_soup_table layout
 * binding.
 */
public class SoupTableFragment extends BaseTableFragment<SoupViewModel, FragmentSoupTableBinding> {

    /**
     * Seat controller built in initView from the DM seat view and the left and right seat
     * containers. It is null until then.
     */
    private SoupTable soupTable;

    public static SoupTableFragment newInstance() {
        return new SoupTableFragment();
    }

    /**
     * Delivered on the main thread because it touches views. Only the unread-count event is
     * handled, and its int value becomes the new badge count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleDataEvent(SimpleDataEvent event) {
        if (StringUtils.equals(event.getName(), "im_event_unreadcountchange")) {
            updateUnreadMessageCountUI(event.getIntValue());
        }
    }

    /**
     * Reacts only when the audio permission is granted; a denial or any other permission is
     * ignored. It creates the voice manager, joins the stored channel and sets voiceOpened to
     * true, so the voiceOpened observer switches the speaker icon and loudspeaker on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionEvent(PermissionEvent event) {
        if (StringUtils.equals(event.getName(), PERMISSION_AUDIO) && event.isGranted()) {
            initVoiceManager();
            joinChannel(SoupData.getInstance().getRoomId(), SoupData.getInstance().getRtcToken());
            viewModel.voiceOpened.setValue(true);
        }
    }

    @Override
    protected void initView() {
        dataBinding.setLifecycleOwner(this);
        EventBus.getDefault().register(this);
        setupView();
        soupTable = new SoupTable(dataBinding.dmSeatView, dataBinding.layoutSeatLeft, dataBinding.layoutSeatRight);
        initGameRtmMessageListener();
        viewModel.registerChannelListener(rtmListener);
        setupWaitingList(dataBinding.rcWaiting);
        viewModel.loadRecommendRooms();
        // Entering the table clears the minimized flag that minimize() sets.
        SoupData.getInstance().setMinimized(false);
        // Seeds the badge with the current IM total so it is correct before the first unread-count
        // event arrives.
        updateUnreadMessageCountUI(ImService.getInstance().getTotalUnreadCount());
        dataBinding.viewRoomBox.showEmoji(true);
        // Delayed by one second so the message view has been measured. Before measurement
        // getMeasuredHeight returns 0, which would always trigger the margin change.
        dataBinding.viewMessage.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkMessageHeight();
            }
        }, 1000L);
    }

    @Override
    protected void initData() {
        super.initData();
        // Joins with the same room id and token that onPermissionEvent uses, then registers the
        // observers.
        joinChannel(SoupData.getInstance().getRoomId(), SoupData.getInstance().getRtcToken());
        observeDataList();
    }

    private void observeDataList() {
        // Each tag selects one handler: 13 redraws user state, 12 redraws room info, 14 builds the
        // table, 11 leaves voice, and 16 minimizes. Any other tag is ignored.
        viewModel.httpManager.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                switch (event.getTag()) {
                    case 13:
                        updateUserInfo();
                        break;
                    case 12:
                        updateRoomInfo();
                        break;
                    case 14:
                        // Builds the table only when both the basic info and its soup room exist;
                        // otherwise seats, banners and table style stay as they were. The seats
                        // come from getPpl(), the banners from soupRes and the table look from the
                        // room style.
                        SoupRoomBasic basicInfo = SoupData.getInstance().getBasicInfo();
                        if (basicInfo != null) {
                            SoupRoom room = basicInfo.getSoupRoomInfo();
                            if (room != null) {
                                soupTable.setupView(getActivity(), room.getPpl(), clickListener);
                                setupBannerView(basicInfo.soupRes);
                                updateTableUI(room.getStyle(), dataBinding.layoutTable, dataBinding.ivTable);
                            }
                        }
                        break;
                    case 11:
                        exit();
                        break;
                    case 16:
                        minimize();
                        break;
                }
            }
        });

        // A null value counts as closed. Without a voice manager the icon is forced back to off.
        // For example, opened=true with mVoiceManager null first sets voice_on and then
        // immediately voice_off.
        viewModel.voiceOpened.observe(this, (opened) -> {
            boolean actualOpen = opened != null && opened;
            dataBinding.ivVoice.setImageResource(actualOpen? R.mipmap.voice_on: R.mipmap.voice_off);
            if (mVoiceManager != null) {
                mVoiceManager.enableLoudspeaker(actualOpen);
            } else {
                dataBinding.ivVoice.setImageResource(R.mipmap.voice_off);
            }
        });

        // The posted PiaGameInfo is not read; updatePiaUI takes the Pia state from SoupData.
        viewModel.piaLiveData().observe(this, new Observer<PiaGameInfo>() {
            @Override
            public void onChanged(PiaGameInfo pai) {
                updatePiaUI();
            }
        });

        viewModel.tagData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                switch (event.getTag()) {
                    case GameBaseViewModel.TAG_VOICE_EFFECT_OPENED:
                        dataBinding.ivVoiceEffect.setImageResource(R.mipmap.voice_effect_open);
                        break;
                    case GameBaseViewModel.TAG_VOICE_EFFECT_CLOSED:
                        dataBinding.ivVoiceEffect.setImageResource(R.mipmap.voice_effect_normal);
                        break;
                }
            }
        });
        // The guide is shown on layoutVoiceEffectShadow, and tapping that view closes it through
        // the click listener.
        viewModel.initVoiceEffectState(true);
        viewModel.checkVoiceEffectGuide(dataBinding.layoutVoiceEffectShadow);
    }

    /**
     * Redraws the seats, then reflects the user's own seat, microphone, fans medal and waiting
     * list. A location of 0 or more means seated, so the button offers stand up; a negative
     * location offers sit down.
     */
    private void updateUserInfo() {
        soupTable.updateUI();
        GameProfileBean myself = SoupData.getInstance().getMyself();
        if (myself != null) {
            dataBinding.tvBeforeGameButton.setText(myself.getLocation() >= 0 ? R.string.game_stand_up : R.string.game_sit_down);
            checkLocationChanged(myself.getLocation(), true);
            // The microphone counts as open only when both flags are true. For example,
            // microOpened true with canOpenMicro false shows micro_off, disables the microphone
            // and turns off ear monitoring.
            boolean microOpen = myself.isMicroOpened() && myself.isCanOpenMicro();
            dataBinding.ivMicro.setImageResource(microOpen ? R.mipmap.micro_on : R.mipmap.micro_off);
            if (mVoiceManager != null) {
                mVoiceManager.enableMicrophone(microOpen);
                if (!microOpen) {
                    viewModel.disableVoiceEarMonitor(10);
                }
                // Only on the first update where the user is seated with the microphone closed,
                // the microphone is disabled again 500 ms later. Clearing isFirstInitVoice stops
                // later updates from scheduling this again.
                if (!microOpen && myself.getLocation() >= 0 && isFirstInitVoice) {
                    isFirstInitVoice = false;
                    RxJavaHelper.delay(500L, new RxJavaHelper.Callback() {
                        @Override
                        public void onComplete(Object param) {
                            // Checked again because the voice manager may have been released
                            // during the 500 ms delay.
                            if (mVoiceManager != null) {
                                mVoiceManager.enableMicrophone(false);
                            }
                        }
                    });
                }
            }
            updateFansGroupUI(myself);
            viewModel.updateMyselfInRtm();
        }
        List<GameProfileBean> members = SoupData.getInstance().getSoupMembers(true);
        SoupUserBean user = SoupData.getInstance().getUserInfo();
        // Prefers obUserCount from the user info. Without user info it falls back to the length of
        // the member list, so user null with 3 members shows "3".
        dataBinding.tvWaitingCount.setText(String.valueOf(user == null ? ArrayUtils.arrayLength(members) : user.obUserCount));
        updateWaitingList(members);
        SoupActivity activity = SoupActivity.getGameActivity(getActivity());
        if (activity != null) {
            activity.updateGiftDm();
        }
        // Shows the room activity view only when a bean with an activity arrives and hides it
        // otherwise. loadRoomActivity then requests the data this observer receives.
        viewModel.roomActivityLiveData.observe(this, new Observer<RoomActivityBean>() {
            @Override
            public void onChanged(RoomActivityBean activityBean) {
                if (activityBean != null && activityBean.haveActivity()) {
                    dataBinding.viewRoomActivity.setVisibility(View.VISIBLE);
                    dataBinding.viewRoomActivity.updateUI(activityBean.getTitle(), activityBean.getActivities());
                } else {
                    dataBinding.viewRoomActivity.setVisibility(View.GONE);
                }
            }
        });
        viewModel.loadRoomActivity();
    }

    @Override
    protected void loadUserInfo() {
        viewModel.loadUserInfo();
    }

    /**
     * The script cover takes the place of the centre banner and its shadow only when room info has
     * at least one clue. Whatever that branch chose, a running Pia game then hides all three.
     */
    private void updateRoomInfo() {
        soupTable.updateSeatLockUI();
        SoupRoomInfo.RoomInfo info = SoupData.getInstance().getRoomInfo();
        if (info != null && ArrayUtils.arrayLength(info.clues) > 0) {
            dataBinding.viewScriptCover.setupView(info);
            dataBinding.viewScriptCover.setVisibility(View.VISIBLE);
            dataBinding.bannerCenter.setVisibility(View.GONE);
            dataBinding.ivCenterShadow.setVisibility(View.GONE);
        } else {
            dataBinding.viewScriptCover.setVisibility(View.GONE);
            dataBinding.bannerCenter.setVisibility(View.VISIBLE);
            dataBinding.ivCenterShadow.setVisibility(View.VISIBLE);
        }
        if (SoupData.getInstance().isPiaGaming()) {
            dataBinding.viewScriptCover.setVisibility(View.GONE);
            dataBinding.bannerCenter.setVisibility(View.GONE);
            dataBinding.ivCenterShadow.setVisibility(View.GONE);
        }
    }

    /**
     * Pulls a message view shorter than 120 dp upward by a third of that height. For example, at
     * density 3, 120 dp is 360 px, so the top margin becomes -120 px. The cast requires the view's
     * parent to be a RelativeLayout.
     */
    private void checkMessageHeight() {
        int viewHeight = DisplayUtils.dp2px(HaloApplication.getInstance(), 120);
        if (dataBinding.viewMessage.getMeasuredHeight() < viewHeight) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.viewMessage.getLayoutParams();
            layoutParams.topMargin = -(viewHeight / 3);
            dataBinding.viewMessage.setLayoutParams(layoutParams);
        }
    }

    /**
     * A non-blank group name shows the medal with the cohesion level; otherwise the no-medal image
     * is shown. A null profile leaves both views unchanged.
     */
    private void updateFansGroupUI(GameProfileBean myself) {
        if (myself == null) {
            return;
        }
        String name = myself.getFansGroupName();
        if (StringUtils.isNotBlank(name)) {
            dataBinding.ivFansNoMedal.setVisibility(View.GONE);
            dataBinding.viewFansMedal.setVisibility(View.VISIBLE);
            dataBinding.viewFansMedal.setupView(name, myself.getCohesionLvl());
        } else {
            dataBinding.ivFansNoMedal.setVisibility(View.VISIBLE);
            dataBinding.viewFansMedal.setVisibility(View.GONE);
        }
    }

    /**
     * The room box badge is always updated. The Pia manager is updated only while a Pia game runs,
     * because getPiaManager returns null otherwise.
     */
    private void updateUnreadMessageCountUI(int count) {
        dataBinding.viewRoomBox.updateUnreadMessageCountUI(count);
        PiaManager pia = getPiaManager();
        if (pia != null) {
            pia.updateUnreadMessageCountUI(count);
        }
    }

    /**
     * The flag is set before the string event is posted, then the view model is destroyed and the
     * activity finished. Unlike gameOver, exitVoice is not called here.
     */
    private void minimize() {
        SoupData.getInstance().setMinimized(true);
        EventBus.getDefault().post("event_soup_minimize");
        viewModel.destroy();
        SoupActivity activity = SoupActivity.getGameActivity(getActivity());
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the table views' layout space, so nothing around them
     * shifts while a Pia game covers the table.
     */
    private void updatePiaUI() {
        boolean piaGaming = SoupData.getInstance().isPiaGaming();
        int visible = piaGaming ? View.INVISIBLE : View.VISIBLE;
        dataBinding.ivTableShadow.setVisibility(visible);
        dataBinding.ivTable.setVisibility(visible);
        dataBinding.viewScriptCover.setVisibility(visible);
        dataBinding.ivCenterShadow.setVisibility(visible);
        dataBinding.bannerCenter.setVisibility(visible);
        dataBinding.layoutSeatLeft.setVisibility(visible);
        dataBinding.layoutSeatRight.setVisibility(visible);
        dataBinding.viewMessage.setVisibility(visible);
        // The blanket VISIBLE above shows both the script cover and the banner, so updateRoomInfo
        // re-applies the clue-based choice between them.
        if (!piaGaming) {
            updateRoomInfo();
        }
    }

    /**
     * Tapping the table hides the Pia input only while a Pia game runs.
     */
    private void hidePiaInput() {
        PiaManager pia = getPiaManager();
        if (pia != null) {
            pia.hideInput();
        }
    }

    /**
     * The top banner takes ads2 and the centre banner ads1. A null soupRes passes null to both,
     * which hides both banners. The three-second auto-play time is set on the centre banner only.
     */
    private void setupBannerView(SoupRoomBasic.SoupRoomBanner soupRes) {
        dataBinding.bannerCenter.setAutoPlayTime(3000);
        setupBannerView(dataBinding.bannerTop, soupRes==null? null: soupRes.ads2);
        setupBannerView(dataBinding.bannerCenter, soupRes==null? null: soupRes.ads1);
    }

    /**
     * An empty or null list hides the banner and its shadow: the top shadow for bannerTop, the
     * centre shadow for any other banner. Otherwise the banner gets 10 dp rounded corners, no
     * indicator points, click handling and Glide image loading.
     */
    public void setupBannerView(XBanner banner, List<BannerBean> data) {
        if (data == null || data.isEmpty()) {
            banner.setVisibility(View.GONE);
            if (banner == dataBinding.bannerTop) {
                dataBinding.ivTopShadow.setVisibility(View.GONE);
            } else {
                dataBinding.ivCenterShadow.setVisibility(View.GONE);
            }
            return;
        }
        final int corner = DisplayUtils.dp2px(context, 10);
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), corner);
            }
        });
        // Clipping to the outline is what makes the rounded rectangle from the provider visible on
        // the banner content.
        banner.setClipToOutline(true);
        banner.setPointsIsVisible(false);
        banner.setBannerData(data);
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                BannerBean bean = (BannerBean) model;
                // A top banner item opens its link in the web page screen only when the link
                // starts with "http", which also matches "https". Other links are ignored.
                if (banner == dataBinding.bannerTop) {
                    String url = bean.getLink();
                    if (StringUtils.startsWith(url, "http")) {
                        WebActivity.showH5(getActivity(), url, "");
                    }
                } else {
                    // A centre banner item opens the full image list at the tapped position.
                    Utils.showBannerImages(dataBinding.ivHolder, data, position);
                }
            }
        });
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Items that are not BaseBannerInfo, or views that are not ImageView, are skipped.
                // The default cover is shown while loading and when loading fails.
                if (model instanceof BaseBannerInfo && view instanceof ImageView) {
                    BaseBannerInfo info = (BaseBannerInfo) model;
                    ImageView imageView = (ImageView) view;
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(getActivity()).load(info.getXBannerUrl()).placeholder(R.mipmap.cover_default).error(R.mipmap.cover_default).into(imageView);
                }
            }
        });
    }

    /**
     * Every control shares clickListener. The message view, room box and script cover take it
     * through their own setter methods rather than setOnClickListener.
     */
    private void setupView() {
        dataBinding.ivVoiceEffect.setOnClickListener(clickListener);
        dataBinding.layoutVoiceEffectShadow.setOnClickListener(clickListener);
        dataBinding.ivMicro.setOnClickListener(clickListener);
        dataBinding.ivVoice.setOnClickListener(clickListener);
        dataBinding.ivMinimize.setOnClickListener(clickListener);
        dataBinding.ivSetting.setOnClickListener(clickListener);
        dataBinding.tvWaitingMore.setOnClickListener(clickListener);
        dataBinding.tvEditMock.setOnClickListener(clickListener);
        dataBinding.tvBeforeGameButton.setOnClickListener(clickListener);
        dataBinding.viewWaitingArea.setOnClickListener(clickListener);
        dataBinding.viewMessage.setViewClickListener(clickListener);
        dataBinding.viewRoomBox.setViewClickListener(clickListener);
        dataBinding.dmSeatView.setOnClickListener(clickListener);
        dataBinding.ivGift.setOnClickListener(clickListener);
        dataBinding.layoutMedal.setOnClickListener(clickListener);
        dataBinding.viewScriptCover.setOnViewClickListener(clickListener);
        dataBinding.layoutTable.setOnClickListener(clickListener);
    }

    /**
     * While the emoji panel is visible, a tap sends an emoji to the seat's occupant and nothing
     * else happens. A busy seat shows its user; a free locked seat shows the locked-seat toast. A
     * free unlocked seat is taken only after the audio permission check passes. An unknown
     * location does nothing.
     */
    private void onSeatViewOnClicked(int location) {
        GameSeatView view = soupTable.findSeatByPosition(location);
        if (view != null) {
            if (isEmojiShowing()) {
                viewModel.sendEmoji(getActivity(), SoupData.getInstance().getRoomId(), 11, view.getUser(),  SoupData.getInstance().getMyself(), dataBinding.viewEmoji);
                return;
            }
            if (view.isBusy()) {
                viewModel.showUserInfo(getActivity(), view.getUser(), view.getRole());
            } else {
                if (view.isLocked()) {
                    ToastUtil.showToast("该位置已被DM锁定！");
                } else if (PermissionCenter.checkAudioPermission(getActivity(), getString(R.string.permission_audio_game))) {
                    viewModel.sitDown(location);
                }
            }
        }
    }

    /**
     * A tap that isTooFast reports within 500 ms of the last one for this view id is dropped but
     * still tracked for analytics. Every other tap is tracked after its case runs, including the
     * default case.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (FastClickInterceptor.getInstance().isTooFast(v.getId(), 500L)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            switch (v.getId()) {
                case R.id.dm_seat_view:
                    showDmInfo();
                    break;
                case R.id.iv_im_message:     //查看消息列表
                    GameChatActivity.show(getActivity());
                    dataBinding.viewRoomBox.collapse();
                    break;
                case R.id.iv_micro:
                    if (PermissionCenter.checkAudioPermission(getActivity(), getString(R.string.permission_audio_game))) {
                        viewModel.openMicro();
                    }
                    break;
                case R.id.iv_voice:
                    if (PermissionCenter.checkAudioPermission(getActivity(), getString(R.string.permission_audio_game))) {
                        viewModel.openVoice();
                    }
                    break;
                case R.id.iv_minimize:
                    viewModel.minimize();
                    break;
                case R.id.iv_setting:
                    viewModel.showSettingPopup(getActivity());
                    break;
                case R.id.layout_medal:
                    showFansGroupUI();
                    break;
                case R.id.iv_gift:
                    showGiftUI();
                    break;
                case R.id.layout_table:
                    hidePiaInput();
                    break;
                case R.id.iv_emoji_prop:
                    viewModel.showEmojiPopup(getActivity(), dataBinding.layoutBottom, dataBinding.viewEmoji);
                    dataBinding.viewRoomBox.collapse();
                    break;
                case R.id.iv_platform_message:
                    viewModel.showPlatformMessagePublishPopup(getActivity());
                    dataBinding.viewRoomBox.collapse();
                    break;
                // Seat views share this id and carry their seat location in the tag, which must be
                // an Integer. A null or non-Integer tag throws here.
                case R.id.tag_id_first: {
                    onSeatViewOnClicked((Integer) v.getTag());
                    break;
                }
                case R.id.iv_voice_effect:
                    viewModel.showVoiceEffectPopup(getActivity(), true);
                    break;
                case R.id.layout_voice_effect_shadow:
                    viewModel.closeVoiceEffectGuide(dataBinding.layoutVoiceEffectShadow);
                    break;
                // The button text switches between stand up and sit down in updateUserInfo, and
                // both actions go through sitDownOrStandUp after the audio permission check.
                case R.id.tv_before_game_button:
                    if (PermissionCenter.checkAudioPermission(getActivity(), getString(R.string.permission_audio_game))) {
                        viewModel.sitDownOrStandUp(-100, soupTable);
                    }
                    break;
                case R.id.tv_edit_mock:
                case R.id.view_message:
                case R.id.view_shadow_message: //游戏消息列表
                    showGameMessageUI();
                    break;
                case R.id.tv_waiting_more: //更多等待的用户
                    viewModel.showMemberListUI(getActivity());
                    break;
                case R.id.clues_card_view:
                    showClueList();
                    break;
                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void showGiftUI() {
        // Like the other SoupActivity helpers, this does nothing when the fragment has no
        // SoupActivity host.
        SoupActivity activity = SoupActivity.getGameActivity(getActivity());
        if (activity != null) {
            activity.showGiftUI(null);
        }
    }

    private void showFansGroupUI() {
        SoupActivity activity = SoupActivity.getGameActivity(getActivity());
        if (activity != null) {
            activity.showFansGroupUI();
        }
    }

    /**
     * Checks three cases in order. With the emoji panel open, an emoji goes to the DM seat, and
     * the user is flagged as DM first if present; the emoji is sent even when that user is null.
     * With the Pia emoji panel open, the Pia manager handles the tap. Otherwise an occupied DM
     * seat shows its profile.
     */
    private void showDmInfo() {
        if (isEmojiShowing()) {
            GameProfileBean user = dataBinding.dmSeatView.getUser();
            if (user != null) {
                user.setDm(true);
            }
            viewModel.sendEmoji(getActivity(), SoupData.getInstance().getRoomId(), 11, user, SoupData.getInstance().getMyself(), dataBinding.viewEmoji);
            return;
        }
        PiaManager pia = getPiaManager();
        if (pia != null && pia.isEmojiShowing()) {
            pia.onDmSeatClicked(dataBinding.dmSeatView);
            return;
        }
        GameProfileBean user = dataBinding.dmSeatView.getUser();
        if (user != null) {
            user.setDm(true);
            viewModel.showUserInfo(getActivity(), user, dataBinding.dmSeatView.getRole());
        }
    }

    /**
     * Passes no role, unlike seat clicks, which pass the seat's role.
     */
    @Override
    protected void showUserInfo(GameProfileBean user) {
        viewModel.showUserInfo(getActivity(), user, null);
    }

    private void showGameMessageUI() {
        SoupActivity activity = SoupActivity.getGameActivity(getActivity());
        if (activity != null) {
            activity.showGameMessage();
        }
    }

    /**
     * Messages without a user are dropped. Others appear in the message view and are forwarded to
     * the activity. Gift, blind box and blessing bag messages also go to the activity's gift
     * handling.
     */
    @Override
    protected void onRtmMessage(RtmGameMessage message) {
        if (message.getUser() != null) {
            dataBinding.viewMessage.onMessageReceived(message);
            notifyMessages(message);
            if (message.isGiftMessage() || message.isBlindBoxMessage() || message.isBlessingBagMessage()) {
                SoupActivity activity = SoupActivity.getGameActivity(getActivity());
                if (activity != null) {
                    activity.onGiftMessage(message);
                }
            }
        }
    }

    /**
     * Leaves the voice channel before the view model is destroyed and the activity closed.
     */
    @Override
    protected void gameOver() {
        exitVoice();
        viewModel.destroy();
        SoupActivity activity = SoupActivity.getGameActivity(getActivity());
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Each forwarded message may produce a credit tip, which is shown and passed back through this
     * method. A tip built from a tip is checked again, and the recursion ends only when
     * buildCreditTipMessage returns null.
     */
    @Override
    protected void notifyMessages(RtmGameMessage msg) {
        SoupActivity activity = SoupActivity.getGameActivity(getActivity());
        if (activity != null) {
            activity.onMessageReceived(msg);
        }
        checkSendCreditTipMessage(msg);
    }

    private void checkSendCreditTipMessage(RtmGameMessage msg) {
        RtmGameMessage message = RtmManager.buildCreditTipMessage(msg);
        if (message != null) {
            dataBinding.viewMessage.onMessageReceived(message);
            notifyMessages(message);
        }
    }

    /**
     * Re-applies a voice state that is explicitly false by disabling the loudspeaker after the
     * join. A null or true value leaves the loudspeaker untouched.
     */
    @Override
    protected void onJoinChannelSuccess(String channel) {
        Boolean opened = viewModel.voiceOpened.getValue();
        if (opened != null && !opened && mVoiceManager != null) {
            mVoiceManager.enableLoudspeaker(opened);
        }
    }

    /**
     * Uid 0 always maps to the user's own id, whatever the volume. Any other uid is used only when
     * its volume is above 0; otherwise the lookup gets an empty id. For example, uid 42 at volume
     * 0 looks up "". The Pia manager receives every message.
     */
    @Override
    protected void notifyUserVoiceChange(VoiceMessage message) {
        String userId = "";
        if (message.getUid() == 0) {
            GameProfileBean proflie = SoupData.getInstance().getMyself();
            if (proflie != null) {
                userId = proflie.getUserId();
            }
        } else if (message.getVolume() > 0) {
            userId = "" + message.getUid();
        }
        GameSeatView gameSeatView = soupTable.findSeatByUid(userId);
        if (gameSeatView != null) {
            gameSeatView.startVoice();
        }
        PiaManager pia = getPiaManager();
        if (pia != null) {
            pia.notifyUserVoiceChange(message);
        }
    }

    @Override
    protected void notifyUserQualityChange(QualityMessage message) {
        // RTC uids are numeric, so they are turned into strings to match the seat user ids.
        GameSeatView gameSeatView = soupTable.findSeatByUid("" + message.getUid());
        if (gameSeatView != null) {
            gameSeatView.setQuality(message.getQuality());
        }
        PiaManager pia = getPiaManager();
        if (pia != null) {
            pia.notifyUserQualityChange(message);
        }
    }

    private void showClueList() {
        SoupActivity activity = SoupActivity.getGameActivity(getActivity());
        if (activity != null) {
            // The clue list opens with the clues and the closed and public backgrounds currently
            // held by the script cover view.
            SoupCoverView coverView = dataBinding.viewScriptCover;
            activity.showSoupCluesUI(coverView.getClues(), coverView.getCloseBg(), coverView.getPublicBg());
        }
    }

    /**
     * Returns null unless a Pia game is running and the host is a SoupActivity, so every caller
     * null-checks the result.
     */
    private PiaManager getPiaManager() {
        if (SoupData.getInstance().isPiaGaming()) {
            SoupActivity activity = SoupActivity.getGameActivity(getActivity());
            if (activity != null) {
                return activity.getPiaManager();
            }
        }
        return null;
    }

    /**
     * Lets the view model play an incoming emoji on the matching seat or on the DM seat.
     */
    public void onEmojiMessage(RtmGameMessage message) {
        viewModel.onEmojiMessage(message, soupTable.getSeatViews(), dataBinding.dmSeatView);
    }

    public void hideEmojiView() {
        dataBinding.viewEmoji.setVisibility(View.GONE);
    }

    /**
     * The emoji panel counts as open exactly when viewEmoji is VISIBLE; hideEmojiView closes it by
     * setting GONE.
     */
    private boolean isEmojiShowing() {
        return dataBinding.viewEmoji.getVisibility() == View.VISIBLE;
    }

    /**
     * Only leaves voice. Unlike gameOver and minimize, it neither destroys the view model nor
     * finishes the activity.
     */
    public void exit() {
        exitVoice();
    }

    /**
     * Scoped to the activity, so the same SoupViewModel instance is shared with everything else
     * that uses that activity as owner.
     */
    @Override
    protected SoupViewModel initViewModel() {
        return new ViewModelProvider(getActivity()).get(SoupViewModel.class);
    }

    /**
     * Unregisters the same listener object registered in initView before clearing the field.
     * Reversing the order would pass null to unregisterChannelListener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.unregisterChannelListener(rtmListener);
        rtmListener = null;
    }

    /**
     * Despite its name, this supplies the layout resource the base class inflates.
     */
    @Override
    protected int onCreate() {
        return R.layout.fragment_soup_table;
    }
}
