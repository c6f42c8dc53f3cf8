// Stand-in for the SmartRefreshLayout library: a text footer saying that more is loading, or
// REFRESH_FOOTER_NOTHING once there is no more data.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * This footer shows text only, with no arrow or progress icon as in the library's footer, and its
 * onFinish is InternalAbstract's, which returns 0 and sets no finished or failed text.
 */
public class ClassicsFooter extends InternalAbstract implements RefreshFooter {
    public static String REFRESH_FOOTER_PULLING = "Pull up to load more";
    public static String REFRESH_FOOTER_RELEASE = "Release to load more";
    public static String REFRESH_FOOTER_LOADING = "Loading...";
    public static String REFRESH_FOOTER_NOTHING = "No more data";

    private final TextView title;
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        title = new TextView(context);
        title.setTextColor(0xFF999999);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        title.setPadding(0, pad, 0, pad);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        title.setGravity(Gravity.CENTER);
        addView(title, params);
        title.setText(REFRESH_FOOTER_PULLING);
    }

    public CharSequence getText() {
        return title.getText();
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        // Clearing the flag leaves the no-more-data text in place until the next state change,
        // where the library's footer puts the pulling text back at once.
        if (noMoreData) title.setText(REFRESH_FOOTER_NOTHING);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (noMoreData) return;
        if (newState == RefreshState.Loading) title.setText(REFRESH_FOOTER_LOADING);
        else if (newState == RefreshState.ReleaseToLoad) title.setText(REFRESH_FOOTER_RELEASE);
        else title.setText(REFRESH_FOOTER_PULLING);
    }
}
