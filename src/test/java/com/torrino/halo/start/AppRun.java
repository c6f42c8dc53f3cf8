package com.torrino.halo.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.torrino.halo.backend.BackendStandIn;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.network.HttpClient;
import com.torrino.halo.utils.SPUtils;

import im.zego.zegoexpress.ZegoCopyrightedMusic;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Runs the app in Robolectric against the backend stand-in: the activities that the app starts are
 * opened in turn, as the system would, and the screen on top can be printed and drawn.
 */
public class AppRun implements AutoCloseable {
    private static final String STORED_STATE = "stored.json";
    /** The songs of the music catalogue (the Zego stand-in's), each naming its lyric and pitch files beside it. */
    private static final String MUSIC_CATALOGUE = "zego/catalogue.json";
    /**
     * The real time that the main thread's tasks of one step may take at most: only a last guard
     * against tasks that never let the app's time pass, well above what a busy machine needs.
     */
    private static final Duration STEP_GUARD = Duration.ofSeconds(30);
    /**
     * How far past a step's end the frames that its tasks ask for may carry the app's clock (each
     * frame moves it on): the screen is drawn as the step leaves it, and an endless animation ends
     * the step all the same.
     */
    private static final Duration FRAME_SLACK = Duration.ofMillis(100);
    /** The real time that a step waits at most for the requests in flight: a last guard against a hang. */
    private static final Duration REQUEST_GUARD = Duration.ofSeconds(60);
    /** The app's time that runUntil lets pass at most, in the steps of runFor, before it gives up. */
    private static final Duration UNTIL_LIMIT = Duration.ofSeconds(60);
    /** The real time that runUntil takes at most: a last guard against a hang. */
    private static final Duration UNTIL_GUARD = Duration.ofMinutes(5);
    /** The real time that stepUntil takes at most: a last guard against a hang, well above what a busy machine needs. */
    private static final Duration OWN_THREADS_GUARD = Duration.ofSeconds(60);
    /**
     * The tasks of the io scheduler (each request of the app's API runs in one) that are due or
     * running: a task is done once its answer is handed to the main thread.
     */
    private static final AtomicInteger IO_TASKS = new AtomicInteger();
    private static final ExecutorService IO_THREADS = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "AppRun-io");
        thread.setDaemon(true);
        return thread;
    });
    /** Held while a screen opens: the requests that it makes are on their way until it has been laid out. */
    private static final ReadWriteLock OPENING = new ReentrantReadWriteLock();
    private static final Scheduler COUNTED_IO = Schedulers.from(task -> {
        IO_TASKS.incrementAndGet();
        IO_THREADS.execute(() -> {
            OPENING.readLock().lock();
            OPENING.readLock().unlock();
            try {
                task.run();
            } finally {
                IO_TASKS.decrementAndGet();
            }
        });
    });

    final Application app = RuntimeEnvironment.getApplication();
    final BackendStandIn backend;
    /**
     * The app keeps the API's base URL of its first request for the process: each run answers there.
     * The first answers on -Dstart.port if given (so that answers can name URLs of the stand-in).
     */
    private static int apiPort = Integer.getInteger("start.port", 0);
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private final List<Activity> stopped = new ArrayList<>();
    private final Map<ComponentName, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private int serviceStarts;
    /** Each open activity that was started for a result; and the results not yet handed back. */
    private final Map<Activity, Result> askedBy = new HashMap<>();
    private final List<Result> results = new ArrayList<>();

    /**
     * Points the app's API and room socket at a stand-in answering from the folder. The folder's
     * stored.json, if there, holds what the app had stored before this start (its preferences):
     * they are written, and the application starts again with them, as a new process would.
     */
    AppRun(File answers) throws Exception {
        // A bind of the app's own services (the rooms bind SocketService) creates and binds the
        // service, as the system does, where a test has not put a binder of its own in its place.
        System.setProperty("robolectric.bindRealServices", "true");
        // The io scheduler's tasks run on threads of their own, counted so that a run waits for them.
        RxJavaPlugins.setIoSchedulerHandler(io -> COUNTED_IO);
        // The app's Rx timers (a room binds its socket half a second after it opens) count the app's
        // time, as the main thread's delayed tasks do, and end with the run.
        RxJavaPlugins.setComputationSchedulerHandler(computation -> AndroidSchedulers.mainThread());
        // A new process holds no user yet: the user center reads its state from storage again.
        java.lang.reflect.Field user = com.torrino.halo.core.usercenter.UserCenter.class.getDeclaredField("instance");
        user.setAccessible(true);
        user.set(null, null);
        // Nor has it seen a click: the fast-click guard forgets the click times of the last run.
        java.lang.reflect.Field clicks = com.torrino.halo.core.other.FastClickInterceptor.class.getDeclaredField("map");
        clicks.setAccessible(true);
        ((java.util.Map<?, ?>) clicks.get(com.torrino.halo.core.other.FastClickInterceptor.getInstance())).clear();
        backend = new BackendStandIn(answers, apiPort);
        apiPort = backend.port();
        ApiConstants.API_HOST = backend.url();
        ApiConstants.SOCKET_HOST_ADDRESS = backend.socketAddress();
        File catalogue = new File(answers, MUSIC_CATALOGUE);
        if (catalogue.isFile()) {
            JSONArray songs = new JSONArray(Files.readString(catalogue.toPath()));
            for (int i = 0; i < songs.length(); i++) {
                JSONObject song = songs.getJSONObject(i);
                ZegoCopyrightedMusic.addSong(song, song.getString("resource_id"), song.getString("krc_token"),
                        Files.readString(new File(catalogue.getParentFile(), song.getString("krc_lyric")).toPath()),
                        Files.readString(new File(catalogue.getParentFile(), song.getString("standard_pitch")).toPath()));
            }
        }
        File stored = new File(answers, STORED_STATE);
        if (stored.isFile()) {
            JSONObject values = new JSONObject(new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                SPUtils.put(key, values.get(key));
            }
            app.onCreate();
        }
    }

    /** Opens the activity of the intent on top, as the system does for startActivity. */
    Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity below = top();
        if (below != null) {
            controllerOf(below).pause().stop();
            stopped.add(below);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        OPENING.writeLock().lock();
        try {
            controller.setup();
        } finally {
            OPENING.writeLock().unlock();
        }
        return controller.get();
    }

    /**
     * Lets the given time pass on the main thread in steps; while each passes (its frames drawn),
     * the requests that the app has in flight are on their way, and they are answered at its end.
     * Opens what the app starts, closes what it finishes. Before an activity is left for another,
     * its screen is shown to the listener.
     */
    void runFor(Duration time, ScreenListener listener) throws Exception {
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            idleFor(Duration.ofMillis(100));
            awaitRequests();
            idleFor(Duration.ZERO);
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    System.out.println("start: leaves the app for " + next);
                    continue;
                }
                Activity caller = top();
                if (caller != null) {
                    listener.leaving(caller);
                }
                int requestCode = caller == null ? -1 : requestCodeOf(caller, next);
                Activity started = open(next);
                if (caller != null && requestCode >= 0) {
                    askedBy.put(started, new Result(caller, next));
                }
            }
            startServices();
            closeFinished();
        }
    }

    /**
     * Waits until the requests that the app has in flight have answered: those on the io scheduler,
     * from being scheduled until their answer is posted to the main thread, and okhttp's own. A
     * slower machine waits longer; REQUEST_GUARD of real time only guards against a hang.
     */
    static void awaitRequests() throws InterruptedException {
        Thread.sleep(10);
        OkHttpClient client = HttpClient.getHttpClient();
        long deadline = System.nanoTime() + REQUEST_GUARD.toNanos();
        while ((IO_TASKS.get() > 0 || client.dispatcher().runningCallsCount() > 0) && System.nanoTime() < deadline) {
            Thread.sleep(10);
        }
    }

    /**
     * Lets time pass as runFor does, in steps of 100 ms, until the condition holds (a screen that
     * the app opens, a download's end, which comes from the downloader's own threads), for at most
     * UNTIL_LIMIT of the app's time: a slower machine takes longer to get there, not fewer steps.
     * UNTIL_GUARD of real time only guards against a hang.
     */
    void runUntil(java.util.function.BooleanSupplier done) throws Exception {
        long deadline = System.nanoTime() + UNTIL_GUARD.toNanos();
        for (long ms = 0; !done.getAsBoolean() && ms < UNTIL_LIMIT.toMillis() && System.nanoTime() < deadline; ms += 100) {
            runFor(Duration.ofMillis(100), activity -> { });
        }
    }

    /** A step of stepUntil: lets the app run a little, as the test's screen needs. */
    public interface Step {
        void run() throws Exception;
    }

    /**
     * Takes the step again and again until the condition holds: for work on threads that no step
     * counts (an upload's own client, a decoder, a socket), a busy machine takes more steps, not
     * fewer. OWN_THREADS_GUARD of real time only guards against a hang: the caller's assertion
     * tells what never came.
     */
    public static void stepUntil(java.util.function.BooleanSupplier done, Step step) throws Exception {
        long deadline = System.nanoTime() + OWN_THREADS_GUARD.toNanos();
        while (!done.getAsBoolean() && System.nanoTime() < deadline) {
            step.run();
        }
    }

    /**
     * Creates each service that the app has started (once, while it runs) and hands it the start
     * intent, as the system does; a service that has stopped itself is destroyed.
     */
    private void startServices() throws ClassNotFoundException {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (intent.getComponent() == null) {
                System.out.println("start: no service of the app for " + intent);
                continue;
            }
            ServiceController<? extends Service> service = services.get(intent.getComponent());
            if (service == null) {
                service = Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent).create();
                services.put(intent.getComponent(), service);
            }
            service.withIntent(intent).startCommand(0, ++serviceStarts);
        }
        for (Iterator<ServiceController<? extends Service>> running = services.values().iterator(); running.hasNext(); ) {
            ServiceController<? extends Service> service = running.next();
            if (shadowOf(service.get()).isStoppedBySelf()) {
                running.remove();
                service.destroy();
            }
        }
    }

    /**
     * Runs the main thread's tasks that fall due within the time, as the looper's idleFor does, and
     * the frames that they ask for, until the app's clock has passed the time by FRAME_SLACK: each
     * frame moves the clock on, and a screen that never settles (an endless marquee scrolling frame
     * after frame) would otherwise never let the run return. STEP_GUARD of real time only guards
     * against tasks that never let the clock move. The time passes either way; what is left runs in
     * the next step.
     */
    private static void idleFor(Duration time) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + time.toMillis();
        long deadline = System.nanoTime() + STEP_GUARD.toNanos();
        while (SystemClock.uptimeMillis() <= end + FRAME_SLACK.toMillis() && System.nanoTime() < deadline) {
            if (!main.isIdle()) {
                main.runOneTask();
                continue;
            }
            long next = main.getNextScheduledTaskTime().toMillis();
            if (next == 0 || next > end) {
                break;
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(next - SystemClock.uptimeMillis()));
        }
        if (end > SystemClock.uptimeMillis()) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()));
        }
    }

    /** The request code that the caller started the intent with (-1: not for a result). */
    private static int requestCodeOf(Activity caller, Intent intent) {
        ShadowActivity.IntentForResult asked;
        do {
            asked = shadowOf(caller).getNextStartedActivityForResult();
        } while (asked != null && asked.intent != intent);
        return asked == null ? -1 : asked.requestCode;
    }

    /**
     * Destroys the activities that have finished; the one on top again is restarted and, before it
     * resumes, gets the result of each that it started for a result, as the system does.
     */
    private void closeFinished() {
        for (ActivityController<? extends Activity> controller : new ArrayList<>(opened)) {
            Activity activity = controller.get();
            if (activity.isFinishing()) {
                opened.remove(controller);
                destroy(controller);
                Result result = askedBy.remove(activity);
                if (result != null) {
                    result.code = shadowOf(activity).getResultCode();
                    result.data = shadowOf(activity).getResultIntent();
                    results.add(result);
                }
            }
        }
        Activity top = top();
        boolean restarted = top != null && stopped.remove(top);
        if (restarted) {
            controllerOf(top).restart();
        }
        for (Iterator<Result> waiting = results.iterator(); waiting.hasNext(); ) {
            Result result = waiting.next();
            if (result.caller == top) {
                shadowOf(top).receiveResult(result.request, result.code, result.data);
            }
            if (result.caller == top || result.caller.isDestroyed()) {
                waiting.remove();
            }
        }
        if (restarted) {
            controllerOf(top).resume();
        }
    }

    private void destroy(ActivityController<? extends Activity> controller) {
        if (!stopped.remove(controller.get())) {
            controller.pause().stop();
        }
        controller.destroy();
    }

    /** The activity on top, or null once all have finished. */
    Activity top() {
        return opened.isEmpty() ? null : opened.get(opened.size() - 1).get();
    }

    /** Recreates the activity with its saved state, as the system does when the screen turns. */
    Activity recreate(Activity activity) {
        return controllerOf(activity).recreate().get();
    }

    private ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> controller : opened) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new IllegalStateException("not opened here: " + activity);
    }

    /** The shown view of the activity's window (popups included) that has the id name, or null. */
    static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    /** A finger's tap on the window at the middle of the view: it reaches whatever lies there. */
    static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Each shown view of the window: class, id name and text, indented by depth. */
    static void print(Activity activity, PrintStream out) {
        print(activity.getWindow().getDecorView(), 0, out);
    }

    private static void print(View view, int depth, PrintStream out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (android.content.res.Resources.NotFoundException e) {
                line.append(" id=0x").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof WebView) {
            String url = shadowOf((WebView) view).getLastLoadedUrl();
            line.append(" page=").append(url);
            if (url != null && url.startsWith("file://")) {
                try {
                    String page = new String(Files.readAllBytes(new File(url.substring(7)).toPath()), StandardCharsets.UTF_8);
                    line.append(" \"").append(page.replaceAll("<[^>]*>", "").trim().replace("\n", "\\n")).append('"');
                } catch (IOException e) {
                    line.append(" (").append(e).append(')');
                }
            }
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                line.append(" \"").append(text.getText().toString().replace("\n", "\\n")).append('"');
            } else if (text.getHint() != null) {
                line.append(" hint=\"").append(text.getHint()).append('"');
            }
        }
        out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    /** Draws the window (popups included) into a PNG file. */
    static void savePng(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Override
    public void close() {
        try {
            for (ActivityController<? extends Activity> controller : opened) {
                destroy(controller);
            }
            for (ServiceController<? extends Service> service : services.values()) {
                service.destroy();
            }
        } finally {
            backend.close();
        }
    }

    /** What an activity that was started for a result hands back to the one that asked for it. */
    private static final class Result {
        final Activity caller;
        final Intent request;
        int code;
        Intent data;

        Result(Activity caller, Intent request) {
            this.caller = caller;
            this.request = request;
        }
    }

    /** Told of each screen just before the app leaves it for another activity. */
    interface ScreenListener {
        void leaving(Activity activity) throws Exception;
    }
}
