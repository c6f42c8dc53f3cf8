/*
 * Keeps a room WebSocket connected and exchanges framed protobuf messages over it. The constructor
 * fixes the URL from the room type. It reads host and port from static constants, falling back to
 * SharedPreferences. Once the socket opens, onOpen sends the enter-room request for that type
 * through sendData, which adds an 8-byte header. onMessage strips the same header from incoming
 * binary frames and passes room-version notifications to the listener. onClose and onError call
 * retryConnect, which starts one background loop that connects or reconnects until the socket
 * opens or closeByUser is called.
 */
package com.torrino.halo.core.socket;

import android.os.Build;

import com.torrino.halo.bean.proto.AnchorWebsocket;
import com.torrino.halo.bean.proto.VoiceRoom;
import com.torrino.halo.common.Constants;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.service.SocketService;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.SPUtils;
import com.google.protobuf.InvalidProtocolBufferException;

import java.net.URI;
import java.nio.ByteBuffer;

import javax.net.ssl.SSLParameters;

import org.apache.commons.lang3.StringUtils;
import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.enums.ReadyState;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

public class HaloSocketClient extends WebSocketClient {

    private static final String serverUri = "ws://203.0.113.1:9001/ws";
    private SocketMessageListener messageListener;
    /**
     * Command ids in the first two header bytes: 1501, 1601 and 1701 are sent as enter-room
     * requests by room type, and 1500 and 1502 are matched on receipt.
     */
    private static final int CMD_ROOM_INFO_CHANGED = 1500;
    private static final int CMD_ENTER_ROOM_RES = 1501;
    private static final int CMD_ENTER_ROOM_RSQ = 1502;
    private static final int CMD_ENTER_LIVE_ROOM_RES = 1601;
    private static final int CMD_ENTER_NO_DM_ROOM_RES = 1701;

    /**
     * Set only by closeByUser and cleared again in onOpen; while true, retryConnect starts no
     * thread and a running retry loop exits.
     */
    private boolean isCloseByUser = false;
    /**
     * Allows only one retry thread at a time; both onClose and onError may fire for the same
     * failure.
     */
    private boolean isRetrying = false;
    /**
     * Becomes true on the first successful open, after which the loop calls reconnect() instead of
     * connect().
     */
    private boolean isConnectYet = false;

    /**
     * Overwritten by the constructor; it selects both the URL and which enter request onOpen
     * sends.
     */
    private int type = 100;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Polls every 3 s until open, or until the user closes it. The first attempt uses
            // connect(); after that it calls reconnect() once the socket is closed. While
            // connecting, it only waits.
            while (!isOpen() && !isCloseByUser) {
                // 建立初次连接
                if (!isConnectYet
                        && getReadyState() == ReadyState.NOT_YET_CONNECTED) {
                    connect();
                } else if (isClosed()) {
                    // 重试连接
                    reconnect();
                }
                try {
                    // Sleeping between checks keeps the loop from spinning while an attempt is in
                    // flight; an interrupt is only logged and the loop goes on.
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Clearing the flag lets a later close or error start a new retry thread.
            isRetrying = false;
        }
    };

    public HaloSocketClient(int type) {
        // The URL is resolved only once, here, so later changes to the host constants do not
        // affect reconnects of this instance.
        super(URI.create(buildSocketUrl(type)));
        this.type = type;
    }

    /**
     * Must be static because it runs as the argument to the superclass constructor; an unknown
     * type yields an empty string.
     */
    private static String buildSocketUrl(int type) {
        switch (type) {
            case SocketService.TYPE_VOICE_ROOM:
                return buildUriInVoiceRoom();
            case SocketService.TYPE_LIVE_ROOM:
                return buildUriInLiveRoom();
            case SocketService.TYPE_NO_DM_ROOM:
                return buildUriInNoDmRoom();
        }
        return "";
    }

    /**
     * Host and port found in SharedPreferences are cached back into Constants, but the socket
     * address is not. With address A, host H and port P the result is "A/ws?host=H&port=P".
     */
    private static String buildUriInVoiceRoom() {
        String host = Constants.VOICE_ROOM_HOST;
        String port = Constants.VOICE_ROOM_PORT_VR;
        if (StringUtils.isBlank(host)) {
            host = SPUtils.getString("key_voice_room_host", "");
            Constants.VOICE_ROOM_HOST = host;
        }
        if (StringUtils.isBlank(port)) {
            port = SPUtils.getString("key_voice_room_port_vr", "");
            Constants.VOICE_ROOM_PORT_VR = port;
        }

        String address = ApiConstants.SOCKET_HOST_ADDRESS;
        if (StringUtils.isBlank(address)) {
            address = SPUtils.getString("key_socket_address", "");
        }
        String uri = String.format("%s/ws?host=%s&port=%s", address, host, port);
        HaloLog.info("socket------web socket uri: " + uri);
        return uri;
    }

