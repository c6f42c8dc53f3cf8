/*
 * Shows a centered dialog that lists several mail reward items horizontally, with a confirm button
 * that notifies viewClickListener with 0 and then dismisses. show stores the items before the
 * popup is lazily built, because its onCreate binds them. When a popup already exists, later calls
 * only replace the stored list without rebinding.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.email.Items;
import com.torrino.halo.ui.adapter.message.MailRewardAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ReceiveMailListPopup extends BasePopup {
    private List<Items> items;
    private ReceiveCenterPopup popup;

    public ReceiveMailListPopup(Context context) {
        super(context);
    }

    public void show(List<Items> items) {
        this.items = items;
        if (popup == null) {
            popup = new ReceiveCenterPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(false)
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

    private class ReceiveCenterPopup extends CenterPopupView {
        TextView tvTitle;
        TextView tvReceive;
        RecyclerView recyclerView;

        public ReceiveCenterPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            initView();
        }

        private void initView() {
            tvTitle = findViewById(R.id.tv_title);
            // The confirm button here is tv_ok, while the single-mail popups use tv_receive.
            tvReceive = findViewById(R.id.tv_ok);
            recyclerView = findViewById(R.id.rvList);
            MailRewardAdapter adapter = new MailRewardAdapter();
            adapter.setList(items);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
            tvReceive.setOnClickListener(v -> {
                // The listener is optional, but the dismiss and the click tracking always run.
                if (viewClickListener != null) {
                    viewClickListener.onViewClick(0);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_mails_reward;
        }
    }

}
