/*
 * Ties a game table screen to the voice layer held by VoiceCenter, filters RTM game messages, and
 * keeps the table art and waiting list in step with room data. initData stores a weak
 * self-reference and then calls initVoiceManager, which registers rtcVoiceUI; every rtcVoiceUI
 * callback checks that reference before calling back into the fragment. Audio capture hooks follow
 * one of two paths: an Agora manager gets a HaloAudioFrameObserver registered on its RtcEngine,
 * while a Zego manager gets a HaloAudioProcessHandler installed on ZegoExpressEngine and stored in
 * VoiceCenter. Both paths share speakerId, isVoiceChangeMode and haloEarBackTracker. Subclasses
 * fill in the empty hooks and the two abstract notify methods.
 */
package com.torrino.halo.ui.fragment.game;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.bean.GameUserBean;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.soup.VoiceCenter;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.record.HaloAudioHelper;
import com.torrino.halo.core.voice.rtc.IVoiceUI;
import com.torrino.halo.core.voice.rtc.QualityMessage;
import com.torrino.halo.core.voice.rtc.RtcManager;
import com.torrino.halo.core.voice.rtc.VoiceMessage;
import com.torrino.halo.core.voice.rtc.agora.AgoraVoiceManager;
import com.torrino.halo.core.voice.rtc.agora.RtcEngineCreateListener;
import com.torrino.halo.core.voice.rtc.halo.HaloAudioFrameObserver;
import com.torrino.halo.core.voice.rtc.halo.HaloAudioProcessHandler;
import com.torrino.halo.core.voice.rtc.halo.HaloEarBackTracker;
import com.torrino.halo.core.voice.rtc.zego.ZegoVoiceManager;
import com.torrino.halo.core.voice.rtm.RtmManager;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.ui.activity.game.GameActivity;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.adapter.home.AvatarAdapter;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.base.BaseFragment;
import com.halo.basic.lifecycle.BaseViewModel;

import im.zego.zegoexpress.ZegoExpressEngine;

import io.agora.rtc.RtcEngine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * VM and DB are passed straight to BaseFragment; the class body uses neither the view model nor
 * the binding, so each subclass picks its own.
 */
public abstract class BaseTableFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseFragment<VM, DB> {

    private static final int WHAT_IM = 100;

    protected RtcManager mVoiceManager;
    protected RtmManager.RtmListener rtmListener;

    protected HaloAudioFrameObserver haloAudioFrameObserver;
    protected HaloAudioProcessHandler audioProcessHandler;
    protected HaloEarBackTracker haloEarBackTracker;

    protected AvatarAdapter waitingAdapter;

    protected String PERMISSION_AUDIO = Manifest.permission.RECORD_AUDIO;

    /**
     * Null until initData runs, so an rtcVoiceUI callback that fired before then would throw
     * NullPointerException on get().
     */
    private WeakReference<BaseTableFragment> tableWeakReference;

    /**
     * tableBgs and tablePics are parallel arrays indexed by the same room style, so an entry added
     * to one needs a matching entry at the same position in the other.
     */
    private int[] tableBgs = {
            R.mipmap.table_default_bg,
            R.mipmap.table_mingguo_bg,
            R.mipmap.table_modern_bg,
            R.mipmap.table_science_bg,
            R.mipmap.table_japanese_bg,
            R.mipmap.table_terror_bg,
            R.mipmap.table_chinese_bg,
            R.mipmap.table_thanksgiving_bg,
            R.mipmap.table_christmas_bg,
            R.mipmap.table_spring_bg,
            R.mipmap.table_love,
            R.mipmap.table_lantern_festival,
            R.mipmap.table_birthday_bg,
    };
    private int[] tablePics = {
            R.mipmap.table_default,
            R.mipmap.table_mingguo,
            R.mipmap.table_modern,
            R.mipmap.table_science,
            R.mipmap.table_japanese,
            R.mipmap.table_terror,
            R.mipmap.table_chinese,
            R.mipmap.table_thanksgiving,
            R.mipmap.table_christmas,
            R.mipmap.table_spring,
            R.mipmap.table_love_bg,
            R.mipmap.table_lantern_festival_bg,
            R.mipmap.table_birthday,
    };
    /**
     * Taken from tableBgs alone, so tablePics must keep the same length or the modulo in
     * updateTableUI could index past its end.
     */
    private final int tableStyleCount = tableBgs.length;
    /**
     * Starts at 0, so a first updateTableUI call with style 0 changes nothing and the layout's own
     * default art stays visible.
     */
    protected int currentStyle = 0;

