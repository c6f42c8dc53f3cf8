package com.torrino.halo.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages a horizontal script list one item per fling and stops with the item's left edge at the
 * list's start, so the next card peeks in on the right.
 */
public class HomeScriptPagerSnapHelper extends PagerSnapHelper {

    private OrientationHelper horizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = getHelper(layoutManager);
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        int first = manager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        // At the end of the list the last item is shown whole instead of the first one.
        if (manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
            return null;
        }
        View firstView = manager.findViewByPosition(first);
        OrientationHelper helper = getHelper(layoutManager);
        // The first item snaps back if more than half of it shows, otherwise the next one snaps in.
        if (helper.getDecoratedEnd(firstView) >= helper.getDecoratedMeasurement(firstView) / 2
                && helper.getDecoratedEnd(firstView) > 0) {
            return firstView;
        }
        return manager.findViewByPosition(first + 1);
    }

    private OrientationHelper getHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
