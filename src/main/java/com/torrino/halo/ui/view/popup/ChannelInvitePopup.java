/*
 * Shows a channel invitation with the game owner's avatar and a countdown that accepts by itself
 * after about four seconds. show stores the channel id and builds the popup once. onCreate
 * resolves the channel name and owner through GameData, renders the first text and schedules the
 * first tick one second later. Each tick lowers the counter and re-renders. Accepting by button or
 * by timeout dismisses the popup and notifies the listener with id 0.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.game.game.GameData;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 频道邀请提示弹窗
 */
@SuppressWarnings(value = {"FieldCanBeLocal"})
public class ChannelInvitePopup extends BasePopup {

    private InnerPopup popup;
    private String channelId;

    public ChannelInvitePopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show(String channelId) {
        // The id is stored before creation because onCreate reads it. channelName is resolved only
        // in onCreate, so a later call with another id keeps the first name.
        this.channelId = channelId;
        if (popup == null) {
            popup = new InnerPopup(context);
            new XPopup.Builder(context).hasNavigationBar(true)
                    .navigationBarColor(Color.BLACK).dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false).isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator()).asCustom(popup).show();
        }
        popup.show();
    }

    private class InnerPopup extends CenterPopupView {

        private TextView tvContent;
        /**
         * Seconds left. It starts at 4, so the text shows 4, 3, 2, 1; the tick that brings it to 0
         * shows 0 and accepts.
         */
        private int time = 4;
        private boolean accepted = false;
        private ImageView ivAvatar;
        private String channelName;

        public InnerPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_channel_invite;
        }

        private Runnable runnable = new Runnable() {
            @Override
            public void run() {
                time--;
                updateContentView();
                // The tick reschedules while seconds remain and nothing has been accepted. At time
                // 1 it posts once more, and the next tick drops to 0 and calls accept.
                if (time > 0 && !accepted) {
                    tvContent.postDelayed(this, 1000);
                } else {
                    accept();
                }
            }
        };

        private View.OnClickListener clickListener = v -> {
            // Only the accept view acts here, but every click is still reported to analytics.
            if (v.getId() == R.id.tv_accept) {
                accept();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };

        @Override
        protected void onCreate() {
            super.onCreate();
            tvContent = findViewById(R.id.tv_content);
            ivAvatar = findViewById(R.id.iv_avatar);
            GameProfileBean owner = GameData.getInstance().getDmInfo();
            channelName = GameData.getInstance().findChannelName(channelId);
            // Without owner info, no image is loaded into the avatar view.
            if (owner != null) {
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.avatar_default)
                        .error(R.mipmap.avatar_default);
                Glide.with(context).load(owner.getAvatar()).apply(options).into(ivAvatar);
            }
            updateContentView();
            findViewById(R.id.tv_accept).setOnClickListener(clickListener);
            tvContent.postDelayed(runnable, 1000);
        }

        private void updateContentView() {
            tvContent.setText(String.format(context.getString(R.string.game_channel_invite,
                    channelName, time)));
        }

        private void accept() {
            accepted = true;
            // stop the countdown so a pending tick does not accept a second time
            tvContent.removeCallbacks(runnable);
            dismiss();
            // 0 is the id reported for acceptance, distinct from TAG_DISMISS.
            if (viewClickListener != null) viewClickListener.onViewClick(0);
        }
    }
}
