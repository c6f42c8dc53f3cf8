package com.torrino.halo.startscratch;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
@RunWith(RobolectricTestRunner.class)
public class ScratchBack {
    public static class A extends Activity {
        @Override protected void onCreate(Bundle b) { super.onCreate(b); getWindow().getDecorView().postDelayed(() -> startActivity(new Intent(this, B.class)), 500); }
        @Override protected void onStart() { super.onStart(); System.out.println("A start"); }
        @Override protected void onResume() { super.onResume(); System.out.println("A resume"); }
        @Override protected void onStop() { super.onStop(); System.out.println("A stop"); }
    }
    public static class B extends Activity {
        @Override protected void onCreate(Bundle b) { super.onCreate(b); getWindow().getDecorView().postDelayed(this::finish, 500); }
        @Override protected void onDestroy() { super.onDestroy(); System.out.println("B destroy"); }
    }
    @Test public void back() throws Exception {
        try (AppRun run = new AppRun(new File("none"))) {
            run.open(new Intent(run.app, A.class));
            run.runFor(Duration.ofSeconds(3), a -> System.out.println("leaving " + a));
            System.out.println("top " + run.top());
        }
    }
}
