/*
 * Offers two actions, exit and restart. Exit finishes the activity when
 * AppComponent.isMainTabOpened is true and otherwise delegates to viewModel.exit. Restart calls
 * viewModel.start(true). One listener serves both views and dispatches by view id.
 */
package com.torrino.halo.ui.activity.novice.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentNoviceStepRestartBinding;
import com.torrino.halo.viewmodel.NoviceViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NoviceStepRestartFragment extends BaseFragment<NoviceViewModel, FragmentNoviceStepRestartBinding> {
    /**
     * Shared by both clickable views, so the id check picks the action.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ivExit) {
                // When isMainTabOpened is true, only the activity is finished and the view model's
                // exit is not called.
                if (AppComponent.isMainTabOpened) {
                    getActivity().finish();
                } else {
                    viewModel.exit(getActivity());
                }
            } else if (id == R.id.tvRestart) {
                viewModel.start(true);
            }
            // Tracks every click routed here, including ids that match no branch.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public static NoviceStepRestartFragment newInstance() {
        return new NoviceStepRestartFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_novice_step_restart;
    }

    @Override
    protected void initView() {
        dataBinding.setLifecycleOwner(this);
        setupView();
    }

    @Override
    protected void initData() {
    }

    private void setupView() {
        dataBinding.ivExit.setOnClickListener(clickListener);
        dataBinding.tvRestart.setOnClickListener(clickListener);
    }

    @Override
    protected NoviceViewModel initViewModel() {
        return new ViewModelProvider(getActivity()).get(NoviceViewModel.class);
    }

    @Override
    protected void showError(Object errorBean) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) errorBean);
    }
}
