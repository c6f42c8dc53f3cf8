/*
 * Shows a rules page with a top bar title and one remote image inside a scroll view whose
 * background colour is passed in. The caller passes the title, image URL and optional colour as
 * intent extras through show, and initView reads them back.
 */
package com.torrino.halo.ui.activity;

import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ActivityRuleCommonBinding;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.viewmodel.SimpleViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RuleCommonActivity extends GZBaseActivity<SimpleViewModel, ActivityRuleCommonBinding> {

    public static void show(FragmentActivity activity, String title, String imageUrl) {
        // When the caller gives no colour, opaque 0xFF1F1F72 is used.
        show(activity, title, imageUrl, 0xFF1F1F72);
    }

    public static void show(FragmentActivity activity, String title, String imageUrl, int bgColor) {
        Intent intent = new Intent(activity, RuleCommonActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("bgColor", bgColor);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        setupView();
        String title = getIntent().getStringExtra("title");
        String imageUrl = getIntent().getStringExtra("imageUrl");
        // A missing title extra becomes an empty string, so the top bar never receives null.
        dataBinding.viewTopBar.setTitle(title == null ? "" : title);
        GlideUtil.load(imageUrl, 0, dataBinding.ivRuleContent);
    }

    private void setupView() {
        dataBinding.viewTopBar.setClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // White is used only when the activity was started without the bgColor extra, because both
        // show overloads always put one.
        int bgColor = getIntent().getIntExtra("bgColor", Color.WHITE);
        dataBinding.scrollView.setBackgroundColor(bgColor);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_rule_common;
    }

    @Override
    protected SimpleViewModel initViewModel() {
        return new ViewModelProvider(this).get(SimpleViewModel.class);
    }
}
