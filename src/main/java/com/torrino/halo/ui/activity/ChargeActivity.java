/*
 * Runs the diamond recharge screen. It lists charge gears from ChargeViewModel, lets the user pick
 * one and a payment platform, then drives that platform's payment and the server check of it. The
 * pay button opens PaymentMethodPop, which calls viewModel.createChargeOrder; the chargeLiveData
 * observer then starts the matching payment helper. A PaymentSuccessEvent on EventBus leads to
 * verifyCharge, and the resultLiveData observer updates the balance and calls onEndPay. initView
 * must run before initData, because the observers use the adapter and the views it builds.
 * Protected hooks let a subclass change the layout, the bill-list action and the end-of-pay
 * behaviour.
 */
package com.torrino.halo.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.ChargeActivityBean;
import com.torrino.halo.bean.ChargeBean;
import com.torrino.halo.bean.ChargeGearBean;
import com.torrino.halo.bean.ChargeVerifyBean;
import com.torrino.halo.bean.PaymentBean;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.event.BalanceChangeEvent;
import com.torrino.halo.core.event.PaymentSuccessEvent;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityChargeBinding;
import com.torrino.halo.enums.ActivityType;
import com.torrino.halo.enums.PayPlatformType;
import com.torrino.halo.pay.AliPayUtil;
import com.torrino.halo.pay.GooglePayUtil;
import com.torrino.halo.pay.WXPayUtil;
import com.torrino.halo.ui.adapter.ChargeAdapter;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.PaymentMethodPop;
import com.torrino.halo.utils.ChargeActivityUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.viewmodel.ChargeViewModel;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值界面
 */
public class ChargeActivity extends GZBaseActivity<ChargeViewModel, ActivityChargeBinding> {
    /**
     * Holds the current Google pay helper. It is released and replaced for each new GOOGLE_PAY
     * order, and it is used again after verification to consume the purchase.
     */
    private GooglePayUtil googlePay;
    /**
     * Kept after the payment starts because, for WECHAT_PAY, onWXPaySuccessEvent reads the order
     * id, currency and amount back from this helper.
     */
    private WXPayUtil wxPayUtil;
    private ChargeAdapter adapter;
    /**
     * These views come from the layout given by getSumChargeActivityView, so a subclass layout
     * must contain the same ids.
     */
    private TextView tvSumActivityLogo;
    private TextView tvSumActivity;
    private Group gSumActivityLogo;
    /**
     * Pixel sizes converted from dp in initView; margin10 is the one used here, as the gap between
     * the grid's two columns.
     */
    private int margin10;
    private int margin6;
    private int margin18;
    /**
     * 当前页面是否有首充活动
     */
    private boolean isHaveFirstCharge = false;

