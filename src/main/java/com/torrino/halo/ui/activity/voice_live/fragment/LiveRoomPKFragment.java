/*
 * Shows a two-host PK match inside a live room, with both host seats, a score bar, a countdown and
 * a win, lose or draw banner. The data comes from pkInfo in LiveRoomCenter and from events on the
 * activity-scoped LiveRoomViewModel. The local pkStatus moves from PK (3) to reward (4) when the
 * countdown ends, and from reward to 0, after which a handler loop asks the view model to reload
 * PK info every two seconds. Score pushes arrive through onSocketMessage, and
 * TAG_PK_STATUS_CHANGED events re-read pkInfo to refresh the seats, scores, countdown and result.
 * The other host's audio stream is pulled through the Zego voice manager, retried each second
 * until that manager exists.
 */
package com.torrino.halo.ui.activity.voice_live.fragment;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.soup.VoiceCenter;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.voice.rtc.RtcManager;
import com.torrino.halo.core.voice.rtc.zego.ZegoVoiceManager;
import com.torrino.halo.databinding.FragmentLiveRoomPkBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.voice_live.activity.LiveRoomActivity;
import com.torrino.halo.ui.activity.voice_live.bean.LivePKInfo;
import com.torrino.halo.ui.activity.voice_live.bean.LivePKScore;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.view.CountDownTextView;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.viewmodel.LiveRoomViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sunchen.netbus.utils.NetworkUtils;

import org.apache.commons.lang3.StringUtils;

public class LiveRoomPKFragment extends BaseFragment<LiveRoomViewModel, FragmentLiveRoomPkBinding> {

    /**
     * Message codes for the fragment's handler: WHAT_PK and WHAT_REWARD are one-second
     * self-reposting ticks, WHAT_RTC retries the stream pull, and WHAT_REFRESH polls PK info.
     */
    private static final int WHAT_PK = 201;
    private static final int WHAT_REWARD = 202;
    private static final int WHAT_RTC = 206;
    private static final int WHAT_REFRESH = 207;

    /**
     * Seconds of the penalty countdown started when a running PK countdown ends; a status event
     * replaces it with the server's left time if the server is already in the reward phase while
     * this fragment is still in PK.
     */
    private int MAX_REWARD = 300;
    private int pkStatus = 0;   //0-未开始，3-pk中，4-惩罚中

    /**
     * Latest scores, written by updateScoreUI and updateRewardUI, and compared to pick the tie or
     * penalty countdown text and the result banner.
     */
    private int scoreMe;
    private int scoreOther;

    /**
     * Uids matched by findGameSeatView to route quality and voice callbacks; pkOtherUId is set
     * only once a stream pull for that host has started, and disconnectPKRtc clears it.
     */
    private String pkMeUid;
    private String pkOtherUId;

    public static LiveRoomPKFragment newInstance() {
        return new LiveRoomPKFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_live_room_pk;
    }

    @Override
    protected void initView() {
        startAnim();
        setupView();
    }

    @Override
    protected void initData() {
        // The order matters: updateMasterUI(false) runs before startPK because updateScoreUI fills
        // scoreMe and scoreOther, which startPK compares to choose the reward countdown text.
        observeDataList();
        updateMasterUI(false);
        startPK();
        // Gives the voice manager time to appear before the first attempt to pull the other host's
        // stream, and connectPKRtc keeps retrying from there.
        handler.sendEmptyMessageDelayed(WHAT_RTC, 1500);
    }

