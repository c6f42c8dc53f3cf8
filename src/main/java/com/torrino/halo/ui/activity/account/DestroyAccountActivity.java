/*
 * Runs the account-destruction checklist. Next, which opens DestroyValidateActivity, is enabled
 * only when the protocol box is checked and the balance, resource and pay-now actions are all
 * hidden. viewModel.checkUnPayGame fills payLiveData with a GamePayBean. That result sets diamond,
 * pendingExpense and payInfo and the ok or warn icons. Pay Now opens the view model's payment
 * popup, and a tag of 200 on tagLiveData marks the payment row as done. The balance and resource
 * rows are cleared only on screen, after a confirm dialog. updateDestroyButtonUI treats the
 * visibility of those three action views as the checklist state.
 */
package com.torrino.halo.ui.activity.account;

import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.GamePayBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.databinding.ActivityDestoryAccountBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.viewmodel.DestroyViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class DestroyAccountActivity extends GZBaseActivity<DestroyViewModel, ActivityDestoryAccountBinding> {

    /**
     * diamond and pendingExpense hold the last values received from payLiveData; payInfo stays
     * null until the first non-null result arrives.
     */
    private long diamond;
    private long pendingExpense;

    private GamePayBean payInfo;

    /**
     * One listener handles every clickable view by id, and the click-tracking call runs after the
     * switch for each click.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_top_bar_left:
                    finish();
                    break;
                case R.id.tv_clean_balance:
                    showCleanBalanceDialog();
                    break;
                case R.id.tv_clean_resource:
                    showCleanResourceDialog();
                    break;
                case R.id.tv_next:
                    launch(DestroyValidateActivity.class);
                    break;
                case R.id.tv_pay_now:
                    // If nothing has loaded yet, tapping Pay Now requests the data again instead
                    // of opening a popup. The popup opens only when the expense is above 0.
                    if (payInfo == null) {
                        viewModel.checkUnPayGame();
                    } else {
                        if (payInfo.getExpenseMoney() > 0) {
                            viewModel.showGamePayPopup(DestroyAccountActivity.this, payInfo);
                        }
                    }
                    break;
                case R.id.tv_protocol:
                    WebActivity.showH5(DestroyAccountActivity.this, "https://app.example/user-delete-protocol.html", getString(R.string.destroy_title));
                    break;
                case R.id.tv_read:
                    // Toggling the checkbox fires its change listener, which recomputes the Next
                    // button.
                    dataBinding.cbProtocol.setChecked(!dataBinding.cbProtocol.isChecked());
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    protected void initView() {
        // Checked before the change listener is attached, so this does not call
        // updateDestroyButtonUI.
        dataBinding.cbProtocol.setChecked(true);
        dataBinding.topView.setClickListener(clickListener);
        dataBinding.tvCleanBalance.setOnClickListener(clickListener);
        dataBinding.tvCleanResource.setOnClickListener(clickListener);
        dataBinding.tvPayNow.setOnClickListener(clickListener);
        dataBinding.tvRead.setOnClickListener(clickListener);
        dataBinding.tvProtocol.setOnClickListener(clickListener);
        dataBinding.tvNext.setOnClickListener(clickListener);

        dataBinding.cbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateDestroyButtonUI();
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    /**
     * Any non-zero value, including a negative one, shows the warn icon and the matching action.
     * Zero shows the ok icon and hides the action. The resource row and the Next button are not
     * touched here.
     */
    private void updateUI() {
        // 账号钻石
        if (diamond == 0) {
            dataBinding.tvAccountBalance.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_ok, 0);
            dataBinding.tvCleanBalance.setVisibility(View.GONE);
        } else {
            dataBinding.tvAccountBalance.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_warn, 0);
            dataBinding.tvCleanBalance.setVisibility(View.VISIBLE);
        }
        // 账号待支付费用
        if (pendingExpense == 0) {
            dataBinding.tvAccountPay.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_ok, 0);
            dataBinding.tvPayNow.setVisibility(View.GONE);
        } else {
            dataBinding.tvAccountPay.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_warn, 0);
            dataBinding.tvPayNow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                // Only tag 200 is handled. It clears the payment row, recomputes Next, and posts
                // the string "event_check_pay" on EventBus.
                if (tagEvent.getTag() == 200) {
                    dataBinding.tvAccountPay.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_ok, 0);
                    dataBinding.tvPayNow.setVisibility(View.GONE);
                    updateDestroyButtonUI();
                    EventBus.getDefault().post("event_check_pay");
                }
            }
        });
        viewModel.payLiveData.observe(this, new Observer<GamePayBean>() {
            @Override
            public void onChanged(GamePayBean gamePayBean) {
                // Loading is ended even when the result is null, and in that case the fields keep
                // their old values.
                viewModel.endLoading();
                if (gamePayBean != null) {
                    DestroyAccountActivity.this.diamond = gamePayBean.getMyMoney();
                    DestroyAccountActivity.this.pendingExpense = gamePayBean.getExpenseMoney();
                    DestroyAccountActivity.this.payInfo = gamePayBean;
                    updateUI();
                    // This covers non-positive expenses. For example, -5 makes updateUI show the
                    // warn icon, and this block then switches it to ok and hides Pay Now. updateUI
                    // does not refresh Next, so it is recomputed only on this path.
                    if (gamePayBean.getExpenseMoney() <= 0) {
                        dataBinding.tvAccountPay.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_ok, 0);
                        dataBinding.tvPayNow.setVisibility(View.GONE);
                        updateDestroyButtonUI();
                    }
                }
            }
        });
        viewModel.checkUnPayGame();
    }

    private void showCleanBalanceDialog() {
        String des = getString(R.string.destroy_balance_content);
        String title = getString(R.string.destroy_balance_title);
        CommonDialog dialog = new CommonDialog(this, false);
        dialog.build(title, des, context.getString(R.string.cancel), context.getString(R.string.mine_sure), true);
        // Confirming changes only the view; no request is made. Next reads the hidden
        // tvCleanBalance as the cleared state.
        dialog.setOnItemClickListener((rightBtn) -> {
            if (rightBtn) {
                dataBinding.tvAccountBalance.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_ok, 0);
                dataBinding.tvCleanBalance.setVisibility(View.GONE);
                updateDestroyButtonUI();
            }
        });
    }

    private void showCleanResourceDialog() {
        String title = getString(R.string.destroy_resource_title);
        String des = getString(R.string.destroy_resource_content);
        CommonDialog dialog = new CommonDialog(this, false);
        dialog.build(title, des, context.getString(R.string.cancel), context.getString(R.string.mine_sure), true);
        dialog.setOnItemClickListener((rightBtn) -> {
            if (rightBtn) {
                dataBinding.tvAccountResource.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_ok, 0);
                dataBinding.tvCleanResource.setVisibility(View.GONE);
                updateDestroyButtonUI();
            }
        });
    }

    private void updateDestroyButtonUI() {
        // All four conditions must hold. For example, with the box checked and balance and
        // resource cleared, a still-visible Pay Now keeps Next disabled.
        boolean isCheck = dataBinding.cbProtocol.isChecked()
                && dataBinding.tvCleanBalance.getVisibility() == View.GONE
                && dataBinding.tvCleanResource.getVisibility() == View.GONE
                && dataBinding.tvPayNow.getVisibility() == View.GONE;
        dataBinding.tvNext.setEnabled(isCheck);
    }

    @Override
    protected DestroyViewModel initViewModel() {
        return new ViewModelProvider(this).get(DestroyViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_destory_account;
    }
}
