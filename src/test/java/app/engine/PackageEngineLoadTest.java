/*
 * Runs EngineRouter's package install and installed-check against MemoryHost, an in-memory record
 * store, and runs GameLoader through an EngineDispatcher on the same host. install writes a local
 * temp file as the download source and waits for the download work on TaskExecutor. It then drains
 * the main looper so the listener's callbacks have run before the test reads them. assertInstalled
 * compares the captured callback values right after checkInstalled returns, so it expects a
 * synchronous answer. The static embedded-package provider is reset after each test so one test's
 * package cannot leak into the next.
 */
package app.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import app.engine.api.PackageEngine;
import app.engine.api.PackageRecord;
import app.engine.dispatch.EngineDispatcher;
import app.engine.router.EngineRouter;
import app.game.sdk.download.exec.TaskExecutor;
import app.game.sdk.download.model.LoadMode;
import app.game.sdk.download.model.LoadParams;
import app.game.sdk.embed.EmbeddedPackages;
import app.game.sdk.loader.flow.engine.host.EngineHost;
import app.game.sdk.loader.flow.stage.GameLoader;
import app.game.sdk.loader.flow.stage.LoadStage;
import app.game.sdk.loader.flow.stage.LoadView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.sud.mgp.core.PkgDownloadStatus;

@RunWith(RobolectricTestRunner.class)
public class PackageEngineLoadTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MemoryHost host = new MemoryHost();
    private final EngineRouter router = new EngineRouter(context, host);

    @After
    public void noEmbeddedPackages() {
        EmbeddedPackages.provider = appId -> null;
    }

    @Test
    public void downloadedPackageIsRecordedAndThenFoundInstalled() throws Exception {
        String[] result = new String[2];
        install(7, "1.0.0.1", source("game seven"), result);

        assertNull(result[1]);
        assertTrue(new File(result[0]).isFile());
        // "game seven" is 10 bytes, the size recorded for the downloaded file.
        assertEquals(10, host.getRecord("7").fileSize);
        assertInstalled(7, "1.0.0.1", true, result[0], true);
        // A version other than the recorded one reports not installed with an empty path, while
        // the read flag stays true.
        assertInstalled(7, "2.0.0.0", false, "", true);
    }

    @Test
    public void aDownloadBeyondTwentyRecordsDropsTheOldestWithTheirFiles() throws Exception {
        List<File> oldFiles = new ArrayList<>();
        // Ids 100 to 120 make 21 records in insertion order before the download adds a 22nd.
        for (int id = 100; id < 121; id++) {
            File file = new File(router.packageDownloader.rootPath, id + ".sud");
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[]{1});
            oldFiles.add(file);
            PackageRecord record = new PackageRecord();
            record.gameId = id;
            record.fileName = file.getName();
            host.updateRecord(record);
        }
        install(7, "1.0.0.1", source("game seven"), new String[2]);

        // 22 records against a limit of 20 means the two first added, 100 and 101, go. The file of
        // 101 is deleted with its record, while that of 102 stays.
        assertEquals(20, host.records.size());
        assertNull(host.getRecord("100"));
        assertNull(host.getRecord("101"));
        assertFalse(oldFiles.get(1).exists());
        assertTrue(oldFiles.get(2).exists());
        assertNotNull(host.getRecord("7"));
    }

    @Test
    public void anEmbeddedPackageIsUsedUnlessTheDownloadIsNewer() throws Exception {
        EmbeddedPackages.provider = appId -> "/embedded/game-1.2.0.0.sud";
        String[] result = new String[2];
        install(7, "1.2.0.1", source("newer one"), result);
        assertInstalled(7, "", true, result[0], false);
        assertInstalled(7, "1.2.0.0", true, "/embedded/game-1.2.0.0.sud", false);

        // Lowering the record to the embedded version makes the embedded path win, so on a tie the
        // embedded package is expected.
        host.getRecord("7").version = "1.2.0.0";
        assertInstalled(7, "", true, "/embedded/game-1.2.0.0.sud", false);
    }

    @Test
    public void theGameLoaderGetsAPlainGameViewOnlyFromASupportedEngine() {
        EngineDispatcher dispatcher = new EngineDispatcher(context, host);
        Stages stages = new Stages();
        new GameLoader(context, stages).load(dispatcher, 5, "1.0.0");
        // Stages.code starts at 1, so 0 or -1 here can only come from onStageEnd.
        assertEquals(0, stages.code);
        assertNotNull(stages.gameView);

        Stages unsupported = new Stages();
        new GameLoader(context, unsupported).load(dispatcher, 3, "1.0.0");
        assertEquals(-1, unsupported.code);
        assertNull(unsupported.gameView);
    }

    private String source(String content) throws Exception {
        File file = File.createTempFile("package", ".sud");
        Files.write(file.toPath(), content.getBytes());
        // A file URI lets the download read the package from local disk.
        return file.toURI().toString();
    }

    private void install(long gameId, String version, String url, String[] result) throws Exception {
        LoadParams params = new LoadParams();
        // Type 1 is the same value assertInstalled passes as checkInstalled's first argument.
        params.type = 1;
        params.gameId = gameId;
        params.version = version;
        params.url = url;
        params.mode = LoadMode.LoadMGPackageGamePackage;
        router.install(params, new PackageEngine.DownloadListener() {
            @Override public void onStart() { }
            @Override public void onFailure(int code, Throwable throwable) { result[1] = code + " " + throwable; }
            @Override public void onTotalSize(long totalSize) { }
            @Override public void onProgress(long current, long total) { }
            @Override public void onStatus(long current, long total, PkgDownloadStatus status) { }
            @Override public void onSuccess(String path) { result[0] = path; }
        });
        // Waiting on an empty task submitted after install relies on the executor running tasks in
        // submission order.
        TaskExecutor.EXECUTOR.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertInstalled(long gameId, String version, boolean installed, String path, boolean isRead) {
        Object[] answer = new Object[3];
        router.checkInstalled(1, gameId, version, (success, foundPath, read) -> {
            answer[0] = success;
            answer[1] = foundPath;
            answer[2] = read;
        });
        assertEquals(installed, answer[0]);
        assertEquals(path, answer[1]);
        assertEquals(isRead, answer[2]);
    }

    private static class MemoryHost implements EngineHost {
        final ArrayList<PackageRecord> records = new ArrayList<>();

        @Override
        public PackageRecord getRecord(String gameId) {
            for (PackageRecord record : records) {
                if (String.valueOf(record.gameId).equals(gameId)) {
                    return record;
                }
            }
            return null;
        }

        @Override
        public List<PackageRecord> getRecords() {
            // Returns a copy, so later changes to the store do not alter a list already handed
            // out.
            return new ArrayList<>(records);
        }

        @Override
        public void updateRecord(PackageRecord record) {
            // Removing first keeps one record per game id and moves an updated record to the end
            // of the list.
            removeRecord(record.gameId);
            records.add(record);
        }

        @Override
        public void removeRecord(long gameId) {
            records.removeIf(record -> record.gameId == gameId);
        }
    }

    private static class Stages implements LoadView.StageCallback {
        int code = 1;
        View gameView;

        @Override
        public void showMessage(String message) {
        }

        @Override
        public void onStageEnd(LoadStage stage, int code, String message) {
            this.code = code;
        }

        @Override
        public void onGameView(View gameView) {
            this.gameView = gameView;
        }
    }
}
