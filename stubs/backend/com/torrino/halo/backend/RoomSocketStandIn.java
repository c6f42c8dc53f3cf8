// Stand-in for the app's room socket server (a game server, which can't be had here): a plain
// WebSocket server on 127.0.0.1 that takes the room connections of HaloSocketClient and their
// frames (an 8-byte header: cmd, transaction id, body length; then the body), writes down the
// command of each, and sends the rooms only the notices that its caller hands it.
package com.torrino.halo.backend;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class RoomSocketStandIn extends WebSocketServer {
    private final CountDownLatch started = new CountDownLatch(1);
    final List<Integer> requests = new CopyOnWriteArrayList<>();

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
        if (message.remaining() >= 2) {
            requests.add(message.getShort(message.position()) & 0xFFFF);
        }
    }

    /** Sends every connected room a frame of the command with the body. */
    void notifyRooms(int cmd, byte[] body) {
        ByteBuffer frame = ByteBuffer.allocate(8 + body.length);
        frame.putShort((short) cmd).putInt(0).putShort((short) body.length).put(body).flip();
        broadcast(frame);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("room socket: " + ex);
    }
}
