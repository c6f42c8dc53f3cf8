/*
 * Lets the user switch between online and invisible status, and, when invisibility is refused,
 * leads them to buy Pro membership and handles the whole payment loop. A tap calls setStatus,
 * which asks MineViewModel to change status. The onlineLiveData result then either redraws the
 * status panel or opens the Pro prompt. A ChargeBean from the view model launches WeChat, Alipay
 * or Google Pay. A PaymentSuccessEvent on the EventBus becomes a verifyCharge call, and a verified
 * Pro level posts a ProInfoEvent that reloads Pro info. Toasts raised by payment callbacks while
 * the activity is paused wait in showMsgOnResume until onResume.
 */
package com.torrino.halo.ui.activity.user;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.ChargeBean;
import com.torrino.halo.bean.ChargeVerifyBean;
import com.torrino.halo.bean.ProInfoBean;
import com.torrino.halo.core.event.PaymentSuccessEvent;
import com.torrino.halo.core.event.ProInfoEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.event.UserChangeEvent;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityUserOnlineStatusBinding;
import com.torrino.halo.enums.PayPlatformType;
import com.torrino.halo.pay.AliPayUtil;
import com.torrino.halo.pay.GooglePayUtil;
import com.torrino.halo.pay.WXPayUtil;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.BlurBackgroundHelper;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.MineViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserOnlineStatusActivity extends GZBaseActivity<MineViewModel, ActivityUserOnlineStatusBinding> {
    /**
     * True between onResume and onPause; showMsg uses it to choose between showing a toast now and
     * queueing it.
     */
    private boolean isResume = false;
    /**
     * String resource id of a toast queued while paused, or 0 when none is queued; a newer message
     * overwrites an older one.
     */
    private int showMsgOnResume = 0;
    /**
     * Kept after launching so the verification result can consume the purchase on the same
     * instance.
     */
    private GooglePayUtil googlePay;
    /**
     * Holds the last WeChat charge and is reused while later charges carry the same order id.
     */
    private WXPayUtil wxPayUtil;
    private Handler handler = new Handler();
    /**
     * Hides the status-switch tip; showTips posts it, and onDestroy removes it so it cannot run
     * after the activity is gone.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            dataBinding.itvOnlineStatusTips.setVisibility(View.GONE);
        }
    };

    @Override
    protected int onCreate() {
        return R.layout.activity_user_online_status;
    }

    @Override
    protected MineViewModel initViewModel() {
        return new ViewModelProvider(this).get(MineViewModel.class);
    }

    @Override
    protected void initView() {
        StatusBarUtils.fullScreenWithNavBar(this,Color.TRANSPARENT,false);
        // Needed for onPaySuccessEvent and onProInfoEvent to receive anything.
        EventBus.getDefault().register(this);
        BlurBackgroundHelper.setBlurBackground(context,dataBinding.ivBlurBg,"key_main_user_status",25);
        // Draws the stored status with no tip or dialog, since nothing has been switched yet.
        updateUI(false);
        dataBinding.itvOnline.setOnClickListener(clickListener);
        dataBinding.itvInvisible.setOnClickListener(clickListener);
        dataBinding.rootView.setOnClickListener(clickListener);
        // Its id matches no branch in clickListener, so a tap on the status panel is consumed
        // there instead of reaching rootView, which would close the page.
        dataBinding.layoutNowStatus.setOnClickListener(clickListener);
    }

    @Override
    protected void initData() {
        viewModel.onlineLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                // 211: switching status failed, Pro level too low
                if (tagEvent.getTag() == 211){
                    showOpenProDialog();
                }else {
                    // updateUI reads the status from UserCenter, not from this event, so the
                    // redraw shows whatever the user center holds at this moment.
                    updateUI(true);
                    //刷新用户信息
                    EventBus.getDefault().post(new UserChangeEvent());
                }
            }
        });
        viewModel.getProInfo().observe(this, new Observer<ProInfoBean>() {
            @Override
            public void onChanged(ProInfoBean proInfoBean) {
                // Level 1 or higher counts as success; a null bean or level 0 reopens the buy
                // popup instead.
                if (proInfoBean != null && proInfoBean.getProLvl() > 0){
                    ToastUtil.showToast("开通成功");
                }else {
                    //开通低于1级pro会员，弹窗提示一下
                    viewModel.showBuyHaloProPopup(UserOnlineStatusActivity.this);
                }
            }
        });
        viewModel.getChargeLiveData().observe(this, new Observer<ChargeBean>() {
            @Override
            public void onChanged(ChargeBean chargeBean) {
                if (chargeBean == null){
                    return;
                }
                // Captured so the pay listeners created below refer to the activity rather than to
                // this observer.
                UserOnlineStatusActivity activity = UserOnlineStatusActivity.this;
                int payType = chargeBean.getPayType();
                //拉起微信支付
                if (payType == PayPlatformType.WECHAT_PAY.getValue()) {
                    // Created again whenever a charge carries a different order. onPaySuccessEvent
                    // reads the order id, currency and amount from it.
                    if (wxPayUtil == null || !TextUtils.equals(wxPayUtil.getHaloOrderId(), chargeBean.getHaloOrderId())){
                        //如果wx支付为空，则重新实例一个才去开启支付
                        wxPayUtil = new WXPayUtil(activity, chargeBean, new WXPayUtil.WXPayListener() {
                            @Override
                            public void onError() {
                                ToastUtil.showToast(R.string.wechat_pay_fail);
                            }
                        });
                    }
                    wxPayUtil.startPay();
                } else if (payType == PayPlatformType.ALI_PAY.getValue()) {
                    //拉起支付宝
                    AliPayUtil.INSTANCE.doAliPay(activity,chargeBean.getPayData(),chargeBean.getHaloOrderId()
                            ,chargeBean.getCurrency(),chargeBean.getAmount());

                } else if (payType == PayPlatformType.GOOGLE_PAY.getValue()) {
                    // The first Google charge builds and initialises a helper for it. If a helper
                    // already exists, it is released and this method calls itself with the same
                    // bean; on that second pass googlePay is null, so a fresh helper is built for
                    // the new charge. The nested call also clears the LiveData, so the clear below
                    // then runs a second time.
                    if (googlePay == null) {
                        //创建google pay并初始化
                        googlePay = new GooglePayUtil(activity, chargeBean, new GooglePayUtil.GooglePayListener() {
                            @Override
                            public void onPaymentSuccess(String orderId, String purchaseData, String signToken, String currency, float amount) {
                                // showMsg is used so the toast is deferred to onResume if the
                                // activity is paused when the callback arrives.
                                showMsg( R.string.game_pay_success);
                                PaymentSuccessEvent event = new PaymentSuccessEvent(purchaseData,orderId,PayPlatformType.GOOGLE_PAY.getValue(),currency,amount);
                                event.setPurchaseToken(signToken);
                                // Delivered to onPaySuccessEvent below, which for GOOGLE_PAY takes
                                // the order id, currency and amount from the event itself.
                                EventBus.getDefault().post(event);
                            }
                            @Override
                            public void onUserCancel() {
                                showMsg(R.string.cancel_pay);
                            }
                            @Override
                            public void onError() {
                                showMsg(R.string.google_pay_fail);
                            }
                        });
                        googlePay.initGooglePay();
                    } else {
                        googlePay.release();
                        googlePay = null;
                        onChanged(chargeBean);
                    }
                }
                //处理完毕后将liveData清空为空，
                viewModel.getChargeLiveData().setValue(null);
            }
        });

        viewModel.getResultLiveData().observe(this, new Observer<ChargeVerifyBean>() {
            @Override
            public void onChanged(ChargeVerifyBean chargeVerifyBean) {
                // A verified level above 0 reaches onProInfoEvent below, which calls loadProInfo;
                // that result arrives in the getProInfo observer.
                if (chargeVerifyBean != null && chargeVerifyBean.getProLvl() > 0){
                    //发送消息刷新pro状态
                    ProInfoEvent event = new ProInfoEvent();
                    event.setNeedShowValidDate(true);
                    EventBus.getDefault().post(event);
                }

                // Consumption is separate from the level check, so a Google purchase is consumed
                // whenever verification returns its pay type, as long as the helper still exists.
                if (chargeVerifyBean != null && chargeVerifyBean.getPayType() == PayPlatformType.GOOGLE_PAY.getValue()) {
                    if (googlePay != null) {
                        googlePay.consumePurchaseAndRelease(chargeVerifyBean.getPurchaseToken());
                    }
                }
            }
        });
    }

    /**
     * Turns a success from any platform into a single verifyCharge call. For WeChat, the order id,
     * currency and amount come from wxPayUtil. For Google and Alipay they come from the event.
     * When no order id is found, for example a WeChat event while wxPayUtil is null or an unlisted
     * pay type, nothing is verified.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PaymentSuccessEvent event) {
        //获取支付结果返回的验证用的数据
        String payData = event.getVerifyData();
        int payType = event.getPayType();
        String haloOrderId = "";
        String currency = "";
        float amount = 0;
        if (payType == PayPlatformType.WECHAT_PAY.getValue()) {
            if (wxPayUtil != null) {
                haloOrderId = wxPayUtil.getHaloOrderId();
                currency = wxPayUtil.getCurrency();
                amount = wxPayUtil.getAmount();
            }
        } else if (payType == PayPlatformType.GOOGLE_PAY.getValue() || payType == PayPlatformType.ALI_PAY.getValue()) {
            haloOrderId = event.getHaloOrderId();
            currency = event.getCurrency();
            amount = event.getAmount();
        }
        if (!TextUtils.isEmpty(haloOrderId)) {
            viewModel.verifyCharge(payData, haloOrderId, payType, event.getPurchaseToken(), currency, amount);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProInfoEvent(ProInfoEvent event) {
        // Also reached from the event this activity posts after a verified charge.
        viewModel.loadProInfo(event.isNeedShowValidDate());
    }

    /**
     * Status code 6 is drawn as invisible and any other value as online, with the chosen option
     * framed by choice_border_theme. With showTips true, the floating tip appears; switching to
     * invisible also triggers the one-time explanation.
     */
    private void updateUI(boolean showTips) {
        int invisibleStatus = UserCenter.getInstance().getUserInfoDefault().getInvisibleStatus();
        TextView tvUserStatus = dataBinding.tvUserStatus;
        // 6: invisible status
        if (invisibleStatus == 6) {
            tvUserStatus.setText("隐身");
            tvUserStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.status_invisible, 0, 0, 0);
            dataBinding.itvOnline.setBackgroundResource(R.drawable.bg_white_12);
            dataBinding.itvInvisible.setBackgroundResource(R.mipmap.choice_border_theme);
            if (showTips){
                showInvisibleDialog();
                showTips("隐身");
            }
        } else {
            tvUserStatus.setText("在线");
            tvUserStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.status_online, 0, 0, 0);
            dataBinding.itvOnline.setBackgroundResource(R.mipmap.choice_border_theme);
            dataBinding.itvInvisible.setBackgroundResource(R.drawable.bg_white_12);
            if (showTips) {
                showTips("在线");
            }
        }
    }

    /**
     * Opened when a status change returns 211; only the confirm choice acts, opening the Pro
     * purchase popup.
     */
    private void showOpenProDialog() {
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.build(null,"你的Pro特权等级需要达到1级或以上方可使用隐身功能"
                ,"知道了","成为Pro会员");
        commonDialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
            @Override
            public void onItemClick(boolean isConfirm) {
                if (isConfirm) {
                    viewModel.showBuyHaloProPopup(UserOnlineStatusActivity.this);
                }
            }
        });
    }

    private void showInvisibleDialog() {
        // The key joins the user id and the environment name, so each user in each environment
        // gets the invisible explanation once.
        String preKey = String.format("UserInvisibleTips_%s_%s",UserCenter.getInstance().getUserId(), ApiConstants.envName);
        boolean isShow = SPUtils.getBoolean(preKey,false);
        if (!isShow) {
            CommonDialog commonDialog = new CommonDialog(this);
            commonDialog.build(null, "你已进入隐身状态，朋友们就不会知道你在线啦~"
                    , "", "知道了");
            // The flag is stored as soon as the dialog is built, not when it is dismissed.
            SPUtils.putBoolean(preKey, true);
        }
    }

    private void showTips(String status){
        IconTextView tips = dataBinding.itvOnlineStatusTips;
        tips.setText(String.format("已切换为“%s”",status));
        tips.setVisibility(View.VISIBLE);
        // Removing first restarts the timer, so after rapid switches the tip stays for 1000 ms
        // after the last one.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable,1000);
    }

    private void setStatus(int state){
        // Tapping the option that already matches the stored status sends no request and shows no
        // tip.
        if (UserCenter.getInstance().getUserInfoDefault().getInvisibleStatus() == state){
            return;
        }
        viewModel.setUserOnlineStatus(state);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // 0: online, 6: invisible
            if (id == R.id.itvOnline) {
               setStatus(0);
            } else if (id == R.id.itvInvisible) {
                setStatus(6);
            } else if (id == R.id.root_view) {
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        // Shows the toast that showMsg queued while the activity was paused, then clears the
        // queue.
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

    /**
     * While paused, only the id is stored; onResume shows it later. runOnUiThread runs the toast
     * at once on the main thread, or posts it there when called from another thread.
     */
    private void showMsg(@StringRes int msg) {
        if (!isResume) {
            showMsgOnResume = msg;
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending hide so it does not touch the binding after destruction.
        handler.removeCallbacks(runnable);
    }
}
