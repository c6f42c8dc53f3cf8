/*
 * Shows a user's profile through data binding to UserDetailViewModel. initView binds the view
 * model, and initData loads the user whose id arrives in the intent, showing an edit button that
 * opens profile editing only when that id is the current user's.
 */
package com.torrino.halo.ui.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityUserInfoBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.mine.ProfileEditActivity;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.UserDetailViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 另一个用户信息页
 */
public class UserInfoActivity extends GZBaseActivity<UserDetailViewModel, ActivityUserInfoBinding>
        implements View.OnClickListener {

    @Override
    protected void initView() {
        StatusBarUtils.fullScreenWithNavBar(this, Color.WHITE, true);
        // A lifecycle owner is needed for LiveData in the bound layout to update the views.
        dataBinding.setLifecycleOwner(this);
        dataBinding.setData(viewModel);
        dataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        String userId = getIntent().getStringExtra("userId");
        // Without a userId extra, nothing is loaded and the edit button stays in its layout state.
        if (userId != null) {
            viewModel.initUserInformation(userId);
            if (UserCenter.getInstance().getUserId().equals(userId)) {
                dataBinding.ivInfoEdit.setVisibility(View.VISIBLE);
                dataBinding.ivInfoEdit.setOnClickListener(view -> {
                    startActivity(new Intent(UserInfoActivity.this, ProfileEditActivity.class));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        }

    }

    @Override
    protected int onCreate() {
        return R.layout.activity_user_info;
    }

    @Override
    protected UserDetailViewModel initViewModel() {
        return new ViewModelProvider(this).get(UserDetailViewModel.class);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon closes the page, but every click is tracked.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
