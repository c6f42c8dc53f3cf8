package com.torrino.halo.ui.activity.dm;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.core.other.BaseAnimatorListener;
import com.torrino.halo.databinding.ActivityMainLayoutBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.dm.fragment.DmMessageFragment;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.DmViewModel;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页，包含消息Tab
 *
 */
public class DmMainTabActivity extends GZBaseActivity<DmViewModel, ActivityMainLayoutBinding> {

    /**
     * These are ARGB colors for tab titles in the unselected and selected states.
     */
    private static final int normalColor = 0xFF37334F;
    private static final int selectColor = 0xFF7857F6;

    /**
     * The four arrays are indexed by tab position and must stay as long as the fragments list. The
     * tab loop uses mTabSelectRes.length.
     */
    private static final int[] mTabNormalRes = {
            R.mipmap.tab_message_normal
    };
    private static final int[] mTabSelectRes = {
            R.mipmap.tab_message_selected
    };
    private static final String[] mTabTitles = {
            "消息"
    };
    private static final String[] mLotties = {
            "tab_message"
    };

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * This is the index of the tab and fragment on screen. It changes only after a switch
     * finishes.
     */
    private int current = 0;
    private TextView tvUnreadCount;
    private TabLayout tabLayout;
    private LottieAnimationView currentLottie;
    private long lastBackTime;

    @Override
    protected int onCreate() {
        return R.layout.activity_main_layout;
    }

    @Override
    protected DmViewModel initViewModel() {
        return new ViewModelProvider(DmMainTabActivity.this).get(DmViewModel.class);
    }

    @Override
    protected void initView() {
        dataBinding.setLifecycleOwner(this);
        setupView();
        getUnreadMessageCount();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {

    }

    private void setupView() {
        // Fragment order must match the tab order.
        fragments.add(DmMessageFragment.newInstance());
        int length = mTabSelectRes.length;
        tabLayout = dataBinding.bottomTabLayout;
        for (int i = 0; i < length; i++) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(buildTabView(i)));
        }

        initFragment();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                onTabItemSelected(position);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // TabLayout already selects the first tab added, before the listener exists. This call
        // then only reaches the empty onTabReselected. The first fragment comes from initFragment,
        // and the first icon comes from buildTabView.
        tabLayout.getTabAt(current).select();
    }

    private void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // commitAllowingStateLoss does not throw if the state was already saved.
        transaction.add(R.id.home_container, fragments.get(current)).commitAllowingStateLoss();
    }

    private void onTabItemSelected(int position) {

        Fragment from = fragments.get(current);
        Fragment add = fragments.get(position);
        // Reselecting the shown fragment starts no transaction. Switching hides fragments instead
        // of replacing them, so each one keeps its views.
        if (add != null && from != null && add != from) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            if (add.isAdded()) {
                transaction.hide(from).show(add).commitAllowingStateLoss();
            } else {
                transaction.hide(from).add(R.id.home_container, add).commitAllowingStateLoss();
            }
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View customView = tab.getCustomView();
            ImageView icon = customView.findViewById(R.id.iv_tab_icon);
            TextView title = customView.findViewById(R.id.tv_tab_title);
            LottieAnimationView lt_icon = customView.findViewById(R.id.lt_icon);
            if (i == position) {
                title.setTextColor(selectColor);
                // Cancelling the old animation makes its listener hide that Lottie view.
                if (currentLottie != null && currentLottie.isAnimating()) {
                    currentLottie.cancelAnimation();
                }
                lt_icon.setVisibility(View.VISIBLE);
                lt_icon.playAnimation();
                currentLottie = lt_icon;
            } else {
                // Only unselected tabs get their static icon reset here. The selected tab's icon
                // is swapped in onAnimationEnd.
                icon.setImageResource(mTabNormalRes[i]);
                title.setTextColor(normalColor);
            }
        }
        // This must come after the loop, because onAnimationEnd reads current when the animation
        // finishes.
        current = position;
        if (position == 2) {
            ImService.getInstance().checkLogin(true);
        }
    }

    public void onTabChanged(int position) {
        tabLayout.getTabAt(position).select();
    }

    private View buildTabView(int position) {
        // With no parent, the root layout params are ignored and TabLayout supplies its own.
        View view = LayoutInflater.from(this).inflate(R.layout.view_tab_item, null);
        ImageView iv_tab_icon = view.findViewById(R.id.iv_tab_icon);
        iv_tab_icon.setImageResource(position == current ? mTabSelectRes[position] : mTabNormalRes[position]);
        TextView tv_tab_title = view.findViewById(R.id.tv_tab_title);
        tv_tab_title.setText(mTabTitles[position]);
        tv_tab_title.setTextColor(position == current ? selectColor : normalColor);
        // Only tab 0 carries the unread badge.
        if (position == 0) {
            tvUnreadCount = view.findViewById(R.id.tv_tab_flag);
        }
        LottieAnimationView lt_icon = view.findViewById(R.id.lt_icon);
        // This loads an asset such as "lottie/tab_message.json".
        lt_icon.setAnimation(String.format("lottie/%s.json", mLotties[position]));
        lt_icon.addAnimatorListener(new BaseAnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                lt_icon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lt_icon.setVisibility(View.GONE);
                // This uses current, not this view's position, so the icon swapped is the selected
                // tab's.
                TabLayout.Tab tab = tabLayout.getTabAt(current);
                View customView = tab.getCustomView();
                ImageView icon = customView.findViewById(R.id.iv_tab_icon);
                icon.setImageResource(mTabSelectRes[current]);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled animation hides the view but keeps the static icon.
                lt_icon.setVisibility(View.GONE);
            }
        });
        return view;
    }

    private void updateUnreadMessageCountUI(int count) {
        // The badge width scales from 10dp with integer math: 1–9 gives 13dp, 10–99 gives 18dp,
        // and more than 99 shows "99+" at 22dp. At 3x density that is 39, 54 and 66 px. Zero or a
        // negative count hides the badge.
        int dp10 = DisplayUtils.dp2px(this, 10);
        if (count > 0) {
            String text = String.valueOf(count);
            int width = dp10 * 13 / 10;
            if (count > 99) {
                text = "99+";
                width = dp10 * 22 / 10;
            } else if (count > 9) {
                width = dp10 * 18 / 10;
            }
            // The badge's parent must be a RelativeLayout, or this cast throws.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvUnreadCount.getLayoutParams();
            params.width = width;
            tvUnreadCount.setLayoutParams(params);
            tvUnreadCount.setText(text);
            tvUnreadCount.setVisibility(View.VISIBLE);
        } else {
            tvUnreadCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // This local current hides the field. Two presses within 2000 ms exit. A single press only
        // records its time and shows a toast. lastBackTime starts at 0, so the first press always
        // shows the toast.
        long current = System.currentTimeMillis();
        if ((current - lastBackTime) < 2 * 1000) {
            finish();
        } else {
            ToastUtil.showToast("再按一次退出");
            lastBackTime = current;
        }
    }

    /**
     * The event is delivered on the main thread, so it can touch views. Only the "im_event_login"
     * key triggers a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String key) {
        if (StringUtils.equals(key, "im_event_login")) {
            getUnreadMessageCount();
        }
    }

    private void getUnreadMessageCount() {
    }

    /**
     * Without the super call nothing is saved, so fragments are not restored on recreation next to
     * the one initFragment adds.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }
}
