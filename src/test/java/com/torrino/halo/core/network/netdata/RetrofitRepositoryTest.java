package com.torrino.halo.core.network.netdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.torrino.halo.backend.AppApiHost;
import com.torrino.halo.backend.BackendStandIn;
import com.torrino.halo.core.response.ResponseTransformer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.TreeMap;

/**
 * The app's API as its callers use it: a request is made on the io scheduler's threads, not on
 * the thread that subscribes (the main thread, where a phone refuses the network); a success
 * without data gives a caller that asks for a list an empty one.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitRepositoryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aRequestIsMadeOffTheThreadThatSubscribes() throws Exception {
        try (BackendStandIn backend = new BackendStandIn(folder.getRoot());
             AppApiHost api = AppApiHost.at(backend.url())) {
            Thread[] answeredOn = new Thread[1];
            // A request made synchronously answers on the thread that made it.
            assertNotNull(RetrofitRepository.get().getConfig(new TreeMap<>())
                    .doOnNext(answer -> answeredOn[0] = Thread.currentThread())
                    .blockingFirst());
            assertEquals(1, backend.requests.size());
            assertNotSame(Thread.currentThread(), answeredOn[0]);
        }
    }

    @Test
    public void aSuccessWithoutDataGivesAnEmptyList() throws Exception {
        Path answer = folder.getRoot().toPath().resolve("api/qixiTasks.json");
        Files.createDirectories(answer.getParent());
        Files.writeString(answer, "{\"code\": 0, \"msg\": \"\", \"data\": null}");
        try (BackendStandIn backend = new BackendStandIn(folder.getRoot());
             AppApiHost api = AppApiHost.at(backend.url())) {
            List<?> tasks = RetrofitRepository.get().qixiTasks(new TreeMap<>())
                    .compose(ResponseTransformer.handleResult(List.class))
                    .blockingFirst();
            assertTrue(tasks.isEmpty());
        }
    }
}
