package com.torrino.halo.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The rules of the app's own views: flow wrapping and grids, letter picking, password entry. */
@RunWith(RobolectricTestRunner.class)
public class OwnViewsRulesTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static View box(Activity activity, int width, int height) {
        View view = new View(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }

    private static void layout(View view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Test
    public void flowLayoutWrapsWhatDoesNotFitAndGridModeSplitsTheWidth() {
        XCFlowLayout flow = new XCFlowLayout(activity);
        flow.addView(box(activity, 60, 20));
        flow.addView(box(activity, 30, 30));
        flow.addView(box(activity, 20, 10));
        layout(flow, 100);
        // 60 + 30 fit in 100; the third child does not and starts a line under the tallest one.
        assertEquals(60, flow.getChildAt(1).getLeft());
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(30, flow.getChildAt(2).getTop());
        assertEquals(40, flow.getMeasuredHeight());

        XCFlowLayout grid = new XCFlowLayout(activity);
        grid.setAvg(3);
        for (int i = 0; i < 4; i++) {
            ImageView image = new ImageView(activity);
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            grid.addView(image);
        }
        layout(grid, 300);
        // Three square cells of 100 a row; the fourth image opens the second row.
        assertEquals(100, grid.getChildAt(0).getWidth());
        assertEquals(100, grid.getChildAt(0).getHeight());
        assertEquals(200, grid.getChildAt(2).getLeft());
        assertEquals(0, grid.getChildAt(3).getLeft());
        assertEquals(100, grid.getChildAt(3).getTop());
        assertEquals(200, grid.getMeasuredHeight());
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, y, 0));
    }

    @Test
    public void letterBarReportsTheLetterUnderTheFingerOncePerChange() {
        SideLetterBar bar = new SideLetterBar(activity);
        bar.setLetter(new String[]{"#", "A", "B", "C"});
        layout(bar, 40);
        bar.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 40, 400);
        List<String> picked = new ArrayList<>();
        bar.setOnLetterChangedListener(picked::add);

        touch(bar, MotionEvent.ACTION_DOWN, 150);
        touch(bar, MotionEvent.ACTION_MOVE, 190);
        touch(bar, MotionEvent.ACTION_MOVE, 260);
        // Sliding past the bottom stays on the last letter.
        touch(bar, MotionEvent.ACTION_MOVE, 900);
        touch(bar, MotionEvent.ACTION_UP, 900);
        touch(bar, MotionEvent.ACTION_DOWN, -20);

        assertEquals(List.of("A", "B", "C", "#"), picked);
    }

    @Test
    public void passwordViewTakesFourDigitsAndTellsEachChange() {
        PasswordView view = new PasswordView(activity);
        List<String> events = new ArrayList<>();
        view.setPwdChangeListener(new PasswordView.PwdChangeListener() {
            @Override
            public void onChange(String pass) {
                events.add("change " + pass);
            }

            @Override
            public void onFinished(String pass) {
                events.add("finished " + pass);
            }

            @Override
            public void onNull() {
                events.add("null");
            }
        });
        InputConnection input = view.onCreateInputConnection(new EditorInfo());
        input.commitText("1a2", 1);
        view.onKeyDown(KeyEvent.KEYCODE_3, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_3));
        input.commitText("45", 1);
        assertEquals("1234", view.getPassString());
        view.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        input.deleteSurroundingText(5, 0);

        assertEquals(List.of("change 1", "change 12", "change 123", "finished 1234",
                "change 123", "change 12", "change 1", "null"), events);
        assertEquals("", view.getPassString());
        input.commitText("98", 1);
        view.removeAllPwd();
        assertTrue(view.getPassString().isEmpty());
    }
}
