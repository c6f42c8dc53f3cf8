/*
 * Shows a centred dialog that lists charge-gift units side by side, with a button that closes it.
 * show stores the units and builds the dialog with the custom animator only when none exists yet.
 * The inner view reads the stored units when it is created, so they must be set before the dialog
 * is built. Tapping outside also dismisses it.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.ChargeActivityBean;
import com.torrino.halo.ui.adapter.ChargeGiftAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 充值礼品弹窗
 */
public class ChargeGiftPop extends BasePopup {

    /**
     * Null until the first show, and returned by getPopup for the base class.
     */
    private ReceiveCenterPopoup popup;
    private List<ChargeActivityBean.UnitInfo> units;

    public ChargeGiftPop(Context context) {
        super(context);
    }

    /**
     * Assigned before the dialog is built because initView reads this field during onCreate.
     */
    public void show(List<ChargeActivityBean.UnitInfo> units) {
        this.units = units;
        if (popup == null) {
            popup = new ReceiveCenterPopoup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .dismissOnTouchOutside(true)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup)
                    .show();
        }
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    private class ReceiveCenterPopoup extends CenterPopupView {

        TextView tvTitle, tvReceive;
        RecyclerView recyclerView;

        public ReceiveCenterPopoup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            initView();
        }

        private void initView() {
            tvTitle = findViewById(R.id.tv_title);
            tvReceive = findViewById(R.id.tv_receive);
            recyclerView = findViewById(R.id.rvList);

            // The adapter receives the list as it stands when the dialog view is created.
            ChargeGiftAdapter adapter = new ChargeGiftAdapter();
            adapter.setList(units);
            // The list is laid out horizontally, one unit after another.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);

            tvReceive.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This button only dismisses, and nothing reaches the inherited click
                    // listener. The click is then passed to the analytics tracker.
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_charge_gift;
        }
    }
}
