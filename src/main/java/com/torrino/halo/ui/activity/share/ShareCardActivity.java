/*
 * Opens a share sheet for a script, a DM profile or a user profile on an otherwise empty
 * translucent screen. The three public entry points turn their bean into JSON and send it with a
 * type code of 1, 2 or 3. setupView parses the JSON back into the class for that code, gives it to
 * ShareCardViewModel, and asks the viewModel to show the dialog for that type. The viewModel does
 * the sharing, while this activity only routes the data and closes without animation.
 */
package com.torrino.halo.ui.activity.share;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.ActivityEmptyBinding;
import com.torrino.halo.ui.activity.HaloBaseTranslucentActivity;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.ShareCardViewModel;

public class ShareCardActivity extends HaloBaseTranslucentActivity<ShareCardViewModel, ActivityEmptyBinding> {

    public static void shareScript(FragmentActivity fragmentActivity, ScriptBean bean) {
        // Type codes are 1 for a script, 2 for a DM profile and 3 for a user profile, and
        // setupView uses the same codes to choose the class to parse.
        share(fragmentActivity, JsonUtil.toJson(bean), 1);
    }

    public static void shareDm(FragmentActivity fragmentActivity, ProfileBean bean) {
        share(fragmentActivity, JsonUtil.toJson(bean), 2);
    }

    public static void shareUser(FragmentActivity fragmentActivity, ProfileBean bean) {
        share(fragmentActivity, JsonUtil.toJson(bean), 3);
    }

    /**
     * Both values go into the intent as extras, the JSON under "data" and the code under "type",
     * which setupView reads back.
     */
    private static void share(FragmentActivity fragmentActivity, String data, int type) {
        Intent intent = new Intent(fragmentActivity, ShareCardActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("type", type);
        fragmentActivity.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_empty;
    }

    @Override
    protected ShareCardViewModel initViewModel() {
        return new ViewModelProvider(this).get(ShareCardViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Turns off the opening animation; finish() does the same on close.
        overridePendingTransition(0, 0);
        dataBinding.setLifecycleOwner(this);
        setupView();
    }

    @Override
    public void onResume() {
        super.onResume();

        StatusBarUtils.fullScreenWithNavBar(this);
    }

    private void setupView() {
        // A missing type reads as 0, which matches no branch, so no bean is set, yet
        // showShareDialog is still called with 0.
        int type = getIntent().getIntExtra("type", 0);
        String data = getIntent().getStringExtra("data");

        if (type == 1) {
            ScriptBean bean = JsonUtil.parse(data, ScriptBean.class);
            viewModel.setScript(bean);
        } else if (type == 2) {
            // Codes 2 and 3 both parse a ProfileBean and differ only in which viewModel setter
            // receives it.
            ProfileBean bean = JsonUtil.parse(data, ProfileBean.class);
            viewModel.setDmInfo(bean);
        } else if (type == 3) {
            ProfileBean bean = JsonUtil.parse(data, ProfileBean.class);
            viewModel.setUser(bean);
        }

        // Runs after the bean is set, so the dialog for the given type is built with that data
        // already in place.
        viewModel.showShareDialog(this, type);
    }

    @Override
    protected void showError(Object o) {
        // The argument is cast to Throwable before it is reported, and the screen then closes.
        NetworkErrorReceiver.showError(this, (Throwable) o);
        finish();
    }

    @Override
    public void finish() {
        // Turns off the closing animation, matching the 0, 0 transition in initView.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }
}
