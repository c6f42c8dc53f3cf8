/*
 * Runs the phone-number step and the SMS-code step, one at a time, in a single container. The view
 * model is started with the intent extras and then emits PhoneActionBean values. setAction swaps
 * the fragment or finishes the screen. Action 3 posts CheckUserAfterPhoneVerifyEvent, which
 * LoginActivity handles, and action 4 posts RefreshBindInfoEvent. During a login flow, going back
 * opens the login screen instead of popping normally.
 */
package com.torrino.halo.ui.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.PhoneActionBean;
import com.torrino.halo.core.event.CheckUserAfterPhoneVerifyEvent;
import com.torrino.halo.core.event.RefreshBindInfoEvent;
import com.torrino.halo.databinding.ActivityPhoneBinding;
import com.torrino.halo.ui.fragment.InputPhoneNumFragment;
import com.torrino.halo.ui.fragment.VerifySMSCodeFragment;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.viewmodel.PhoneViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class PhoneActivity extends GZBaseActivity<PhoneViewModel, ActivityPhoneBinding> {

    @Override
    protected int onCreate() {
        return R.layout.activity_phone;
    }

    @Override
    protected PhoneViewModel initViewModel() {
        return new ViewModelProvider(this).get(PhoneViewModel.class);
    }

    @Override
    protected void initView() {
        // Missing integer extras default to 0, and a missing checkCode is null. All four values
        // are passed to viewModel.start as they are.
        int action = getIntent().getIntExtra("bizType", 0);
        int thirdType = getIntent().getIntExtra("thirdType", 0);
        int thirdId = getIntent().getIntExtra("thirdId", 0);
        String checkCode = getIntent().getStringExtra("checkCode");
        viewModel.start(action, thirdType, thirdId, checkCode);

        dataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The input step is shown at once, before any action arrives. A later action 1 replaces it
        // with a new instance.
        showInputPhoneNum();

        dataBinding.ivActionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The restart button is visible only during the SMS step, so only that step can
                // ask the view model to start over.
                viewModel.reStart();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.action.observe(this, new Observer<PhoneActionBean>() {
            @Override
            public void onChanged(PhoneActionBean phoneActionBean) {
                setAction(phoneActionBean);
            }
        });
    }

    private void showInputPhoneNum() {
        InputPhoneNumFragment fragment = new InputPhoneNumFragment();
        // replace keeps one fragment in flContainer. commitAllowingStateLoss lets the swap run
        // even after the state has been saved, and the change can then be lost if the activity is
        // restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment)
                .commitAllowingStateLoss();
    }

    private void showVerifySMSCode() {
        VerifySMSCodeFragment fragment = new VerifySMSCodeFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment)
                .commitAllowingStateLoss();
    }


    /**
     * 1 shows phone input and 2 shows SMS verification with the restart button. 3 and 4 post their
     * event and finish. Other values change no fragment, but the title and action text below are
     * still updated.
     */
    private void setAction(PhoneActionBean bean) {
        if (bean.getAction() == 1) {
            dataBinding.ivActionBtn.setVisibility(View.GONE);
            showInputPhoneNum();
        } else if (bean.getAction() == 2) {
            dataBinding.ivActionBtn.setVisibility(View.VISIBLE);
            showVerifySMSCode();
        } else if (bean.getAction() == 4) {
            dataBinding.ivActionBtn.setVisibility(View.GONE);
            EventBus.getDefault().post(new RefreshBindInfoEvent());
            finish();
        }else if (bean.getAction() == 3){
            dataBinding.ivActionBtn.setVisibility(View.GONE);
            EventBus.getDefault().post(new CheckUserAfterPhoneVerifyEvent());
            finish();
        }

        dataBinding.tvTitle.setText(bean.getTitle());
        dataBinding.tvAction.setText(bean.getActionText());
    }

    @Override
    public void onBackPressed() {
        // The close button also comes here through onBackPressed. During a login action,
        // Utils.goLogin replaces the normal back behavior.
        if (viewModel.isLoginAction()) {
            Utils.goLogin(this);
        } else {
            super.onBackPressed();
        }

    }
}
