package com.torrino.halo.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/**
 * The start: runs the app in Robolectric, its host. HaloApplication comes from the manifest; then
 * the launcher activity, or the one named, opens against the backend stand-in answering from a
 * folder, and so does each activity that the app starts after it. Each screen that the app leaves,
 * and the last one, is printed (each shown view's class, id name and text) and drawn to
 * target/start/N-ACTIVITY.png. Not a test of the suite (its name does not end in Test): the
 * README's command runs it by name,
 * <pre>
 * mvn -B -q test -Dtest=AppStart -Dstart.answers=FOLDER [-Dstart.activity=CLASS]
 *     [-Dstart.extras=NAME=TEXT,NAME:int=N,NAME:long=N,NAME:boolean=B] [-Dstart.tap=ID,...]
 *     [-Dstart.seconds=20]
 * </pre>
 * start.tap names views (by id name) to tap in turn, each once it shows; start.seconds is the time
 * that then passes for the app. CLASS may be given as in the manifest (.ui.activity.LoginActivity).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    private final File out = new File(System.getProperty("start.out", "target/start"));
    private int screens;

    @Test
    public void start() throws Exception {
        String answers = System.getProperty("start.answers");
        if (answers == null) {
            throw new IllegalArgumentException("name the folder of answers: -Dstart.answers=FOLDER");
        }
        try (AppRun run = new AppRun(new File(answers))) {
            System.out.println("start: backend stand-in at " + run.backend.url() + " answering from " + answers);
            run.open(intent(run.app));
            for (String id : System.getProperty("start.tap", "").split(",")) {
                if (id.isEmpty()) {
                    continue;
                }
                View view = null;
                for (int waited = 0; waited < 200 && (view = AppRun.find(run.top(), id)) == null; waited++) {
                    run.runFor(Duration.ofMillis(100), this::show);
                }
                if (view == null) {
                    show(run.top());
                    throw new IllegalStateException("no view " + id + " shows on " + run.top());
                }
                show(run.top());
                System.out.println("start: taps " + id);
                view.performClick();
            }
            run.runFor(Duration.ofSeconds(Long.parseLong(System.getProperty("start.seconds", "20"))), this::show);
            show(run.top());
        }
    }

    private Intent intent(Application app) throws ClassNotFoundException {
        String name = System.getProperty("start.activity", "");
        if (name.isEmpty()) {
            return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        }
        Intent intent = new Intent(app, Class.forName(name.startsWith(".") ? app.getPackageName() + name : name));
        for (String extra : System.getProperty("start.extras", "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String[] key = extra.substring(0, eq).split(":");
            String value = extra.substring(eq + 1);
            String type = key.length > 1 ? key[1] : "";
            if (type.equals("int")) {
                intent.putExtra(key[0], Integer.parseInt(value));
            } else if (type.equals("long")) {
                intent.putExtra(key[0], Long.parseLong(value));
            } else if (type.equals("boolean")) {
                intent.putExtra(key[0], Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key[0], value);
            }
        }
        return intent;
    }

    private void show(Activity activity) throws Exception {
        if (activity == null) {
            System.out.println("start: no activity is open");
            return;
        }
        File png = new File(out, ++screens + "-" + activity.getClass().getSimpleName() + ".png");
        System.out.println("start: screen " + screens + ": " + activity.getClass().getName() + " (" + png + ")");
        AppRun.print(activity, System.out);
        AppRun.savePng(activity, png);
    }
}
