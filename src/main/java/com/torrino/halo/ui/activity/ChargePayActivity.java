/*
 * Runs only the payment step of ChargeActivity, with its charge screen hidden. initData opens the
 * payment method popup at once with the PaymentBean passed through open(). Cancelling the method,
 * an error, or a WXPayFailEvent from EventBus each route to onEndPay, which finishes the activity.
 */
package com.torrino.halo.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.bean.PaymentBean;
import com.torrino.halo.core.event.WXPayFailEvent;
import com.torrino.halo.databinding.ActivityChargeBinding;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.ChargeViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChargePayActivity extends ChargeActivity {
    //微信支付失败时结束页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXPaySuccessEvent(WXPayFailEvent event) {
        onEndPay();
    }

    public static void open(FragmentActivity context, PaymentBean paymentBean) {
        Intent intent = new Intent(context, ChargePayActivity.class);
        // The extra key must match the one initData reads back with getSerializableExtra.
        intent.putExtra("paymentBean", paymentBean);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.fullScreenWithNavBar(this, -1);
    }

    @Override
    protected void initView() {
        super.initView();
        dataBinding.viewRoot.setVisibility(View.GONE);
    }

    @Override
    protected void onPayMethodCancel() {
        onEndPay();
    }

    @Override
    protected void onEndPay() {
        finish();
    }

    @Override
    protected void initData() {
        super.initData();
        PaymentBean paymentBean = (PaymentBean) getIntent().getSerializableExtra("paymentBean");
        // The reward list is copied only when a bean was passed; the popup is shown in either
        // case.
        if (paymentBean != null) {
            viewModel.setRewardList(paymentBean.getRewardList());
        }
        showPaymentMethodPop(paymentBean, true);
    }

    @Override
    protected void showError(Object error) {
        super.showError(error);
        onEndPay();
    }

    @Override
    protected boolean needLoadChargeList() {
        return false;
    }
}
