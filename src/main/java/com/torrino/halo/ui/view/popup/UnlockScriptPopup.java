/*
 * Shows a centered dialog to unlock a script, with the script price and the user's balance. show
 * stores both amounts, and onCreate writes them into the views. The button reads "充值" when the
 * price exceeds the balance. Either way, tapping it dismisses the dialog and passes 0 to
 * viewClickListener, so the caller decides between buying and recharging.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.IconTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 解锁剧本
 */
public class UnlockScriptPopup extends BasePopup {
    private long money;
    private long balance;
    private InnerPopup popup;

    public UnlockScriptPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show(long scriptMoney, long balance) {
        this.money = scriptMoney;
        this.balance = balance;
        // Built on the first call and reused later; later calls update money and balance, but
        // updateUI runs only from onCreate.
        if (popup == null) {
            popup = new InnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerPopup extends CenterPopupView {
        private IconTextView itvMoney;
        private TextView tvBalance;
        private TextView tvBuy;

        public InnerPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            itvMoney = findViewById(R.id.tv_money);
            tvBalance = findViewById(R.id.tv_balance);
            tvBuy = findViewById(R.id.tv_buy);
            tvBuy.setOnClickListener(clickListener);

            updateUI();
        }

        private void updateUI() {
            itvMoney.setText(String.valueOf(money));
            // The balance is filled into the R.string.balance resource text.
            tvBalance.setText(String.format(UnlockScriptPopup.this.context.getString(R.string.balance, balance)));
            // The button text changes only when the price is higher. For example, 50 against a
            // balance of 30 shows "充值", while an equal price and balance keep the layout's own
            // text.
            if (money > balance)
                tvBuy.setText("充值");
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_buy:
                        // The dialog closes before the callback, which gets 0 whatever the button
                        // label says.
                        dismiss();
                        if (viewClickListener != null) {
                            viewClickListener.onViewClick(0);
                        }
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_unlock_script;
        }
    }
}
