package com.torrino.halo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.halo.basic.base.BaseFragment;
import com.halo.basic.lifecycle.BaseViewModel;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The UI helpers' rules: tabs and their titles, blurring, request checks and row clicks. */
@RunWith(RobolectricTestRunner.class)
public class OwnUiHelpersRulesTest {

    @Test
    public void titleScalesBetweenMinScaleAndFullSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScaleTransitionPagerTitleView title = new ScaleTransitionPagerTitleView(activity);
        title.setMinScale(0.8f);
        title.onDeselected(0, 2);
        assertEquals(0.8f, title.getScaleX(), 1e-4);
        title.onEnter(0, 2, 0.5f, true);
        assertEquals(0.9f, title.getScaleY(), 1e-4);
        title.onLeave(0, 2, 0.25f, true);
        assertEquals(0.95f, title.getScaleX(), 1e-4);
        title.onSelected(0, 2);
        assertEquals(1f, title.getScaleX(), 1e-4);
    }

    @Test
    public void blurKeepsAFlatImageAndSpreadsAPoint() {
        int[] flat = new int[25];
        Arrays.fill(flat, 0xFF336699);
        BlurTransformation.blur(flat, 5, 5, 2);
        for (int pixel : flat) {
            assertEquals(0xFF336699, pixel);
        }
        int[] point = new int[49];
        Arrays.fill(point, 0xFF000000);
        point[24] = 0xFFFFFFFF;
        BlurTransformation.blur(point, 7, 7, 1);
        int centre = point[24] & 0xFF;
        int neighbour = point[25] & 0xFF;
        assertTrue(centre < 255 && neighbour > 0 && neighbour <= centre);
        // The alpha channel stays opaque.
        assertEquals(0xFF, point[0] >>> 24);
    }

    @Test
    public void requestsStopOnceTheActivityIsGone() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        ContextWrapper wrapped = new ContextWrapper(activity);
        assertTrue(ImageSelectorLoaderUtils.assertValidRequest(wrapped));
        assertTrue(ImageSelectorLoaderUtils.assertValidRequest(activity.getApplicationContext()));
        assertFalse(ImageSelectorLoaderUtils.assertValidRequest(null));
        controller.pause().stop().destroy();
        assertFalse(ImageSelectorLoaderUtils.assertValidRequest(wrapped));
    }

    @Test
    public void rowClickReportsTheTappedRowsPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> clicked = new ArrayList<>();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<CommonViewHolder>() {
            @Override
            public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new FrameLayout(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new CommonViewHolder(row, (view, position) -> clicked.add(position));
            }

            @Override
            public void onBindViewHolder(CommonViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 300);
        list.getChildAt(2).performClick();
        list.getChildAt(0).performClick();
        assertEquals(Arrays.asList(2, 0), clicked);
        // A holder that belongs to no list has no position, so its tap is dropped.
        View loose = new FrameLayout(activity);
        new CommonViewHolder(loose, (view, position) -> clicked.add(position));
        loose.performClick();
        assertEquals(2, clicked.size());
    }

    private static BaseFragment<BaseViewModel, ViewDataBinding> page() {
        return new BaseFragment<BaseViewModel, ViewDataBinding>() {
            @Override
            protected int onCreate() {
                return 0;
            }

            @Override
            protected BaseViewModel initViewModel() {
                return null;
            }

            @Override
            protected void initView() {
            }

            @Override
            protected void initData() {
            }
        };
    }

    @Test
    public void tabsFollowTitleTapsAndTellTheCurrentPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        MagicIndicator indicator = new MagicIndicator(activity);
        List<BaseFragment<BaseViewModel, ViewDataBinding>> pages = Arrays.asList(page(), page(), page());
        List<Integer> selected = new ArrayList<>();
        TabHelper helper = new TabHelper(pager, indicator);
        helper.setTitles(new String[]{"a", "b", "c"}).setFragments(pages).setupTab(activity, activity.getSupportFragmentManager(), 1);
        helper.setPageChangeListener(selected::add);
        assertEquals(1, helper.getTabIndex());
        assertEquals(pages.get(1), helper.getCurrentFragment());

        CommonNavigator navigator = (CommonNavigator) indicator.getNavigator();
        ((View) navigator.getPagerTitleView(2)).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(pages.get(2), helper.getCurrentFragment());
        helper.onTabChanged(0);
        assertEquals(0, helper.getTabIndex());
        assertEquals(Arrays.asList(2, 0), selected);
    }
}