    @Override
    protected LiveRoomViewModel initViewModel() {
        // Scoped to the activity, so this fragment shares the LiveRoomViewModel instance and its
        // tagLiveData events with the hosting activity.
        return new ViewModelProvider(getActivity()).get(LiveRoomViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

    private void setupView() {
        dataBinding.viewSeatMasterMe.setOnClickListener(clickListener);
        dataBinding.viewSeatMasterOther.setOnClickListener(clickListener);
    }

    private void startAnim() {
        int screenWidth = HaloApplication.getInstance().screenWidth;
        // Both seats slide into place in 400 ms; with a 1080 px screen the own seat starts at -540
        // and the other at 1620 (integer math), and both end at translationX 0.
        ObjectAnimator.ofFloat(dataBinding.viewSeatMasterMe, "translationX", -screenWidth / 2, 0).setDuration(400).start();
        ObjectAnimator.ofFloat(dataBinding.viewSeatMasterOther, "translationX", screenWidth * 3 / 2, 0).setDuration(400).start();
    }

    private void startPK() {
        LivePKInfo pkInfo = LiveRoomCenter.getPkInfo();
        dataBinding.tvPKTime.setListener(new CountDownTextView.TimeListener() {
            @Override
            public void onEnd() {
                // When the timer ends during PK, the fragment switches to the penalty phase for
                // MAX_REWARD seconds and starts the reward tick; any other end means the match is
                // over.
                if (pkStatus == 3) {
                    pkStatus = 4;
                    handler.removeMessages(WHAT_PK);
                    String text = scoreMe == scoreOther ? "互动时间" : "惩罚时间";
                    dataBinding.tvPKTime.setPatten(text + " %2d:%02d").setMaxSecond(MAX_REWARD).start();

                    handler.removeMessages(WHAT_REWARD);
                    handler.sendEmptyMessageDelayed(WHAT_REWARD, 1000);
                } else {
                    pkStatus = 0;
                    handler.removeMessages(WHAT_REWARD);
                    // The poll re-posts itself until onDestroy clears the handler, so the view
                    // model reloads PK info every two seconds for as long as the fragment lives.
                    handler.sendEmptyMessageDelayed(WHAT_REFRESH, 2000);
                }
            }
        }).setNormalText("PK结束").setFormatMinuteSecond(true);

        // Resumes from the server state: a positive left time restarts the matching countdown
        // phase, while zero or a negative value leaves the timer unstarted and pkStatus at 0.
        if (pkInfo != null) {
            int second = pkInfo.getLeftTime();
            if (second > 0) {
                if (pkInfo.isPKIng()) {
                    pkStatus = 3;
                    dataBinding.tvPKTime.setPatten("PK中 %2d:%02d").setMaxSecond(second).start();
                    handler.sendEmptyMessageDelayed(WHAT_PK, 1000);
                } else {
                    pkStatus = 4;
                    String text = scoreMe == scoreOther ? "互动时间" : "惩罚时间";
                    dataBinding.tvPKTime.setPatten(text + " %2d:%02d").setMaxSecond(second).start();

                    handler.sendEmptyMessageDelayed(WHAT_REWARD, 1000);
                }
            }
            // Runs whenever pkInfo exists, so joining during the reward phase shows the result
            // banner at once, even when the left time is used up.
            updateRewardUI();
        }
    }

    private void observeDataList() {
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                int tag = tagEvent.getTag();
                if (tag == LiveRoomViewModel.TAG_PK_STATUS_CHANGED) {    //同步PK回合时间与惩罚时间
                    updateMasterUI(true);
                    updateRewardUI();
                }
            }
        });
    }

    /**
     * Refreshes both host seats and the score bar from pkInfo, and seeing a pk master also starts
     * pulling its stream. With countDownNeedSync it also reconciles the countdown with the server
     * during the reward phase.
     */
    private void updateMasterUI(boolean countDownNeedSync) {
        LivePKInfo pkInfo = LiveRoomCenter.getPkInfo();
        if (pkInfo != null) {
            GameProfileBean meMaster = pkInfo.getMeMaster();
            if (meMaster != null) {
                pkMeUid = meMaster.getUserId();
                dataBinding.viewSeatMasterMe.onUserJoin(meMaster, false);
            } else {
                dataBinding.viewSeatMasterMe.onUserLeft();
            }

            GameProfileBean pkMaster = pkInfo.getPkMaster();
            if (pkMaster != null) {
                connectPKRtc(pkMaster.getUserId());
                dataBinding.viewSeatMasterOther.onUserJoin(pkMaster, false);
            } else {
                dataBinding.viewSeatMasterOther.onUserLeft();
            }

            updateScoreUI(pkInfo.getScoreMe(), pkInfo.getScorePKer());

            if (countDownNeedSync) {
                if (pkInfo.getPkStatus() == LivePKInfo.PK_STATUS_REWARD) {
                    if (pkStatus == 4) {
                        // Restarts only when local and server left times differ by more than one
                        // second; server 120 and local 118 restart at 120, while 120 and 119 keep
                        // the running timer.
                        int syncleftTime = pkInfo.getLeftTime() - dataBinding.tvPKTime.getLeftTime();
                        if (Math.abs(syncleftTime) > 1) {
                            dataBinding.tvPKTime.restart(pkInfo.getLeftTime());
                        }
                    } else if (pkStatus == 3) {
                        // The PK round is still counting here while the server is already in
                        // reward, so the server's left time is kept for the penalty countdown that
                        // onEnd starts.
                        MAX_REWARD = pkInfo.getLeftTime();
                    }
                }
            }
        }
    }

    private void updateScoreUI(int scoreMe, int scorePKer) {
        dataBinding.tvScoreMe.setText(String.valueOf(scoreMe));
        dataBinding.tvScoreOther.setText(String.valueOf(scorePKer));

        // The own-side bar gets its share of the screen width minus 40 dp; with W px available,
        // scores 30 and 10 give W*30/40 = 3W/4, and with both at 0 it takes half.
        int screenWidth = HaloApplication.getInstance().screenWidth - AppUtils.dp2px(40);
        int totalScore = scoreMe + scorePKer;
        boolean needEqual = totalScore == 0;
        int width = needEqual ? screenWidth / 2 : screenWidth * scoreMe / (totalScore);
        if (width == 0) width = -100;
        dataBinding.vProgressMe.getLayoutParams().width = width;

        // Cached for the end-of-round countdown text and the result banner.
        this.scoreMe = scoreMe;
        this.scoreOther = scorePKer;
    }

    private void updateRewardUI() {
        LivePKInfo pkInfo = LiveRoomCenter.getPkInfo();
        if (pkInfo != null) {
            // The result is set up only when pkInfo is in the reward phase, and nothing here
            // touches the banner before that.
            if (pkInfo.isPKReward()) {
                this.scoreMe = pkInfo.getScoreMe();
                this.scoreOther = pkInfo.getScorePKer();

                updateResultUI();
            }
        }
    }

    /**
     * Picks the image, colors and text from the cached scores, then hides both score bars and
     * shows the single result bar.
     */
    private void updateResultUI() {
        if (scoreMe > scoreOther) {
            dataBinding.ivResult.setImageResource(R.mipmap.pk_win);
            dataBinding.vProgressResult.setupView(0xFFFE572D, 0xFFFF1447, 3);
            dataBinding.vProgressResult.setText("我方胜利");
        } else if (scoreMe < scoreOther) {
            dataBinding.ivResult.setImageResource(R.mipmap.pk_lost);
            dataBinding.vProgressResult.setupView(0xFF3CBDFE, 0xFF5E6DFF, 3);
            dataBinding.vProgressResult.setText("我方失败");
        } else {
            dataBinding.ivResult.setImageResource(R.mipmap.pk_equal);
            dataBinding.vProgressResult.setupView(0xFFE359FF, 0xFF93B4FF, 3);
            dataBinding.vProgressResult.setText("平局");
        }
        dataBinding.vProgressResult.setVisibility(View.VISIBLE);
        dataBinding.vProgressMe.setVisibility(View.INVISIBLE);
        dataBinding.vProgressOther.setVisibility(View.INVISIBLE);
    }

    /**
     * The PK and reward ticks re-post themselves each second only while pkStatus matches, removing
     * any pending copy first so at most one is queued; once the status changes, the loop stops.
     */
    private void onHandleMessage(int what) {
        if (what == WHAT_PK) {
            if (pkStatus == 3) {
                handler.removeMessages(WHAT_PK);
                handler.sendEmptyMessageDelayed(WHAT_PK, 1000);
            }
        } else if (what == WHAT_REWARD) {
            if (pkStatus == 4) {
                handler.removeMessages(WHAT_REWARD);
                handler.sendEmptyMessageDelayed(WHAT_REWARD, 1000);
            }
        } else if (what == WHAT_RTC) {
            LivePKInfo pkInfo = LiveRoomCenter.getPkInfo();
            if (pkInfo != null) {
                if (StringUtils.isNotBlank(pkInfo.getPkMasterId())) {
                    connectPKRtc(pkInfo.getPkMasterId());
                }
            }
        } else if (what == WHAT_REFRESH) {
            // The poll re-posts even without a network, so loading resumes as soon as a connection
            // returns.
            if (NetworkUtils.isNetworkAvailable()) {
                viewModel.loadPKInfo();
            }
            handler.removeMessages(WHAT_REFRESH);
            handler.sendEmptyMessageDelayed(WHAT_REFRESH, 2000);
        }
    }

    public void onSocketMessage(int code, String content) {
        // Socket code 18 carries a score update as JSON; blank content or a null parse result is
        // ignored, and only the scores and bar change, not the phase or the result.
        if (code == 18) {
            if (StringUtils.isNotBlank(content)) {
                LivePKScore livePKScore = JsonUtil.parse(content, LivePKScore.class);
                if (livePKScore != null) {
                    updateScoreUI(livePKScore.getScoreMe(), livePKScore.getScorePKer());
                }
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment and
     * forwards only msg.what.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            onHandleMessage(msg.what);
        }
    };

    /**
     * Blank uids are ignored. Without a Zego manager the pull is retried through WHAT_RTC after
     * one second, and pkOtherUId is recorded only once startPullStream has been called.
     */
    private void connectPKRtc(String masterUid) {
        if (StringUtils.isNotBlank(masterUid)) {
            ZegoVoiceManager zegoManager = getZegoManager();
            if (zegoManager != null) {
                zegoManager.startPullStream(masterUid);
                pkOtherUId = masterUid;
            } else {
                handler.sendEmptyMessageDelayed(WHAT_RTC, 1000);
            }
        }
    }

    //结束该主播PK-OTHER流
    public void disconnectPKRtc() {
        // Does nothing if no stream was recorded or no Zego manager is available, and in that case
        // pkOtherUId is kept.
        if (StringUtils.isNotBlank(pkOtherUId)) {
            ZegoVoiceManager zegoManager = getZegoManager();
            if (zegoManager != null) {
                zegoManager.stopPullStream(pkOtherUId);
                pkOtherUId = null;
            }
        }
    }

    /**
     * Returns null when no voice manager is set or the current one is another RtcManager
     * implementation, and callers treat that as not ready.
     */
    private ZegoVoiceManager getZegoManager() {
        RtcManager voiceManager = VoiceCenter.getInstance().getVoiceManager();
        if (voiceManager != null) {
            if (voiceManager instanceof ZegoVoiceManager) {
                return (ZegoVoiceManager) voiceManager;
            }
        }
        return null;
    }

    public void notifyUserQualityChange(String userId, int quality) {
        GameSeatView gameSeatView = findGameSeatView(userId);
        if (gameSeatView != null) {
            gameSeatView.setQuality(quality);
        }
    }

    public void notifyUserVoiceChange(String userId) {
        GameSeatView gameSeatView = findGameSeatView(userId);
        if (gameSeatView != null) {
            gameSeatView.startVoice();
        }
    }

    /**
     * An unknown uid, or the other host before its stream is pulled, gives null, and the notify
     * methods then do nothing.
     */
    private GameSeatView findGameSeatView(String userId) {
        if (StringUtils.equals(userId, pkMeUid)) {
            return dataBinding.viewSeatMasterMe;
        } else if (StringUtils.equals(userId, pkOtherUId)) {
            return dataBinding.viewSeatMasterOther;
        }
        return null;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the profile popup for the host stored in LiveRoomCenter rather than the seat's
            // bound data, then reports the click for analytics.
            LiveRoomActivity roomActivity = LiveRoomActivity.getRoomActivity(getActivity());
            switch (v.getId()) {
                case R.id.viewSeatMasterMe:
                    viewModel.showUserInfoPopup(roomActivity, LiveRoomCenter.getMeMaster(), 0, true);
                    break;
                case R.id.viewSeatMasterOther:
                    viewModel.showUserInfoPopup(roomActivity, LiveRoomCenter.getPKMaster(), 0, true);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(WHAT_PK);
        handler.removeMessages(WHAT_REWARD);
        handler.removeMessages(WHAT_RTC);
        handler.removeMessages(WHAT_REFRESH);
        // Clearing every pending message stops the tick, poll and retry loops from running after
        // the fragment is gone, and the countdown view is stopped as well.
        handler.removeCallbacksAndMessages(null);
        dataBinding.tvPKTime.stop();
    }

}