    protected boolean isFirstInitVoice = true;
    /**
     * initVoiceManager hands this to VoiceCenter, so setAgoraEngine only takes effect if it is
     * called before initData; checkZegoStream reads it later.
     */
    protected boolean isAgoraEngine = true;

    public void setAgoraEngine(boolean agoraEngine) {
        isAgoraEngine = agoraEngine;
    }

    @Override
    protected void initData() {
        // Set before initVoiceManager so the callbacks registered there find a live reference.
        tableWeakReference = new WeakReference<>(this);
        initVoiceManager();
    }

    @Override
    protected void showError(Object o) {
        // The cast means showError only accepts a Throwable; any other object throws
        // ClassCastException.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) o);
    }

    /**
     * Both listeners are handed to VoiceCenter before it builds the manager, so engine creation
     * and early voice events can reach this fragment; mVoiceManager is read only after init.
     */
    protected void initVoiceManager() {
        VoiceCenter.getInstance().setRtcEngineCreateListener(createRtcEngineListener());
        // 回调处理语音消息通知
        VoiceCenter.getInstance().setRtcUIListener(rtcVoiceUI);
        // 初始化rtc manager
        VoiceCenter.getInstance().initVoiceManager(isAgoraEngine);
        mVoiceManager = VoiceCenter.getInstance().getVoiceManager();
    }

    protected void joinChannel(String channelName, String token) {
        VoiceCenter.getInstance().joinChannel(channelName, token);
    }

    protected void exitVoice() {
        // The capture hooks are detached while mVoiceManager still points at the engine, before
        // VoiceCenter exits the channel and is destroyed.
        unregisterAudioFrameObserver();
        removeCustomAudioProcessHandler();
        VoiceCenter.getInstance().exitVoice();
        VoiceCenter.getInstance().destroy();

        HaloLog.info("halo--------exit agora rtc&rtm");
    }

    protected void changeClientRoleMode(boolean locationChanged, boolean isInit) {
        VoiceCenter.getInstance().changeClientRoleMode(locationChanged, isInit);
    }

    /**
     * Three states: null means the seat state is not yet known, which forces the first
     * checkLocationChanged call to set the client role.
     */
    private Boolean isOnSeat = null;

    /**
     * A negative location means not seated. Example: -1 on the first call gives false against
     * null, so changeClientRoleMode(false, isInit) runs; then 3 gives true, which differs, so it
     * runs again; then 5 is still true, so no call is made.
     */
    protected void checkLocationChanged(int location, boolean isInit) {
        boolean currentIsOnSeat = (location >= 0);
        if (isOnSeat == null || isOnSeat != currentIsOnSeat) {
            changeClientRoleMode(currentIsOnSeat, isInit);
        }
        isOnSeat = currentIsOnSeat;
    }

    /**
     * The style wraps modulo the array length, so 14 with 13 styles picks index 1. roomStyle must
     * be non-negative, because a negative value leaves a negative remainder.
     */
    protected void updateTableUI(int roomStyle, View tableRoot, ImageView tablePic) {
        if (roomStyle != currentStyle) {
            currentStyle = roomStyle;
            tableRoot.setBackgroundResource(tableBgs[roomStyle % tableStyleCount]);
            tablePic.setImageResource(tablePics[roomStyle % tableStyleCount]);
        }
    }

    /**
     * This only builds the listener; nothing here registers it with RtmManager. Messages that
     * isSpecialMessage consumes never reach onRtmMessage.
     */
    protected void initGameRtmMessageListener() {
        rtmListener = new RtmManager.RtmListener() {
            @Override
            public void onMessage(RtmGameMessage message) {
                if (!isSpecialMessage(message)) {
                    onRtmMessage(message);
                }
            }
        };
    }