    /**
     * Starts this screen on top of the given activity with no extras.
     */
    public static void recharge(FragmentActivity activity) {
        Intent intent = new Intent(activity, ChargeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected ChargeViewModel initViewModel() {
        return new ViewModelProvider(this).get(ChargeViewModel.class);
    }

    /**
     * String resource id of a toast held back while the screen is not resumed; 0 means none, and a
     * later message overwrites an earlier one.
     */
    private int showMsgOnResume = 0;
    private boolean isResume = false;

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        // Shows the toast that showMsg deferred while paused, then clears it so it appears only
        // once.
        if (showMsgOnResume > 0) {
            ToastUtil.showToast(showMsgOnResume);
            showMsgOnResume = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_charge;
    }

    /**
     * Opens the charge history; ChargeDialogActivity overrides this to close itself instead.
     */
    protected void showBillList() {
        Intent intent = new Intent();
        intent.setClass(ChargeActivity.this, ChargeHistoryActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initView() {
        // With attachToRoot true, inflate returns dataBinding.viewRoot itself, so the lookups
        // below search the whole screen and not just the inflated layout.
        View sumActivityLogo = LayoutInflater.from(this).inflate(getSumChargeActivityView(), dataBinding.viewRoot, true);
        gSumActivityLogo = sumActivityLogo.findViewById(R.id.gSumActivityLogo);
        tvSumActivity = sumActivityLogo.findViewById(R.id.tvSumActivity);
        tvSumActivityLogo = sumActivityLogo.findViewById(R.id.ivSumActivityLogo);
        margin10 = DisplayUtils.dp2px(context, 10);
        margin6 = DisplayUtils.dp2px(context, 6);
        margin18 = DisplayUtils.dp2px(context, 18);
        dataBinding.topView.setClickListener(v -> {
            // A click rejected as too fast is still recorded for tracking, but does nothing else.
            if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                //埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Any top-bar click other than the left icon opens the bill list.
            if (v.getId() == R.id.iv_top_bar_left) {
                onBackPressed();
            } else {
                showBillList();
            }
            //埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Shows the cached balance from UserCenter until a verified charge replaces it; the + ""
        // turns the number into text.
        dataBinding.tvTotalDiamond.setText(UserCenter.getInstance().getUserInfo().getMoney() + "");
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        // Every item takes one span, so items fill two columns row by row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        dataBinding.rvList.setLayoutManager(manager);
        dataBinding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildLayoutPosition(view);
                // Odd positions are right-column items and get margin10 on their left; even ones
                // get it on their right. With margin10 at 30 px, positions 0 and 1 end up 60 px
                // apart.
                if (position % 2 == 1) {
                    outRect.right = 0;
                    outRect.left = margin10;
                } else {
                    outRect.left = 0;
                    outRect.right = margin10;
                }
            }
        });
        adapter = new ChargeAdapter();
        adapter.setOnItemViewListener(new OnItemViewClickListener<ChargeGearBean>() {
            @Override
            public void onItemViewClicked(ChargeGearBean data, View view, int position) {
                // H5 items open a web recharge page for the current user id and do not change the
                // pay button or the tip.
                if (data.isH5RechargeItem()) {
                    String url = "https://h5.app.example/halo5/recharge/recharge.html?userId=" + UserCenter.getInstance().getUserId();
                    Utils.showH5(context, url);
                } else {
                    PaymentBean paymentBean = data.getPaymentBean();
                    String priceStr = adapter.getPriceStr(paymentBean.getCurrency(), paymentBean.getPrice());
                    // The pay button text becomes the pay label plus the price, formatted by the
                    // adapter from the currency and price.
                    dataBinding.tvPay.setText(String.format("%s %s", getString(R.string.pay), priceStr));
                    ChargeActivityBean chargeActivityBean = viewModel.chargeActivity.getValue();
                    // The bonus tip is built from the tapped gear and the loaded activity config;
                    // a null result hides the tip.
                    SpannableStringBuilder tipStr = ChargeActivityUtils.getChargeSum(ChargeActivity.this, data, chargeActivityBean);
                    if (tipStr != null) {
                        dataBinding.tvBottomTip.setVisibility(View.VISIBLE);
                        dataBinding.tvBottomTip.setText(tipStr);
                        // LinkMovementMethod makes the clickable spans in the tip respond to taps,
                        // and the transparent highlight stops a colored flash on press.
                        dataBinding.tvBottomTip.setMovementMethod(LinkMovementMethod.getInstance());
                        dataBinding.tvBottomTip.setHighlightColor(Color.TRANSPARENT);
                    } else {
                        dataBinding.tvBottomTip.setVisibility(View.GONE);
                    }
                }
            }
        });
        dataBinding.rvList.setAdapter(adapter);
        dataBinding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                    //埋点
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Users for whom isChildAuthUser is true get a dialog instead of the payment flow.
                if (UserCenter.getInstance().isChildAuthUser()) {
                    AppComponent.showAuthUserRechargeDialog(ChargeActivity.this);
                    //埋点
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The product comes from the adapter's own selection, not from the last item-click
                // callback.
                PaymentBean paymentBean = adapter.getSelectProduct();
                if (paymentBean == null) {
                    ToastUtil.showToast(R.string.please_select_payment_product);
                    //埋点
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // When the page has a first-charge activity and the selected product id is
                // anything other than 110, the user must confirm through the dialog before the
                // payment methods are shown.
                if (isHaveFirstCharge && paymentBean.getId() != 110) {
                    CommonDialog dialog = new CommonDialog(ChargeActivity.this, false);
                    dialog.build("", "每位新用户仅能享受一次首充福利， 是否继续前往支付？",
                            "再想想", "确定", true
                    );
                    dialog.setOnItemClickListener(isFinish -> {
                        if (isFinish) {
                            // Reads the selection again when the dialog is confirmed, so a null
                            // selection by then makes showPaymentMethodPop return without showing
                            // anything.
                            showPaymentMethodPop(adapter.getSelectProduct());
                        }
                    });
                } else {
                    showPaymentMethodPop(adapter.getSelectProduct());
                }
                //埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Subscribes this screen to PaymentSuccessEvent, which drives verification in
        // onWXPaySuccessEvent.
        EventBus.getDefault().register(this);
    }

    /**
     * Hook called when the payment method popup is cancelled; it does nothing here.
     */
    protected void onPayMethodCancel() {

    }

    /**
     * A null product returns without showing anything. allPayMethod is passed to
     * PaymentMethodPop.show unchanged.
     */
    protected void showPaymentMethodPop(PaymentBean paymentBean, boolean allPayMethod) {
        if (paymentBean == null) {
            return;
        }
        PaymentMethodPop pop = new PaymentMethodPop(this, new PaymentMethodPop.PaymentMethodListener() {
            @Override
            public void onClickPaymentMethod(PayPlatformType platformType, PaymentBean bean) {
                if (bean != null) {
                    // The price goes through its string form to a float, so 6 becomes 6.0f, before
                    // the order is created with the chosen platform's value.
                    viewModel.createChargeOrder(bean.getId(), platformType.getValue(), bean.getProductId(), bean.getCurrency(), Float.parseFloat("" + bean.getPrice()));
                }
            }

            @Override
            public void onCancel() {
                onPayMethodCancel();
            }
        });
        pop.show(paymentBean, allPayMethod);
    }

    /**
     * Shows the popup with allPayMethod set to false.
     */
    protected void showPaymentMethodPop(PaymentBean paymentBean) {
        showPaymentMethodPop(paymentBean, false);
    }

    @Override
    protected void initData() {
        // Each new order starts the helper for its platform. A pay type that matches none of the
        // three platforms starts nothing.
        viewModel.chargeLiveData.observe(this, chargeBean -> {
            if (chargeBean == null) {
                return;
            }
            int payType = chargeBean.getPayType();
            if (payType == PayPlatformType.GOOGLE_PAY.getValue()) {
                // Releases the previous Google helper before a new order replaces it.
                if (googlePay != null) {
                    googlePay.release();
                }
                // On success, the helper posts a PaymentSuccessEvent instead of verifying
                // directly, so Google and the other platforms share the verification path in
                // onWXPaySuccessEvent.
                googlePay = new GooglePayUtil(ChargeActivity.this, chargeBean, new GooglePayUtil.GooglePayListener() {
                    @Override
                    public void onPaymentSuccess(String data, String haloOrderId, String purchaseToken, String currency, float amount) {
                        //google pay
                        showMsg(R.string.game_pay_success);
                        PaymentSuccessEvent event = new PaymentSuccessEvent(haloOrderId, data, PayPlatformType.GOOGLE_PAY.getValue(), currency, amount);
                        event.setPurchaseToken(purchaseToken);
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onUserCancel() {
                        // A cancel or an error ends the flow through onEndPay without any server
                        // check.
                        showMsg(R.string.cancel_pay);
                        onEndPay();
                    }

                    @Override
                    public void onError() {
                        showMsg(R.string.google_pay_fail);
                        onEndPay();
                    }
                });
                googlePay.initGooglePay();
            } else if (payType == PayPlatformType.WECHAT_PAY.getValue()) {
                // Only failure is handled here; success for this platform arrives later as a
                // PaymentSuccessEvent.
                wxPayUtil = new WXPayUtil(ChargeActivity.this, chargeBean, new WXPayUtil.WXPayListener() {
                    @Override
                    public void onError() {
                        //微信支付失败
                        ToastUtil.showToast(R.string.wechat_pay_fail);
                        onEndPay();
                    }
                });
                wxPayUtil.startPay();
            } else if (payType == PayPlatformType.ALI_PAY.getValue()) {
                // The Runnable passed to AliPayUtil calls onEndPay.
                AliPayUtil.INSTANCE.doAliPay(ChargeActivity.this, chargeBean.getPayData(), chargeBean.getHaloOrderId(), chargeBean.getCurrency(), chargeBean.getAmount(), new Runnable() {
                    @Override
                    public void run() {
                        onEndPay();
                    }
                });
            }
            // Clears the handled order so a redelivered value, as LiveData does when an observer
            // becomes active again, hits the null check and does not start the payment twice.
            viewModel.chargeLiveData.setValue(null);
        });

        // Each new gear list replaces the adapter data and refreshes the sum-activity area, the
        // banner and the first-charge flag from the current activity config.
        viewModel.liveData.observe(this, (List<ChargeGearBean> data) -> {
            adapter.setNewData(data);
            ChargeActivityBean chargeActivityBean = viewModel.chargeActivity.getValue();
            SpannableStringBuilder logoStrBuilder = ChargeActivityUtils.findMySumActivity(ChargeActivity.this, chargeActivityBean);
            String logoIcon = "";
            String tv = "";
            String toH5Url = "";
            if (chargeActivityBean != null) {
                // From the RECHARGE_SUM config, banner is loaded as the banner image, title is
                // shown as the logo text, and help is the page opened on banner tap.
                ChargeActivityBean.Conf conf = ChargeActivityUtils.findActivity(ActivityType.RECHARGE_SUM.getValue(), chargeActivityBean);
                if (conf != null) {
                    tv = conf.banner;
                    logoIcon = conf.title;
                    toH5Url = conf.help;
                }
            }

            // With no sum-activity text the group is hidden, and onShowSumActivity tells a
            // subclass to adjust its layout either way.
            if (logoStrBuilder == null) {
                gSumActivityLogo.setVisibility(View.GONE);
                onShowSumActivity(false);
            } else {
                gSumActivityLogo.setVisibility(View.VISIBLE);
                tvSumActivity.setText(logoStrBuilder);
                tvSumActivity.setMovementMethod(LinkMovementMethod.getInstance());
                tvSumActivity.setHighlightColor(Color.TRANSPARENT);
                tvSumActivityLogo.setText(logoIcon);
                onShowSumActivity(true);
            }
            if (!TextUtils.isEmpty(tv)) {
                dataBinding.ivChargeBanner.setVisibility(View.VISIBLE);
                Glide.with(ChargeActivity.this).load(tv).into(dataBinding.ivChargeBanner);
                if (!TextUtils.isEmpty(toH5Url)) {
                    // Copies the URL to a local variable that never changes, because the anonymous
                    // listener can only capture such a variable.
                    String finalToH5Url = toH5Url;
                    dataBinding.ivChargeBanner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebActivity.showH5(ChargeActivity.this, finalToH5Url, null, true);
                            //埋点
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    // Removes any earlier listener so a banner without a help URL does not open an
                    // old page.
                    dataBinding.ivChargeBanner.setOnClickListener(null);
                }
            } else {
                dataBinding.ivChargeBanner.setVisibility(View.GONE);
            }
            // A null config leaves the previous first-charge flag unchanged.
            if (chargeActivityBean != null) {
                isHaveFirstCharge = ChargeActivityUtils.isHaveFirstChargeActivity(chargeActivityBean);
            }
        });
        viewModel.resultLiveData.observe(this, chargeVerifyBean -> {
            // Only a result with more than 0 diamonds updates the balance, notifies others through
            // BalanceChangeEvent and consumes the Google purchase by its token.
            if (chargeVerifyBean != null && chargeVerifyBean.getDiamond() > 0) {
                //服务器验证返回数据后更新UI
                dataBinding.tvTotalDiamond.setText(chargeVerifyBean.getDiamond() + "");
                EventBus.getDefault().post(new BalanceChangeEvent());
                if (chargeVerifyBean.getPayType() == PayPlatformType.GOOGLE_PAY.getValue() && googlePay != null) {
                    //验证成功后消费该购买并释放
                    googlePay.consumePurchaseAndRelease(chargeVerifyBean.getPurchaseToken());
                }
            }
            // Ends the pay flow for every result, including null or zero-diamond ones.
            onEndPay();
        });
        // Subclasses can return false from needLoadChargeList to skip loading the activity config
        // here.
        if (needLoadChargeList()) {
            viewModel.loadChargeActivity();
        }
    }

    /**
     * Defers the toast to onResume while paused; otherwise posts it to the UI thread, so callers
     * on any thread can use it.
     */
    private void showMsg(int msg) {
        if (!isResume) {
            showMsgOnResume = msg;
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast(msg);
                }
            });
        }
    }

    /**
     * Hook called whenever a payment attempt ends through cancel, error or a verification result;
     * it does nothing here.
     */
    protected void onEndPay() {

    }

    /**
     * Handles success events from every platform on the main thread. A WECHAT_PAY event takes its
     * order data from wxPayUtil, GOOGLE_PAY and ALI_PAY events take it from the event itself, and
     * any other case, or a missing wxPayUtil, leaves the order id empty, so verifyCharge is not
     * called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXPaySuccessEvent(PaymentSuccessEvent event) {
        String data = event.getVerifyData();
        int payType = event.getPayType();
        String haloOrderId = "";
        String currency = "";
        float amount = 0;
        if (payType == PayPlatformType.WECHAT_PAY.getValue()) {
            // 使用 WXPayUtil 中的订单号、币种和金额
            if (wxPayUtil != null) {
                haloOrderId = wxPayUtil.getHaloOrderId();
                currency = wxPayUtil.getCurrency();
                amount = wxPayUtil.getAmount();
            }
        } else if (payType == PayPlatformType.GOOGLE_PAY.getValue() || payType == PayPlatformType.ALI_PAY.getValue()) {
            // 使用事件自带的订单号、币种和金额
            haloOrderId = event.getHaloOrderId();
            currency = event.getCurrency();
            amount = event.getAmount();
        }
        if (!TextUtils.isEmpty(haloOrderId)) {
            viewModel.verifyCharge(this, data, haloOrderId, payType, event.getPurchaseToken(), currency, amount);
        }
    }

    /**
     * Layout attached to viewRoot in initView for the sum-activity logo and text.
     */
    protected int getSumChargeActivityView() {
        return R.layout.view_sum_charge_in_activity;
    }

    /**
     * Called with true or false each time the gear list arrives; it does nothing here.
     */
    protected void onShowSumActivity(boolean isShow) {
    }

    /**
     * Returns true, so initData loads the activity config.
     */
    protected boolean needLoadChargeList() {
        return true;
    }
}
