// Stand-in for the SmartRefreshLayout library: the base of custom headers and footers, a
// RelativeLayout that ignores state changes and finishes at once.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public abstract class InternalAbstract extends RelativeLayout implements RefreshComponent {
    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        return 0;
    }
}
