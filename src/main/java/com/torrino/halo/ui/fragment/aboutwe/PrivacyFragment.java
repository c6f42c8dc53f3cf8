/*
 * Privacy settings screen with two actions on one listener: opening AboutHaloActivity with
 * FLAG_BLACK_LIST, and finishing the host activity. FastClickInterceptor gates each tap by view
 * id, and every tap, allowed or rejected, is reported to Sensors tracking.
 */
package com.torrino.halo.ui.fragment.aboutwe;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.FragmentMinePrivacyBinding;
import com.torrino.halo.ui.activity.AboutHaloActivity;
import com.torrino.halo.viewmodel.AboutWeViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PrivacyFragment extends BaseFragment<AboutWeViewModel, FragmentMinePrivacyBinding> {

    public static PrivacyFragment newInstance() {
        return new PrivacyFragment();
    }

    @Override
    protected AboutWeViewModel initViewModel() {
        return new ViewModelProvider(this).get(AboutWeViewModel.class);
    }

    @Override
    protected void initView() {
        // The top bar takes the listener through its own setClickListener; the back case below
        // matches id iv_top_bar_left, so closing the screen depends on the bar passing that view's
        // clicks to this listener.
        dataBinding.viewTopBar.setClickListener(listener);
        dataBinding.blacklist.setOnClickListener(listener);
    }

    @Override
    protected void initData() {
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tap the interceptor rejects is tracked and then dropped without opening or closing
            // anything.
            if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            switch (v.getId()) {
                case R.id.blacklist:       //黑名单
                    AboutHaloActivity.show(getActivity(), AboutHaloActivity.FLAG_BLACK_LIST);
                    break;
                case R.id.iv_top_bar_left:      //返回
                    getActivity().finish();
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };



    @Override
    protected void showError(Object obj) {

    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_mine_privacy;
    }
}
