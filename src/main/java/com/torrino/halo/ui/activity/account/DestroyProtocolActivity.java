/*
 * Shows the account-destruction protocol, where the user can back out or continue to
 * DestroyAccountActivity. The text comes from a string resource, is rewritten into simple HTML,
 * and is rendered with Html.fromHtml.
 */
package com.torrino.halo.ui.activity.account;

import android.text.Html;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ActivityDestoryProtocolBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.viewmodel.DestroyViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class DestroyProtocolActivity extends GZBaseActivity<DestroyViewModel, ActivityDestoryProtocolBinding> {

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The back arrow and the cancel button both just close this screen.
                case R.id.iv_top_bar_left:
                case R.id.tv_destroy_cancel:
                    finish();
                    break;
                case R.id.tv_destroy_now:
                    launch(DestroyAccountActivity.class);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    protected void initView() {
        dataBinding.topView.setClickListener(clickListener);
        dataBinding.tvDestroyNow.setOnClickListener(clickListener);
        dataBinding.tvDestroyCancel.setOnClickListener(clickListener);

        String protocolText = getString(R.string.destroy_info_content_b);
        // Html.fromHtml collapses raw newlines into whitespace, so paragraph gaps are turned into
        // explicit line breaks first.
        protocolText = StringUtils.replaceAll(protocolText, "\n\n", "<br/><br/>");
        // The contact address is wrapped in a font tag so that it renders in the accent colour.
        protocolText = StringUtils.replaceAll(protocolText, "notify@app.example", "<font color='#7857F6'>notify@app.example</font>");
        dataBinding.tvContent.setText(Html.fromHtml(protocolText));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected DestroyViewModel initViewModel() {
        return new ViewModelProvider(this).get(DestroyViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_destory_protocol;
    }
}
