/*
 * A pull-to-refresh header for the SmartRefreshLayout library that shows a Lottie loading
 * animation inflated from a header layout. The animation starts when the refresh state becomes
 * ReleaseToRefresh and is cancelled in onFinish; the state checks in playAnim and stopAnim keep
 * repeated calls from restarting or re-cancelling it.
 */
package com.torrino.halo.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * 自定义刷新Header，Lottie Loading动画
 */
public class HaloHeader extends InternalAbstract {

    private LottieAnimationView lottieView;

    public HaloHeader(Context context) {
        this(context , null);
    }

    public HaloHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HaloHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as root attaches the layout to the header view itself.
        View root = LayoutInflater.from(context).inflate(R.layout.header_refresh , this);
        lottieView = (LottieAnimationView) root.findViewById(R.id.lt_loading);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        stopAnim();
        super.onFinish(layout, success);
        // The value from super.onFinish is discarded and 0 is returned instead.
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Every other state is ignored, so the animation keeps playing through refreshing until
        // onFinish.
        switch (newState){
            case ReleaseToRefresh:
                playAnim();
                break;
            default:
                break;
        }
    }

    private void playAnim() {
        // Skipping when already animating keeps a repeated ReleaseToRefresh from restarting the
        // loop.
        if (!lottieView.isAnimating()){
            lottieView.playAnimation();
        }
    }

    private void stopAnim() {
        if (lottieView.isAnimating()){
            lottieView.cancelAnimation();
        }
    }
}
