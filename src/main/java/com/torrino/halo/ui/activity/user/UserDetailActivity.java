/*
 * Hosts UserDetailFragment for the user id in the intent. Only when that id is the signed-in user,
 * it unlocks a right-side drawer menu with user info, online status, red-point badges and logout.
 * initView registers with EventBus so UserChangeEvent can refresh the menu. initData observes
 * logout and red-point results, and onResume reloads first-charge activity and red points on every
 * return to the page. Back presses close an open drawer before leaving.
 */
package com.torrino.halo.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.CommonListBean;
import com.torrino.halo.bean.RedPointBean;
import com.torrino.halo.core.event.UserChangeEvent;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityUserDetailBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.fragment.UserDetailFragment;
import com.torrino.halo.utils.MainRightMenuUtilKt;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.viewmodel.UserDetailViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserDetailActivity extends GZBaseActivity<UserDetailViewModel, ActivityUserDetailBinding> {

    private String userId;

    /**
     * A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity, so the flag is
     * added whenever the context is not a FragmentActivity.
     */
    public static void showDetail(Context context, String id) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("userId", id);
        if (!(context instanceof FragmentActivity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Delivered on the main thread. It re-reads name and invisible status from UserCenter so the
     * menu reflects profile changes made elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings(value = {"unused"})
    public void onUserChangeEvent(UserChangeEvent userChangeEvent) {
        MainRightMenuUtilKt.setUserInfo(this, dataBinding.vMenu);
        MainRightMenuUtilKt.setupOnlineStatus(UserCenter.getInstance().getUserInfo().getInvisibleStatus(), dataBinding.vMenu);
    }

    @Override
    protected UserDetailViewModel initViewModel() {
        return new ViewModelProvider(this).get(UserDetailViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_user_detail;
    }

    /**
     * 设置沉浸式
     */
    @Override
    public void onResume() {
        // Runs on every resume, not just the first, so status bar styling and the red-point data
        // stay current after returning from other pages.
        super.onResume();
        StatusBarUtils.fullScreenWithNavBar(this, Color.WHITE, false);
        viewModel.loadFirstChargeActivity();
        viewModel.getRedPoints();
    }


    private boolean isInit = true;

    @Override
    protected void initView() {
        // Registered first so UserChangeEvent reaches onUserChangeEvent while this page is alive.
        EventBus.getDefault().register(this);
        String id = getIntent().getStringExtra("userId");
        UserDetailFragment userDetailFragment;
        userDetailFragment = new UserDetailFragment();
        Bundle data = new Bundle();
        data.putString("userId", id);
        userDetailFragment.setArguments(data);
        // commitAllowingStateLoss lets the commit go through even after state is saved, at the
        // cost of the transaction not being restored.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.flRoot, userDetailFragment)
                .commitAllowingStateLoss();
        // The drawer exists only for one's own profile. Other users' pages lock it closed so it
        // cannot be swiped open.
        if (UserCenter.getInstance().isMyself(id)) {
            dataBinding.dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            dataBinding.dl.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                    // Shifts the content left in step with the drawer. For example, a 300px menu
                    // at offset 0.5 moves flRoot by -150px.
                    dataBinding.flRoot.setTranslationX(-dataBinding.vRight.getWidth() * slideOffset);
                }

                @Override
                public void onDrawerOpened(@NonNull View drawerView) {
                    SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
                }

                @Override
                public void onDrawerClosed(@NonNull View drawerView) {
                    SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
                }

                @Override
                public void onDrawerStateChanged(int newState) {

                }
            });
            // The logout entry calls outLogout; the logoutData observer in initData then clears
            // the session and opens login.
            MainRightMenuUtilKt.setUpRightMenu(this, dataBinding.vMenu, new Runnable() {
                @Override
                public void run() {
                    viewModel.outLogout();
                }
            });
            setRightMenu(false);
            MainRightMenuUtilKt.setUserInfo(this, dataBinding.vMenu);
            MainRightMenuUtilKt.setupOnlineStatus(UserCenter.getInstance().getUserInfo().getInvisibleStatus()
                    , dataBinding.vMenu);
        } else {
            dataBinding.dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    @Override
    protected void initData() {
        viewModel.logoutData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                UserCenter.getInstance().logout();
                Utils.goLogin(UserDetailActivity.this);
            }
        });
        viewModel.redPoint.observe(this, new Observer<CommonListBean<RedPointBean>>() {
            @Override
            public void onChanged(CommonListBean<RedPointBean> list) {
                // A null result or null inner list is ignored, leaving the current badges
                // unchanged.
                if (list != null && list.getList() != null) {
                    setRedPoint(list.getList());
                }
            }
        });
    }

    private void setRedPoint(List<RedPointBean> list) {
        MainRightMenuUtilKt.setRedPoint(list, dataBinding.vMenu);
    }

    @Override
    public void onBackPressed() {
        if (dataBinding.dl.isDrawerOpen(Gravity.END)) {
            dataBinding.dl.closeDrawer(Gravity.END);
        } else {
            // A normal exit always reports RESULT_OK to a caller that started this page for a
            // result.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Public so code outside this activity can open the menu drawer.
     */
    public void clickRightMenu() {
        dataBinding.dl.openDrawer(Gravity.END);
    }

    public void setRightMenu(boolean isDetailMenuHide) {
        MainRightMenuUtilKt.setRightMenu(isDetailMenuHide, dataBinding.vMenu);
    }
}