    /**
     * Room-closed is checked before kicked-out. Either one shows a toast, calls gameOver and
     * returns true, so the subclass hook never sees it.
     */
    protected boolean isSpecialMessage(RtmGameMessage message) {
        if (message.isGameOverMessage()) {// 检测到是房间关闭的通知
            ToastUtil.showToast(getString(R.string.game_room_close));
            gameOver();
            return true;
        }
        if (message.isGetOutMessage()) {// 检查是否为被踢的消息
            ToastUtil.showToast(getString(R.string.game_get_out));
            gameOver();
            return true;
        }
        return false;
    }

    protected void onRtmMessage(RtmGameMessage message) {

    }

    /**
     * This must run before updateWaitingList, which uses waitingAdapter without a null check. It
     * shows a horizontal row of 30dp avatars.
     */
    protected void setupWaitingList(RecyclerView rvWaiting) {
        waitingAdapter = new AvatarAdapter();
        waitingAdapter.setOnlyAvatarMode(DisplayUtils.dp2px(getActivity(), 30));
        rvWaiting.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvWaiting.setAdapter(waitingAdapter);

        waitingAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicked items are cast to GameProfileBean, which holds because updateWaitingList
                // only loads GameProfileBean entries.
                showUserInfo((GameProfileBean) waitingAdapter.getItem(position));
            }
        });
    }

    /**
     * A null or empty list clears the adapter with setList(null). Otherwise the entries are copied
     * into a new List<ProfileBean>, which fits the adapter's element type and keeps the caller's
     * list separate from the adapter's.
     */
    protected void updateWaitingList(List<GameProfileBean> waitingList) {
        if (waitingList == null || waitingList.isEmpty()) {
            waitingAdapter.setList(null);
        } else {
            List<ProfileBean> listCopy = new ArrayList<>(waitingList);
            waitingAdapter.setList(listCopy);
        }
        waitingAdapter.notifyDataSetChanged();
    }

    protected void showUserInfo(GameProfileBean bean) {

    }

    /**
     * Returns true when the user list is loaded but the user's own entry is missing or has a
     * negative location; returns false when no user list has been loaded.
     */
    private boolean checkSelfIfWaiting() {
        GameUserBean gameUsers = GameData.getInstance().getGameUsers();
        if (gameUsers != null
                && (gameUsers.getMyInfo() == null || gameUsers.getMyInfo().getLocation() < 0)) {
            return true;
        }
        return false;
    }

    protected void gameOver() {

    }

    /**
     * Forwards the message to the host only when GameActivity.getGameActivity yields an instance.
     */
    protected void notifyMessages(RtmGameMessage message) {
        GameActivity gameActivity = GameActivity.getGameActivity(getActivity());
        if (gameActivity != null) {
            gameActivity.onMessageReceived(message);
        }
    }

    /**
     * With Agora this does nothing; with Zego the manager compares the user list against its
     * current streams.
     */
    protected void checkZegoStream(List<GameProfileBean> userList, GameProfileBean me) {
        if (!isAgoraEngine) {//Zego, 需要自己维护人员流的变化
            if (mVoiceManager != null) {
                mVoiceManager.checkUserStream(userList, me);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing the UI listener first stops VoiceCenter from calling into the destroyed
        // fragment. The Zego process handler is left installed here; exitVoice is what removes it.
        VoiceCenter.getInstance().setRtcUIListener(null);

        unregisterAudioFrameObserver();
    }

    /**
     * isVoiceChangeMode is recorded whatever the engine. The agoraRTC flag chooses which hook
     * receives the speaker id and transfer flag, and each branch builds a fresh ear-back tracker
     * before attaching it.
     */
    public void onVoiceSourceChanged(boolean transferSpeaker, boolean agoraRTC) {
        isVoiceChangeMode = transferSpeaker;
        if (haloAudioFrameObserver != null && agoraRTC) {
            haloAudioFrameObserver.setSpeakerId(speakerId);
            haloAudioFrameObserver.enableTransfer(transferSpeaker);

            initEarBackTracker();
            haloAudioFrameObserver.setHaloEarBackTracker(haloEarBackTracker);
        }

        if (audioProcessHandler != null && !agoraRTC) {
            audioProcessHandler.setSpeakerId(speakerId);
            audioProcessHandler.enableTransfer(transferSpeaker);

            initEarBackTracker();
            audioProcessHandler.setHaloEarBackTracker(haloEarBackTracker);
        }
    }

    protected boolean isVoiceChangeMode = false;
    /**
     * -1 means no speaker has been chosen yet; setCustomAudioProcessHandler may overwrite it from
     * an existing handler.
     */
    protected int speakerId = -1;

    /**
     * The new tracker is seeded with the current ear-back setting and headset state, so it starts
     * out correct instead of waiting for the next plug or toggle event.
     */
    protected void initEarBackTracker() {
        haloEarBackTracker = new HaloEarBackTracker();
        haloEarBackTracker.onEarBackChanged(isHaloEarBack());
        haloEarBackTracker.onHeadsetPlug(HaloAudioHelper.isHeadsetConnected());
    }

    /**
     * Ignored until a tracker exists; initEarBackTracker reads the headset state itself when it
     * creates one.
     */
    public void onHeadsetPlug(boolean plugged) {
        if (haloEarBackTracker != null) {
            haloEarBackTracker.onHeadsetPlug(plugged);
        }
    }

    public void onEarBackChanged(boolean isEarBack) {
        if (haloEarBackTracker != null) {
            haloEarBackTracker.onEarBackChanged(isEarBack);
        }
    }

    /**
     * Default is off; subclasses override this to report the user's ear-back setting.
     */
    protected boolean isHaloEarBack() {
        return false;
    }

    /**
     * Only the Zego process handler is updated here; the Agora frame observer gets the stored
     * speakerId at the next onVoiceSourceChanged.
     */
    public void onSpeakerChanged(int speaker) {
        speakerId = speaker;
        if (audioProcessHandler != null) {
            audioProcessHandler.setSpeakerId(speaker);
        }
    }

    /**
     * Has an effect only with an Agora manager; with Zego it does nothing.
     */
    protected void reRegisterAudioFrameObserver() {
        if ((mVoiceManager != null) && (mVoiceManager instanceof AgoraVoiceManager)) {
            AgoraVoiceManager voiceManager = (AgoraVoiceManager) mVoiceManager;
            registerAudioFrameObserver(voiceManager.getRtcEngine());
        }
    }

    /**
     * The observer is created once and reused on each registration; a null engine skips both
     * steps.
     */
    protected void registerAudioFrameObserver(RtcEngine rtcEngine) {
        if (rtcEngine != null) {
            if (haloAudioFrameObserver == null) {
                haloAudioFrameObserver = new HaloAudioFrameObserver(getActivity());
            }
            rtcEngine.registerAudioFrameObserver(haloAudioFrameObserver);
        }
    }

    /**
     * The observer is released and cleared first, then registering null on the Agora engine
     * detaches it there as well.
     */
    protected void unregisterAudioFrameObserver() {
        if (haloAudioFrameObserver != null) {
            haloAudioFrameObserver.release();
            haloAudioFrameObserver = null;
        }
        if ((mVoiceManager != null) && (mVoiceManager instanceof AgoraVoiceManager)) {
            AgoraVoiceManager voiceManager = (AgoraVoiceManager) mVoiceManager;
            RtcEngine rtcEngine = voiceManager.getRtcEngine();
            if (rtcEngine != null) {
                rtcEngine.registerAudioFrameObserver(null);
            }
        }
    }

    /**
     * A handler already stored in VoiceCenter is adopted together with its tracker, speaker id and
     * transfer flag, so voice-change settings carry over. Otherwise, only with Zego and a live
     * engine, a new handler is installed, capture processing is enabled, and the handler is stored
     * in VoiceCenter for later adoption.
     */
    protected void setCustomAudioProcessHandler() {
        HaloAudioProcessHandler customAudioProcessHandler = VoiceCenter.getInstance().getAudioProcessHandler();
        if (customAudioProcessHandler != null) {
            audioProcessHandler = customAudioProcessHandler;
            haloEarBackTracker = audioProcessHandler.getHaloEarBackTracker(); //对于变声专有的耳返, 需要从现有的handler中取得
            speakerId = audioProcessHandler.getSpeakerId(); //从老的handler中获取speakerId使用
            isVoiceChangeMode =  audioProcessHandler.isTransfer();
        } else {
            if ((mVoiceManager != null) && (mVoiceManager instanceof ZegoVoiceManager)) {
                ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
                if (engine != null) {
                    audioProcessHandler = new HaloAudioProcessHandler(getActivity());
                    engine.setCustomAudioProcessHandler(audioProcessHandler);
                    engine.enableCustomAudioCaptureProcessing(true, HaloAudioProcessHandler.buildAudioProcessConfig(engine));

                    VoiceCenter.getInstance().setAudioProcessHandler(audioProcessHandler);
                }
            }
        }
    }

    /**
     * The VoiceCenter reference is dropped before the engine is detached and the handler released,
     * so the next setCustomAudioProcessHandler cannot adopt a released handler.
     */
    protected void removeCustomAudioProcessHandler() {
        VoiceCenter.getInstance().setAudioProcessHandler(null);
        if ((mVoiceManager != null) && (mVoiceManager instanceof ZegoVoiceManager)) {
            ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
            if (engine != null) {
                engine.setCustomAudioProcessHandler(null);
                engine.enableCustomAudioCaptureProcessing(false, null);
            }
        }
        if (audioProcessHandler != null) {
            audioProcessHandler.release();
            audioProcessHandler = null;
        }
    }

    /*****************************************************************************************
     * RTC CALLBACKS
     *****************************************************************************************/
    protected IVoiceUI rtcVoiceUI = new IVoiceUI() {
        // The runnable is dropped, not queued, when the fragment reference is gone or the activity
        // is missing or finishing.
        @Override
        public void doOnUiThread(Runnable r) {
            if (tableWeakReference.get() == null) {
                return;
            }
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(r);
            }
        }

        @Override
        public boolean isFinish() {
            if (tableWeakReference.get() == null) {
                return true;
            }
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                return activity.isFinishing();
            }
            return true;
        }

        @Override
        public Looper getLooper() {
            if (tableWeakReference.get() == null) {
                return null;
            }
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                return activity.getMainLooper();
            }
            return null;
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed, boolean listen) {
            HaloLog.info("TAG", "halo--------rtc join channel success: " + channel);
            if (tableWeakReference.get() == null) {
                return;
            }
            if (mVoiceManager != null) {
                mVoiceManager.muteLocalAudioStream(listen);
                BaseTableFragment.this.onJoinChannelSuccess(channel);
            }
        }

        @Override
        public void onVoiceMessageChange(VoiceMessage voiceMessage) {
            if (tableWeakReference.get() == null) {
                return;
            }
            BaseTableFragment.this.notifyUserVoiceChange(voiceMessage);
        }

        @Override
        public void onQualityMessageChange(QualityMessage qualityMessage) {
            if (tableWeakReference.get() == null) {
                return;
            }
            BaseTableFragment.this.notifyUserQualityChange(qualityMessage);
        }

        @Override
        public void onLeaveChannel() {
            HaloLog.info("TAG", "halo--------rtc leave channel success!");
            if (tableWeakReference.get() == null) {
                return;
            }
            if (mVoiceManager != null) {
                mVoiceManager.joinAfterLeave();
            }
            BaseTableFragment.this.onLeaveChannelSuccess();
        }

        @Override
        public void onAppError() {

        }

        @Override
        public void onAgoraMediaError() {
            if (tableWeakReference.get() == null) {
                return;
            }
        }

        @Override
        public void onAudioMixingStateChanged(int state, int errorCode) {
            BaseTableFragment.this.notifyAudioMixingStateChanged(state, errorCode);
        }

        @Override
        public void notifyHeadsetPlugged(int state) {

        }
    };

    protected void onJoinChannelSuccess(String channel) {

    }

    protected void onLeaveChannelSuccess() {

    }

    /**
     * The default null is what initVoiceManager hands to VoiceCenter; subclasses return a listener
     * to watch engine creation.
     */
    protected RtcEngineCreateListener createRtcEngineListener(){
        return null;
    }

    /**
     * Called from rtcVoiceUI for each voice message change.
     */
    protected abstract void notifyUserVoiceChange(VoiceMessage voiceMessage);

    /**
     * Called from rtcVoiceUI for each network quality update.
     */
    protected abstract void notifyUserQualityChange(QualityMessage qualityMessage);

    protected  void loadUserInfo() {

    }

    public void notifyAudioMixingStateChanged(int state, int errorCode) {

    }
}
