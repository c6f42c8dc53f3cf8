package com.torrino.halo.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal list one item at a time like PagerSnapHelper, but lines the item up with the
 * list's start edge instead of its centre, so once scrolling stops the first fully visible item is
 * the current one.
 */
public class HomeScriptPagerSnapHelper extends PagerSnapHelper {
    private OrientationHelper helper;

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            helper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return helper;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper h = helper(layoutManager);
            out[0] = h.getDecoratedStart(targetView) - h.getStartAfterPadding();
        }
        return out;
    }

    /**
     * A fling moves on from the first visible item by one, back to its own start where it is partly
     * out of view. PagerSnapHelper picks the item past the centre, so after a drag of one item's
     * width a fling went on by two (to the loop's copy of the current script).
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()) {
            return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        int first = manager.findFirstVisibleItemPosition();
        View firstView = manager.findViewByPosition(first);
        if (firstView == null) {
            return RecyclerView.NO_POSITION;
        }
        boolean lined = helper(layoutManager).getDecoratedStart(firstView) >= helper(layoutManager).getStartAfterPadding();
        int target = velocityX > 0 ? first + 1 : lined ? first - 1 : first;
        return Math.max(0, Math.min(target, manager.getItemCount() - 1));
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
        // The last item can only be reached by lining up the end, so it is left where it is.
        if (manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
            return null;
        }
        View firstView = manager.findViewByPosition(first);
        if (firstView == null) {
            return null;
        }
        OrientationHelper h = helper(layoutManager);
        // Past half of its width out of view, the next item is the one to line up.
        int visible = h.getDecoratedEnd(firstView) - h.getStartAfterPadding();
        if (visible >= h.getDecoratedMeasurement(firstView) / 2) {
            return firstView;
        }
        return manager.findViewByPosition(first + 1);
    }
}
