/*
 * Shows a centered dialog for a single mail bean, setting its title and listing its items
 * horizontally, with the receive button wired to a click listener supplied by the caller. show
 * stores both values before the popup is lazily built, and its onCreate reads them. Later calls
 * while a popup exists only replace the stored fields. Claiming and dismissing are left entirely
 * to the caller's listener.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.email.HaloMailBean;
import com.torrino.halo.ui.adapter.message.MailRewardAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import org.json.JSONException;

public class ReceiveMailPopup extends BasePopup {
    private ReceiveCenterPopoup popup;

    public ReceiveMailPopup(Context context) {
        super(context);
    }

    private HaloMailBean mailBean;
    private View.OnClickListener listener;

    public void show(HaloMailBean mailBean, View.OnClickListener listener) {
        this.mailBean = mailBean;
        this.listener = listener;
        if (popup == null) {
            popup = new ReceiveCenterPopoup(context);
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

    private class ReceiveCenterPopoup extends CenterPopupView {
        TextView tvTitle;
        TextView tvReceive;
        RecyclerView recyclerView;

        public ReceiveCenterPopoup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            initView();
            // updateView declares JSONException, so it is caught and only printed.
            try {
                updateView();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        private void initView() {
            tvTitle = findViewById(R.id.tv_title);
            tvReceive = findViewById(R.id.tv_receive);
            recyclerView = findViewById(R.id.rvList);
            MailRewardAdapter adapter = new MailRewardAdapter();
            // mailBean must be non-null here, because its items are read as soon as the view is
            // created.
            adapter.setList(mailBean.getItems());
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
            // With a null listener the receive button gets no click handler.
            if (listener != null) {
                tvReceive.setOnClickListener(listener);
            }
        }

        private void updateView() throws JSONException {
            tvTitle.setText(mailBean.getTitle());
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_mail_receive;
        }
    }

}
