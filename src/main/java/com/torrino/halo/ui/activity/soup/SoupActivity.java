/*
 * Runs the soup game room screen. It reads a room id from its launch intent, passes it to
 * SoupViewModel, and places fragments (table, chat, clues, fans group, gift picker) into container
 * layouts that it shows, hides or removes on demand. Room effects arrive two ways: EventBus
 * subscribers on the main thread (prop animations, system pushes, confessions, a string entrance
 * event) and the LiveData observers registered in initData (tag events, room switch, pia state,
 * errors, red packets). onMessageReceived routes incoming game messages to the chat or table
 * fragment and to PiaManager, and outgoing messages go back through the view model. The SoupData
 * singleton supplies the current user, the masters and the pia state; its static gaming flag is
 * set in initView and cleared in onDestroy.
 */
package com.torrino.halo.ui.activity.soup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.FirstScriptInfoBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.mixpush.HaloPushConfessionBean;
import com.torrino.halo.bean.soup.SoupClue;
import com.torrino.halo.bean.soup.SoupRecommendRoom;
import com.torrino.halo.core.event.CmdPropEvent;
import com.torrino.halo.core.event.HomeGroupEvent;
import com.torrino.halo.core.event.SystemPushEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.event.ThrowableEvent;
import com.torrino.halo.core.game.game.EntranceRoomManager;
import com.torrino.halo.core.game.manager.PiaManager;
import com.torrino.halo.core.game.manager.PlatformMessageManager;
import com.torrino.halo.core.game.soup.SoupData;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.PermissionCenter;
import com.torrino.halo.core.voice.rtm.message.PropAnimManager;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.core.voice.rtm.message.RtmSender;
import com.torrino.halo.databinding.ActivitySoupBinding;
import com.torrino.halo.ui.activity.FirstScriptDiscountActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.fans.fragment.FansGroupListFragment;
import com.torrino.halo.ui.activity.game.GameEntrance;
import com.torrino.halo.ui.activity.gamein.bean.PiaGameInfo;
import com.torrino.halo.ui.activity.gift.BlindBoxRedPackageManager;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.ui.activity.gift.bean.BlindBoxRedPackageBean;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.activity.gift.fragment.GiftTabFragment;
import com.torrino.halo.ui.activity.gift.listener.GiftListener;
import com.torrino.halo.ui.activity.gift.message.GiftManager;
import com.torrino.halo.ui.activity.voice_room.view.RoomMessagePlayer;
import com.torrino.halo.ui.fragment.soup.SoupClueFragment;
import com.torrino.halo.ui.fragment.soup.SoupMessageFragment;
import com.torrino.halo.ui.fragment.soup.SoupTableFragment;
import com.torrino.halo.ui.view.FloatingImageView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.SystemUtil;
import com.torrino.halo.viewmodel.SoupViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as an RtmSender by forwarding sends to the view model, so helpers holding only that
 * interface can post room messages.
 */
