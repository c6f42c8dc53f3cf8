/*
 * Shows a tabbed set of appointment lists whose tabs depend on whether UserCenter reports the
 * current user as a DM. initView builds either three tabs or two through TabHelper, pairing titles
 * with fragments by index. onResume reloads the game group list through the GameGroupInfoViewModel
 * each time the screen comes to the front, and loads the DM group list only for DM users. bind is
 * a separate helper that forwards ViewPager2 page callbacks to a MagicIndicator.
 */
package com.torrino.halo.ui.activity.mine;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.torrino.halo.R;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityGameInventBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.fragment.appoint.AllAppointFragment;
import com.torrino.halo.ui.fragment.appoint.MyDmAppointFragment;
import com.torrino.halo.ui.fragment.appoint.PayAppointFragment;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.viewmodel.GameGroupInfoViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GameAppointActivity extends GZBaseActivity<GameGroupInfoViewModel, ActivityGameInventBinding> implements View.OnClickListener {
    /**
     * Set by whichever init path runs; holds the helper that wires the pager to the indicator.
     */
    private TabHelper tabHelper;

    @Override
    protected void initView() {
        dataBinding.viewTopBar.setClickListener(this);
        if (UserCenter.getInstance().isDm()) {
            initDmUI();
        } else {
            initUserUI();
        }
    }

    private void initDmUI() {
        // Titles and fragments are matched by position, so both arrays must keep the same length
        // and order; the third title is a literal for the DM-only fragment.
        String[] titles = new String[]{
                HaloApplication.getInstance().getString(R.string.group_all_car),
                HaloApplication.getInstance().getString(R.string.group_appoint_car),
                "我的预约房"
        };

        List<BaseFragment> list = new ArrayList<>();
        list.add(AllAppointFragment.newInstance());
        list.add(PayAppointFragment.newInstance());
        list.add(MyDmAppointFragment.newInstance());
        tabHelper = new TabHelper(dataBinding.vpContent, dataBinding.magicIndicator);
        // The trailing 0 is the starting tab index given to setupTab.
        tabHelper.setTitles(titles)
                .setFragments(list)
                .setAdjustMode(false)//是否均分
                .setNormalColor(0xFF888888)//配置颜色
                .setupTab(this, getSupportFragmentManager(), 0);
        // After setup, DMs are moved to the third tab (index 2, their own appointment fragment),
        // overriding the 0 passed above.
        dataBinding.vpContent.setCurrentItem(2);
    }

    /**
     * Non-DM users get only two tabs, so no index 2 page exists here.
     */
    private void initUserUI() {
        String[] titles = new String[]{
                HaloApplication.getInstance().getString(R.string.group_all_car),
                HaloApplication.getInstance().getString(R.string.group_appoint_car)
        };

        List<BaseFragment> list = new ArrayList<>();
        list.add(AllAppointFragment.newInstance());
        list.add(PayAppointFragment.newInstance());
        tabHelper = new TabHelper(dataBinding.vpContent, dataBinding.magicIndicator);
        tabHelper.setTitles(titles)
                .setFragments(list)
                .setAdjustMode(false)//是否均分
                .setNormalColor(0xFF888888)//配置颜色
                .setupTab(this, getSupportFragmentManager(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the lists current after returning from other screens.
        viewModel.loadGameGroupList();
        if (UserCenter.getInstance().isDm()) {
            viewModel.loadDMGroupList();
        }
    }

    /**
     * Registers a new callback each time it is called, so calling it twice forwards each scroll,
     * selection and state change to the indicator twice.
     */
    public void bind(MagicIndicator magicIndicator, ViewPager2 pager) {
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled; every click is still reported to analytics tracking.
        if(v.getId() == R.id.iv_top_bar_left) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int onCreate() { return R.layout.activity_game_invent; }

    /**
     * ViewModelProvider scoped to this activity returns the same view model instance across
     * configuration changes.
     */
    @Override
    protected GameGroupInfoViewModel initViewModel() { return  new ViewModelProvider(this).get(GameGroupInfoViewModel.class); }

    @Override
    protected void initData() { }

}
