// Stand-in for the app's room socket server (a game server, which can't be had here): a plain
// WebSocket server on 127.0.0.1 that takes the room connections of HaloSocketClient and their
// frames, and sends nothing back.
package com.torrino.halo.backend;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class RoomSocketStandIn extends WebSocketServer {
    private final CountDownLatch started = new CountDownLatch(1);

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
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("room socket: " + ex);
    }
}
