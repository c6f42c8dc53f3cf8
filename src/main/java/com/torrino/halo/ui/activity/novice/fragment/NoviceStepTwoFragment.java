/*
 * Shows the second guide step and moves on by posting 3 to the activity-scoped view model's
 * liveData, either when the root layout is tapped or after five seconds, whichever comes first. A
 * delayed Handler message carries the timeout. onDestroy removes it, so a pending timeout cannot
 * fire after the fragment is gone.
 */
package com.torrino.halo.ui.activity.novice.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentNoviceStepTwoBinding;
import com.torrino.halo.viewmodel.NoviceViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 新手引导第二步：点击或5秒后进入下一步
 */
public class NoviceStepTwoFragment extends BaseFragment<NoviceViewModel, FragmentNoviceStepTwoBinding> {

  private static final int CLOSE_AND_START = 300;

  public static NoviceStepTwoFragment newInstance() {
    return new NoviceStepTwoFragment();
  }

  @Override
  protected int onCreate() {
    return R.layout.fragment_novice_step_two;
  }

  @Override
  protected void initView() {
    dataBinding.setLifecycleOwner(this);
    setupView();
  }

  @Override
  protected void initData() {
    // The timeout is queued in initData; a tap before five seconds cancels it, so 3 is posted only
    // once.
    handler.sendEmptyMessageDelayed(CLOSE_AND_START,5000);
  }

  private void setupView() {
    dataBinding.layoutStepTwoRoot.setOnClickListener(v -> {
      // Removing the message first keeps the timeout from posting 3 a second time after the tap.
      handler.removeMessages(CLOSE_AND_START);
      viewModel.liveData.setValue(3);
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
  }

  /**
   * 倒计时结束，进入下个页面
   */
  private Handler handler = new Handler(){
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case CLOSE_AND_START:
          viewModel.liveData.setValue(3);
          break;
        default:
          break;
      }
    }
  };

  @Override
  protected NoviceViewModel initViewModel() {
    return new ViewModelProvider(getActivity()).get(NoviceViewModel.class);
  }

  @Override
  protected void showError(Object err) {
    NetworkErrorReceiver.showError(getActivity(), (Throwable) err);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    handler.removeMessages(CLOSE_AND_START);
  }
}
