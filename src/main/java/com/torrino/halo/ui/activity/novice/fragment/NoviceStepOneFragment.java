/*
 * Shows the user's identity card, filled from the UserCenter profile. The root slides up into
 * place, and after one second a bouncing arrow and a stamp-drop animation start. Tapping the root
 * slides the stamp layout off-screen, and when that animation ends it posts 2 to the
 * activity-scoped liveData. The arrow and stamp animators are kept in fields so onDestroy can
 * cancel them, since the arrow animation repeats forever.
 */
package com.torrino.halo.ui.activity.novice.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.BaseAnimatorListener;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.FragmentNoviceStepOneBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.DateUtil;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.viewmodel.NoviceViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NoviceStepOneFragment extends BaseFragment<NoviceViewModel, FragmentNoviceStepOneBinding> {

    private Animator arrowAnim;
    private Animator stampAnim;

    public static NoviceStepOneFragment newInstance() {
        return new NoviceStepOneFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_novice_step_one;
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
        // Keeps a 690:421 aspect ratio for width minus 40dp of margin. For example, a 1080 px
        // screen with 120 px of margin gives 960 * 421 / 690 = 585 in integer arithmetic.
        // Multiplying before dividing avoids losing precision.
        int height = (HaloApplication.getInstance().screenWidth - AppUtils.dp2px(40f) )* 421 / 690;
        dataBinding.layoutStamp.getLayoutParams().height = height ;

        ProfileBean profileBean = UserCenter.getInstance().getUserInfoDefault();
        GlideUtil.load(profileBean.getAvatar(), R.mipmap.avatar_default, dataBinding.ivAvatar);
        dataBinding.tvUserNo.setText(String.format("第%s位探索家", profileBean.getCurrentNum()));
        dataBinding.tvName.setText(profileBean.getName());
        // The stored timestamp is scaled by 1000 before formatting, and the L suffix keeps the
        // product in long arithmetic.
        dataBinding.tvRegistrationDate.setText(DateUtil.format(profileBean.getRegisterTimestamp() * 1000L, "yyyy-MM-dd"));
        // Any gender value other than 1 is shown as Female.
        dataBinding.tvGender.setText(profileBean.getGender() == 1 ? "Male" : "Female");
        dataBinding.tvSerialNum.setText(String.format("Identity.NO.%s", profileBean.getSerialNum()));

        // The root slides up from 300 px below its resting place over 600 ms.
        ObjectAnimator bgAnim = ObjectAnimator.ofFloat(dataBinding.layoutStepOneRoot, "translationY", 300, 0).setDuration(600);
        bgAnim.start();

        dataBinding.ivArrow.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed runnable can fire after the fragment is gone, so the lifecycle check
                // keeps it from starting animators on a destroyed fragment.
                if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                startArrowAnim();
                startStampAnim();
            }
        }, 1000);

        dataBinding.layoutStepOneRoot.setOnClickListener(v -> {
            startExitAnim();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void startArrowAnim() {
        // This local shadows the field and is stored in the field at the end, so onDestroy can
        // cancel this endless animation.
        ObjectAnimator arrowAnim = ObjectAnimator.ofFloat(dataBinding.ivArrow, "translationY", -20f, 20f);
        // Bounces between -20 and 20 px every 600 ms and never ends on its own.
        arrowAnim.setRepeatCount(ValueAnimator.INFINITE);
        arrowAnim.setRepeatMode(ValueAnimator.REVERSE);
        arrowAnim.setDuration(600).start();
        this.arrowAnim = arrowAnim;
    }

    private void startStampAnim() {
        View ivStamp = dataBinding.ivStamp;
        // The stamp is made visible only now, so it appears together with its animation.
        ivStamp.setVisibility(View.VISIBLE);
        AnimatorSet stampAnim = new AnimatorSet();
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(ivStamp, "scaleX", 3f, 1f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(ivStamp, "scaleY", 3f, 1f);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(ivStamp, "alpha", 0.5f, 0.1f);
        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(ivStamp, "rotation", 0f, -30f);
        stampAnim.setDuration(300);
        stampAnim.setInterpolator(new DecelerateInterpolator());
        // All four animators run together over 300 ms with deceleration. The stamp shrinks from 3x
        // to normal size, fades from 0.5 to 0.1 alpha and tilts to -30 degrees.
        stampAnim.play(scaleXAnim).with(scaleYAnim).with(alphaAnim).with(rotationAnim);
        stampAnim.start();
        this.stampAnim = stampAnim;
    }

    private void startExitAnim() {
        // This animator is not kept in a field, so onDestroy does not cancel it.
        ObjectAnimator exitAnim = ObjectAnimator.ofFloat(dataBinding.layoutStamp, "translationY", 0f, 2000f);
        exitAnim.setDuration(600).start();
        // Adding the listener after start still catches the end, because the end arrives later on
        // the main thread.
        exitAnim.addListener(new BaseAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                viewModel.liveData.setValue(2);
            }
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
        // Only running animators are cancelled; a null field means the one-second delay had not
        // elapsed yet.
        if (arrowAnim != null && arrowAnim.isRunning()) {
            arrowAnim.cancel();
        }
        if (stampAnim != null && stampAnim.isRunning()) {
            stampAnim.cancel();
        }
    }
}
