// Stand-in for the app's room socket server (a game server, which can't be had here): a plain
// WebSocket server on 127.0.0.1 that takes the room connections of HaloSocketClient and their
// frames (an 8-byte header: cmd, transaction id, body length; then the body), writes down the
// command of each, tells a client that enters a voice room (1501) the room's versions (1500), and
// sends the rooms the notices that its caller hands it.
package com.torrino.halo.backend;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torrino.halo.bean.proto.VoiceRoom;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class RoomSocketStandIn extends WebSocketServer {
    private static final int ROOM_VERSIONS = 1500;
    private static final int ENTER_VOICE_ROOM = 1501;
    /** The versions of a room that nothing has changed yet. */
    private static final VoiceRoom.VoiceRoomVersionNtf FIRST_VERSIONS = VoiceRoom.VoiceRoomVersionNtf.newBuilder()
            .setRoomInfoVersion(1).setUserInfoVersion(1).build();
    private final CountDownLatch started = new CountDownLatch(1);
    final List<Integer> requests = new CopyOnWriteArrayList<>();
    /** The versions of each room (by its id) that a client has entered, as its last notice gave them. */
    private final Map<String, VoiceRoom.VoiceRoomVersionNtf> versions = new ConcurrentHashMap<>();

    RoomSocketStandIn() throws InterruptedException {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        setReuseAddr(true);
        start();
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("the room socket stand-in did not start");
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        System.out.println("room socket: open " + handshake.getResourceDescriptor());
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer message) {
        if (message.remaining() < 2) {
            return;
        }
        int cmd = message.getShort(message.position()) & 0xFFFF;
        if (cmd == ENTER_VOICE_ROOM && message.remaining() >= 8) {
            ByteBuffer frame = message.duplicate();
            byte[] body = new byte[frame.remaining() - 8];
            frame.position(frame.position() + 8);
            frame.get(body);
            try {
                String room = VoiceRoom.EnterVoiceRoomReq.parseFrom(body).getRoomId();
                conn.setAttachment(room);
                conn.send(frame(ROOM_VERSIONS, versions.computeIfAbsent(room, id -> FIRST_VERSIONS).toByteArray()));
            } catch (InvalidProtocolBufferException e) {
                System.out.println("room socket: " + e);
            }
        }
        requests.add(cmd);
    }

    /**
     * Sends every connected room a frame of the command with the body; the versions of a version
     * notice become those of each room that a client has entered.
     */
    void notifyRooms(int cmd, byte[] body) {
        if (cmd == ROOM_VERSIONS) {
            try {
                VoiceRoom.VoiceRoomVersionNtf notice = VoiceRoom.VoiceRoomVersionNtf.parseFrom(body);
                for (WebSocket conn : getConnections()) {
                    if (conn.getAttachment() != null) {
                        versions.put(conn.getAttachment(), VoiceRoom.VoiceRoomVersionNtf.newBuilder()
                                .setRoomInfoVersion(notice.getRoomInfoVersion()).setUserInfoVersion(notice.getUserInfoVersion())
                                .setSleepInfoVersion(notice.getSleepInfoVersion()).build());
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalArgumentException(e);
            }
        }
        broadcast(frame(cmd, body));
    }

    private static ByteBuffer frame(int cmd, byte[] body) {
        ByteBuffer frame = ByteBuffer.allocate(8 + body.length);
        frame.putShort((short) cmd).putInt(0).putShort((short) body.length).put(body).flip();
        return frame;
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("room socket: " + ex);
    }
}
