/*
 * Extends the paged list with a layout that holds a header container and an AppBarLayout. The
 * parent's loading logic is unchanged: the layout is swapped through getLayoutId, and a scroll to
 * the top also moves the app bar.
 */
package com.torrino.halo.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torrino.halo.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Description 封装的RecyclerView
 */

public class HaloRecyclerWithHeaderView extends HaloRecyclerView {

    private LinearLayout headerContainer;

    private AppBarLayout appBarLayout;

    public HaloRecyclerWithHeaderView(Context context) {
        super(context);
    }

    public HaloRecyclerWithHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HaloRecyclerWithHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs inside the parent constructor, so these lookups happen right after the parent has
     * inflated this class's layout.
     */
    @Override
    protected void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
        headerContainer = findViewById(R.id.layout_header);
        appBarLayout = findViewById(R.id.app_bar_layout);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);

        // Only a jump to position 0 also resets the app bar, setting its behavior offset to minus
        // the header container's y. The app bar's layout params must be CoordinatorLayout params
        // for the cast to hold.
        if(position == 0) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
            CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
            if (behavior != null && behavior instanceof AppBarLayout.Behavior) {
                ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(-(int)headerContainer.getY());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.halo_recycler_with_header_view;
    }

    public LinearLayout getHeaderContainer() {
        return headerContainer;
    }
}
