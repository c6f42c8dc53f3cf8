/*
 * Waits 3 seconds, then posts 5 to the activity-scoped liveData. A tap anywhere on the root view
 * posts 5 immediately and cancels the pending timer, so one tap does not also produce the delayed
 * post. The view model is shared with the activity, so the host observing liveData decides what 5
 * leads to.
 */
package com.torrino.halo.ui.activity.novice.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentNoviceStepFourBinding;
import com.torrino.halo.viewmodel.NoviceViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NoviceStepFourFragment extends BaseFragment<NoviceViewModel, FragmentNoviceStepFourBinding> {
    
    private static final int CLOSE_AND_START = 300;

    /**
     * Reacts only to CLOSE_AND_START; other message codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == CLOSE_AND_START) {
                viewModel.liveData.setValue(5);
            }
        }
    };

    public static NoviceStepFourFragment newInstance() {
        return new NoviceStepFourFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_novice_step_four;
    }

    @Override
    protected void initView() {
        dataBinding.setLifecycleOwner(this);
        setupView();
    }

    @Override
    protected void initData() {
        // The timer starts in initData rather than initView, so it begins after the base class has
        // set up the view model.
        handler.sendEmptyMessageDelayed(CLOSE_AND_START, 3000);
    }

    private void setupView() {
        dataBinding.layoutStepRoot.setOnClickListener(v -> {
            // Cancelling the pending timer first prevents a second 5 from being posted 3 s after
            // the tap.
            handler.removeMessages(CLOSE_AND_START);
            viewModel.liveData.setValue(5);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected NoviceViewModel initViewModel() {
        return new ViewModelProvider(getActivity()).get(NoviceViewModel.class);
    }

    @Override
    protected void showError(Object errorBean) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) errorBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending timer so no value is posted to liveData once the fragment is
        // destroyed.
        handler.removeMessages(CLOSE_AND_START);
    }
}
