/*
 * Each callback has an empty body, so a subclass overrides only the events it handles.
 */
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoStream;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Stand-in for the Zego Express SDK's engine events: rooms, publishing, playing, sound levels,
 * quality and SEI.
 */
public abstract class IZegoEventHandler {
    public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
    }

    public void onRoomStateChanged(String roomID, ZegoRoomStateChangedReason reason, int errorCode, JSONObject extendedData) {
    }

    public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
    }

    public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
    }

    public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
    }

    public void onCapturedSoundLevelUpdate(float soundLevel) {
    }

    public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {
    }

    public void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
    }

    public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
    }

    public void onPlayerRecvSEI(String streamID, byte[] data) {
    }
}
