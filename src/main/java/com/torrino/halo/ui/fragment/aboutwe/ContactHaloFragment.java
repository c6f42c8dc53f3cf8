/*
 * Reuses the about-screen layout to show contact details: one cooperation row with its location
 * text, the version line and the logo. It sets the title and builds the single-row list with no
 * item click listener. Back-arrow and logo taps are routed through one listener, and logo taps are
 * handed to the view model together with the host activity. initData loads nothing.
 */
package com.torrino.halo.ui.fragment.aboutwe;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.databinding.FragmentAboutHaloBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.adapter.MineSetAdapter;
import com.torrino.halo.viewmodel.AboutWeViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.List;

public class ContactHaloFragment extends BaseFragment<AboutWeViewModel, FragmentAboutHaloBinding> {

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_top_bar_left:
                    getActivity().finish();
                    break;
                case R.id.iv_logo:
                    // Unlike on the about screen, logo handling is delegated to
                    // AboutWeViewModel.onLogoClick, which receives the activity.
                    viewModel.onLogoClick(getActivity());
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public static ContactHaloFragment newInstance() {
        return new ContactHaloFragment();
    }

    @Override
    protected AboutWeViewModel initViewModel() {
        return new ViewModelProvider(this).get(AboutWeViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_about_halo;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        dataBinding.viewTopBar.setTitle(context.getText(R.string.mine_callme_title).toString());
        List<String> detail = Arrays.asList(context.getString(R.string.mine_cooperation));
        // The location array lines up with detail by index, one entry per row.
        String[] location = {context.getString(R.string.mine_coo_location)};
        // No click listener or drawable is passed, so nothing in this fragment reacts to row taps.
        dataBinding.aboutWeRecycler.setAdapter(new MineSetAdapter(detail, location, null, null));
        dataBinding.aboutWeRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.viewTopBar.setClickListener(listener);
        // Uses the same format as the about screen, but with no DM suffix and no ivBeta toggle, so
        // ivBeta keeps its layout default.
        dataBinding.tvVersion.setText(String.format(context.getString(R.string.mine_version),
                HaloApplication.getInstance().getVersionName(), ApiConstants.envName));
        dataBinding.ivLogo.setOnClickListener(listener);
    }

    @Override
    protected void showError(Object errorMsg) {

    }
}
