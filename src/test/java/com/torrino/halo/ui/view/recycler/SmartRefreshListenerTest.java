package com.torrino.halo.ui.view.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A list wrapped in the SmartRefreshLayout stand-in, set up the way the list screens do
 * (HaloRecyclerView, BaseListViewModel): pulling the list down calls the refresh listener, and a
 * finished load with no more data shows the app's footer text.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartRefreshListenerTest {

    private static void drag(SmartRefreshLayout layout, float fromY, float toY) {
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE, 50, fromY + (toY - fromY) * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 120, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    @Test
    public void pullDownRefreshesAndNoMoreDataShowsTheFooterText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        layout.addView(list);
        activity.setContentView(layout, new FrameLayout.LayoutParams(-1, -1));
        shadowOf(Looper.getMainLooper()).idle();

        int[] calls = new int[2];
        layout.setEnableAutoLoadMore(true);
        layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                calls[0]++;
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                calls[1]++;
            }
        });

        drag(layout, 10, 400);
        assertEquals("pulling down past the header refreshes once", 1, calls[0]);
        drag(layout, 10, 400);
        assertEquals("no second refresh before finishRefresh", 1, calls[0]);
        layout.finishRefresh();

        drag(layout, 400, 10);
        assertEquals("pulling up at the end loads more", 1, calls[1]);

        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已经到底部咯";
        layout.finishLoadMoreWithNoMoreData();
        drag(layout, 400, 10);
        assertEquals("no load-more once there is no more data", 1, calls[1]);
        ClassicsFooter footer = null;
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof ClassicsFooter) footer = (ClassicsFooter) layout.getChildAt(i);
        }
        assertTrue(footer != null && "已经到底部咯".contentEquals(footer.getText()));
    }
}
