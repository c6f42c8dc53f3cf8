/*
 * Shows a read-only list of text entries handed in by the caller, one per row, under a top bar
 * whose right action opens a fixed explanation dialog about script removal. show serializes the
 * list to JSON and puts it in the launch Intent. setView, run from initView, parses that JSON back
 * and gives it to a styled TagAdapter inside a non-refreshing list. No view model is used.
 */
package com.torrino.halo.ui.activity.mine;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.core.other.SpaceItemDecoration;
import com.torrino.halo.databinding.ActivityDeleteScriptBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.adapter.home.TagAdapter;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.viewmodel.SettingViewModel;
import com.google.gson.reflect.TypeToken;
import com.halo.basic.lifecycle.BaseViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * description:剧本下架原因。
 */
public class DeleteScriptActivity extends GZBaseActivity<BaseViewModel, ActivityDeleteScriptBinding> implements View.OnClickListener {
    /**
     * A null or empty list adds no extra at all, so the screen later passes null to the adapter
     * rather than an empty list.
     */
    public static void show(FragmentActivity activity, List<String> scriptsstr) {
        Intent intent = new Intent(activity, DeleteScriptActivity.class);
        if (scriptsstr != null && scriptsstr.size() > 0) {
            intent.putExtra("scripts", JsonUtil.toJson(scriptsstr));
        }
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        setView();
    }

    private void setView() {
        dataBinding.viewTopBar.setClickListener(this);

        // The "scripts" key must match the one written in show; e.g. show with ["A","B"] stores a
        // two-element JSON array that parses back into two rows.
        String scripts = getIntent().getStringExtra("scripts");
        List<String> scriptsstr = null;
        // A missing or blank extra skips parsing and leaves scriptsstr null.
        if (StringUtils.isNotBlank(scripts)) {
            scriptsstr = JsonUtil.parse(scripts, new TypeToken<List<String>>() { }.getType());
        }

        TagAdapter adapter = new TagAdapter();
        adapter.setBackgroundRid(0);//设置背景色
        // ARGB color: black with alpha 0x99, roughly 60% opaque.
        adapter.setTextColor(0x99000000);
        adapter.setTextSize(14);//设置文字大小
        adapter.setList(scriptsstr);

        dataBinding.rvListScript.setLayoutManager(new LinearLayoutManager(context));
        // The 8dp row gap is converted to pixels for the current screen density.
        dataBinding.rvListScript.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dp2px(context,8.0F)));
        // Pull-to-refresh is off because the rows come only from the Intent and there is nothing
        // to reload.
        dataBinding.rvListScript.enableRefresh(false);
        dataBinding.rvListScript.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen and the right top-bar action shows the dialog; every click,
        // handled or not, is then reported to analytics tracking.
        int viewId = v.getId();
        if (viewId == R.id.iv_top_bar_left) {
            finish();
        } else if (viewId == R.id.tv_top_bar_right) {// 剧本下架说明
            showInfoDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showInfoDialog() {
        // Builds a two-part text dialog, a title and a body, with a single acknowledgement button
        // label and null for the other button argument.
        new CommonDialog(this).build("剧本下架说明",
                "由于版权方要求，我们下架了部分剧本。\n\n对于Halo有戏剧本下架的问题，我们十分关注和重视。我们正在努力积极争取部分剧本的恢复。感谢您的理解与支持。", null, "我知道了");
    }

    /**
     * Returns null, so code in this class must never touch viewModel.
     */
    @Override
    protected SettingViewModel initViewModel() { return null; }

    @Override
    protected int onCreate() { return R.layout.activity_delete_script; }

    @Override
    protected void initData() { }
}
