/*
 * Shows the live-streaming protocol page in a WebView and reports the user's decision to the host
 * LiveApplyActivity through onProtocolClose. The agree button is a countdown set to 10 seconds
 * with its label. It is stopped when the fragment is hidden and restarted from the start when the
 * fragment is shown again. Every registered click target except the agree button closes with
 * false.
 */
package com.torrino.halo.ui.activity.voice_live.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentLiveApplyProtocolBinding;
import com.torrino.halo.ui.activity.voice_live.activity.LiveApplyActivity;
import com.torrino.halo.viewmodel.LiveApplyViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

/**
 * Function: 协议页面
 */
public class LiveApplyProtocolFragment extends BaseFragment<LiveApplyViewModel, FragmentLiveApplyProtocolBinding> {

    public static LiveApplyProtocolFragment newInstance() {
        return new LiveApplyProtocolFragment();
    }

    @Override
    protected void initView() {
        WebView webView = dataBinding.webView;
        String url = "https://halo.example/live_protocol.html";
        webView.loadUrl(url);
        // After the normal load, the same WebView and URL are passed to the analytics SDK's
        // JS-bridge hook.
        JSHookAop.loadUrl(webView, url);

        dataBinding.layoutProtocolRoot.setOnClickListener(clickListener);
        dataBinding.layoutBottom.setOnClickListener(clickListener);
        dataBinding.viewTopBarProtocol.setClickListener(clickListener);
        dataBinding.tvReject.setOnClickListener(clickListener);
        dataBinding.tvAgree.setOnClickListener(clickListener);

        // The countdown first starts here when the view is created; onHiddenChanged restarts it on
        // later shows.
        dataBinding.tvAgree.setMaxSecond(10).setNormalText("同意").start();
    }

    @Override
    protected void initData() {
    }

    /**
     * Does nothing if the fragment is detached, so the activity is null, or if it is hosted by any
     * other activity.
     */
    private void close(boolean agree) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity instanceof LiveApplyActivity) {
                ((LiveApplyActivity) activity).onProtocolClose(agree);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Hiding stops the countdown; showing again starts a fresh 10-second run instead of
            // resuming.
            dataBinding.tvAgree.stop();
        } else {
            dataBinding.tvAgree.setMaxSecond(10).setNormalText("同意").start();
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_live_apply_protocol;
    }

    @Override
    protected LiveApplyViewModel initViewModel() {
        return new ViewModelProvider(getActivity()).get(LiveApplyViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Compared by identity with the bound view, so the root layout, bottom bar, top bar
            // and reject button all take the false branch.
            if (v == dataBinding.tvAgree) {
                close(true);
            } else {
                close(false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

}
