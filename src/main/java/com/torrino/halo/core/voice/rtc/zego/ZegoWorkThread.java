package com.torrino.halo.core.voice.rtc.zego;

import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.common.Constants;
import com.torrino.halo.core.event.KtvProgressEvent;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtc.AGEventHandler;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.RxJavaHelper;

import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoApiCalledEventHandler;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoStreamResourceMode;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ZegoWorkThread {

    /**
     * Null before createEngine and after destroyEngine; most methods log and return early while it
     * is null.
     */
    private ZegoExpressEngine engine;

    /**
     * Room being joined or joined; onRoomStreamUpdate ignores events for any other room ID, and
     * leaveRoom logs out of this room.
     */
    private String roomId;
    /**
     * Written only by onRoomStateChanged and destroyEngine: true on LOGINED, false on LOGINING,
     * LOGIN_FAILED, KICK_OUT, LOGOUT and destroy; the reconnect reasons leave it unchanged.
     */
    private boolean isLogin;
    /**
     * Boxed so that null means no role has been set yet; buildPullStreamConfig treats null like
     * off seat, and the first changeClientRoleMode call is never skipped.
     */
    private Boolean isOnSeat;

    /**
     * Set by checkUserStream as soon as it starts or stops publishing, then overwritten by the
     * PUBLISHING and NO_PUBLISH publisher callbacks; reset on login success and on destroy.
     */
    private boolean isPublishStream = false;

    /**
     * Keys are the stream IDs, equal to user IDs, that are being played or expected. Values are
     * member locations from checkUserStream, or 0 when a stream ADD event adds the key. This class
     * reads only the keys.
     */
    private Map<String,Integer> pullStreamMap;

    private AGEventHandler uiHandler;
    /**
     * One shared instance: buildPullStreamConfig rewrites its resourceMode on each call and hands
     * the same object to every startPlayingStream.
     */
    private ZegoPlayerConfig playConfig;
    private ZegoCopyrightedMusic copyrightedMusic;
    private ZegoMediaPlayer ktvMediaPlayer;
    /**
     * Generation counter for checkUserStream; each call takes the next value, so a pending delayed
     * retry from an older call sees a different value and stops.
     */
    private int userStreamCheckId;


    public ZegoWorkThread(){
        pullStreamMap = new HashMap<>();
        playConfig = new ZegoPlayerConfig();
    }

    public ZegoExpressEngine getEngine(){
        return engine;
    }

    public void setUiHandler(AGEventHandler uiHandler){
        this.uiHandler = uiHandler;
    }

    // 创建引擎
    public void createEngine(){
        // Builds the profile from the app ID, the general scenario and the application context;
        // the engine is created with no event handler, and setEventHandler attaches one at the
        // end.
        ZegoEngineProfile profile = new ZegoEngineProfile();
        profile.appID = Constants.ZEGO_APP_ID;
        profile.appSign  = null;
        profile.scenario = ZegoScenario.GENERAL;
        profile.application = HaloApplication.getInstance();
        engine = ZegoExpressEngine.createEngine(profile, null);
        // Sound level monitoring is what drives onCapturedSoundLevelUpdate and
        // onRemoteSoundLevelUpdate below.
        engine.startSoundLevelMonitor();

        engine.enableCamera(false);

        HashMap<String, String> advancedConfigs = new HashMap<>();
        advancedConfigs.put("audio_loopback_after_prep", "true");
        ZegoEngineConfig zegoEngineConfig = new ZegoEngineConfig();
        zegoEngineConfig.advancedConfig = advancedConfigs;
        ZegoExpressEngine.setEngineConfig(zegoEngineConfig);

        HaloLog.info("zego------------create zego engine success");

        // Must run after createEngine because the handler is attached through the static
        // ZegoExpressEngine.getEngine().
        setEventHandler();

    }

    public void destroyEngine(){
        if(engine == null){
            HaloLog.error("zego------------engine is null");
            return;
        }

        if(copyrightedMusic != null){
            engine.destroyCopyrightedMusic(copyrightedMusic);
            copyrightedMusic = null;
        }

        if(ktvMediaPlayer != null){
            engine.destroyMediaPlayer(ktvMediaPlayer);
            ktvMediaPlayer = null;
        }

        // Detaches both callbacks before destruction so no event writes into this object's fields
        // during or after teardown.
        ZegoExpressEngine.getEngine().setEventHandler(null);
        ZegoExpressEngine.getEngine().setApiCalledCallback(null);
        ZegoExpressEngine.destroyEngine(null);
        engine = null;

        isLogin = false;
        roomId = null;
        isOnSeat = false;
        isPublishStream = false;

        if(pullStreamMap != null){
            pullStreamMap.clear();
        }
        HaloLog.info("zego------------destroy zego engine success");
    }

    /**
     * Switching rooms while logged in logs out of the old room first; the same room ID sends a new
     * login with no logout. For example, logged into "A", loginRoom("B") calls leaveRoom for "A"
     * and then sets roomId to "B". isLogin is not set here; it turns true only when the LOGINED
     * callback arrives.
     */
    public void loginRoom(String roomId, String token, String userId){
        if(engine == null){
            HaloLog.error("zego------------engine is null");
            return;
        }

        if(!StringUtils.equals(roomId,this.roomId)){
            if(isLogin){
                leaveRoom();
            }
        }

        // Updated before the SDK call so stream events for the new room already match roomId.
        this.roomId = roomId;

        ZegoUser user = new ZegoUser(userId);
        ZegoRoomConfig config = new ZegoRoomConfig();
        config.token = token;
        engine.loginRoom(roomId, user, config);
        HaloLog.info(String.format("zego------------start login room:%s",roomId));
    }

    /**
     * Does not clear roomId or isLogin itself; isLogin drops when the LOGOUT callback arrives. A
     * blank roomId does nothing.
     */
    public void leaveRoom(){
        if(engine == null){
            HaloLog.error("zego------------engine is null");
            return;
        }

        if(StringUtils.isNotBlank(roomId)){
            engine.logoutRoom(roomId);
        }

    }

    /**
     * When not logged in it returns without logging, unlike the null-engine case. The camera is
     * switched off again before each publish. isPublishStream is left to callers and to the
     * publisher callback.
     */
    public void startPublishStream(String streamId){
        if(engine == null){
            HaloLog.error("zego------------engine is null");
            return;
        }

        if(!isLogin){
            return;
        }
        engine.enableCamera(false);
        engine.startPublishingStream(streamId);
        HaloLog.info("zego------------start publish stream!");
    }

    /**
     * No login check: it stops whatever the engine is publishing.
     */
    public void stopPublishStream(){
        if(engine == null){
            HaloLog.error("zego------------engine is null");
            return;
        }
        engine.stopPublishingStream();
        HaloLog.info("zego------------stop publish stream!");
    }

    /**
     * Does nothing when the role is unchanged; otherwise it stops and restarts every known stream
     * so the new resource mode applies. For example, going from off seat to on seat replays each
     * stream with ONLY_RTC instead of ONLY_L3. When not logged in, startPullStream returns early,
     * so the streams are stopped but not restarted.
     */
    public void changeClientRoleMode(boolean onSeat){
        if(isOnSeat != null && isOnSeat.booleanValue() == onSeat){
            return;
        }
        isOnSeat = onSeat;

        Set<String> streamIDList = pullStreamMap.keySet();
        if(streamIDList != null && streamIDList.size() > 0){
            for(String streamID : streamIDList){
                stopPullStream(streamID);
                startPullStream(streamID);
            }
        }
        HaloLog.info("zego------------change pull stream mode! is on seat: " + onSeat);
    }

    /**
     * On seat gives ONLY_RTC; off seat or null gives ONLY_L3. It returns the shared playConfig,
     * not a copy.
     */
    private ZegoPlayerConfig buildPullStreamConfig(){
        if(playConfig == null){
            playConfig = new ZegoPlayerConfig();
        }
        if(isOnSeat != null && isOnSeat){
            playConfig.resourceMode = ZegoStreamResourceMode.ONLY_RTC;
        }else{
            playConfig.resourceMode = ZegoStreamResourceMode.ONLY_L3;
        }
        return playConfig;
    }

    /**
     * Skips when there is no engine, when not logged in, or when the stream ID is the current
     * user's. The map is left unchanged; callers keep pullStreamMap up to date.
     */
    public void startPullStream(String streamId){
        if(engine == null){
            HaloLog.error("zego------------engine is null");
            return;
        }

        if(!isLogin){
            return;
        }

        if(UserCenter.getInstance().isMyself(streamId)){
            return;
        }

        ZegoPlayerConfig playerConfig = buildPullStreamConfig();

        // No view is passed, so only audio is played.
        engine.startPlayingStream(streamId, null, playerConfig);
        HaloLog.info(String.format("zego------------start playing stream: %s, playing stream mode: %s",streamId, playerConfig.resourceMode.name()));
    }

    /**
     * No login check; the map is left unchanged.
     */
    public void stopPullStream(String streamId){
        if(engine == null){
            HaloLog.error("zego------------engine is null");
            return;
        }
        engine.stopPlayingStream(streamId);
        HaloLog.info("zego------------stop playing stream: " + streamId);
    }

    /**
     * Reconciles the engine with a member list. It decides whether to publish from myInfo, starts
     * members that are not yet in the map, stops map entries that are missing from the list, and
     * then rebuilds the map from the list. Example: map {a, b} and members [b, c] start c and stop
     * a, and the map becomes {b, c} with their locations.
     */
    public void checkUserStream(List<GameProfileBean> members, GameProfileBean myInfo){
        if(engine == null){
            HaloLog.error("zego------------engine is null");
            return;
        }
        // Incremented before the login check, so even a call made while logged in cancels any
        // retry still pending from an earlier call.
        final int checkId = ++userStreamCheckId;

        if(!isLogin){
            // Retries every second until login succeeds, with no retry limit, holding the same
            // member list. A newer call ends this retry chain.
            RxJavaHelper.delay(1000L, new RxJavaHelper.Callback() {
                @Override
                public void onComplete(Object o) {
                    if(checkId == userStreamCheckId){
                        checkUserStream(members,myInfo);
                    }
                }
            });
            return;
        }

        // A location of 0 or more publishes under the user's ID as stream ID; a null myInfo or a
        // negative location stops publishing if it is on.
        if(myInfo != null && myInfo.getLocation() >= 0){
            if(!isPublishStream){
                startPublishStream(myInfo.getUserId());
                // Set at once, before the engine confirms, so repeated calls do not publish twice;
                // the publisher callback may later change it.
                isPublishStream = true;
            }
        }else{
            if(isPublishStream){
                stopPublishStream();
                isPublishStream = false;
            }
        }


        if(members != null && members.size() > 0){
            for(GameProfileBean member : members){
                String streamId = member.getUserId();
                // The current user's own ID is skipped here and again inside startPullStream.
                if(!pullStreamMap.containsKey(streamId) && !UserCenter.getInstance().isMyself(streamId)){
                    startPullStream(streamId);
                }
            }
        }

        // Still the old map, so streams added by ADD events that are not in members are stopped
        // too.
        Set<String> streamIDList = pullStreamMap.keySet();
        if(streamIDList != null && streamIDList.size() > 0){
            for(String streamID : streamIDList){
                boolean exist = isExist(members, streamID);
                if(!exist){
                    stopPullStream(streamID);
                }
            }
        }

        // Replaces the map with the list as given, self included; a null or empty list leaves it
        // empty.
        pullStreamMap.clear();
        if(members != null && members.size() > 0){
            for(GameProfileBean member : members){
                String streamId = member.getUserId();
                pullStreamMap.put(streamId,member.getLocation());
            }
        }

    }

    /**
     * Linear search by user ID; a null or empty list gives false, so checkUserStream with no
     * members stops every pulled stream.
     */
    private boolean isExist(List<GameProfileBean> source, String streamId){
        if(source != null && source.size()> 0){
            for(GameProfileBean bean: source){
                if(StringUtils.equals(bean.getUserId(), streamId)){
                    return true;
                }
            }
        }
       return false;
    }

    /**
     * Registers a static callback that logs each API call result: the function name and info on
     * error code 0, plus the code otherwise.
     */
    public void setApiCalledResult(){
        ZegoExpressEngine.setApiCalledCallback(new IZegoApiCalledEventHandler() {
            @Override
            public void onApiCalledResult(int errorCode, String funcName, String info){
                super.onApiCalledResult(errorCode, funcName, info);
                if(errorCode == 0){
                    HaloLog.info(String.format("zego---------[%s]:%s",funcName,info));
                }else{
                    HaloLog.info(String.format("zego---------[%d]%s:%s",errorCode,funcName,info));
                }
            }
        });
    }

    /**
     * Replaces the engine's single event handler, which is reached through the static getEngine,
     * so an engine must exist. The callbacks keep isLogin, isPublishStream and pullStreamMap in
     * step with the SDK.
     */
    public void setEventHandler(){
        ZegoExpressEngine.getEngine().setEventHandler(new IZegoEventHandler() {
            @Override
            public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData){
                HaloLog.info("zego---------room state update: " + state);
            }

            @Override
            public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData){
                super.onPublisherStateUpdate(streamID,state,errorCode,extendedData);
                if(state == ZegoPublisherState.PUBLISHING){
                    HaloLog.info("zego---------publish stream success");
                    isPublishStream = true;
                }else if(state == ZegoPublisherState.NO_PUBLISH){
                    HaloLog.info("zego---------publish stream not publish");
                    isPublishStream = false;
                }
            }

            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData){
                super.onPlayerStateUpdate(streamID, state, errorCode, extendedData);
                if(state == ZegoPlayerState.PLAYING){
                    HaloLog.info("zego---------playing stream success: " + streamID);
                }else if(state == ZegoPlayerState.NO_PLAY){
                    HaloLog.info(String.format("zego---------playing stream not playing(code=%s streamId=%s)", errorCode,streamID));
                }
            }

            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData){
                HaloLog.info("zego---------room stream update: " + updateType);
                // Only events for the current roomId are handled. DELETE removes the stream from
                // the map and stops it. ADD records it with location 0 and starts it; while logged
                // out, the start is skipped but the entry stays.
                if(StringUtils.equals(roomID,roomId) && streamList != null && streamList.size() > 0){
                    for(ZegoStream stream : streamList){
                        if(stream != null){
                            String streamID = stream.streamID;
                            if(updateType == ZegoUpdateType.DELETE){
                                pullStreamMap.remove(streamID);
                                stopPullStream(streamID);
                            }else if(updateType == ZegoUpdateType.ADD){
                                // 忽略自己
                                if(UserCenter.getInstance().isMyself(streamID)){
                                    continue;
                                }
                                // The event has no location, so 0 is stored until the next
                                // checkUserStream rebuild replaces it.
                                pullStreamMap.put(streamID,0);
                                startPullStream(streamID);

                            }
                        }
                    }
                }
            }

            @Override
            public void onRoomStateChanged(String roomID, ZegoRoomStateChangedReason reason, int errorCode, JSONObject extendedData){
                // Notify the change of room connection status.
                if(reason == ZegoRoomStateChangedReason.LOGINED){
                    HaloLog.info("zego---------login room success");
                    // A new session starts with nothing published or pulled, so both are reset
                    // here. The UI gets join success with the user ID parsed to an int, or 0 if it
                    // fails to parse, and a fixed 10.
                    isLogin = true;
                    isPublishStream = false;
                    pullStreamMap.clear();
                    if(uiHandler != null){
                        uiHandler.onJoinChannelSuccess(roomID, NumberUtil.createInteger(UserCenter.getInstance().getUserId(),0),10);
                    }
                }else if(reason == ZegoRoomStateChangedReason.LOGINING){
                    HaloLog.info("zego---------login...");
                    isLogin = false;
                }else if(reason == ZegoRoomStateChangedReason.LOGIN_FAILED){
                    HaloLog.info("zego---------login room failure");
                    isLogin = false;
                }else if(reason == ZegoRoomStateChangedReason.RECONNECTING){
                    // Reconnect reasons only log and leave isLogin unchanged.
                    HaloLog.info("zego---------reconnect...");
                }else if(reason == ZegoRoomStateChangedReason.RECONNECTED){
                    HaloLog.info("zego---------login...");
                }else if(reason == ZegoRoomStateChangedReason.RECONNECT_FAILED){
                    HaloLog.info("zego---------reconnect failed");
                }else if(reason == ZegoRoomStateChangedReason.KICK_OUT){
                    HaloLog.info("zego---------kick out");
                    isLogin = false;
                }else if(reason == ZegoRoomStateChangedReason.LOGOUT){
                    HaloLog.info("zego---------logout success");
                    isLogin = false;
                }else if(reason == ZegoRoomStateChangedReason.LOGOUT_FAILED){
                    HaloLog.info("zego---------logout failed");
                }else{
                    HaloLog.info("zego---------" + reason.name());
                }
            }

            @Override
            public void onCapturedSoundLevelUpdate(float soundLevel){
                if(uiHandler != null){

                    // The local level is sent as a one-element array under callback code 8. The
                    // uid falls back to 0 for a non-numeric user ID, and the float level is
                    // truncated, so 37.8 becomes 37.
                    IRtcEngineEventHandler.AudioVolumeInfo volumeInfo = new IRtcEngineEventHandler.AudioVolumeInfo();
                    volumeInfo.uid = NumberUtil.createInteger(UserCenter.getInstance().getUserId(),0);
                    volumeInfo.volume = (int)soundLevel;
                    volumeInfo.channelId = roomId;

                    IRtcEngineEventHandler.AudioVolumeInfo[] volumeInfos = new IRtcEngineEventHandler.AudioVolumeInfo[]{volumeInfo};
                    uiHandler.onExtraCallback(8, new Object[]{volumeInfos});
                }
            }

            @Override
            public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels){
                if(soundLevels != null && soundLevels.size() > 0 && uiHandler!= null){
                    // One entry per stream, filled in map iteration order; each stream ID is
                    // parsed to a uid with 0 as fallback. Example: {"1001": 37.8} gives uid 1001
                    // and volume 37.
                    IRtcEngineEventHandler.AudioVolumeInfo[] volumeInfos = new  IRtcEngineEventHandler.AudioVolumeInfo[soundLevels.size()];
                    int i = 0;
                    for (Map.Entry<String,Float>  entry : soundLevels.entrySet()) {
                        IRtcEngineEventHandler.AudioVolumeInfo volumeInfo = new IRtcEngineEventHandler.AudioVolumeInfo();
                        volumeInfo.uid = NumberUtil.createInteger(entry.getKey(),0);
                        volumeInfo.volume = entry.getValue().intValue();
                        volumeInfo.channelId = roomId;
                        volumeInfos[i++] = volumeInfo;
                    }
                    uiHandler.onExtraCallback(8, new Object[]{volumeInfos});
                }
            }

            @Override
            public void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality quality){
                if(streamID != null && quality != null){
                    // Publish and play quality both go through the same level conversion.
                    onVoiceQualityUpdate(streamID,quality.level);
                }
            }

            @Override
            public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality){
                if(streamID != null && quality != null){
                    onVoiceQualityUpdate(streamID,quality.level);
                }
            }

            @Override
            public void onPlayerRecvSEI(String streamID, byte[] data){
                HaloLog.info("zego---------receive sei");
                // KtvProgressEvent parses the SEI bytes; a null result is dropped and not posted.
                KtvProgressEvent event = KtvProgressEvent.buildKtvProgressEvent(data);
                if(event != null){
                    EventBus.getDefault().post(event);
                }
            }

        });
    }

    /**
     * Stream IDs that fail to parse become uid -1 here, not 0 as in the volume callbacks. Levels
     * outside the listed ones stay 0, and the result goes out under callback code 10.
     */
    private void onVoiceQualityUpdate(String streamID, ZegoStreamQualityLevel level){
        if(level != null && uiHandler != null){
            IRtcEngineEventHandler.RemoteAudioStats audioStats = new IRtcEngineEventHandler.RemoteAudioStats();
            audioStats.uid = NumberUtil.createInteger(streamID,-1);
            int quality = 0;
            if(level == ZegoStreamQualityLevel.UNKNOWN){
                quality = 0;
            }else if(level == ZegoStreamQualityLevel.EXCELLENT){
                quality = 1;
            }else if(level == ZegoStreamQualityLevel.GOOD){
                quality = 2;
            }else if(level == ZegoStreamQualityLevel.MEDIUM){
                quality = 3;
            }else if(level == ZegoStreamQualityLevel.BAD){
                quality = 4;
            }else if(level == ZegoStreamQualityLevel.DIE){
                quality = 6;
            }
            audioStats.quality = quality; // 0 未知 1 优 2 良 3 中 4 差 6 不可用

            uiHandler.onExtraCallback(10,audioStats);
        }
    }

    /**
     * Creates at most one instance while the engine exists, and init finishes asynchronously. On
     * failure the callback destroys the instance only if the field still holds the one it
     * captured. If destroyEngine ran and a new instance was created before the callback, the new
     * one is left alone.
     */
    public void initCopyrightedMusic(){
        if(engine != null && copyrightedMusic == null){
            HaloLog.info("zego------------copyright music init...");
            copyrightedMusic = engine.createCopyrightedMusic();
            ZegoCopyrightedMusicConfig config = new ZegoCopyrightedMusicConfig();
            config.user = new ZegoUser(UserCenter.getInstance().getUserId());
            final ZegoCopyrightedMusic music = copyrightedMusic;
            copyrightedMusic.initCopyrightedMusic(config, new IZegoCopyrightedMusicInitCallback(){

                @Override
                public void onInitCallback(int errorCode) {
                    HaloLog.info("zego------------create copyright music result: " + (errorCode == 0));
                    if(errorCode != 0 && engine != null && copyrightedMusic == music){
                        engine.destroyCopyrightedMusic(music);
                        copyrightedMusic = null;
                    }
                }
            });
        }
    }

    /**
     * Null before initCopyrightedMusic, after a failed init, and after destroyEngine.
     */
    public ZegoCopyrightedMusic getCopyrightedMusic() {
        return copyrightedMusic;
    }

    /**
     * Created on first call with a 500 ms progress interval, repeat off and aux on. It returns
     * null when there is no engine or creation fails, and a later call tries again.
     */
    public ZegoMediaPlayer getKtvMediaPlayer() {
        if(engine != null && ktvMediaPlayer == null){
            ktvMediaPlayer = engine.createMediaPlayer();
            HaloLog.info("zego------------create zego ktv media player " + (ktvMediaPlayer != null ? "success" : "fail"));
            if(ktvMediaPlayer != null){
                ktvMediaPlayer.setProgressInterval(500);
                ktvMediaPlayer.enableRepeat(false);
                ktvMediaPlayer.enableAux(true);
            }
        }
        return ktvMediaPlayer;
    }

    /**
     * The local flag, which checkUserStream may set before the engine confirms publishing.
     */
    public boolean isPublishStream() {
        return isPublishStream;
    }
}
