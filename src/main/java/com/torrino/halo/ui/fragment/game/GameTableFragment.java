/*
 * Runs the waiting-table screen of a game room. It observes LiveData from a GameViewModel shared
 * with the host activity, then draws seats, waiting members, room details, resource download
 * progress and microphone and speaker state, and sends clicks back to the view model. Voice setup
 * takes two steps: a channel name becomes a token request, the token comes back through
 * tokenForChannelLiveData, and joinChannel(TokenForChannel) joins with the numeric user id.
 * Incoming RTM messages can end the game, switch the script, channel or table style, or appear as
 * chat. Chat without a known speaker waits in nullUserMessage until updateUserUI can resolve it.
 * The EventBus registration in initView is paired with the unregister in onDestroy, and a
 * main-thread Handler debounces info reloads and sets a one-off waiting-notice flag.
 */
package com.torrino.halo.ui.fragment.game;

import android.Manifest;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.bean.GameUserBean;
import com.torrino.halo.bean.GameWaitingRoomBean;
import com.torrino.halo.bean.RoomBean;
import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.bean.response.RoomActivityBean;
import com.torrino.halo.core.event.AudioChangeEvent;
import com.torrino.halo.core.event.PermissionEvent;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.event.ThrowableEvent;
import com.torrino.halo.core.event.TokenForChannel;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.game.GameHttpManager;
import com.torrino.halo.core.game.game.GameResourceManager;
import com.torrino.halo.core.game.manager.PiaManager;
import com.torrino.halo.core.game.manager.VoiceEffectManager;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.PermissionCenter;
import com.torrino.halo.core.record.HaloAudioRecordCenter;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtc.QualityMessage;
import com.torrino.halo.core.voice.rtc.VoiceMessage;
import com.torrino.halo.core.voice.rtc.agora.RtcEngineCreateListener;
import com.torrino.halo.core.voice.rtm.RtmManager;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.databinding.FragmentGameTableBinding;
import com.torrino.halo.ui.activity.DialogActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.game.GameActivity;
import com.torrino.halo.ui.activity.game.GameChatActivity;
import com.torrino.halo.ui.activity.game.GameEndActivity;
import com.torrino.halo.ui.activity.gamein.bean.PiaGameInfo;
import com.torrino.halo.ui.activity.script.ScriptDetailActivity;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.adapter.home.AvatarAdapter;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.PermissionUtil;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.ViewUtils;
import com.torrino.halo.viewmodel.GameBaseViewModel;
import com.torrino.halo.viewmodel.GameViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sunchen.netbus.utils.NetworkUtils;

