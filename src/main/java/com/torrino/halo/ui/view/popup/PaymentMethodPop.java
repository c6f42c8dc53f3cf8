/*
 * Shows a bottom sheet of payment platforms, lets the user select one, and hands the choice with
 * the product bean to a PaymentMethodListener. The view is created once in the constructor. Each
 * show stores the bean and the special-pay flag on it, then attaches it with XPopup. Before each
 * appearance, beforeShow decides which platform rows are visible from the flag, the app channel
 * name and the bean's auto-renew setting. Row taps move a single selection mark and the pay button
 * confirms it. After dismissal, onCancel is called only if no confirmation was recorded.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.torrino.halo.R;
import com.torrino.halo.bean.PaymentBean;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.enums.PayPlatformType;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.CommonUtils;
import com.torrino.halo.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PaymentMethodPop extends BasePopup {

    /**
     * The same instance is passed to every XPopup builder, so its fields, including the current
     * selection and selectMethod, persist between show calls.
     */
    private PayPopView popup;

    public PaymentMethodPop(Context context, PaymentMethodListener listener) {
        super(context);
        popup = new PayPopView(context, listener);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show(PaymentBean bean) {
        show(bean, false);
    }

    /**
     * Both values must be set before the builder shows the view, because setPayMethod reads them
     * in beforeShow. The bean must be non-null whenever the non-Google branch runs, since its
     * auto-renew flag is read there.
     */
    public void show(PaymentBean bean, boolean isSpecialPay) {
        popup.setPaymentData(bean);
        popup.setSpecialPay(isSpecialPay);
        new XPopup.Builder(context)
                .hasNavigationBar(true)
                .navigationBarColor(Color.WHITE)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(popup)
                .show();
    }

    public void dismiss() {
        if (popup != null) popup.dismiss();
    }

    private class PayPopView extends BottomPopupView implements View.OnClickListener {

        private ImageView ivWechatSelect, ivGoogleSelect, ivALiPaySelect;
        private TextView tvPay;
        //未选中则是null
        private PayPlatformType currentPayType = null;
        private PaymentMethodListener listener;
        private PaymentBean paymentBean;
        /**
         * Set only after the pay button has passed a platform to the listener. doAfterDismiss uses
         * it to tell a confirmation from a cancel.
         */
        private boolean selectMethod = false;
        private Group gWx, gGoogle, gAliPay;
        /**
         * When true, the non-Google row set is shown whatever the channel name is.
         */
        private boolean isSpecialPay = false;

        public PayPopView(Context context, PaymentMethodListener listener) {
            super(context);
            this.listener = listener;
        }

        public void setSpecialPay(boolean specialPay) {
            this.isSpecialPay = specialPay;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            gWx = findViewById(R.id.g_wechat);
            gGoogle = findViewById(R.id.g_google);
            gAliPay = findViewById(R.id.g_ali_pay);
            ivWechatSelect = findViewById(R.id.iv_wechat_selector);
            ivALiPaySelect = findViewById(R.id.iv_ali_pay_selector);
            ivGoogleSelect = findViewById(R.id.iv_google_selector);
            tvPay = findViewById(R.id.tv_pay);
            findViewById(R.id.v_wechat).setOnClickListener(this);
            findViewById(R.id.v_google).setOnClickListener(this);
            findViewById(R.id.v_ali).setOnClickListener(this);
            tvPay.setOnClickListener(this);
            // Draws the marks for the existing selection; on first creation currentPayType is
            // null, so all three rows show unselected.
            selectPayType(currentPayType);
        }

        @Override
        protected void beforeShow() {
            super.beforeShow();
            setPayMethod();
        }

        private void setPayMethod() {
            String channelName = CommonUtils.getChannelName(HaloApplication.getInstance());
            // For example, channel "google" without special pay shows only Google Pay. Any other
            // channel, or special pay, shows Alipay plus WeChat, or Alipay alone when the bean
            // auto-renews.
            if(isSpecialPay || !TextUtils.equals(channelName, "google")) {
                gGoogle.setVisibility(View.GONE);
                gAliPay.setVisibility(View.VISIBLE);
                if (paymentBean.isAutoRenew()) {
                    gWx.setVisibility(View.GONE);
                } else {
                    gWx.setVisibility(View.VISIBLE);
                }
            } else {
                gGoogle.setVisibility(View.VISIBLE);
                gAliPay.setVisibility(View.GONE);
                gWx.setVisibility(View.GONE);
            }
        }

        private void selectPayType(PayPlatformType payType) {
            // Every mark is reset first, so at most one row shows as selected.
            ivWechatSelect.setImageResource(R.mipmap.icon_unselect_user);
            ivALiPaySelect.setImageResource(R.mipmap.icon_unselect_user);
            ivGoogleSelect.setImageResource(R.mipmap.icon_unselect_user);
            // A null type only clears the marks and leaves currentPayType as it was.
            if (payType != null) {
                switch (payType) {
                    case WECHAT_PAY:
                        ivWechatSelect.setImageResource(R.mipmap.icon_select_user);
                        break;
                    case GOOGLE_PAY:
                        ivGoogleSelect.setImageResource(R.mipmap.icon_select_user);
                        break;
                    case ALI_PAY:
                        ivALiPaySelect.setImageResource(R.mipmap.icon_select_user);
                        break;
                }
                currentPayType = payType;
            }
        }

        @Override
        public void onClick(View view) {
            // Taps refused by FastClickInterceptor are still tracked but change nothing.
            if (!FastClickInterceptor.getInstance().isCanClicked(view.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            switch (view.getId()) {
                case R.id.v_wechat:
                    selectPayType(PayPlatformType.WECHAT_PAY);
                    break;

                case R.id.v_google:
                    selectPayType(PayPlatformType.GOOGLE_PAY);
                    break;

                case R.id.v_ali:
                    selectPayType(PayPlatformType.ALI_PAY);
                    break;

                case R.id.tv_pay:
                    // Tapping pay with no platform selected shows a toast and keeps the sheet
                    // open.
                    if (currentPayType == null) {
                        ToastUtil.showToast(R.string.please_select_payment_method);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // With no listener, the sheet stays open and selectMethod stays false.
                    if (listener != null) {
                        listener.onClickPaymentMethod(currentPayType, paymentBean);
                    } else break;
                    selectMethod = true;
                    dismiss();
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public void setPaymentData(PaymentBean paymentBean) {
            this.paymentBean = paymentBean;
        }

        @Override
        protected void doAfterDismiss() {
            super.doAfterDismiss();
            // Runs after every dismissal, including outside touches. onCancel fires unless
            // selectMethod was set by a confirmed payment.
            if (listener != null && !selectMethod) listener.onCancel();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_payment_method;
        }
    }

    public interface PaymentMethodListener {
        void onClickPaymentMethod(PayPlatformType payType, PaymentBean bean);

        void onCancel();
    }

}
