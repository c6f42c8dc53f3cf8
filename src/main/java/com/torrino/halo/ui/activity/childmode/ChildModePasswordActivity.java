/*
 * Collects a child-mode password for one of three jobs chosen by optType: setting it, closing
 * child mode, or changing it. next drives a small state machine kept in password and hasValidated,
 * and calls ChildViewModel for each server step. The view model answers through tagLiveData: a
 * set, close or modify tag ends the screen with RESULT_OK, and the validate tag moves a change on
 * to entering the new password. Back presses and the top-bar back button both go through
 * isBackForFinish, which can step back inside the change flow instead of leaving.
 */
package com.torrino.halo.ui.activity.childmode;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.ActivityChildModePasswordBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.view.PasswordView;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.ChildViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class ChildModePasswordActivity extends GZBaseActivity<ChildViewModel, ActivityChildModePasswordBinding> implements View.OnClickListener {

    private static final String TAG = "ChildModeActivity";
    /**
     * Operation codes passed in the optType extra; a missing extra means TYPE_SET.
     */
    public static final int TYPE_SET = 10;
    public static final int TYPE_MODIFY = 11;
    public static final int TYPE_CLOSE = 12;
    /**
     * First entry of a new password, held until the confirmation entry is compared with it. A null
     * or blank value means the first entry has not been made yet.
     */
    private String password;
    private int optType;
    /**
     * Set once the current password is accepted in the change flow; only the TYPE_MODIFY branches
     * read it.
     */
    private boolean hasValidated = false;

    public static void show(FragmentActivity activity, int optType, int requestCode) {
        show(activity, optType, requestCode, null);
    }

    public static void show(FragmentActivity activity, int optType, int requestCode, String content) {
        Intent intent = new Intent(activity, ChildModePasswordActivity.class);
        intent.putExtra("optType", optType);
        // Blank content is not put into the intent, so the close screen then shows an empty info
        // line.
        if (StringUtils.isNotBlank(content)) {
            intent.putExtra("close_info", content);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);
        dataBinding.topView.setClickListener(this);
        dataBinding.btnNext.setOnClickListener(this);
        optType = getIntent().getIntExtra("optType", TYPE_SET);
        setupView();
        // Shows the keyboard half a second after setup, posted through the button's handler.
        dataBinding.btnNext.postDelayed(new Runnable() {
            @Override
            public void run() {
                dataBinding.passwordView.showKeyboard();
            }
        }, 500);
    }

    @Override
    protected void initData() {
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                int tag = tagEvent.getTag();
                if (tag == ChildViewModel.TAG_SET_PASSWORD
                        || tag == ChildViewModel.TAG_CLOSE_PASSWORD
                        || tag == ChildViewModel.TAG_MODIFY_PASSWORD) {
                    // RESULT_OK tells the launching screen to re-read the mode.
                    setResult(RESULT_OK);
                    finish();
                } else if (tag == ChildViewModel.TAG_VALIDATE_PASSWORD) {
                    // password validated, continue with entering the new one
                    hasValidated = true;
                    resetInputNewPassword();
                }
            }
        });
    }

    private void setupView() {
        if (optType == TYPE_MODIFY) {
            dataBinding.tvTitle.setText(R.string.child_mode_modify_password);
            dataBinding.tvInfo.setText(R.string.child_mode_password_now);
            dataBinding.tvForgetPassword.setVisibility(View.VISIBLE);
        } else if (optType == TYPE_CLOSE) {
            String content = getIntent().getStringExtra("close_info");
            dataBinding.tvTitle.setText(R.string.child_mode_password_close);
            dataBinding.tvInfo.setText(content == null ? "" : content);
            dataBinding.tvForgetPassword.setVisibility(View.VISIBLE);
        }

        SpannableString spannableString = new SpannableString(getString(R.string.child_mode_password_forget));
        // Colours only the first three characters of the forget-password text black. That string
        // must therefore be at least three characters long, or setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dataBinding.tvForgetPassword.setText(spannableString);
        dataBinding.tvForgetPassword.setOnClickListener(this);

        dataBinding.passwordView.setPwdChangeListener(new PasswordView.PwdChangeListener() {
            @Override
            public void onChange(String content) {
                // Any edit disables next, and only a completed entry enables it again; next still
                // checks the length on its own.
                dataBinding.btnNext.setEnabled(false);
            }

            @Override
            public void onFinished(String content) {
                dataBinding.btnNext.setEnabled(true);
            }

            @Override
            public void onNull() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_top_bar_left) {
            // The top-bar back button follows the same rule as the system back key.
            if (isBackForFinish()) {
                finish();
            }
        } else if (id == R.id.btn_next) {
            next();
        } else if (id == R.id.tv_forget_password){
            WebActivity.showH5(this, "https://app.example/teenager.html", "");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void next() {
        hideKeyboard();
        String content = dataBinding.passwordView.getPassString().trim();
        // Entries shorter than four characters after trimming are refused with a toast and change
        // no state.
        if (StringUtils.length(content) < 4) {
            ToastUtil.showToast(R.string.child_mode_password_toast);
            return;
        }
        if (optType == TYPE_SET) {
            // In the set flow, the first entry is stored and the view is cleared for confirmation.
            // A matching second entry is sent. A mismatch shows a toast but keeps the first entry,
            // so only the confirmation is retried. Example: entering 1234 then 1243 shows the
            // toast, and entering 1234 next time sends it.
            if (StringUtils.isBlank(password)) {
                password = content;
                dataBinding.tvTitle.setText(R.string.child_mode_check_password);
                dataBinding.passwordView.removeAllPwd();
                dataBinding.passwordView.showKeyboard();
                dataBinding.btnNext.setEnabled(false);
            } else if (StringUtils.equals(password, content)) {
                viewModel.setChildMode(password);
            } else {
                ToastUtil.showToast(R.string.child_mode_password_not_same);
            }
        } else if (optType == TYPE_CLOSE) {
            // Closing needs one entry and no confirmation.
            viewModel.closeChildMode(content);
        } else if (optType == TYPE_MODIFY) {
            // The change flow has three steps: validate the current password, enter the new one,
            // then confirm it. hasValidated turns true only when TAG_VALIDATE_PASSWORD arrives, so
            // pressing next before then sends the validation again.
            if (!hasValidated) {
                viewModel.validatePassword(content);
            } else if (StringUtils.isBlank(password)) {
                dataBinding.tvTitle.setText(R.string.child_mode_again_password);
                dataBinding.tvInfo.setText("");
                password = content;
                dataBinding.passwordView.removeAllPwd();
                dataBinding.passwordView.showKeyboard();
                dataBinding.btnNext.setEnabled(false);
            } else if (StringUtils.equals(password, content)) {
                viewModel.modifyPassword(password);
            } else {
                ToastUtil.showToast(R.string.child_mode_password_not_same);
            }
        }
    }

    private void resetInputNewPassword() {
        dataBinding.tvTitle.setText(R.string.child_mode_new_password);
        dataBinding.tvInfo.setText("");
        dataBinding.passwordView.removeAllPwd();
        dataBinding.passwordView.showKeyboard();
        dataBinding.btnNext.setEnabled(false);
    }

    private boolean isBackForFinish() {
        // Leaving is allowed unless a change sits between its new-password entry and its
        // confirmation. In that case back returns to the new-password entry and forgets the first
        // entry. hasValidated is kept, so the current password is not asked for again.
        if (optType != TYPE_MODIFY || !hasValidated || StringUtils.isBlank(password)) {
            return true;
        }
        resetInputNewPassword();
        password = null;
        return false;
    }

    @Override
    public void onBackPressed() {
        if (isBackForFinish()) {
            super.onBackPressed();
        }
    }

    @Override
    protected ChildViewModel initViewModel() {
        return new ViewModelProvider(this).get(ChildViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_child_mode_password;
    }
}
