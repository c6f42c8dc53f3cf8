/*
 * Downloads voice model files from a MockWebServer whose address replaces the static base URL
 * before each test. The utility is a shared singleton, so each test initialises it with a fresh
 * callback. The teardown clears downloaded files and releases the utility before shutting the
 * server down. download starts the transfer and blocks until onComplete or onError counts down the
 * latch, failing after 10 seconds.
 */
package com.torrino.dubbing.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VoiceModelDownloadTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    private final DownloadModelUtil util = DownloadModelUtil.Companion.getMInstance();

    @Before
    public void serveModels() throws Exception {
        server.start();
        DownloadModelUtil.modelBaseUrl = server.url("/vc/").toString();
    }

    @After
    public void stop() throws Exception {
        util.clearModelFiles();
        util.release();
        server.shutdown();
    }

    @Test
    public void aFailedFileEndsInAnErrorAndTheModelStaysMissing() throws Exception {
        server.enqueue(new MockResponse().setBody("model part"));
        // The server answers requests in order, so the second of three files gets a 404 while the
        // others succeed.
        server.enqueue(new MockResponse().setResponseCode(404).setBody("missing"));
        server.enqueue(new MockResponse().setBody("model part"));
        Result result = download();

        assertEquals("error", result.end);
        // One failed file is enough to leave the model not ready.
        assertFalse(util.isModelReady(context));
    }

    @Test
    public void filesSentInChunksWithNoLengthCompleteTheModel() throws Exception {
        for (int i = 0; i < 3; i++) {
            // Each body is sent in chunks of 4 bytes with no Content-Length, so "model part"
            // arrives as 4, 4 and 2 bytes.
            server.enqueue(new MockResponse().setChunkedBody("model part", 4));
        }
        Result result = download();

        assertEquals("complete", result.end);
        assertTrue(util.isModelReady(context));
    }

    private Result download() throws InterruptedException {
        Result result = new Result();
        util.init(context, result);
        util.startDownload();
        assertTrue(result.done.await(10, TimeUnit.SECONDS));
        return result;
    }

    private static class Result implements DownloadCallback {
        /**
         * Either end callback counts it down once, releasing download's wait.
         */
        final CountDownLatch done = new CountDownLatch(1);
        String end;

        @Override
        public void onDownload(int percent, int fileIndex, int maxFile) {
        }

        @Override
        public void onComplete() {
            end = "complete";
            done.countDown();
        }

        @Override
        public void onError() {
            end = "error";
            done.countDown();
        }
    }
}
