/*
 * Follows a voice recording upload from MineSoundViewModel through three requests to a
 * MockWebServer: fetching an upload token, posting the file to the upload host, then registering
 * the uploaded path. The dispatcher answers by path, the app's API host and the upload host both
 * point at the server, and next() pulls the requests in the order they arrive. The After method
 * clears the upload host property, closes the API host and shuts down the server, so later tests
 * are untouched.
 */
package com.torrino.halo.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qiniu.android.storage.UploadManager;
import com.torrino.halo.backend.AppApiHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class QiniuUploadPathTest {
    private final MockWebServer server = new MockWebServer();
    private AppApiHost api;

    @After
    public void stop() throws Exception {
        System.clearProperty(UploadManager.HOST_PROPERTY);
        if (api != null) {
            api.close();
        }
        server.shutdown();
    }

    @Test
    public void voiceFileGoesToTheUploadHostAndItsKeyIsRegistered() throws Exception {
        // Token requests get a prefix plus one key and token pair, uploads get a hash and key, and
        // any other path gets an empty success.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/api/getQiNiuToken")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":{\"prefix\":\"voice/\","
                            + "\"token\":[{\"qiNiuKey\":\"k1.m4a\",\"qiNiuToken\":\"tok1\"}]}}");
                }
                if (path.startsWith("/upload")) {
                    return new MockResponse().setBody("{\"hash\":\"h1\",\"key\":\"k1.m4a\"}");
                }
                return new MockResponse().setBody("{\"code\":0,\"data\":{}}");
            }
        });
        server.start();
        // The app's API requests go to this server (its clients are built again for it).
        api = AppApiHost.at(server.url("/").toString());
        // The upload host comes from this system property, so uploads reach the server's /upload
        // path.
        System.setProperty(UploadManager.HOST_PROPERTY, server.url("/upload").toString());
        File voice = File.createTempFile("voice", ".m4a");
        Files.write(voice.toPath(), "voice bytes".getBytes());

        // 12 is the recording's length, sent back as voiceTime when the file is registered.
        new MineSoundViewModel(RuntimeEnvironment.getApplication()).uploadFile(voice.getPath(), 12);

        RecordedRequest token = next();
        assertTrue(token.getPath(), token.getPath().startsWith("/api/getQiNiuToken"));
        RecordedRequest upload = next();
        assertEquals("/upload", upload.getPath());
        String form = upload.getBody().readUtf8();
        // The upload form must carry the token and key from the token answer as well as the file's
        // bytes.
        assertTrue(form, form.contains("tok1") && form.contains("k1.m4a") && form.contains("voice bytes"));
        // The completion handler registers the uploaded file as prefix + key.
        RecordedRequest register = next();
        assertTrue(register.getPath(), register.getPath().startsWith("/api/uploadVoice"));
        // The path is the prefix voice/ plus the key k1.m4a, form-encoded so that the slash
        // becomes %2F.
        assertEquals("path=voice%2Fk1.m4a&voiceTime=12", register.getBody().readUtf8());
    }

    /** Runs the main looper until the next request reaches the server. */
    private RecordedRequest next() throws InterruptedException {
        // 100 rounds of 50 ms each give the five seconds that the failure message names.
        for (int i = 0; i < 100; i++) {
            // The upload chain moves on through main-looper callbacks, so the looper is run before
            // each wait for a request.
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest request = server.takeRequest(50, TimeUnit.MILLISECONDS);
            if (request != null) {
                return request;
            }
        }
        throw new AssertionError("no request within 5 s");
    }
}
