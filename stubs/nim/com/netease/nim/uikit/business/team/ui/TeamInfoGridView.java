package com.netease.nim.uikit.business.team.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): a grid that is as tall as all its rows, for use inside a
 * scrolling page. */
public class TeamInfoGridView extends GridView {

    public TeamInfoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
