/*
 * Runs the third guide step: the user links star nodes on a GestureLockView, then commits or
 * redraws, while a chain of Handler messages starts the next stage by itself if no touch arrives.
 * setupView builds the gesture view and fills the profile card. The gesture view's callback shows
 * or hides the reset and commit buttons. The first touch cancels every pending message, so the
 * auto start only happens when ten seconds pass untouched. Commit may save a snapshot, then calls
 * start(false) on the view model taken from the activity, the same instance the step two fragment
 * uses.
 */
package com.torrino.halo.ui.activity.novice.fragment;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.core.ad.sensors.SensorsCenter;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.FragmentNoviceStepThreeBinding;
import com.torrino.halo.ui.activity.novice.view.Drawl;
import com.torrino.halo.ui.activity.novice.view.GestureLockView;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.NoviceViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import org.apache.commons.lang3.StringUtils;

/**
 * 新手引导第三步：手势绘制航行轨迹并展示用户信息
 */
public class NoviceStepThreeFragment extends BaseFragment<NoviceViewModel, FragmentNoviceStepThreeBinding> {
  /**
   * Message codes for handler: the ten-second touch check, the auto start, and each one-second
   * countdown tick.
   */
  private static final int WHAT_CHECK_TOUCH = 101;
  private static final int WHAT_AUTO_START = 102;
  private static final int  WHAT_COUNTDOWN = 103;

  private GestureLockView gestureLockView;

  /**
   * Seconds shown in the countdown text; the shown code only lowers it and never restores it, so
   * the countdown runs once per fragment instance.
   */
  private int time = 3;
  /**
   * Set on the first stroke and never cleared, so once the user has touched the view the touch
   * check can no longer start the countdown.
   */
  private boolean isTouched = false;

  private View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      switch (v.getId()){
        // Reset clears the drawn path and re-enables drawing, then hides the buttons and checkbox
        // that a finished stroke showed.
        case R.id.tvReset:
          if (gestureLockView == null) {
            break;
          }
          gestureLockView.reset();
          dataBinding.layoutButtons.setVisibility(View.GONE);
          dataBinding.cbSave.setVisibility(View.GONE);
          break;
        case R.id.tvCommit:
          save();
          break;
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
  };

  public static NoviceStepThreeFragment newInstance() {
    return new NoviceStepThreeFragment();
  }

  @Override
  protected int onCreate() {
    return R.layout.fragment_novice_step_three;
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
    // Saving defaults to ticked; the checkbox itself stays hidden until a stroke is finished.
    dataBinding.cbSave.setChecked(true);

    gestureLockView = new GestureLockView(getActivity(), new Drawl.GestureCallBack() {
      @Override
      public void checkedSuccess(String password) {
        // 绘制完成，显示操作按钮
        HaloLog.info("novice----password" + ": " + password);
        dataBinding.tvAutoStart.setVisibility(View.GONE);
        // Each linked node appends its number (1 to 7, one digit) to the password, so the length
        // counts nodes: "152" means three linked stars and shows the buttons, while a single tap
        // gives "1" and the path is reset for another try.
        if (StringUtils.length(password) > 1) {
          dataBinding.layoutButtons.setVisibility(View.VISIBLE);
          dataBinding.cbSave.setVisibility(View.VISIBLE);
        } else {
          gestureLockView.reset();
        }
      }

      @Override
      public void onStart() {
        isTouched = true;
        // Cancelling all three messages also stops a countdown already under way, not only the
        // pending check.
        handler.removeMessages(WHAT_CHECK_TOUCH);
        handler.removeMessages(WHAT_COUNTDOWN);
        handler.removeMessages(WHAT_AUTO_START);
        dataBinding.tvAutoStart.setVisibility(View.GONE);
      }
    });
    gestureLockView.setParentView(dataBinding.layoutGesture);
    // Starts the idle timer; if onStart has not run within 10 seconds, handleMessages shows the
    // countdown.
    handler.sendEmptyMessageDelayed(WHAT_CHECK_TOUCH, 10000);

    dataBinding.tvReset.setOnClickListener(clickListener);
    dataBinding.tvCommit.setOnClickListener(clickListener);

    // 用户信息展示
    ProfileBean profileBean = UserCenter.getInstance().getUserInfoDefault();
    GlideUtil.load(profileBean.getAvatar(), R.mipmap.avatar_default,dataBinding.ivAvatar);
    dataBinding.tvName.setText(profileBean.getName());
    dataBinding.tvNumber.setText(String.format("第%s位探险家",profileBean.getCurrentNum())) ;
  }

  /**
   * 10秒无触摸：显示倒计时，3秒后自动启动
   */
  private Handler handler = new Handler(){
    @Override
    public void handleMessage(Message msg) {
      handleMessages(msg.what);
    }
  };

  /**
   * Trace for an untouched view: at 10 s the text appears and a tick and the start are queued;
   * ticks at 11 s and 12 s set time to 2 and 1 and queue the next tick; the tick at 13 s sets 0
   * and queues nothing, and the start message queued for 13 s calls start().
   */
  private void handleMessages(int what) {
    if (what == WHAT_CHECK_TOUCH) {
      // 1:没触摸
      if (!isTouched) {
        dataBinding.tvAutoStart.setVisibility(View.VISIBLE);
        handler.sendEmptyMessageDelayed(WHAT_COUNTDOWN,1000);
        handler.sendEmptyMessageDelayed(WHAT_AUTO_START,3000);
      }

    } else if (what == WHAT_COUNTDOWN) {
      time -= 1;
      dataBinding.tvAutoStart.setText(String.format("%sS后自动驾驶",time));
      if (time > 0) {
        // Removing before sending keeps at most one tick in the queue.
        handler.removeMessages(WHAT_COUNTDOWN);
        handler.sendEmptyMessageDelayed(WHAT_COUNTDOWN,1000);
      } else if(time < 0) {
        dataBinding.tvAutoStart.setText("");
      }

    } else if (what == WHAT_AUTO_START) {
      // 3:启动
      start();
    }
  }

  private void save() {
    SensorsCenter.trackUserNavigation();
    // Storage permission is only requested when the box is ticked; every branch ends in
    // start(false), after a one-second delay when permission is refused.
    if (dataBinding.cbSave.isChecked()) {
      new RxPermissions(getActivity())
          .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
          .subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
              if (granted != null && granted) {
                // 权限申请成功
                viewModel.saveImageToGallery(dataBinding.layoutStepRoot,dataBinding.layoutUserInfo);
                viewModel.start(false);
              } else {
                ToastUtil.showToast("航行轨迹保存失败");
                RxJavaHelper.delay(1000, new RxJavaHelper.Callback() {
                  @Override public void onComplete(Object data) {
                    viewModel.start(false);
                  }
                });
              }
            }
          });
    } else {
      viewModel.start(false);
    }
  }

  /**
   * 启动导航
   */
  private void start() {
    // Posts 4 to the shared view model's liveData, the same field step two sets to 3.
    viewModel.liveData.setValue(4);

  }

  @Override
  protected NoviceViewModel initViewModel() {
    // Scoping to the activity gives each novice fragment the same NoviceViewModel instance, so
    // values set on liveData here reach anyone observing that instance.
    return new ViewModelProvider(getActivity()).get(NoviceViewModel.class);
  }

  @Override
  protected void showError(Object err) {
    NetworkErrorReceiver.showError(getActivity(), (Throwable) err);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Dropping every queued message keeps a late tick or start from touching dataBinding after the
    // fragment is destroyed.
    handler.removeCallbacksAndMessages(null);
  }
}
