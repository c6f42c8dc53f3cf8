/*
 * Inflates the mine_user_details layout and nothing more. initView and initData are empty and no
 * view model is created, so the screen shows only the layout's static content.
 */
package com.torrino.halo.ui.activity.mine;

import android.os.Bundle;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ActivitySettingBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.viewmodel.SettingViewModel;

public class MineUserDetailActivity extends GZBaseActivity<SettingViewModel, ActivitySettingBinding> {

    /**
     * Only delegates to super; the layout comes from the int-returning onCreate below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SettingViewModel initViewModel() {
        return null;
    }

    @Override
    protected int onCreate() {
        return R.layout.mine_user_details;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {

    }
}
