/*
 * Runs a three-step streamer application flow inside one activity that swaps fragments in a single
 * content container. The view model's status decides the start: a null or not-applied status opens
 * step 1, and any other status jumps to step 3. The shared step field drives the fragment shown,
 * the button text and the step indicator colours. The next button moves from step 1 to step 2, and
 * on step 2 it submits through the view model once the agreement box is ticked. An agreement panel
 * slides over the screen; closing leaves through a confirm dialog during steps 1 and 2.
 */
package com.torrino.halo.ui.activity.voice_live.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ActivityLiveApplyBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.voice_live.bean.LiveApplyStatus;
import com.torrino.halo.ui.activity.voice_live.fragment.LiveApplyFirstFragment;
import com.torrino.halo.ui.activity.voice_live.fragment.LiveApplyProtocolFragment;
import com.torrino.halo.ui.activity.voice_live.fragment.LiveApplySecondFragment;
import com.torrino.halo.ui.activity.voice_live.fragment.LiveApplyThirdFragment;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.ViewUtils;
import com.torrino.halo.viewmodel.LiveApplyViewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class LiveApplyActivity extends GZBaseActivity<LiveApplyViewModel, ActivityLiveApplyBinding> {

    public static void show(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, LiveApplyActivity.class));
    }

    /**
     * Stays 0 until the status arrives, so closing before then skips the exit dialog.
     */
    private int step = 0;

    /**
     * References are kept so nextOrSubmit can call next() on the visible step, and each one is
     * recreated whenever its step is entered.
     */
    private LiveApplyFirstFragment firstFragment;
    private LiveApplySecondFragment secondFragment;
    private LiveApplyThirdFragment thirdFragment;
    /**
     * Created on first open and then reused, so the panel keeps its state between openings.
     */
    private LiveApplyProtocolFragment protocolFragment;

    @Override
    protected int onCreate() {
        return R.layout.activity_live_apply;
    }

    @Override
    protected void initView() {
        setupView();
    }

    @Override
    protected LiveApplyViewModel initViewModel() {
        return new ViewModelProvider(this).get(LiveApplyViewModel.class);
    }

    private void setupView() {
        dataBinding.viewTopBar.setClickListener(clickListener);
        dataBinding.tvProtocol.setOnClickListener(clickListener);
        dataBinding.tvNext.setOnClickListener(clickListener);
        String protocol = dataBinding.cbProtocol.getText().toString();
        int length = protocol.length();
        // The label's full length is the end offset, so the highlight runs from offset 7 to the
        // end of the text whatever its wording.
        ViewUtils.setSubTextColor(dataBinding.cbProtocol, 0xFF7857F6, 7, length);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_top_bar_left:
                    // The back icon calls the overridden finish(), so during steps 1 and 2 it
                    // shows the exit dialog instead of closing.
                    finish();
                    break;
                case R.id.tvProtocol:
                    showProtocolUI();
                    break;
                case R.id.tvNext:
                    nextOrSubmit();
                    break;
            }
            // Runs after every click, including ids that match no case.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    protected void initData() {
        viewModel.statusLiveData.observe(this, new Observer<LiveApplyStatus>() {
            @Override
            public void onChanged(LiveApplyStatus status) {
                // A missing status is treated like no application, so the user starts the form
                // fresh instead of seeing the result page.
                if (status == null || status.isNotApply()) {
                    step = 1;
                } else {
                    step = 3;
                }
                setupStep();
            }
        });

        // Called after the observer is registered, so the loaded status reaches it.
        viewModel.loadApplyInfo();
    }

    private void setupStep() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (step == 1) {
            // Called only when step 1 is entered, before its new fragment is created.
            viewModel.clean();
            firstFragment = LiveApplyFirstFragment.newInstance();
            // commitAllowingStateLoss lets the swap go through even if the status arrives after
            // the activity state was saved.
            transaction.replace(R.id.layoutStepContent, firstFragment).commitAllowingStateLoss();
            dataBinding.tvNext.setText("下一步");
            // Only step 1 makes the button visible; step 2 is reached from step 1 and inherits
            // that visibility.
            dataBinding.tvNext.setVisibility(View.VISIBLE);
            dataBinding.groupProtocol.setVisibility(View.GONE);
            dataBinding.viewLineLeft.setBackgroundColor(0xFFF6F7F9);
            dataBinding.viewLineRight.setBackgroundColor(0xFFF6F7F9);
            resetStepStatusView(dataBinding.itvStepSecond, false, R.mipmap.status_step_normal2);
            resetStepStatusView(dataBinding.itvStepThird, false, R.mipmap.status_step_normal3);
        } else if (step == 2) {
            secondFragment = LiveApplySecondFragment.newInstance();
            transaction.replace(R.id.layoutStepContent, secondFragment).commitAllowingStateLoss();
            dataBinding.tvNext.setText("提交申请");
            dataBinding.groupProtocol.setVisibility(View.VISIBLE);
            dataBinding.viewLineLeft.setBackgroundColor(0xFF7857F6);
            dataBinding.viewLineRight.setBackgroundColor(0xFFF6F7F9);
            resetStepStatusView(dataBinding.itvStepSecond, true, R.mipmap.status_step_check2);
            resetStepStatusView(dataBinding.itvStepThird, false, R.mipmap.status_step_normal3);
        } else if (step == 3) {
            thirdFragment = LiveApplyThirdFragment.newInstance();
            transaction.replace(R.id.layoutStepContent, thirdFragment).commitAllowingStateLoss();
            // Hiding the button on the last step means nextOrSubmit can no longer be triggered
            // from it.
            dataBinding.tvNext.setVisibility(View.GONE);
            dataBinding.groupProtocol.setVisibility(View.GONE);
            dataBinding.viewLineLeft.setBackgroundColor(0xFF7857F6);
            dataBinding.viewLineRight.setBackgroundColor(0xFF7857F6);
            resetStepStatusView(dataBinding.itvStepSecond, true, R.mipmap.status_step_check2);
            resetStepStatusView(dataBinding.itvStepThird, true, R.mipmap.status_step_check3);
        }
    }

    /**
     * Checked steps get the accent colour and unchecked ones grey; the caller chooses the icon
     * that matches the state.
     */
    private void resetStepStatusView(IconTextView textView, boolean isChecked, int iconRes) {
        if (isChecked) {
            textView.setTextColor(0xFF7857F6);
        } else {
            textView.setTextColor(0xFF999999);
        }
        textView.setIcon(iconRes);
    }

    private void nextOrSubmit() {
        // Both the step number and isFragmentShowing must agree before the fragment is asked to
        // validate.
        if (step == 1 && isFragmentShowing(firstFragment)) {
            // Only a true result advances, so a rejected form keeps the user on step 1.
            if (firstFragment.next()) {
                step = step + 1;
                setupStep();
            }
        } else if (step == 2 && isFragmentShowing(secondFragment)) {
            if (secondFragment.next()) {
                // The box is checked only after the form passes, so form problems are reported
                // first.
                if (!dataBinding.cbProtocol.isChecked()) {
                    ToastUtil.showToast("请阅读并同意《halo有戏平台主播申请须知》");
                    return;
                }
                // The step is not changed here; the activity stays on step 2 after submitting.
                viewModel.postApply();
            }
        }
    }

    /**
     * 协议
     */
    private void showProtocolUI() {
        hideKeyboard();
        // The panel slides from one screen height below to its resting place; for example, with a
        // height of 2000 translationY animates from 2000 to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(dataBinding.layoutProtocol, "translationY", HaloApplication.getInstance().screenHeight, 0);
        animator.start();
        dataBinding.layoutProtocol.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (protocolFragment == null) {
            protocolFragment = LiveApplyProtocolFragment.newInstance();
            // The first opening adds the fragment, and later openings only show the fragment that
            // hidePanel hid.
            transaction.add(R.id.layoutProtocol, protocolFragment).commitAllowingStateLoss();
        } else {
            transaction.show(protocolFragment).commitAllowingStateLoss();
        }
    }

    private void hideProtocolUI() {
        // Closing is instant, with no reverse animation.
        dataBinding.layoutProtocol.setVisibility(View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (protocolFragment != null) {
            transaction.hide(protocolFragment).commitAllowingStateLoss();
        }
    }

    public void onProtocolClose(boolean isChecked) {
        // The reader's choice in the panel overwrites the checkbox, so it can untick as well as
        // tick it.
        dataBinding.cbProtocol.setChecked(isChecked);
        hideProtocolUI();
    }

    @Override
    public void onBackPressed() {
        // An open agreement panel takes back presses first, so the activity is not closed while it
        // is on screen.
        if (dataBinding.layoutProtocol.getVisibility() == View.VISIBLE) {
            hideProtocolUI();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        // Steps 1 and 2 hold unsubmitted input, so they ask first; step 0 and step 3 close at
        // once.
        if (step == 1 || step == 2) {
            showExitDialog();
        } else {
            super.finish();
        }
    }

    private void showExitDialog() {
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.build("确认退出", "确定要退出吗？", "取消", "退出");
        commonDialog.setOnItemClickListener(isConfirm -> {
            if (isConfirm) {
                // Calling super.finish() skips this class's override, so confirming closes the
                // activity instead of opening the dialog again.
                LiveApplyActivity.super.finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request 399 carries a media pick; only the first item is used, and it is dropped if
            // the second fragment is not showing.
            if (requestCode == 399) {
                List<LocalMedia> selectMedias = PictureSelector.obtainSelectorList(data);
                if (selectMedias != null && selectMedias.size() > 0) {
                    LocalMedia selectMedia = selectMedias.get(0);
                    if (isFragmentShowing(secondFragment)) {
                        secondFragment.onAudioChoose(selectMedia);
                    }
                }
            } else {
                // Any other successful result goes to the view model, while cancelled results are
                // ignored.
                viewModel.onActivityResult(requestCode, data, true);
            }
        }
    }
}