import io.agora.rtc.RtcEngine;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameTableFragment extends BaseTableFragment<GameViewModel, FragmentGameTableBinding> {

    /**
     * Compared with PermissionEvent names so that only a record-audio grant starts the voice setup
     * in onPermissionEvent.
     */
    protected String PERMISSION_AUDIO = Manifest.permission.RECORD_AUDIO;

    /**
     * Takes no arguments; the fragment reads its state from the activity-scoped view model and the
     * GameData singleton.
     */
    public static GameTableFragment newInstance() {
        return new GameTableFragment();
    }

    /**
     * Receives plain string events on the main thread; strings that match no branch are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMEvent(String name) {
        if (StringUtils.equals(name, "EVENT_MESSAGE_RTM")) {
            // Debounces the reload: each RTM event cancels any pending WHAT_IM and schedules a new
            // one 1000 ms later. For example, events at 0, 300 and 900 ms give a single
            // loadGameInfo call at about 1900 ms.
            handler.removeMessages(WHAT_IM);
            handler.sendEmptyMessageDelayed(WHAT_IM, 1000);

        } else if (StringUtils.equals(name, "EVENT_MICROPHONE")) {
            // Refreshes the mic icon first, then the whole user UI from the cached GameData users.
            updateMicrophoneView();
            updateUserUI(GameData.getInstance().getGameUsers());

        } else if (StringUtils.equals(name, "event_game_start")) {
            // This event ends this table through gameOver, which leaves voice unless the view
            // model is in minimize mode.
            gameOver();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleDataEvent(SimpleDataEvent event) {
        // The unread count goes to both the room box and, during a Pia game, the Pia manager.
        if (StringUtils.equals(event.getName(), "im_event_unreadcountchange")) {
            updateUnreadMessageCountUI(event.getIntValue());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionEvent(PermissionEvent event) {
        // Acts only when record-audio itself was granted; grants for other permissions and denials
        // do nothing here.
        if (StringUtils.equals(event.getName(), PERMISSION_AUDIO) && event.isGranted()) {
            // The voice manager must exist before the channel joins that follow, because both
            // single-argument joinChannel overloads do nothing while mVoiceManager is null.
            initVoiceManager();
            //加入全局频道
            joinChannel(GameData.getInstance().getChannel(), GameData.getInstance().getRtcToken());
            //使用语音通道号加入对应的语音频道
            boolean openMicro = false;
            // If a token already came in through tokenForChannelLiveData, for example before
            // permission was granted, it is used directly and the mic stays off.
            if (voiceToken != null) {
                joinChannel(voiceToken);
                openMicro = false;
            } else {
                //入座后,把麦克风设置为打开状态
                GameProfileBean me = GameData.getInstance().getMyselfInfo();
                // Otherwise a token is requested for the user's current channel, and the mic opens
                // only when the user is seated. For example, location 3 opens it and location -1
                // keeps it off.
                if (me != null) {
                    joinChannel(me.getCurrentChannelId());
                    openMicro = me.getLocation() >= 0;
                }
            }

            // The icons are set only after the mic decision; the speaker icon always shows on once
            // permission is granted.
            dataBinding.ivMicro.setImageResource(openMicro ? R.mipmap.micro_on : R.mipmap.micro_off);
            dataBinding.ivVoice.setImageResource(R.mipmap.voice_on);
            // Unmuting and switching to the normal client-role mode happen only for a seated user;
            // everyone else stays muted.
            if (openMicro) {
                //打开麦克风
                viewModel.unmute();
                //从慢速转成正常模式
                changeClientRoleMode(true, false);
            }
        }
    }

    /**
     * A separate overload with the same name; EventBus dispatches it by its AudioChangeEvent
     * parameter type. It shows the slow voice-change dialog when a view model exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionEvent(AudioChangeEvent event) {
        if (this.viewModel != null) {
            this.viewModel.showVoiceChangeSlowlyDialog(this, true);
        }
    }

    @Override
    protected void initView() {
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);
        setupView();
        EventBus.getDefault().register(this);
        updateUnreadMessageCountUI(ImService.getInstance().getTotalUnreadCount());
        // Recommended rooms are cached only while no game is playing.
        if (!GameData.getInstance().isGamePlaying()) {
            //加载推荐房间到缓存
            viewModel.loadRecommendRooms();
        }

        // Without audio permission both icons are forced off. They stay off until the
        // permission-grant event or a LiveData update sets them again.
        if (!hasAudioPermission()) {
            dataBinding.ivMicro.setImageResource(R.mipmap.micro_off);
            dataBinding.ivVoice.setImageResource(R.mipmap.voice_off);
        }

        //测量当前message高度，是否小于120dp，小于的话要向上偏移
        dataBinding.viewMessage.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkMessageHeight();
            }
        }, 1000);

        //音效指引
        if (!GameData.getInstance().isOBMode()) {
            viewModel.checkVoiceEffectGuide(dataBinding.layoutVoiceEffectShadow);
        }

        //录音
        audioRecordCenter = new HaloAudioRecordCenter(getActivity());

        // RTM is set up first, then the callbacks are prepared, then rtmListener is registered on
        // the channel. gameOver unregisters the same listener.
        this.viewModel.initRtm();
        // 加入 rtm 回调
        initGameRtmMessageListener();
        // 注册 频道监听
        this.viewModel.registerChannelListener(this.rtmListener);
    }

    @Override
    protected void initData() {
        super.initData();
        observeDataList();
    }

    /**
     * Every observer uses the fragment as its lifecycle owner, so callbacks stop when the
     * fragment's lifecycle ends. The method finishes by starting the voice-effect state and the
     * room-activity load.
     */
    private void observeDataList() {
        viewModel.waitingRoomLiveData().observe(this, new Observer<GameWaitingRoomBean>() {
            @Override
            public void onChanged(GameWaitingRoomBean value) {
                if (value != null) {
                    //表明是首次加载剧本数据
                    ScriptBean script = value.getScript();
                    // Seat views are built only once: an empty left seat container marks the first
                    // load. Later waiting-room updates keep the existing seats even if ppl
                    // changes.
                    if (script != null && dataBinding.layoutSeatLeft.getChildCount() == 0) {
                        int ppl = script.getPpl();
                        // The script's player count decides how many seats are built across the
                        // left and right containers, all sharing clickListener.
                        viewModel.initSeatView(getActivity(), ppl, dataBinding.layoutSeatLeft, dataBinding.layoutSeatRight, clickListener);
                        viewModel.setScriptId(value.getScript().getScriptId());
                    }

                    RoomBean room = value.getRoom();
                    if (room != null) {
                        dataBinding.tvRoomName.setText(value.getRoom().getName());
                        dataBinding.tvReverseRole.setText(room.getDisplayVerseRole());
                        dataBinding.tvWaiting.setText(room.getWaiting());
                        //切换桌面样式
                        int tableStyle = room.getTableStyle();
                        updateTableUI(tableStyle);
                        //OB
                        boolean canOB = room.isCanOb();
                        // The OB flag appears only when the room allows observers and the game has
                        // not started.
                        boolean showObFlag = canOB && !GameData.getInstance().isGamePlaying();
                        dataBinding.tvObFlag.setVisibility(showObFlag ? View.VISIBLE : View.GONE);
                    }

                    if (value.getScript() != null) {
                        dataBinding.tvScriptName.setText(value.getScript().getName());
                    }

                    // Receives script and room as they came, and either may be null when the bean
                    // lacks them.
                    dataBinding.viewScriptCover.setupView(script, room);

                    // The link is stored in GameData so that a later retry tap on tvProgress can
                    // restart the same download.
                    String link = value.getLink();
                    if (StringUtils.isNotBlank(link)) {
                        GameData.getInstance().setLink(link);
                        // A ready resource shows the pre-game button at once. Otherwise the
                        // progress text is shown and a download starts, which reports through
                        // progressData.
                        if (GameResourceManager.isResourceReady(link)) {
                            //资源已经下载好了
                            dataBinding.tvProgress.setVisibility(View.GONE);
                            dataBinding.tvBeforeGameButton.setVisibility(View.VISIBLE);

                        } else {
                            dataBinding.tvProgress.setVisibility(View.VISIBLE);
                            dataBinding.tvBeforeGameButton.setVisibility(View.GONE);
                            //下载游戏资源
                            viewModel.downloadResource(link);
                        }
                    }
                }
            }
        });

        viewModel.userInfoLiveData().observe(this, new Observer<GameUserBean>() {
            @Override
            public void onChanged(GameUserBean value) {
                // Every user-info update also republishes this user's own info over RTM.
                updateUserUI(value);
                //更新自己的信息到rtm
                viewModel.updateMyselfInRtm();
            }
        });

        viewModel.tagLiveData().observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                // Dispatches on numeric tags from the view model; unknown tags are ignored.
                int tag = event.getTag();
                if (tag == 20) {
                    // Reloads user info only.
                    viewModel.loadUserInfo();

                } else if (tag == 21) {
                    // Ends this table.
                    gameOver();

                } else if (tag == 43) {
                    // Ends the table and then posts the minimize event to other EventBus
                    // subscribers.
                    gameOver();
                    EventBus.getDefault().post("event_game_minimize");

                } else if (tag == 22) {
                    // Starts the script download.
                    viewModel.downloadScript();

                } else if (tag == 41) {
                    //重新加载用户信息并强制打开语音
                    viewModel.loadUserInfo();
                    viewModel.openVoiceForce();

                } else if (tag == 42) {
                    //坐下时金币不足
                    viewModel.showSitDownMoneyNotEnoughDialog(getActivity());
                    viewModel.loadUserInfo();

                } else if (tag == 60) {
                    // Shows the dialog for a sit-down refused because the user is not a pro user;
                    // user info is not reloaded in this branch.
                    viewModel.showSitDownNotProUserDialog(getActivity());

                } else if (tag == 61) {
                    // Shows the novice-user sit-down dialog.
                    viewModel.showSitDownNoviceUserDialog(getActivity());

                } else if (tag == GameBaseViewModel.TAG_MESSAGE_AT) {
                    // Opens the game message screen through the host GameActivity.
                    showGameMessageUI();
                }
            }
        });

        //错误信息观测
        viewModel.errorLiveData().observe(this, new Observer<ThrowableEvent>() {
            @Override
            public void onChanged(ThrowableEvent event) {
                // Every error event goes to the shared network error display, with this fragment's
                // activity as context.
                NetworkErrorReceiver.showError(getActivity(), event.getThrowable());
            }
        });

        //游戏开局观测
        viewModel.roomInfoLiveData().observe(this, new Observer<GameRoomInfoBean>() {
            @Override
            public void onChanged(GameRoomInfoBean gameRoomInfoBean) {
                if (gameRoomInfoBean != null) {
                    // A non-null room info means the game has begun, so the DM seat is switched to
                    // game mode first.
                    dataBinding.dmSeatView.onGameStart();
                    // Outside Pia games the cover is hidden once any clue exists. For example, 2
                    // private and 1 public clues make 3, so the cover is gone; 0 and 0 keep it
                    // visible. During Pia, updatePiaUI controls these views.
                    if (gameRoomInfoBean.roomInfo != null && !GameData.getInstance().isPiaGaming()) {
                        int clueCount = gameRoomInfoBean.roomInfo.findPrivateCluesCount() + gameRoomInfoBean.roomInfo.findPublicCluesCount();
                        dataBinding.viewScriptCover.setVisibility(clueCount > 0 ? View.GONE : View.VISIBLE);
                        dataBinding.tvWaiting.setText(gameRoomInfoBean.roomInfo.getWaiting());
                    }

                    //更新房间座位锁定UI
                    viewModel.updateRoomSeatLockUI();

                    //更新当前阶段
                    GameConfigBean.GameStages current = GameData.getInstance().findCurrentStages();
                    // The stage label is left unchanged when GameData has no current stage.
                    if (current != null) {
                        dataBinding.tvStageName.setText(current.name);
                    }

                    // The fans, charter, OB and activity sections all depend on whether the game
                    // is playing, so they are recomputed on each room-info change.
                    GameProfileBean myselfInfo = GameData.getInstance().getMyselfInfo();
                    //更新粉丝团信息
                    updateFansGroupUI(myselfInfo);
                    //更新包场UI
                    updateCharterUI();
                    //更新OB模式UI
                    updateObUI();
                    //更新房间活动UI
                    updateRoomActivityUI();
                }
            }
        });

        viewModel.getVoiceOpened().observe(this, b -> {
            // A null value counts as closed.
            boolean open = b != null && b;
            // Without a voice manager the icon is forced off and the loudspeaker is left
            // untouched.
            if (mVoiceManager != null) {
                dataBinding.ivVoice.setImageResource(open ? R.mipmap.voice_on : R.mipmap.voice_off);
                mVoiceManager.enableLoudspeaker(open);

            } else {
                dataBinding.ivVoice.setImageResource(R.mipmap.voice_off);
            }
        });

        //观测频道token
        viewModel.getHttpManager().tokenForChannelLiveData.observe(this, new Observer<TokenForChannel>() {
            @Override
            public void onChanged(TokenForChannel channel) {
                // Cached so that a later permission grant can join this channel without asking for
                // a new token.
                voiceToken = channel;
                //使用语音通道号加入对应的语音频道
                joinChannel(channel);
            }
        });

        //观测剧本资源下载进度
        viewModel.progressData.observe(this, new Observer<Float>() {
            @Override
            public void onChanged(Float fFloat) {
                // Converts the fraction to a percentage and sorts it into bands. For example, 0.42
                // becomes 42 and shows "42%"; 1.5 becomes 150 and shows the unzip text; 11 becomes
                // 1100 and finishes; -1 becomes -100 and shows the error.
                float progress = fFloat == null ? 0 : (fFloat * 100);
                if (progress > 1000) {
                    dataBinding.tvProgress.setVisibility(View.GONE);
                    dataBinding.tvBeforeGameButton.setVisibility(View.VISIBLE);
                    // When the download completes, seat and DM avatars are refreshed and the
                    // pre-game button replaces the progress text.
                    viewModel.updateUserAvatars();
                    dataBinding.dmSeatView.updateAvatar();

                } else if (progress < 0) {
                    //游戏资源下载出错，可以点击下载
                    dataBinding.tvProgress.setText(viewModel.resourceError);
                    // On error the progress text becomes tappable. The click handler removes this
                    // listener before retrying, so a second tap cannot start a parallel download.
                    dataBinding.tvProgress.setOnClickListener(clickListener);

                } else if (progress > 100) {
                    dataBinding.tvProgress.setText(getString(R.string.game_start_unzip));

                } else {
                    dataBinding.tvProgress.setText(String.format("%.0f%%", progress));
                }
            }
        });

        //观测刷新属性请求成功
        viewModel.getHttpManager().attrLiveData.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // A successful attribute refresh is followed by pushing the channel attributes to
                // RTM.
                viewModel.updateRtmChannelAttrs();
            }
        });

        viewModel.getHttpManager().rtmLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String content) {
                // Blank content is dropped; anything else is broadcast to the channel with the
                // second argument set to true.
                if (StringUtils.isNotBlank(content)) {
                    //发送rtm到频道
                    viewModel.sendRtmMessage(content, true);
                }
            }
        });

        //观测动态语音频道切换
        viewModel.channelData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String channel) {
                // A channel switch goes through the token request path of joinChannel(String), so
                // nothing happens when that channel is already joined.
                joinChannel(channel);
            }
        });

        viewModel.scriptData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasScript) {
                // The mic is hidden when hasScript is exactly false or when in OB mode. A null or
                // true value keeps it visible unless in OB mode.
                boolean canShowMic = hasScript != null && !hasScript;
                //OB模式隐藏麦克风
                boolean isOBMode = GameData.getInstance().isOBMode();
                dataBinding.ivMicro.setVisibility(canShowMic || isOBMode ? View.GONE : View.VISIBLE);
            }
        });

        viewModel.piaLiveData().observe(this, new Observer<PiaGameInfo>() {
            @Override
            public void onChanged(PiaGameInfo piaGameInfo) {
                updatePiaUI();
            }
        });

        viewModel.tagData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                int tag = event.getTag();
                // Only the opened and closed voice-effect tags change the icon; other tags on
                // tagData are ignored here.
                if (tag == GameBaseViewModel.TAG_VOICE_EFFECT_OPENED) {
                    dataBinding.ivVoiceEffect.setImageResource(R.mipmap.voice_effect_open);
                } else if (tag == GameBaseViewModel.TAG_VOICE_EFFECT_CLOSED) {
                    dataBinding.ivVoiceEffect.setImageResource(R.mipmap.voice_effect_normal);
                }
            }
        });

        //初始化声音效果状态
        viewModel.initVoiceEffectState(false);

        //房间活动
        viewModel.roomActivityLiveData.observe(this, new Observer<RoomActivityBean>() {
            @Override
            public void onChanged(RoomActivityBean bean) {
                // The activity view is filled whenever activities exist, but shown only in the
                // waiting or replay stage, so updateRoomActivityUI can reveal it later without a
                // reload.
                if (bean != null && bean.haveActivity()) {
                    dataBinding.viewRoomActivity.updateUI(bean.getTitle(), bean.getActivities());
                    //只有在准备或者复盘页面才显示活动
                    boolean shouldShowActivity = GameData.getInstance().isWaitingOrReplayStage();
                    dataBinding.viewRoomActivity.setVisibility(shouldShowActivity ? View.VISIBLE : View.GONE);

                } else {
                    dataBinding.viewRoomActivity.setVisibility(View.GONE);
                }
            }
        });
        // Requested after its observer is attached.
        viewModel.loadRoomActivity();
    }

    private void updateRoomActivityUI() {
        // Reuses the activities already held by the view, so a stage change can show or hide them
        // without loading again.
        boolean shouldShowActivity = GameData.getInstance().isWaitingOrReplayStage();
        boolean hasActivity = dataBinding.viewRoomActivity.hasActivity();
        dataBinding.viewRoomActivity.setVisibility(shouldShowActivity && hasActivity ? View.VISIBLE : View.GONE);
    }

    private void updateUserUI(GameUserBean userBean) {
        // Nothing is updated until both the bean and this user's own profile are present.
        if (userBean == null) {
            return;
        }
        if (userBean.getMyInfo() == null) {
            return;
        }

        // The member manager is updated first, because the waiting list below is read from it.
        viewModel.updateRoomUser(userBean);

        GameProfileBean dm = userBean.getDm();
        if (dm != null) {
            dataBinding.dmSeatView.onUserJoin(dm, true);
            dataBinding.dmSeatView.showDmFlag();
        }

        List<GameProfileBean> waitingMembers = this.viewModel.getMemberManager().getWaitingMembers();
        // The adapter gets a fresh copy of the list, so it reflects the members as of this
        // refresh.
        waitingAdapter.setList(new ArrayList<>(waitingMembers));
        waitingAdapter.notifyDataSetChanged();

        GameUserBean gameUserBean = GameData.getInstance().getGameUsers();
        // The observer count comes from the GameData cache rather than from userBean, and is 0
        // when no users are cached.
        int observerCount = gameUserBean == null ? 0 : gameUserBean.getObUserCount();
        dataBinding.tvWaitingCount.setText(String.valueOf(observerCount));

        //更新自己的UI
        GameProfileBean me = userBean.getMyInfo();
        if (me != null) {
            // A seated user sees the ready or cancel-ready toggle; an unseated user sees the
            // sit-down action.
            if (me.isSitDown()) {
                boolean isReady = me.isReady();
                dataBinding.tvBeforeGameButton.setText(isReady ? R.string.game_ready_cancel : R.string.game_ready);

            } else {
                dataBinding.tvBeforeGameButton.setText(R.string.game_sit_down);
            }
            //入座后加入对应的语音频道
            joinChannel(me.getCurrentChannelId());
            //检查是否需要记录等待提示
            checkIfShowWaitingNoticeDialog(getActivity(), me);
            //检查自己的座位是否变化
            checkLocationChanged(me.getLocation(), false);

            // All three conditions are required. For example, mic opened and allowed but no system
            // permission gives off.
            boolean openMicro = me.isMicroOpened() && me.isCanOpenMicro() && hasAudioPermission();
            dataBinding.ivMicro.setImageResource(openMicro ? R.mipmap.micro_on : R.mipmap.micro_off);

            //更新声网麦克风开关
            if (mVoiceManager != null) {
                // The engine's microphone follows the same result as the icon, so the two cannot
                // disagree after a refresh.
                mVoiceManager.enableMicrophone(openMicro);

                //麦克风关闭时，主动关闭耳返
                if (!openMicro) {
                    viewModel.disableVoiceEarMonitor(10);
                }

                //已入座但未开麦时，首次初始化后延迟再次关闭麦克风
                if (!openMicro && me.getLocation() >= 0) {
                    if (isFirstInitVoice) {
                        isFirstInitVoice = false;
                        RxJavaHelper.delay(500, new RxJavaHelper.Callback() {
                            @Override
                            public void onComplete(Object result) {
                                // Checked again because this callback runs 500 ms later.
                                if (mVoiceManager != null) {
                                    mVoiceManager.enableMicrophone(false);
                                }
                            }
                        });
                    }
                }
            }

            //更新粉丝团信息
            updateFansGroupUI(me);
        }

        boolean isGameStart = userBean.isGameStarted();
        if (isGameStart) {
            // When the game starts, the waiting area and bottom bar become invisible so that they
            // stop covering the message area.
            dataBinding.layoutWaitingArea.setVisibility(View.INVISIBLE);
            //调整底部为透明，免得消息区域被盖住
            dataBinding.layoutBottom.setVisibility(View.INVISIBLE);
            dataBinding.tvReverseRole.setVisibility(View.GONE);
            dataBinding.tvWaiting.setVisibility(View.GONE);
            dataBinding.tvScriptName.setVisibility(View.VISIBLE);
            dataBinding.tvStageName.setVisibility(View.VISIBLE);
            dataBinding.ivMinimize.setVisibility(View.GONE);

            //非OB模式下仍在等待区的用户退出游戏，否则跳转到游戏界面
            if (!GameData.getInstance().isOBMode() && viewModel.checkSelfIfWaiting()) {
                ToastUtil.showToast(R.string.game_has_start);
                gameOver();

            } else {
                GameActivity gameActivity = GameActivity.getGameActivity(getActivity());
                if (gameActivity != null) {
                    gameActivity.showGamePlayingFragment();
                }
            }

        } else {
            dataBinding.tvReverseRole.setVisibility(View.VISIBLE);
            dataBinding.tvWaiting.setVisibility(View.VISIBLE);
            dataBinding.tvScriptName.setVisibility(View.GONE);
            dataBinding.tvStageName.setVisibility(View.GONE);
        }

        //处理发送发言缺失人信息
        processEmptyUserMessages();

        //非OB模式检查是否需要显示文明公约对话框
        if (!GameData.getInstance().isOBMode()) {
            viewModel.checkIfShowCivilizedNoticeDialog(getActivity());
        }

        //是否有房间密码
        boolean hasPassword = userBean.hasPassword();
        dataBinding.ivRoomLock.setVisibility(hasPassword ? View.VISIBLE : View.GONE);

        //更新包场UI
        updateCharterUI();

        //更新OB模式UI
        updateObUI();

        //录音
        boolean openMic = me.isMicroOpened() && me.isCanOpenMicro() && hasAudioPermission();
        // Recording runs only while the mic is really open and GameData asks for audio recording.
        boolean microStatusChanged = openMic && GameData.getInstance().isNeedAudioRecord();
        audioRecordCenter.onMicroStatusChanged(microStatusChanged);
    }

    //更新OB模式UI
    private void updateObUI() {
        // Acts only in OB mode and never makes these views visible again.
        boolean isOBMode = GameData.getInstance().isOBMode();
        if (isOBMode) {
            dataBinding.ivVoiceEffect.setVisibility(View.GONE);
            dataBinding.ivMicro.setVisibility(View.GONE);
            dataBinding.ivMinimize.setVisibility(View.VISIBLE);
        }
    }

    //更新包场UI
    private void updateCharterUI() {
        boolean isCharterRoom = GameData.getInstance().isCharterRoom();
        boolean isGamePlaying = GameData.getInstance().isGamePlaying();
        // The room box uses the charter style in a charter room and also during play. Emoji is
        // hidden and its popup closed while playing.
        dataBinding.viewRoomBox.updateCharterUI(isCharterRoom || isGamePlaying);
        dataBinding.viewRoomBox.showEmoji(!isGamePlaying);
        if (isGamePlaying) {
            this.viewModel.hideEmojiPopup();
        }

        TextView tvCharterInfo = dataBinding.tvCharterInfo;
        GameProfileBean user = GameData.getInstance().findCharterUser();
        if (user != null && !isGamePlaying) {
            // Concatenating with "" turns a null name into the text "null" instead of throwing.
            String name = "" + user.getName();
            tvCharterInfo.setText(String.format("%s 已经承包本局剧本费用", name));
            //高亮用户名
            ViewUtils.setSubTextColor(tvCharterInfo, Color.WHITE, 0, name.length());
            tvCharterInfo.setVisibility(View.VISIBLE);
            tvCharterInfo.setOnClickListener(clickListener);

        } else {
            tvCharterInfo.setVisibility(View.GONE);
        }
    }

    //更新粉丝团信息
    private void updateFansGroupUI(GameProfileBean me) {
        if (me == null) {
            return;
        }
        // "First stage" here means the game has not started.
        boolean isFirstStage = !GameData.getInstance().isGamePlaying();

        String fansGroupName = me.getFansGroupName();
        if (isFirstStage && StringUtils.isNotBlank(fansGroupName)) {
            dataBinding.ivFansNoMedal.setVisibility(View.GONE);
            dataBinding.viewFansMedal.setVisibility(View.VISIBLE);
            dataBinding.viewFansMedal.setupView(fansGroupName, me.getCohesionLvl());

        } else {
            dataBinding.ivFansNoMedal.setVisibility(View.VISIBLE);
            dataBinding.viewFansMedal.setVisibility(View.GONE);
        }

        // Both gift entries are reset first, so exactly one rule below decides which one, if any,
        // is shown.
        dataBinding.ivGift.setVisibility(View.GONE);
        dataBinding.viewRoomBox.showGift(false);

        if (isFirstStage) {
            dataBinding.ivGift.setVisibility(View.VISIBLE);

        } else {
            GameConfigBean.GameStages currentStages = GameData.getInstance().findCurrentStages();
            // During play the gift button appears only in the room box, and only for stage type 5.
            if (currentStages != null && currentStages.type == 5) {
                dataBinding.viewRoomBox.showGift(true);
            }
        }
    }

    private void checkMessageHeight() {
        // Example: at a density of 3, 120 dp is 360 px. A measured height of 200 px is below that,
        // so the offset is -120 px.
        int messageHeight = DisplayUtils.dp2px(HaloApplication.getInstance(), 120);
        int currentMessageHeight = dataBinding.viewMessage.getMeasuredHeight();
        if (currentMessageHeight < messageHeight) {
            int bottomMargin = -messageHeight / 3;
            ((RelativeLayout.LayoutParams) dataBinding.viewMessage.getLayoutParams()).topMargin = bottomMargin;
            dataBinding.viewMessage.requestLayout();

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.tvCharterInfo.getLayoutParams();
            layoutParams.topMargin = layoutParams.topMargin + bottomMargin;
            dataBinding.tvCharterInfo.setLayoutParams(layoutParams);
        }
    }

    private boolean hasAudioPermission() {
        // Checks the system permission only; whether the user may speak is decided elsewhere.
        return PermissionUtil.hasPermissions(getActivity(), Manifest.permission.RECORD_AUDIO);
    }

    //更新麦克风图片
    private void updateMicrophoneView() {
        GameProfileBean myselfInfo = GameData.getInstance().getMyselfInfo();
        if (myselfInfo != null) {
            //可以开麦，并且入座，则开麦
            boolean canOpenMicro = myselfInfo.isMicroOpened() && myselfInfo.isCanOpenMicro();
            boolean opened = myselfInfo.getLocation() >= 0 && canOpenMicro;
            dataBinding.ivMicro.setImageResource(opened ? R.mipmap.micro_on : R.mipmap.micro_off);
        }
    }

    //切换桌面样式
    private void updateTableUI(int style) {
        // Delegates to the base class with this layout's table views; table-style RTM messages
        // also come here.
        super.updateTableUI(style, dataBinding.layoutTable, dataBinding.ivTable);
    }

    private void updateUnreadMessageCountUI(int count) {
        dataBinding.viewRoomBox.updateUnreadMessageCountUI(count);
        PiaManager piaManager = getPiaManager();
        if (piaManager != null) {
            piaManager.updateUnreadMessageCountUI(count);
        }
    }

    /**
     * 加入座位语音频道
     */
    private void joinChannel(String channelName) {
        if (mVoiceManager != null) {
            if (!mVoiceManager.isCurrentChannel(channelName)) {
                viewModel.getHttpManager().loadTokenForChannel(channelName);
            }
        }
    }

    /**
     * 加入频道
     */
    private void joinChannel(TokenForChannel tokenForChannel) {
        String channel = tokenForChannel.getChannel();
        if (mVoiceManager != null) {
            if (!mVoiceManager.isCurrentChannel(channel)) {
                String id = UserCenter.getInstance().getUserId();
                mVoiceManager.joinChannel(tokenForChannel, Integer.parseInt(id));
            }
        }
    }

    private void setupWaitingList() {
        waitingAdapter = new AvatarAdapter();
        // Shows avatars only, at 30 dp, in a horizontal row.
        waitingAdapter.setOnlyAvatarMode(DisplayUtils.dp2px(HaloApplication.getInstance(), 30));
        dataBinding.rcWaiting.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        dataBinding.rcWaiting.setAdapter(waitingAdapter);
        waitingAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<GameProfileBean> waitingMembers = viewModel.getMemberManager().getWaitingMembers();
                // Reads the live member list and checks bounds, so a tap on a position that no
                // longer exists does nothing.
                if (waitingMembers != null && position >= 0 && position < waitingMembers.size()) {
                    GameProfileBean profileBean = waitingMembers.get(position);
                    viewModel.showUserInfo(getActivity(), profileBean, null);
                }
            }
        });
    }

    /**
     * 设置view的监听
     */
    private void setupView() {
        setupWaitingList();
        dataBinding.ivVoiceEffect.setOnClickListener(clickListener);
        dataBinding.layoutVoiceEffectShadow.setOnClickListener(clickListener);
        dataBinding.ivMicro.setOnClickListener(clickListener);
        dataBinding.ivVoice.setOnClickListener(clickListener);
        dataBinding.ivMinimize.setOnClickListener(clickListener);
        dataBinding.ivSetting.setOnClickListener(clickListener);
        dataBinding.viewScriptCover.setOnClickListener(clickListener);
        dataBinding.tvEditMock.setOnClickListener(clickListener);
        dataBinding.tvBeforeGameButton.setOnClickListener(clickListener);
        dataBinding.viewWaitingArea.setOnClickListener(clickListener);
        dataBinding.viewMessage.setViewClickListener(clickListener);
        dataBinding.viewRoomBox.setViewClickListener(clickListener);
        dataBinding.dmSeatView.setOnClickListener(clickListener);
        dataBinding.tvWaitingMore.setOnClickListener(clickListener);
        dataBinding.viewScriptCover.setScriptClickListener(clickListener);
        dataBinding.ivGift.setOnClickListener(clickListener);
        dataBinding.layoutMedal.setOnClickListener(clickListener);
        dataBinding.layoutTable.setOnClickListener(clickListener);
    }


    /**
     * 座位点击事件
     */
    private void onSeatViewOnClicked(int id) {
        GameSeatView gameSeatView = viewModel.getSeatView(id);
        if (gameSeatView != null) {
            //点头像发送表情
            if (isEmojiShowing()) {
                viewModel.sendEmoji(getActivity(), GameData.getInstance().getRoomId(), 10, gameSeatView.getUser(),
                        GameData.getInstance().getMyselfInfo(), dataBinding.viewEmoji);
                return;
            }

            if (gameSeatView.isBusy()) {
                viewModel.showUserInfo(getActivity(), gameSeatView.getUser(), gameSeatView.getRole());

            } else {
                /**DM锁定座位处理**/
                if (gameSeatView.isLocked()) {
                    ToastUtil.showToast("该位置已被DM锁定！");
                    return;
                }

                if (PermissionCenter.checkAudioPermission(getActivity(), getString(R.string.permission_audio_game))) {
                    if (GameData.getInstance().isGamePlaying()) {
                        ToastUtil.showToast(R.string.game_user_leaved);
                        return;
                    }
                    viewModel.sitDown(id);
                }
            }
        }
    }

    /**
     * Checks run in order: the fragment's own emoji mode, then the Pia manager's emoji mode, then
     * the DM profile. The profile is marked as DM before it is shown.
     */
    private void showDmInfo() {
        //点头像发送表情
        if (isEmojiShowing()) {
            viewModel.sendEmoji(getActivity(), GameData.getInstance().getRoomId(), 10, dataBinding.dmSeatView.getUser(),
                    GameData.getInstance().getMyselfInfo(), dataBinding.viewEmoji);
            return;
        }
        PiaManager piaManager = getPiaManager();
        if (piaManager != null && piaManager.isEmojiShowing()) {
            piaManager.onDmSeatClicked(dataBinding.dmSeatView);
            return;
        }

        GameProfileBean dm = dataBinding.dmSeatView.getUser();
        if (dm != null) {
            dm.setDm(true);
            viewModel.showUserInfo(getActivity(), dm, dataBinding.dmSeatView.getRole());
        }
    }

    //打开游戏消息界面
    private void showGameMessageUI() {
        // Does nothing when this fragment is not hosted by a GameActivity.
        GameActivity gameActivity = GameActivity.getGameActivity(getActivity());
        if (gameActivity != null) {
            gameActivity.showGameMessage();
        }
    }

    private void showGiftUI() {
        GameActivity gameActivity = GameActivity.getGameActivity(getActivity());
        if (gameActivity != null) {
            gameActivity.showGiftUI();
        }
    }

    //打开粉丝团界面
    private void showFansGroupUI() {
        GameActivity gameActivity = GameActivity.getGameActivity(getActivity());
        if (gameActivity != null) {
            gameActivity.showFansGroupUI();
        }
    }

    //打开包场弹窗
    private void showCharterRoomPopup() {
        this.viewModel.showCharterRoomPopup(getActivity());
    }

    //打开包场用户详情
    private void gotoCharterUserHome() {
        GameProfileBean user = GameData.getInstance().findCharterUser();
        if (user != null) {
            SessionHelper.showUserDetail(getActivity(), user.getUserId());
        }
    }

    @Override
    protected GameViewModel initViewModel() {
        // The view model is scoped to the activity, so other fragments of the same activity share
        // this instance.
        return new ViewModelProvider(getActivity()).get(GameViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        // Assumes the error is a Throwable; any other type throws ClassCastException at the cast.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

    //未入座时延迟记录等待提示标记
    private void checkIfShowWaitingNoticeDialog(FragmentActivity activity, GameProfileBean me) {
        // Runs only while the activity is alive, the profile is known and no game is playing.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()
                && me != null && !GameData.getInstance().isGamePlaying()) {
            //相同设备不提醒
            if ((Boolean) SPUtils.get("GameWaitingNotice", false)) {
                return;
            }
            // Each call resets the timer. It is re-armed only for an unseated user, so sitting
            // down within the 300000 ms (five minutes) cancels the pending flag write.
            handler.removeMessages(WHAT_WAITING);
            int location = me.getLocation();
            if (location < 0) {
                handler.sendEmptyMessageDelayed(WHAT_WAITING, 300000L);
            }
        }
    }


    /**
     * Reloads both waiting-room info and user info; called from the debounced WHAT_IM message.
     */
    private void loadGameInfo() {
        GameHttpManager httpManager = this.viewModel.getHttpManager();
        if (httpManager != null) {
            httpManager.loadWaitingRoomInfo();
            httpManager.loadUserInfo();
        }
    }

    /**
     * WHAT_IM is the debounced reload message, sent by onIMEvent.
     */
    private static final int WHAT_IM = 100;
    /**
     * WHAT_WAITING is the delayed message that stores the waiting-notice flag.
     */
    private static final int WHAT_WAITING = 101;
    private HaloAudioRecordCenter audioRecordCenter;
    /**
     * Holds the last token received from the token observer; onPermissionEvent prefers it over
     * requesting a new one.
     */
    private TokenForChannel voiceToken;
    //观战等待
    private AvatarAdapter waitingAdapter;

    /**
     * Chat messages whose speaker could not be resolved yet; updateUserUI retries them through
     * processEmptyUserMessages.
     */
    private List<RtmGameMessage> nullUserMessage = new ArrayList<>();

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A second click on the same view id within 500 ms is dropped, but the click is still
            // tracked.
            if (FastClickInterceptor.getInstance().isTooFast(v.getId(), 500)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            switch (v.getId()) {
                case R.id.iv_gift:
                case R.id.iv_gift_game:
                    showGiftUI();
                    break;

                case R.id.iv_charter_room:
                    showCharterRoomPopup();
                    // Actions opened from the room box collapse the box afterwards.
                    dataBinding.viewRoomBox.collapse();
                    break;

                case R.id.layout_medal:
                    showFansGroupUI();
                    break;

                case R.id.dm_seat_view:
                    showDmInfo();
                    break;

                case R.id.view_script_cover:
                    dataBinding.viewScriptCover.showImages();
                    break;

                case R.id.tv_edit_mock:
                case R.id.view_message:
                case R.id.view_shadow_message:
                    showGameMessageUI();
                    break;

                case R.id.view_script_bottom:
                    boolean gamePlaying = GameData.getInstance().isGamePlaying();
                    String scriptId = GameData.getInstance().getScriptId();
                    // Script details open only while no game is playing and a script id is known.
                    if (StringUtils.isNotBlank(scriptId) && !gamePlaying) {
                        ScriptDetailActivity.show(getActivity(), scriptId);
                    }
                    break;

                case R.id.tv_before_game_button:
                    // Audio permission is required before the ready or sit-down button does
                    // anything.
                    if (PermissionCenter.checkAudioPermission(getActivity(), getString(R.string.permission_audio_game))) {
                        viewModel.onBeforeGameButtonOnClick();
                    }
                    break;

                case R.id.view_waiting_area:
                    viewModel.showStandUpDialog(getActivity());
                    break;

                case R.id.iv_im_message:
                    GameChatActivity.show(getActivity());
                    dataBinding.viewRoomBox.collapse();
                    break;

                case R.id.iv_platform_message:
                    viewModel.showPlatformMessagePublishPopup(getActivity());
                    dataBinding.viewRoomBox.collapse();
                    break;

                case R.id.iv_emoji_prop:
                    viewModel.showEmojiPopup(getActivity(), dataBinding.layoutBottom, dataBinding.viewEmoji);
                    dataBinding.viewRoomBox.collapse();
                    break;

                case R.id.iv_voice_effect:
                    viewModel.showVoiceEffectPopup(getActivity(), false);
                    break;

                case R.id.layout_voice_effect_shadow:
                    viewModel.closeVoiceEffectGuide(dataBinding.layoutVoiceEffectShadow);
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
                    // During play, the settings popup also receives the dot view.
                    if (GameData.getInstance().isGamePlaying()) {
                        viewModel.showSettingPopup(getActivity(), dataBinding.dotView);
                    } else {
                        viewModel.showSettingPopup(getActivity());
                    }
                    break;

                case R.id.tv_progress:
                    if (NetworkUtils.isNetworkAvailable()) {
                        // The listener is removed before retrying, so repeated taps do not start
                        // parallel downloads. The progress observer puts it back on error.
                        dataBinding.tvProgress.setOnClickListener(null);
                        viewModel.downloadResource(GameData.getInstance().getLink());

                    } else {
                        // Without a network the retry is refused and the listener stays in place.
                        ToastUtil.showToast(R.string.network_error);
                    }
                    break;

                case R.id.tv_charter_info:
                    gotoCharterUserHome();
                    break;

                case R.id.tag_id_first:
                    // Seat views carry their seat id as an Integer tag.
                    onSeatViewOnClicked((Integer) v.getTag());
                    break;

                //查看全部成员
                case R.id.tv_waiting_more:
                    viewModel.showMemberListUI(getActivity());
                    break;

                //隐藏Pia输入框
                case R.id.layout_table:
                    hidePiaInput();
                    break;
            }
            // Every click that passes the fast-click check is tracked once after it has been
            // handled.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Binds to the looper of the thread that constructs the fragment. Pending messages are removed
     * in onDestroy.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_IM:
                    loadGameInfo();
                    break;

                case WHAT_WAITING:
                    // Stores the flag that checkIfShowWaitingNoticeDialog reads to stop re-arming.
                    SPUtils.put("GameWaitingNotice", true);
                    break;
            }
        }
    };

    @Override
    protected void notifyUserVoiceChange(VoiceMessage voiceMessage) {
        // Volume updates go to the seat views through the view model, and also to the Pia manager
        // during Pia games.
        this.viewModel.notifyUserVoiceChange(voiceMessage, dataBinding.dmSeatView);
        PiaManager piaManager = getPiaManager();
        if (piaManager != null) {
            piaManager.notifyUserVoiceChange(voiceMessage);
        }
    }


    @Override
    protected void notifyUserQualityChange(QualityMessage message) {
        //通知麦克质量变更
        this.viewModel.notifyUserQualityChange(message, dataBinding.dmSeatView);
        // Quality updates are forwarded the same way as voice updates.
        PiaManager piaManager = getPiaManager();
        if (piaManager != null) {
            piaManager.notifyUserQualityChange(message);
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_game_table;
    }

    @Override
    protected void onLeaveChannelSuccess() {
    }

    @Override
    public void onJoinChannelSuccess(String channelId) {
        GameProfileBean myselfInfo = GameData.getInstance().getMyselfInfo();
        // If the joined channel differs from the one the server has for this user, the server is
        // told. Otherwise a closed speaker state is applied to the engine again.
        if (myselfInfo != null && !StringUtils.equals(myselfInfo.getCurrentChannelId(), channelId)) {
            //请求接口，更新最新的频道通道ID
            GameHttpManager httpManager = this.viewModel.getHttpManager();
            if (httpManager != null) {
                httpManager.changeChannel(channelId);
            }

        } else {
            //扬声器已关闭时，同步扬声器状态
            Boolean loudSpeakEnable = this.viewModel.getVoiceOpened().getValue();
            if (loudSpeakEnable != null && !loudSpeakEnable) {
                if (this.mVoiceManager != null) {
                    this.mVoiceManager.enableLoudspeaker(loudSpeakEnable);
                }
            }
        }
        //注册声音效果处理
        reRegisterAudioFrameObserver();
    }

    @Override
    protected void onRtmMessage(RtmGameMessage message) {
        FragmentActivity activity = getActivity();
        // Messages that arrive while the activity is finishing or destroyed are dropped.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // Checks run in a fixed order: game over, kick, channel invite, table style and script
        // switch each return early. Gift-type messages are forwarded and then still shown as chat.
        if (message.isGameOverMessage()) {
            boolean isLastStage = GameData.getInstance().isLastStage();
            // At the last stage the end screen opens; otherwise a room-closed toast is shown. Both
            // paths then post the pay check and end the table.
            if (isLastStage) {
                GameEndActivity.show(activity, GameData.getInstance().getRoomId(), GameData.getInstance().isOBMode());

            } else {
                ToastUtil.showToast(this.getString(R.string.game_room_close));
            }

            //通知检查支付
            EventBus.getDefault().post("event_check_pay");
            gameOver();
            return;
        }

        if (message.isGetOutMessage()) {
            boolean isGamePlaying = GameData.getInstance().isGamePlaying();
            if (isGamePlaying) {
                //游戏中被踢
                DialogActivity.show(getActivity(), 0, this.getString(R.string.game_user_kick));
            } else {
                ToastUtil.showToast(this.getString(R.string.game_get_out_30));
            }

            //通知检查支付
            EventBus.getDefault().post("event_check_pay");
            gameOver();
            return;
        }

        if (message.isChangeChannelMessage()) {
            //弹出邀请加入频道对话框
            this.viewModel.showInviteChannelDialog(activity, message.getContent());
            return;
        }

        //收到信息，切换桌面样式
        if (message.isTableStyleMessage()) {
            // Parses the style from the message content, with currentStyle as the fallback value.
            int tableStyle = NumberUtil.createInteger(message.getContent(), this.currentStyle);
            updateTableUI(tableStyle);
            return;
        }

        //剧本切换
        if (message.isSwitchScriptMessage()) {
            //退出频道
            exitVoice();
            //切换剧本
            this.viewModel.switchScript();
            return;
        }

        //礼物消息
        if (message.isGiftMessage() || message.isBlindBoxMessage() || message.isBlessingBagMessage()) {
            ((GameActivity) activity).onGiftMessage(message);
        }

        // Messages with a speaker are shown, and so are messages that are neither text nor user
        // messages. Text or user messages without a speaker are parked.
        if (message.getUser() != null || (!message.isTextMessage() && !message.isUserMessage())) {
            //有发言人信息的消息直接展示
            this.dataBinding.viewMessage.onMessageReceived(message);
            notifyMessages(message);
            this.checkSendCreditTipMessage(message);

        } else {
            //处理发送发言缺失人信息
            this.nullUserMessage.add(message);
        }

        // Type 2 messages also reload user info, whether they were shown or parked.
        if (message.getType() == 2) {
            this.viewModel.loadUserInfo();
        }
    }

    /**
     * Example: three parked messages with two speakers now found leaves one parked and requests a
     * reload. The next updateUserUI pass then retries it.
     */
    private void processEmptyUserMessages() {
        if (this.nullUserMessage.size() <= 0) {
            return;
        }

        List<RtmGameMessage> newMessageList = new ArrayList<>();
        for (RtmGameMessage message : this.nullUserMessage) {
            GameProfileBean gameProfileBean = GameData.getInstance().findMember(message.getUserId());
            if (gameProfileBean != null) {
                message.setUser(gameProfileBean);
                this.dataBinding.viewMessage.onMessageReceived(message);
                this.notifyMessages(message);
                this.checkSendCreditTipMessage(message);

            } else {
                //还是无发言人信息
                newMessageList.add(message);
            }
        }

        // The parked list is rebuilt from the unresolved ones instead of being changed during the
        // loop.
        this.nullUserMessage.clear();
        this.nullUserMessage.addAll(newMessageList);
        if (newMessageList.size() > 0) {
            //重新加载发言人信息
            this.viewModel.loadUserInfo();
        }
    }

    private void checkSendCreditTipMessage(RtmGameMessage message) {
        //获取对应消息的提示信息
        RtmGameMessage guideMessage = RtmManager.buildCreditTipMessage(message);
        if (guideMessage != null) {
            //处理消息提示
            this.dataBinding.viewMessage.onMessageReceived(guideMessage);
            this.notifyMessages(guideMessage);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, then cancels both pending handler messages so that
        // no reload or flag write runs after destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        //移除消息
        this.handler.removeMessages(WHAT_IM);
        this.handler.removeMessages(WHAT_WAITING);

        if (this.audioRecordCenter != null) {
            this.audioRecordCenter.destroy();
        }
    }

    /**
     * Index 1 holds the table's on-screen y coordinate, while index 0 is overwritten with its
     * measured height. For example, a table at (40, 600) and 300 px tall returns {300, 600}.
     */
    public int[] getTableViewLocation() {
        int[] location = new int[2];
        View tableView = dataBinding.ivTable;
        tableView.getLocationOnScreen(location);
        location[0] = tableView.getMeasuredHeight();
        return location;
    }

    //更新Pia戏UI
    private void updatePiaUI() {
        boolean piaGaming = GameData.getInstance().isPiaGaming();
        // INVISIBLE keeps the table views' layout space during a Pia game.
        int visibility = piaGaming ? View.INVISIBLE : View.VISIBLE;
        dataBinding.ivTable.setVisibility(visibility);
        dataBinding.viewScriptCover.setVisibility(visibility);
        dataBinding.layoutSeatLeft.setVisibility(visibility);
        dataBinding.layoutSeatRight.setVisibility(visibility);
        dataBinding.viewMessage.setVisibility(visibility);
        dataBinding.viewRoomBox.setVisibility(visibility);
        // The charter text is only ever hidden here; outside Pia it keeps whatever visibility
        // updateCharterUI last set.
        dataBinding.tvCharterInfo.setVisibility(piaGaming ? View.INVISIBLE : dataBinding.tvCharterInfo.getVisibility());

        //有线索时，封面要隐藏
        if (!piaGaming && GameData.getInstance().isGamePlaying()) {
            GameRoomInfoBean.RoomInfo roomInfo = GameData.getInstance().getRoomInfo();
            if (roomInfo != null) {
                int count = roomInfo.findPrivateCluesCount() + roomInfo.findPublicCluesCount();
                dataBinding.viewScriptCover.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    private PiaManager getPiaManager() {
        GameActivity gameActivity = GameActivity.getGameActivity(getActivity());
        // Returns a manager only during a Pia game inside a GameActivity; otherwise null, which
        // callers check.
        if (GameData.getInstance().isPiaGaming() && gameActivity != null) {
            return gameActivity.getPiaManager();
        }
        return null;
    }

    private void hidePiaInput() {
        PiaManager piaManager = getPiaManager();
        if (piaManager != null) {
            piaManager.hideInput();
        }
    }

    //收到表情
    public void onEmojiMessage(RtmGameMessage message) {
        // Animates the emoji on the seat views and the DM seat.
        this.viewModel.onEmojiMessage(message, this.viewModel.getSeatViews(), dataBinding.dmSeatView);
    }

    public void hideEmojiView() {
        dataBinding.viewEmoji.setVisibility(View.GONE);
    }

    private boolean isEmojiShowing() {
        // Emoji mode is simply whether the emoji view is visible; seat and DM clicks check it
        // first.
        return dataBinding.viewEmoji.getVisibility() == View.VISIBLE;
    }

    //显示变声弹框
    public void showVoiceChangePopup(int speakerId, String title) {
        // Stores the speaker id before the popup opens, together with the inherited voice-change
        // mode.
        this.speakerId = speakerId;
        this.viewModel.showVoiceChangePopup(this, 10, isVoiceChangeMode, title, speakerId);
    }

    //关闭游戏时，非最小化模式下退出语音
    @Override
    protected void gameOver() {
        // In minimize mode voice stays connected, but the RTM listener is still unregistered and
        // the view model exits.
        if (!this.viewModel.isMinimizeMode()) {
            exitVoice();
        }
        this.viewModel.unregisterChannelListener(rtmListener);
        this.viewModel.exit();
    }

    @Override
    protected boolean isHaloEarBack() {
        // Reads the cached effect settings; when none are cached, ear monitoring reports false.
        VoiceEffectManager setting = this.viewModel.getEffectSettingFromCache(10, false);
        return setting != null ? setting.isHaloEarMonitor() : false;
    }

    @Override
    protected RtcEngineCreateListener createRtcEngineListener() {
        // The audio frame observer is registered only when a non-null engine is created.
        return new RtcEngineCreateListener() {
            @Override
            public void onRtcEngineCreate(RtcEngine rtcEngine) {
                if (rtcEngine != null) {
                    registerAudioFrameObserver(rtcEngine);
                }
            }
        };
    }

    @Override
    protected boolean isSpecialMessage(RtmGameMessage message) {
        // No message is treated as special on this table.
        return false;
    }
}
