package com.torrino.halo.ui.view.recycler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torrino.halo.R;
import com.torrino.halo.backend.AppApiHost;
import com.torrino.halo.backend.BackendStandIn;
import com.torrino.halo.start.AppRun;
import com.torrino.halo.ui.activity.ChargeHistoryActivity;
import com.torrino.halo.ui.activity.HaloApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The bills screen (a HaloRecyclerView list) against the backend stand-in: a pull-down refresh
 * goes through the refresh listener that the list sets on its SmartRefreshLayout, asks the
 * backend for the first page again and shows what the backend answers now.
 */
@RunWith(RobolectricTestRunner.class)
public class ListScreenRefreshTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static String bills(String... names) {
        StringBuilder lists = new StringBuilder();
        for (String name : names) {
            lists.append(lists.length() == 0 ? "" : ",")
                    .append("{\"name\":\"").append(name).append("\",\"diamond\":60,\"ts\":1700000000}");
        }
        return "{\"code\":0,\"msg\":\"\",\"data\":{\"isLastPage\":1,\"lists\":[" + lists + "]}}";
    }

    /** Lets the main thread run while the answers come, until the list holds the count. */
    private static void awaitCount(RecyclerView list, int count) throws Exception {
        AppRun.stepUntil(() -> list.getAdapter().getItemCount() == count, () -> {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        });
        assertEquals(count, list.getAdapter().getItemCount());
    }

    @Test
    public void pullingTheBillsDownLoadsTheFirstPageAgain() throws Exception {
        File answer = new File(folder.getRoot(), "api/rechargeBillList.json");
        answer.getParentFile().mkdirs();
        Files.write(answer.toPath(), bills("60 diamonds").getBytes(StandardCharsets.UTF_8));
        // The user has agreed to the privacy popup: the app sets itself up (its network state too).
        HaloApplication.getInstance().initAppWhenPrivacyPopupShowed();
        try (BackendStandIn backend = new BackendStandIn(folder.getRoot());
             AppApiHost api = AppApiHost.at(backend.url())) {
            ChargeHistoryActivity screen = Robolectric.buildActivity(ChargeHistoryActivity.class).setup().get();
            HaloRecyclerView history = screen.findViewById(R.id.hrv_history);
            RecyclerView list = history.findViewById(R.id.rv_list_view);
            awaitCount(list, 1);

            Files.write(answer.toPath(), bills("120 diamonds", "60 diamonds").getBytes(StandardCharsets.UTF_8));
            SmartRefreshLayout refresh = history.findViewById(R.id.refresh_Layout);
            refresh.autoRefresh(0, 300, 1f, false);
            awaitCount(list, 2);
            assertEquals(1, history.getPageIndex());
        }
    }
}
