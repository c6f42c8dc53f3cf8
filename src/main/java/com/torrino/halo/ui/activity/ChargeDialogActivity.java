/*
 * Shows the recharge screen as a sheet sliding up from the bottom over the previous screen. It
 * reuses all of ChargeActivity's payment flow and changes only the layout: it hides the balance
 * row, pushes the content down with top padding and animates it in. A tap on the root closes the
 * screen, and so does the top bar's bill-list action.
 */
package com.torrino.halo.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.databinding.ActivityChargeBinding;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.utils.StatusBarUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ChargeDialogActivity extends ChargeActivity {
    public static void open(FragmentActivity activity) {
        open(activity, false);
    }

    /**
     * Passes showShadow as an extra; initView reads it to decide whether to dim the background.
     */
    public static void open(FragmentActivity activity, boolean showShadow) {
        Intent intent = new Intent(activity, ChargeDialogActivity.class);
        intent.putExtra("showShadow", showShadow);
        activity.startActivity(intent);
    }

    @Override
    protected void beforeOnCreate() {
        // Set before creation so the previous screen stays visible behind this one.
        isTranslucentTheme = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the full-screen mode again on every resume.
        StatusBarUtils.fullScreenWithNavBar(this, -1);
    }

    @Override
    public void initView() {
        super.initView();
        // The content starts 320 dp down; the top bar's top margin is 1/32 of that, which is 10
        // dp, so 30 px when 320 dp is 960 px.
        int topPadding = DisplayUtils.dp2px(HaloApplication.getInstance(), 320);
        View view = dataBinding.viewRoot;
        view.setBackgroundColor(0);
        view.setPadding(0, topPadding, 0, 0);

        TopBarView topView = dataBinding.topView;
        topView.setBackIcon(0);
        topView.setRightIcon(0);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) topView.getLayoutParams();
        layoutParams.topMargin = topPadding / 32;

        dataBinding.tvMyDiamond.setVisibility(View.GONE);
        dataBinding.ivDiamond.setVisibility(View.GONE);
        dataBinding.ivDiamond.setVisibility(View.GONE);
        dataBinding.tvTotalDiamond.setVisibility(View.GONE);
        dataBinding.vLine.setVisibility(View.GONE);

        dataBinding.viewBg.setVisibility(View.VISIBLE);
        // Taps on the root close the screen. viewBg gets its own click handler, so taps that land
        // on it do not close the screen.
        view.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dataBinding.viewBg.setOnClickListener((v) -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Slides the content up from screenHeight - topPadding to its resting place over 300 ms.
        ObjectAnimator.ofFloat(view, "translationY", HaloApplication.getInstance().screenHeight - topPadding, 0).setDuration(300).start();
        boolean showShadow = getIntent().getBooleanExtra("showShadow", false);
        if (showShadow) {
            // The background is dimmed to semi-transparent black only after the 300 ms slide has
            // finished.
            dataBinding.viewBg.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dataBinding.viewRoot.setBackgroundColor(0x88000000);

                }
            }, 300);
        }
    }

    @Override
    protected void showBillList() {
        // The top bar's non-back action closes this screen instead of opening the bill list.
        onBackPressed();
    }

    @Override
    protected int getSumChargeActivityView() {
        return R.layout.view_sum_charge_in_dialog;
    }

    /**
     * This resets the padding set in initView. With a sum activity, the sheet rises to 117 dp and
     * the list moves down 54 dp to make room for the banner text; without one, it stays at 320 dp
     * with a 9 dp list margin.
     */
    @Override
    protected void onShowSumActivity(boolean isShow) {
        ConstraintLayout.LayoutParams rvListLayoutParams = (ConstraintLayout.LayoutParams) dataBinding.rvList.getLayoutParams();
        if (isShow) {
            rvListLayoutParams.topMargin = DisplayUtils.dp2px(this, 54);
            int topPadding = DisplayUtils.dp2px(HaloApplication.getInstance(), 117);
            dataBinding.viewRoot.setPadding(0, topPadding, 0, 0);
        } else {
            rvListLayoutParams.topMargin = DisplayUtils.dp2px(this, 9);
            int topPadding = DisplayUtils.dp2px(HaloApplication.getInstance(), 320);
            dataBinding.viewRoot.setPadding(0, topPadding, 0, 0);
        }
    }
}