    /**
     * Same lookup and format as the voice room, using the live-room constants and preference keys.
     */
    private static String buildUriInLiveRoom() {
        String host = Constants.LIVE_ROOM_HOST;
        String port = Constants.LIVE_ROOM_PORT_VR;
        if (StringUtils.isBlank(host)) {
            host = SPUtils.getString("key_live_room_host", "");
            Constants.LIVE_ROOM_HOST = host;
        }
        if (StringUtils.isBlank(port)) {
            port = SPUtils.getString("key_live_room_port_vr", "");
            Constants.LIVE_ROOM_PORT_VR = port;
        }
        String address = ApiConstants.SOCKET_HOST_ADDRESS;
        if (StringUtils.isBlank(address)) {
            address = SPUtils.getString("key_socket_address", "");
        }
        String uri = String.format("%s/ws?host=%s&port=%s", address, host, port);
        HaloLog.info("socket------web socket uri: " + uri);
        return uri;
    }

    /**
     * Same lookup and format again, using the no-dm constants and preference keys.
     */
    private static String buildUriInNoDmRoom() {
        String host = Constants.NO_DM_HOST;
        String port = Constants.NO_DM_PORT_VR;
        if (StringUtils.isBlank(host)) {
            host = SPUtils.getString("key_no_dm_room_host", "");
            Constants.NO_DM_HOST = host;
        }
        if (StringUtils.isBlank(port)) {
            port = SPUtils.getString("key_no_dm_room_port_vr", "");
            Constants.NO_DM_PORT_VR = port;
        }
        String address = ApiConstants.SOCKET_HOST_ADDRESS;
        if (StringUtils.isBlank(address)) {
            address = SPUtils.getString("key_socket_address", "");
        }
        String uri = String.format("%s/ws?host=%s&port=%s", address, host, port);
        HaloLog.info("socket------web socket uri: " + uri);
        return uri;
    }

    /**
     * May stay null; onMessage checks before every callback.
     */
    public void setMessageListener(SocketMessageListener listener) {
        this.messageListener = listener;
    }

    /**
     * Text frames are only logged; every command arrives as a binary frame.
     */
    @Override
    public void onMessage(String message) {
        HaloLog.info("socket------socket onMessage text:" + message);
    }

