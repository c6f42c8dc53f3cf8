/*
 * Shows whether child mode is on and offers to turn it on, turn it off or change its password,
 * each by launching ChildModePasswordActivity with request code 2000. When a launch returns
 * RESULT_OK, the screen re-reads the mode from UserCenter and redraws only if it changed. The mode
 * seen at start is kept apart from the current one, and finish restarts MainTabActivity in a fresh
 * task when the two differ. checkNotChildMode is a static guard that other screens can call before
 * doing work.
 */
package com.torrino.halo.ui.activity.childmode;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityChildModeHomeBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.viewmodel.ChildViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ChildModeHomeActivity extends GZBaseActivity<ChildViewModel, ActivityChildModeHomeBinding> implements View.OnClickListener {

    private static final String TAG = "ChildModeHomeActivity";

    /**
     * Returns true when child mode is off. When it is on, this screen opens with isCheckMode set
     * and false is returned, so the caller can stop what it was about to do.
     */
    public static boolean checkNotChildMode(FragmentActivity activity) {
        if (UserCenter.getInstance().isChildMode()) {
            Intent intent = new Intent(activity, ChildModeHomeActivity.class);
            intent.putExtra("isCheckMode", true);
            activity.startActivity(intent);
            return false;
        } else {
            return true;
        }
    }

    /**
     * isChildMode tracks the mode shown now. isFirstChildMode keeps the value read in initView, so
     * finish can tell whether the mode changed during this visit.
     */
    private boolean isChildMode;
    private boolean isFirstChildMode;

    @Override
    protected void initView() {
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);
        dataBinding.topView.setClickListener(this);
        dataBinding.btnModifyPassword.setOnClickListener(this);
        dataBinding.btnChildMode.setOnClickListener(this);
        isFirstChildMode = isChildMode = UserCenter.getInstance().isChildMode();
        updateUI();
    }

    @Override
    protected void initData() {
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
            }
        });
    }

    private void updateUI() {
        // isCheckMode only matters when child mode is on. In that case it hides the normal content
        // text and shows the cannot-use layout, which marks a visit opened by checkNotChildMode.
        boolean isCheckMode = getIntent().getBooleanExtra("isCheckMode", false);
        dataBinding.tvChildModeTitle.setText(getString(isChildMode ? R.string.child_mode_has_opened : R.string.child_mode_not_opened));
        dataBinding.tvChildModeContent.setText(getString(isChildMode ? R.string.child_mode_has_open_content : R.string.child_mode_not_open_content));
        if (isChildMode) {
            dataBinding.btnModifyPassword.setVisibility(View.VISIBLE);
            dataBinding.btnChildMode.setText(R.string.child_mode_close);
            dataBinding.btnChildMode.setTextColor(ContextCompat.getColor(this, R.color.theme));
            dataBinding.btnChildMode.setBackgroundResource(R.drawable.border_theme_30);
            if (isCheckMode) {
                dataBinding.tvChildModeContent.setVisibility(View.GONE);
                dataBinding.layoutCannotUse.setVisibility(View.VISIBLE);
            }
        } else {
            dataBinding.btnModifyPassword.setVisibility(View.GONE);
            dataBinding.btnChildMode.setText(R.string.child_mode_open);
            dataBinding.btnChildMode.setTextColor(Color.WHITE);
            dataBinding.btnChildMode.setBackgroundResource(R.drawable.btn_common_selector);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by FastClickInterceptor are still reported to SensorsDataAutoTrackHelper
        // before returning, just as handled clicks are at the end.
        if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.iv_top_bar_left:
                finish();
                break;
            case R.id.btn_modify_password:
                ChildModePasswordActivity.show(this, ChildModePasswordActivity.TYPE_MODIFY, 2000);
                break;
            case R.id.btn_child_mode:
                // The close request passes an extra info string, which the password screen shows
                // as its info text. Setting and modifying pass none.
                if (isChildMode) {
                    ChildModePasswordActivity.show(this, ChildModePasswordActivity.TYPE_CLOSE, 2000,
                            getString(R.string.child_mode_password_close_info));
                } else {
                    ChildModePasswordActivity.show(this, ChildModePasswordActivity.TYPE_SET, 2000);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three password launches share code 2000, so the result does not say which change
        // happened; the mode is read back from UserCenter instead. A changed password alone leaves
        // the mode equal and skips the redraw.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            boolean nowChildMode = UserCenter.getInstance().isChildMode();
            if (nowChildMode != isChildMode) {
                isChildMode = nowChildMode;
                updateUI();
            }
        }
    }

    @Override
    protected ChildViewModel initViewModel() {
        return new ViewModelProvider(this).get(ChildViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_child_mode_home;
    }

    @Override
    public void finish() {
        // The check runs after super.finish. When the mode flipped, MainTabActivity is started
        // with NEW_TASK and CLEAR_TASK, which removes the activities of the existing task. With no
        // change, the user just returns to the previous screen.
        super.finish();
        if (isFirstChildMode != isChildMode) {
            Intent intent = new Intent(this, MainTabActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }
}
