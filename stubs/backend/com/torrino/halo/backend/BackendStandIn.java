// Stand-in for the app's backend server (its API hosts can't be had here): a plain HTTP server on
// 127.0.0.1 that answers each path with the JSON file of that path in a folder that its caller
// names (GET or POST /api/getServerList -> FOLDER/api/getServerList.json), and a path that it has
// no file for with the app's failure envelope (BaseBean: a code other than 0, msg, no data).
// Beside it runs the room socket's stand-in (RoomSocketStandIn).
package com.torrino.halo.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStandIn implements Closeable {
    /** The code of the failure envelope for a path that the folder has no answer for. */
    public static final int NO_ANSWER_CODE = -1;

    private final File folder;
    private final HttpServer server;
    private final RoomSocketStandIn roomSocket;
    private final ExecutorService threads = Executors.newCachedThreadPool();
    /** Each request's path with its query, in order (what the app sent). */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    /** Starts answering at once, on a free port of 127.0.0.1. */
    public BackendStandIn(File folder) throws IOException, InterruptedException {
        this(folder, 0);
    }

    /** Answers on the given port of 127.0.0.1 (0: a free one), e.g. the port of an earlier one. */
    public BackendStandIn(File folder, int port) throws IOException, InterruptedException {
        this.folder = folder.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.setExecutor(threads);
        server.start();
        roomSocket = new RoomSocketStandIn();
    }

    /** The base URL of the API, for ApiConstants.API_HOST. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The room socket's address on this machine, for ApiConstants.SOCKET_HOST_ADDRESS. */
    public String socketAddress() {
        return "ws://127.0.0.1:" + roomSocket.getPort();
    }

    /** The commands of the frames that the rooms have sent to the room socket, in order. */
    public List<Integer> roomRequests() {
        return roomSocket.requests;
    }

    /** Sends each room connected to the room socket a notice: a frame of the command with the body. */
    public void notifyRooms(int cmd, byte[] body) {
        roomSocket.notifyRooms(cmd, body);
    }

    private void answer(HttpExchange exchange) throws IOException {
        try (InputStream body = exchange.getRequestBody()) {
            body.readAllBytes();
        }
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestURI().toString());
        File file = new File(folder, path + ".json").getCanonicalFile();
        boolean answered = file.isFile() && file.getPath().startsWith(folder.getPath() + File.separator);
        byte[] reply = answered ? Files.readAllBytes(file.toPath())
                : ("{\"code\":" + NO_ANSWER_CODE + ",\"msg\":\"no answer for " + path.replace("\"", "")
                + "\",\"data\":null}").getBytes(StandardCharsets.UTF_8);
        System.out.println("backend: " + exchange.getRequestMethod() + " " + path
                + (answered ? "" : " (no answer file)"));
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    @Override
    public void close() {
        try {
            roomSocket.stop();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        server.stop(0);
        threads.shutdown();
    }
}