    @Override
    public void onMessage(ByteBuffer bytes) {
        super.onMessage(bytes);
        HaloLog.info("socket------socket onMessage bytes:" + bytes);
        // Anything shorter than the 8-byte header is dropped.
        if (bytes == null || !bytes.hasRemaining() || bytes.remaining() < 8) {
            return;
        }
        byte[] cmdBytes = new byte[2];
        // Each get advances the buffer position, so the reads must follow the cmd(2), trans(4),
        // length(2) order that sendData writes.
        bytes.get(cmdBytes, 0, 2);
        int cmd = ByteUtil.bytes2int(cmdBytes);
        byte[] transIdBytes = new byte[4];
        bytes.get(transIdBytes, 0, 4);
        int transId = ByteUtil.bytes2int(transIdBytes);

        byte[] lengthBytes = new byte[2];
        bytes.get(lengthBytes, 0, 2);
        int length  = ByteUtil.bytes2int(lengthBytes);
        HaloLog.info(String.format("socket------receive socket cmd: %s, trans: %s, length:%s", cmd, transId, length));

        // The body size comes from the buffer limit, not from the length field; a frame with limit
        // 20 gives a 12-byte body.
        byte[] buffer = new byte[bytes.limit() - 8];
        bytes.get(buffer);
        HaloLog.info("socket------receive socket data:" + buffer);
        // The listener always gets the three versions, but onRoomCmdChanged is called only for a
        // positive type. A body that fails to parse is logged and nothing is forwarded.
        if (cmd == CMD_ROOM_INFO_CHANGED) {
            try {
                VoiceRoom.VoiceRoomVersionNtf notifyData = VoiceRoom.VoiceRoomVersionNtf.parseFrom(buffer);
                int roomVersion = notifyData.getRoomInfoVersion();
                int userListVersion = notifyData.getUserInfoVersion();
                int sleepVersion = notifyData.getSleepInfoVersion();
                int type = notifyData.getType();
                String message = notifyData.getInfo();
                HaloLog.info(String.format("socket------------socket: roomInfoVersion: %s, userInfoVersion:%s, type:%s, message:%s",
                        roomVersion, userListVersion, type, message));
                if (messageListener != null) {
                    messageListener.onRoomInfoChanged(roomVersion, userListVersion, sleepVersion);
                    if (type > 0) messageListener.onRoomCmdChanged(type, message);
                }
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        } else if (cmd == CMD_ENTER_ROOM_RSQ) {
            HaloLog.info("socket------------socket enter room success!");
        }
    }

    private void sendData(int cmdId, byte[] data) {
        // An empty or null body sends nothing, not even a header.
        if (data == null || data.length == 0) return;
        int id = cmdId;
        int dataBodyLen = data.length;
        // 包头 8 字节：cmd(2) + trans(4，留空) + length(2)
        byte[] sendData = new byte[8 + dataBodyLen];

        // Both fields keep only the low 16 bits. For cmd 1501 and a 10-byte body, the frame is 18
        // bytes: 05 DD, four zero bytes, 00 0A, then the body.
        byte[] cmdIdBytes = ByteUtil.int2bytes(id);
        byte[] lengthBytes = ByteUtil.int2bytes(dataBodyLen);

        System.arraycopy(cmdIdBytes, 0, sendData, 0, cmdIdBytes.length);
        System.arraycopy(lengthBytes, 0, sendData, 6, lengthBytes.length);
        System.arraycopy(data, 0, sendData, 6 + 2, data.length);

        send(sendData);

        HaloLog.info("socket------send message cmdId: " + id);
    }

    /**
     * Sent under 1501. The live and no-dm variants below share one request message and differ in
     * room id source and command id.
     */
    private void sendEnterVoiceRoomData() {
        VoiceRoom.EnterVoiceRoomReq.Builder builder = VoiceRoom.EnterVoiceRoomReq.newBuilder();
        builder.setRoomId(VoiceRoomCenter.getRoomId());
        builder.setToken(getToken());
        sendData(CMD_ENTER_ROOM_RES, builder.build().toByteArray());
    }

    private void sendEnterLiveRoomData() {
        AnchorWebsocket.EnterAnchorRoomReq.Builder builder = AnchorWebsocket.EnterAnchorRoomReq.newBuilder();
        builder.setRoomId(LiveRoomCenter.getRoomId());
        builder.setToken(getToken());
        sendData(CMD_ENTER_LIVE_ROOM_RES, builder.build().toByteArray());
    }

    private void sendEnterNoDmRoomData() {
        AnchorWebsocket.EnterAnchorRoomReq.Builder builder = AnchorWebsocket.EnterAnchorRoomReq.newBuilder();
        builder.setRoomId(NoDmDataCenter.getInstance().getRoomId());
        builder.setToken(getToken());
        sendData(CMD_ENTER_NO_DM_ROOM_RES, builder.build().toByteArray());
    }

    /**
     * Strips the first "Bearer " from the stored token, so "Bearer abc" becomes "abc".
     */
    private String getToken() {
        String token = UserCenter.getInstance().getToken();
        token = StringUtils.replaceFirst(token, "Bearer ", "");
        return token;
    }

    /**
     * Resets the retry state before sending, so a close after this point can start a new retry. A
     * type matching none of the three branches sends no enter request.
     */
    @Override
    public void onOpen(ServerHandshake handshakedata) {
        HaloLog.info("socket------socket opened!");
        isCloseByUser = false;
        isRetrying = false;
        isConnectYet = true;
        if (type == SocketService.TYPE_VOICE_ROOM) {
            sendEnterVoiceRoomData();
        } else if (type == SocketService.TYPE_LIVE_ROOM) {
            sendEnterLiveRoomData();
        } else if (type == SocketService.TYPE_NO_DM_ROOM) {
            sendEnterNoDmRoomData();
        }
    }

    /**
     * Every close, remote or local, goes through retryConnect; only the user-close flag stops it.
     */
    @Override
    public void onClose(int code, String reason, boolean remote) {
        HaloLog.info("socket------socket closed!");
        retryConnect();
    }

    @Override
    public void onError(Exception e) {
        HaloLog.info("socket------socket error!" + e.getMessage());
        retryConnect();
    }

    /**
     * Delegating keeps the library's default handling of pings.
     */
    @Override
    public void onWebsocketPing(WebSocket conn, Framedata f) {
        super.onWebsocketPing(conn, f);
    }

    @Override
    public void onWebsocketPong(WebSocket conn, Framedata f) {
        super.onWebsocketPong(conn, f);
        HaloLog.info("socket------socket pong!");
    }

    public void closeByUser() {
        // The flag must be set before close() so that the onClose triggered by it does not start a
        // retry.
        isCloseByUser = true;
        super.close();
    }

    private void retryConnect() {
        // All three conditions must hold; a thread already looping keeps running instead of a
        // second one being started.
        if (!isCloseByUser && !isOpen() && !isRetrying) {
            isRetrying = true;
            new Thread(runnable).start();
        }
    }

    @Override
    protected void onSetSSLParameters(SSLParameters sslParameters) {
        try {
            // The superclass configuration is applied only from Android N on; on older versions
            // the parameters are left as given. Any exception is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                super.onSetSSLParameters(sslParameters);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