public class SoupActivity extends FirstScriptDiscountActivity<SoupViewModel, ActivitySoupBinding>
        implements RtmSender {

    /**
     * Each fragment is created on its first show and then reused by showing and hiding it. The
     * exception is clueFragment, which is removed and set to null when hidden, so its content is
     * rebuilt on the next show.
     */
    private SoupMessageFragment messageFragment;
    private SoupTableFragment tableFragment;
    private SoupClueFragment clueFragment;
    private FansGroupListFragment fansGroupFragment;
    private GiftTabFragment giftFragment;
    /**
     * Created only by the pia observer once SoupData reports pia gaming, so it can stay null for a
     * whole session; every use is null-checked.
     */
    private PiaManager piaManager;
    private GiftManager giftManager;
    private PlatformMessageManager platformMessageManager;
    private EntranceRoomManager entranceRoomManager;
    private BlindBoxRedPackageManager redPackageManager;

    /**
     * Built on the first CmdPropEvent, so rooms that never receive a prop never create the
     * animation player.
     */
    private PropAnimManager propAnimManager;

    /**
     * The "roomId" extra key must match the one read in initView. FLAG_ACTIVITY_CLEAR_TOP clears
     * any activities above an existing SoupActivity in the task.
     */
    public static void join(FragmentActivity context, String roomId) {
        Intent intent = new Intent(context, SoupActivity.class);
        intent.putExtra("roomId", roomId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Delivered on the main thread because playing the prop animation touches the lottie view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CmdPropEvent propEvent) {
        if (propAnimManager == null) {
            propAnimManager = new PropAnimManager(this, dataBinding.lottiePropCmd);
        }
        propAnimManager.play(propEvent);
    }

    /**
     * A platform push only asks the manager to reload its info, while a gift push goes straight to
     * the message player; other push kinds are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemPushEvent systemPushEvent) {
        if (systemPushEvent.isPlatformMessage()) {
            if (platformMessageManager != null) {
                platformMessageManager.loadPlatformMessageInfo();
            }
        } else if (systemPushEvent.isGiftMessage()) {
            dataBinding.viewRoomMessagePlayer.onGiftMessage(systemPushEvent.getData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaloConfessionEvent(HaloPushConfessionBean bean) {
        if (giftManager != null) {
            giftManager.onConfessionMessage(bean);
        }
    }

    /**
     * Receives plain string events posted on the bus. Only the entrance string is handled, and it
     * animates the current user taken from SoupData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String event) {
        if ("EVENT_ME_ENTRANCE".equals(event)) {
            if (entranceRoomManager != null) {
                entranceRoomManager.onUserEntranced(SoupData.getInstance().getMyself());
            }
        }
    }

    @Override
    protected void initView() {
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);

        // Keeps the display awake for the whole game session, not just while voice is active.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);

        // After this call, the @Subscribe methods above start receiving events.
        EventBus.getDefault().register(this);

        viewModel.setSoupActivity(this);

        // Passed on unchecked, so a launch without the extra hands a null id to the view model and
        // the red packet manager.
        String roomId = getIntent().getStringExtra("roomId");
        viewModel.setRoomId(roomId);

        setupView();

        PermissionCenter.checkAudioPermission(this, getString(R.string.permission_audio_game));

        viewModel.initRtm();

        setupGuideView();

        // Static flag shared with other code; it stays true until onDestroy resets it.
        SoupData.isGaming = true;

        initFirstScript();

        setupGiftView();

        isShowSoupFloatingView = false;

        redPackageManager = new BlindBoxRedPackageManager(this, dataBinding.viewBlindBoxRedPackage);
        // The room type constant is passed as is; it differs from the 13 used for blessing-bag
        // gifts below.
        redPackageManager.setRoomInfo(roomId, 11);
        redPackageManager.initLayoutParams();

        viewModel.loadEmojiList();

        dataBinding.viewPlatform.setAlignCenter(true);
        // The cast requires the platform view's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.viewPlatform.getLayoutParams();
        // Centres a 300dp-wide banner. For example, a 1080px screen at 3x density gives 300dp =
        // 900px, so the left margin is (1080 - 900) / 2 = 90px.
        layoutParams.leftMargin = (HaloApplication.getInstance().screenWidth - AppUtils.dp2px(300)) / 2;
        dataBinding.viewPlatform.setLayoutParams(layoutParams);
        // Created after the banner is positioned, and shares the message player so platform and
        // gift items use one display queue.
        platformMessageManager = new PlatformMessageManager(this, dataBinding.viewPlatform,
                dataBinding.viewRoomMessagePlayer);
        entranceRoomManager = new EntranceRoomManager(dataBinding.layoutEntrance);

        // Taps on a user open their profile, while taps on a room link hand the switch to the view
        // model.
        dataBinding.viewRoomMessagePlayer.setCallback(new RoomMessagePlayer.PlayerCallback() {
            @Override
            public void showUserInfo(String userId) {
                SessionHelper.showUserDetail(SoupActivity.this, userId);
            }

            @Override
            public void enterRoom(String roomId, int roomType) {
                viewModel.goOtherRoom(SoupActivity.this, roomId, roomType);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume rather than once in initView, so coming back to the screen
        // restores the full-screen bars.
        StatusBarUtils.fullScreenWithNavBar(this, Color.BLACK);
    }

    @Override
    protected void initData() {
        // Tag 11 tears down the view model and SoupData and then finishes. Tags 12 and 13 both
        // refresh the pia user list. Tag 2224 reopens the chat panel. Any other tag is ignored.
        viewModel.tagLiveData().observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                int tag = tagEvent.getTag();
                if (tag == 11) {
                    viewModel.destroy();
                    SoupData.getInstance().destroy();
                    finish();
                } else if (tag == 13) {
                    if (piaManager != null) {
                        piaManager.updatePiaGameUser();
                    }
                } else if (tag == 12) {
                    if (piaManager != null) {
                        piaManager.updatePiaGameUser();
                    }
                } else if (tag == 2224) {
                    showGameMessage();
                }
            }
        });


        // Null posts are ignored. For a real room, the current session is torn down and the table
        // fragment exits before the next room is launched. isSoup decides between the soup and the
        // game entrance, and this screen then finishes.
        viewModel.roomLiveData.observe(this, new Observer<SoupRecommendRoom>() {
            @Override
            public void onChanged(SoupRecommendRoom roomBean) {
                if (roomBean != null) {
                    viewModel.destroy();
                    if (tableFragment != null && tableFragment.isAdded()) {
                        tableFragment.exit();
                    }
                    if (roomBean.isSoup()) {
                        SoupEntrance.join(SoupActivity.this, roomBean.getRoomId());
                    } else {
                        GameEntrance.join(SoupActivity.this, roomBean.getRoomId());
                    }
                    finish();
                }
            }
        });

        // The payload is not read; the branch depends only on SoupData.isPiaGaming. Entering pia
        // plays its animation and closes both emoji views. Leaving pia hides the pia fragment and
        // reloads emojis, but only when a PiaManager was ever created.
        viewModel.piaLiveData().observe(this, new Observer<PiaGameInfo>() {
            @Override
            public void onChanged(PiaGameInfo piaGameInfo) {
                if (SoupData.getInstance().isPiaGaming()) {
                    if (piaManager == null) {
                        piaManager = new PiaManager(SoupActivity.this, viewModel, true);
                    }
                    piaManager.playPiaLottie();
                    if (tableFragment != null && tableFragment.isAdded()) {
                        tableFragment.hideEmojiView();
                    }
                    viewModel.hideEmojiPopup();
                } else {
                    if (piaManager != null) {
                        piaManager.hideFragment();
                        viewModel.loadEmojiList();
                    }
                }
            }
        });

        viewModel.errorLiveData().observe(this, new Observer<ThrowableEvent>() {
            @Override
            public void onChanged(ThrowableEvent throwable) {
                NetworkErrorReceiver.showError(SoupActivity.this, throwable.getThrowable());
            }
        });

        // Red packet updates arriving before the manager exists are dropped.
        viewModel.redPackageLiveData().observe(this, new Observer<BlindBoxRedPackageBean>() {
            @Override
            public void onChanged(BlindBoxRedPackageBean blindBoxRedPackageBean) {
                if (redPackageManager != null) {
                    redPackageManager.setBlindBoxRedPackageInf(blindBoxRedPackageBean);
                }
            }
        });

        // Base room info is requested before the game start call, and both requests go out after
        // every observer is attached, so no result is missed.
        viewModel.loadBaseRoomInfo();

        viewModel.startGame();
    }

    private void setupView() {
        // The table fragment is added once here and never hidden or removed by this class.
        // commitAllowingStateLoss lets the commit go through even after state has been saved.
        tableFragment = SoupTableFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.layout_table, tableFragment)
                .commitAllowingStateLoss();

        // The container is hidden first. The following showGameMessage call finds messageFragment
        // null, so it only adds the fragment and leaves the container GONE: the chat starts
        // created but invisible.
        dataBinding.layoutMessage.setVisibility(View.GONE);
        showGameMessage();
        // Tapping the message container outside the fragment's content closes the keyboard and the
        // chat together.
        dataBinding.layoutMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                hideGameMessage();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void setupGuideView() {
        // SPUtils.get returns an Object, so the cast unboxes it. With the default of false, the
        // guide appears until the user has dismissed it once.
        boolean isGuideShown = (boolean) SPUtils.get("SoupGuideFlag", false);
        if (!isGuideShown) {
            dataBinding.ivGuide.setVisibility(View.VISIBLE);
            dataBinding.ivGuide.setImageResource(R.mipmap.soup_guide_2);

            dataBinding.ivGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the guide image before hiding the view. The saved flag keeps the
                    // guide from being set up again on later launches.
                    dataBinding.ivGuide.setImageResource(0);
                    dataBinding.ivGuide.setVisibility(View.GONE);
                    SPUtils.put("SoupGuideFlag", true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * In pia mode the pia input takes the place of the chat panel. Otherwise, a fragment that is
     * already added is shown and its container made visible, and the @ user UI is refreshed only
     * when the fragment was already visible before this call. A missing fragment is only added,
     * which is why setupView's first call leaves the container hidden.
     */
    public void showGameMessage() {
        if (SoupData.getInstance().isPiaGaming()) {
            if (piaManager != null) {
                piaManager.showInput();
            }
        } else {
            if (messageFragment != null && messageFragment.isAdded()) {
                boolean wasShowing = !messageFragment.isHidden();
                getSupportFragmentManager().beginTransaction()
                        .show(messageFragment)
                        .commitAllowingStateLoss();
                dataBinding.layoutMessage.setVisibility(View.VISIBLE);
                if (wasShowing) {
                    messageFragment.updateAtUserInfoUI();
                }
            } else {
                messageFragment = SoupMessageFragment.newInstance();
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.layout_message, messageFragment)
                        .commitAllowingStateLoss();
            }
        }
    }

    /**
     * Hides the container before the fragment and closes the keyboard. The fragment stays added so
     * its history survives until the next show.
     */
    public void hideGameMessage() {
        dataBinding.layoutMessage.setVisibility(View.GONE);
        if (messageFragment != null && messageFragment.isAdded()) {
            messageFragment.hideKeyboard();
            getSupportFragmentManager().beginTransaction()
                    .hide(messageFragment)
                    .commitAllowingStateLoss();
        }
    }

    public void sendGameMessage(String content, boolean isAt) {
        viewModel.sendRtmMessage(content, isAt, true);
    }

    /**
     * Chat handling is skipped entirely until the message fragment is added. An entrance message
     * triggers the entrance animation and then still reaches the chat unless it is also an emoji
     * message. Emoji messages reach only the table fragment, and only while it is showing.
     * PiaManager gets every call, including a null message.
     */
    public void onMessageReceived(RtmGameMessage message) {
        if (message != null) {
            if (messageFragment != null && messageFragment.isAdded()) {
                if (message.isEntranceMessage()) {
                    if (entranceRoomManager != null) {
                        entranceRoomManager.onUserEntranced(message.getUser());
                    }
                }
                if (message.isEmojiMessage()) {
                    if (isFragmentShowing(tableFragment)) {
                        tableFragment.onEmojiMessage(message);
                    }
                } else {
                    messageFragment.onMessageReceived(message);
                }
            }
        }

        if (piaManager != null) {
            piaManager.onMessageReceived(message);
        }
    }

    /**
     * A null or empty clue list does nothing. While clueFragment exists, a repeat call only shows
     * it again and ignores the new clues, question and answer; new values take effect only after
     * hideSoupCluesUI removes it.
     */
    public void showSoupCluesUI(List<SoupClue> clues, String soupQuestion, String soupAnswer) {
        if (clues != null && clues.size() > 0) {
            dataBinding.layoutClue.setVisibility(View.VISIBLE);

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (clueFragment == null) {
                clueFragment = SoupClueFragment.newInstance(clues, soupQuestion, soupAnswer);
                ft.add(R.id.layout_clue, clueFragment)
                        .commitAllowingStateLoss();
            } else {
                ft.show(clueFragment)
                        .commitAllowingStateLoss();
            }
        }
    }

    /**
     * Removes the fragment and drops the reference instead of hiding it, so the next show builds a
     * fresh fragment from the arguments it is given then.
     */
    public void hideSoupCluesUI() {
        dataBinding.layoutClue.setVisibility(View.GONE);
        if (clueFragment != null && clueFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .remove(clueFragment)
                    .commitAllowingStateLoss();
            clueFragment = null;
        }
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    protected void joinSoup(String roomId) {
    }

    /**
     * Each call re-reads the master from SoupData. A reused fragment gets the master after it is
     * shown, while a new one is fully configured, with the shared listener and the room id tagged
     * "soup", before it is added.
     */
    public void showFansGroupUI() {
        GameProfileBean dm = SoupData.getInstance().getMasterDm();
        if (fansGroupFragment != null && fansGroupFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .show(fansGroupFragment)
                    .commitAllowingStateLoss();
            fansGroupFragment.setDm(dm);
        } else {
            fansGroupFragment = FansGroupListFragment.newInstance();
            fansGroupFragment.setGiftListener(giftListener);
            fansGroupFragment.setRoomInfo(SoupData.getInstance().getRoomId(), "soup");
            fansGroupFragment.setDm(dm);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout_fans_group, fansGroupFragment)
                    .commitAllowingStateLoss();
        }
    }

    public void hideFansGroupUI() {
        if (fansGroupFragment != null && fansGroupFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .hide(fansGroupFragment)
                    .commitAllowingStateLoss();
        }
    }

    private void setupGiftView() {
        // Gift banners, confession animation, lottie and SVGA playback are all wired to views in
        // this layout, so gift messages can only play after this runs in initView.
        giftManager = new GiftManager(dataBinding.viewGiftPayMessage,
                dataBinding.viewGiftFreeMessage, dataBinding.viewConfessionAnim);
        giftManager.initLottieAnimView(this, dataBinding.lottieGift);
        giftManager.initSvgaPlayer(this, dataBinding.svgaGift);
    }

    /**
     * Shared by the gift and fans group fragments so that both can close themselves and send gifts
     * through this activity. Blessing-bag gifts go to their own view model call with the room id
     * and the constant 13. Everything else, including a null gift, goes to sendGiftToDm.
     */
    private GiftListener giftListener = new GiftListener() {
        @Override
        public void hideGiftUI() {
            hideGift();
        }

        @Override
        public void hideFansGroupUI() {
            SoupActivity.this.hideFansGroupUI();
        }

        @Override
        public void sendGift(GiftBean giftBean, int num, List<GameProfileBean> dmList,
                             List<GameProfileBean> allDmList, boolean backpack) {

            if (giftBean != null && giftBean.isBlessingBagGift()) {
                viewModel.openBlessingBagGift(giftBean, num,
                        SoupData.getInstance().getRoomId(), 13);
            } else {
                viewModel.sendGiftToDm(giftBean, num, dmList, allDmList, backpack);
            }
        }
    };

    /**
     * The master and online lists are pushed on every show so that the picker matches SoupData. A
     * null target leaves whatever recipient the fragment had selected.
     */
    public void showGiftUI(GameProfileBean dm) {
        List<GameProfileBean> allDmList = SoupData.getInstance().getOnlineDms();
        GameProfileBean masterDm = SoupData.getInstance().getMasterDm();
        if (giftFragment != null && giftFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .show(giftFragment)
                    .commitAllowingStateLoss();
            giftFragment.setDms(allDmList, masterDm);
            if (dm != null) {
                giftFragment.setChooseUser(dm);
            }
        } else {
            giftFragment = GiftTabFragment.newInstance();
            giftFragment.setGiftListener(giftListener);
            giftFragment.setDms(allDmList, masterDm);
            if (dm != null) {
                giftFragment.setChooseUser(dm);
            }
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout_gift, giftFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Hides but keeps the fragment, so the chosen recipient and tab survive until the next
     * showGiftUI.
     */
    public void hideGift() {
        if (giftFragment != null && giftFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .hide(giftFragment)
                    .commitAllowingStateLoss();
        }
    }

    public void sendGiftToUser(GameProfileBean dm) {
        showGiftUI(dm);
    }

    public void onGiftMessage(RtmGameMessage message) {
        if (giftManager != null) {
            giftManager.onNewGiftMessage(message);
        }
    }

    /**
     * Pushes the current online masters to any added gift or fans fragment and to GiftDataCenter.
     * The fans status is requested only when a master exists, while the full gift list is reloaded
     * on every call. The user's level is updated from myself when present.
     */
    public void updateGiftDm() {
        List<GameProfileBean> allDmList = SoupData.getInstance().getOnlineDms();
        GameProfileBean masterDm = SoupData.getInstance().getMasterDm();
        if (giftFragment != null && giftFragment.isAdded()) {
            giftFragment.setDms(allDmList, masterDm);
        }
        if (fansGroupFragment != null && fansGroupFragment.isAdded()) {
            fansGroupFragment.setDm(masterDm);
        }
        if (masterDm != null) {
            GiftDataCenter.getInstance().setDm(masterDm);
            GiftDataCenter.getInstance().loadFansGroupStatus(masterDm.getUserId());
        }
        GiftDataCenter.getInstance().loadAllGiftList();
        GameProfileBean myself = SoupData.getInstance().getMyself();
        if (myself != null) {
            GiftDataCenter.getInstance().setCurrentLevel(myself.getCohesionLvl());
        }
    }

    @Override
    protected void showError(Object error) {
        // Callers must pass a Throwable; any other object makes this cast throw a
        // ClassCastException.
        NetworkErrorReceiver.showError(this, (Throwable) error);
    }

    @Override
    protected void onLoadFistScriptListDataSuccess() {
        FirstScriptInfoBean firstScriptInfoBean = getFirstScriptInfo();
        if (firstScriptInfoBean != null && firstScriptInfoBean.getScriptInfo() != null && firstScriptInfoBean.getScriptInfo().size() > 0) {
            dataBinding.fivFirstScript.setVisibility(View.VISIBLE);
            dataBinding.fivFirstScript.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int bottomHeight = SystemUtil.getNavigationBarHeight(SoupActivity.this) +
                            DisplayUtils.dp2px(SoupActivity.this, 24);
                    dataBinding.fivFirstScript.setBottomHeight(bottomHeight);
                    dataBinding.fivFirstScript.restPosition(false,
                            DisplayUtils.dp2px(SoupActivity.this, 250));
                }
            }, 500);
            dataBinding.fivFirstScript.setClickListener(new FloatingImageView.ClickListener() {
                @Override
                public void onClick(View view) {
                    // The pending auto-show is cancelled on any tap, even one the fast-click guard
                    // then rejects.
                    removeShowScriptCallback();
                    if (FastClickInterceptor.getInstance().isCanClicked(view.getId())) {
                        showFirstScript();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

    }

    /**
     * Always false on this screen, so the first-script popup is not requested here.
     */
    @Override
    protected boolean isNeedShowFirstScriptPopup() {
        return false;
    }

    /**
     * Wraps the target room in a type 0 recommendation and hands it to the view model's leave flow
     * instead of launching the room directly.
     */
    @Override
    protected void joinGame(String roomId) {
        SoupRecommendRoom roomBean = new SoupRecommendRoom();
        roomBean.setType(0);
        roomBean.setRoomId(roomId);
        viewModel.postLeaveGame(roomBean);
    }

    @Override
    protected void gotoGroupPage() {
        // Posts a group event with false; the beforeGroup hook below exits the room through the
        // view model.
        EventBus.getDefault().post(new HomeGroupEvent(false));
    }

    @Override
    protected void beforeGroup() {
        viewModel.exitRoom();
    }

    @Override
    protected int onCreate() {
        // Supplies the layout that dataBinding inflates.
        return R.layout.activity_soup;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Voice stops on every pause, including when another activity comes on top of this one.
     */
    @Override
    public void onPause() {
        super.onPause();
        viewModel.stopVoice();
    }

    /**
     * Back closes the top panel in priority order: gifts, then fans group, then chat. With nothing
     * open, it minimizes through the view model instead of finishing.
     */
    @Override
    public void onBackPressed() {
        if (isFragmentShowing(giftFragment)) {
            hideGift();
        } else if (isFragmentShowing(fansGroupFragment)) {
            hideFansGroupUI();
        } else if (isFragmentShowing(messageFragment)) {
            hideGameMessage();
        } else {
            viewModel.minimize();
        }
    }

    /**
     * With a navigation bar and an open keyboard, the bar height is subtracted because the bar
     * already occupies that space. For example, a 900px keyboard with a 126px bar gives 774px of
     * padding. A height of 0 resets the padding.
     */
    public void onKeyboard(int height) {
        if (!SystemUtil.isNavigationBarExist(this)) {
        } else if(height > 0) {
            height -= SystemUtil.getNavigationBarHeight(this);
        }
        dataBinding.layoutMessage.setPadding(0, 0, 0, height);
    }

    @Override
    protected SoupViewModel initViewModel() {
        return new ViewModelProvider(this).get(SoupViewModel.class);
    }

    /**
     * Returns the instance only while it is neither finishing nor destroyed, so callers never act
     * on a dying screen.
     */
    public static SoupActivity getGameActivity(Activity activity) {
        if (activity != null && activity instanceof SoupActivity) {
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                return ((SoupActivity) activity);
            }
        }
        return null;
    }

    public PiaManager getPiaManager() {
        return piaManager;
    }

    /**
     * Clears the shared gaming flag set in initView and releases the gift players.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        SoupData.isGaming = false;

        if (giftManager != null) {
            giftManager.destroy();
        }
    }

    /**
     * Skipped when the view model is null; otherwise the priority flag is passed through
     * unchanged.
     */
    @Override
    public void sendRtmMessage(String message, boolean isAt, boolean isHighPriority) {
        if (viewModel != null) {
            viewModel.sendRtmMessage(message, isAt, isHighPriority);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        boolean isNavigationBarExit = SystemUtil.isNavigationBarExist(this);
        int navigationBarHeight = SystemUtil.getNavigationBarHeight(this);
    }
}
