/*
 * Shows a centered dialog for a mail that arrives through an IM message event, lists its reward
 * items horizontally, and asks MailViewModel to redeem the mail by id when the receive button is
 * tapped. A successful redemption, or an API error whose display message is "已领取", marks the IM
 * message as received and read through NIM, greys out the button and posts "event_mail_receive" on
 * EventBus. The view model is created lazily, and its error observer is attached only when the
 * context is a FragmentActivity. Other errors are passed to NetworkErrorReceiver.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.event.ItemReceiveEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.response.ApiException;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.adapter.message.MailRewardAdapter;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.MailViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class ReceiveIMMailPopup extends BasePopup {
    private ItemReceiveCenterPopup popup;

    public ReceiveIMMailPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * Read by initView, by the click handler and by onPickupSuccess, so it must be set before the
     * popup is created.
     */
    private ItemReceiveEvent event;

    public void show(ItemReceiveEvent event) {
        this.event = event;
        // Only the first call builds the popup. Later calls just replace the stored event, which
        // the click and success handlers read at the time they run.
        if (popup == null) {
            popup = new ItemReceiveCenterPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(popup)
                    .show();
        }
    }

    private class ItemReceiveCenterPopup extends CenterPopupView {
        TextView tvTitle;
        TextView tvReceive;
        RecyclerView recyclerView;

        public ItemReceiveCenterPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            initView();
            // updateView declares JSONException, so it is caught here and only printed.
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
            adapter.setList(event.items);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
            mailViewModel = getMailViewModel();
            tvReceive.setOnClickListener(v -> {
                mailViewModel.mailRedeem(event.id);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Observed with this popup as the lifecycle owner. Every emitted value is treated as a
            // successful redemption, whatever its content.
            mailViewModel.liveData.observe(this, result -> onPickupSuccess());
        }

        private void onPickupSuccess() {
            // These flags are set as the message's local extension and then saved through NIM's
            // MsgService.
            Map<String, Object> localExt = new HashMap<>();
            localExt.put("receive", "1");
            localExt.put("read", "1");
            event.message.setLocalExtension(localExt);
            NIMClient.getService(MsgService.class).updateIMMessage(event.message);
            tvReceive.setBackgroundResource(R.drawable.bg_a6a6a6_15);
            tvReceive.setTextColor(Color.WHITE);
            tvReceive.setText(R.string.received);
            ToastUtil.showToast(R.string.receive_success);
            EventBus.getDefault().post("event_mail_receive");
        }

        private void updateView() throws JSONException {
            tvTitle.setText(event.title);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_mail_receive;
        }
    }

    private MailViewModel mailViewModel;

    /**
     * Creates the view model once and reuses it for every later call.
     */
    private MailViewModel getMailViewModel() {
        if (mailViewModel == null) {
            mailViewModel = new MailViewModel(HaloApplication.getInstance());
            // With any other context type, no error observer is attached, so redeem failures
            // produce no UI here.
            if (context instanceof FragmentActivity) {
                FragmentActivity ctx = (FragmentActivity) context;
                mailViewModel.getError(ctx, new Observer<Object>() {
                    @Override
                    public void onChanged(Object obj) {
                        if (obj == null) return;
                        if (obj instanceof ApiException) {
                            ApiException error = (ApiException) obj;
                            int errorCode = error.getCode();
                            String msg = error.getDisplayMessage();
                            // A non-zero code with the message "已领取" means the mail was already
                            // claimed. The popup is switched to the received state, a "不可重复领取"
                            // toast is shown, and the generic error display is skipped.
                            if (errorCode != 0 && StringUtils.equals("已领取", msg) && popup != null) {
                                popup.onPickupSuccess();
                                ToastUtil.showToast("不可重复领取");
                                return;
                            }
                        }
                        // Every other value is cast to Throwable and shown through the shared
                        // network error handler.
                        NetworkErrorReceiver.showError(ctx, (Throwable) obj);
                    }
                });
            }
        }
        return mailViewModel;
    }
}
