/*
 * Abstract base for a slide-up note panel backed by `fragment_game_note`. `initView` wires the
 * note layout, a keyboard layout listener, tap-to-close on the root, the microphone view and the
 * entry animation. Subclasses plug in through empty hooks: `onKeyboardChanged`, `onMicroClicked`,
 * `observeDataList` (called from `initData`) and `hideSelf` (called when the exit animation ends).
 * Showing the fragment again replays the entry animation, and `onDestroy` removes the layout
 * listener.
 */
package com.torrino.halo.ui.fragment.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentGameNoteBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.view.DragMicrophoneView;
import com.torrino.halo.ui.view.noteview.CustomNotesLayout;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.SystemUtil;
import com.halo.basic.base.BaseFragment;
import com.halo.basic.lifecycle.BaseViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public abstract class BaseGameNoteFragment<VM extends BaseViewModel>
        extends BaseFragment<VM, FragmentGameNoteBinding> {

  /**
   * Kept so `onDestroy` can remove exactly the instance that was registered.
   */
  private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

  @Override
  protected int onCreate() {
    return R.layout.fragment_game_note;
  }

  /**
   * 输入框布局变化且页面未隐藏时调用，留给子类重载
   *
   * @param screenHeight 屏幕高度
   */
  protected void onKeyboardChanged(int screenHeight) {
  }

  @Override
  protected void initView() {
    dataBinding.setLifecycleOwner(this);

    //关闭开关
    dataBinding.noteLayout.attachActivity(getActivity());
    dataBinding.noteLayout.setListener(new CustomNotesLayout.OnActionListener() {
      @Override
      public void onAction(int action) {
        // Only action 0 closes the panel; other values are ignored.
        if (action == 0) {
          startExitAnim();
        }
      }
    });

    //全局布局监听器，监听布局将键盘和键盘算计进去
    EditText editText = dataBinding.noteLayout.getEditText();
    // Read once here, and this same value is passed on every layout pass.
    int screenHeight = HaloApplication.getInstance().screenHeight;
    editText.getViewTreeObserver()
            .addOnGlobalLayoutListener(
                    globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                      @Override
                      public void onGlobalLayout() {
                        if (BaseGameNoteFragment.this.isHidden()){
                          return;//fragment 隐藏了，自然不必收到键盘事件的通知
                        }
                        onKeyboardChanged(screenHeight);
                      }
                    });

    dataBinding.layoutGameNoteRoot.setOnClickListener(v -> {
      startExitAnim();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    // Setting a listener makes the note layout clickable, so taps on it are consumed there and do
    // not reach the root's close listener.
    dataBinding.noteLayout.setOnClickListener(v -> {
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    dataBinding.microphoneView.setBottomHeight(SystemUtil.getNavigationBarHeight(getActivity()));
    dataBinding.microphoneView.setClickListener(new DragMicrophoneView.ClickListener() {
      @Override
      public void onClick(View v) {
        onMicroClicked();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });

    // The same 400dp distance is used by the exit animation and by `onHiddenChanged`, so the panel
    // moves the same way in and out.
    showBottomToTopAnim(dataBinding.layoutGameNoteRoot, AppUtils.dp2px(400.0F));
    StatusBarUtils.fullScreenWithNavBar(getActivity(), Color.WHITE);
  }

  protected void onMicroClicked() {

  }

  @Override
  protected void initData() {
    observeDataList();
  }

  protected void observeDataList() {

  }

  private void startExitAnim() {
    showTopToBottomAnim(dataBinding.layoutGameNoteRoot, AppUtils.dp2px(400.0F), false,
            new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                // The subclass hook runs only after the slide-down finishes, so the panel is off
                // screen before it is hidden.
                hideSelf();
              }
            });
  }

  protected void hideSelf() {

  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    //设置状态栏
    StatusBarUtils.fullScreenWithNavBar(getActivity(), hidden ? Color.BLACK : Color.WHITE);
    if (!hidden) {
      showBottomToTopAnim(dataBinding.layoutGameNoteRoot, AppUtils.dp2px(400.0F));
    }
  }

  @Override
  protected void showError(Object error) {
    // `error` must be a Throwable; any other type fails this cast.
    NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Runs after `super.onDestroy()` and relies on `dataBinding` still being set. Both null checks
    // skip removal when there is nothing to remove.
    EditText editText = dataBinding.noteLayout.getEditText();
    if (globalLayoutListener != null && editText != null) {
      editText.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
    }
  }

}
