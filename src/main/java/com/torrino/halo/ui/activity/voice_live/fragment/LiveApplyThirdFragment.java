/*
 * Shows the result page of a live-stream application. initView reads the status once from the
 * activity-scoped LiveApplyViewModel and sets the icon, title, tip and button labels for the
 * in-process, rejected or passed state. The go-back button always finishes the host activity. The
 * OK button depends on the status at click time: if the application was rejected, it writes a
 * fresh status into the shared LiveData; otherwise it finishes the activity.
 */
package com.torrino.halo.ui.activity.voice_live.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentLiveApplyThirdBinding;
import com.torrino.halo.ui.activity.voice_live.bean.LiveApplyStatus;
import com.torrino.halo.viewmodel.LiveApplyViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LiveApplyThirdFragment extends BaseFragment<LiveApplyViewModel, FragmentLiveApplyThirdBinding> {

    public static LiveApplyThirdFragment newInstance() {
        return new LiveApplyThirdFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_live_apply_third;
    }

    @Override
    protected void initView() {
        setupView();

        // The status is read once and not observed, so later changes to statusLiveData do not
        // redraw this page. If the value is null or matches none of the three checks, the layout
        // keeps its default contents.
        LiveApplyStatus status = viewModel.statusLiveData.getValue();
        if(status != null) {
            if(status.isInProcess()) {
                dataBinding.ivStatus.setImageResource(R.mipmap.status_waiting);
                dataBinding.tvStatus.setText("申请已提交");
                dataBinding.tvStatusTips.setText("预计三个工作日内审核完毕\n请关注系统邮箱提示");
                dataBinding.tvOK.setText("完成");
                dataBinding.tvGoBack.setVisibility(View.GONE);
            } else if(status.isReject()) {
                dataBinding.ivStatus.setImageResource(R.mipmap.status_reject);
                dataBinding.tvStatus.setText("申请未通过");
                dataBinding.tvStatusTips.setText("建议修改申请内容再试一次");
                dataBinding.tvOK.setText("重新申请");
                dataBinding.tvGoBack.setVisibility(View.VISIBLE);
            } else if(status.isPass()) {
                dataBinding.ivStatus.setImageResource(R.mipmap.status_pass);
                dataBinding.tvStatus.setText("认证完成");
                dataBinding.tvStatusTips.setText("现在可以随时随地开启直播了");
                dataBinding.tvOK.setText("完成");
                dataBinding.tvGoBack.setVisibility(View.GONE);
            }
        }
    }

    private void setupView() {
        dataBinding.tvGoBack.setOnClickListener(view -> {
            goBack();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        dataBinding.tvOK.setOnClickListener(view -> {
            // The status is read again at click time instead of reusing the value from initView,
            // so the button acts on whatever the shared LiveData currently holds.
            LiveApplyStatus status = viewModel.statusLiveData.getValue();
            if(status != null && status.isReject()) {
                // restart the application flow
                status = new LiveApplyStatus();
                // This fragment does not observe statusLiveData, so any reaction to the new status
                // with code 3 happens outside this class.
                status.setStatus(3);
                // setValue delivers synchronously, which requires the main thread; that holds here
                // because click listeners run on it.
                viewModel.statusLiveData.setValue(status);
            } else {
                goBack();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void initData() {
    }

    private void goBack() {
        FragmentActivity activity = getActivity();
        // Skips finish() when the fragment is detached (null activity) or the activity is already
        // finishing or destroyed, so repeated taps do nothing extra.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    @Override
    protected LiveApplyViewModel initViewModel() {
        // Scoping to the activity makes every fragment that asks this activity for
        // LiveApplyViewModel get the same instance, and therefore the same statusLiveData.
        return new ViewModelProvider(getActivity()).get(LiveApplyViewModel.class);
    }

    @Override
    protected void showError(Object o) {
        // Casts to Throwable, so any other error object passed here throws a ClassCastException.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) o);
    }

}
