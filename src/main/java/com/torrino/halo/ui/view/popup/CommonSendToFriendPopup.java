/*
 * Shows a centered popup with a recipient's avatar and name and a gift icon labelled with the gift
 * name and count. Callers set the user and gift fields before calling show, because the inner view
 * reads them only once, when it is created. show builds the XPopup on the first call and then
 * reuses that view. Tapping send closes the popup and passes TAG_SEND to the inherited
 * viewClickListener, while beforeDismiss passes TAG_DISMISS to onClicked, so closing after send
 * reaches both.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.bean.BaseReward;
import com.torrino.halo.utils.GlideUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description :公共弹框
 */
public class CommonSendToFriendPopup<T extends BaseReward> extends BasePopup {
    /**
     * Code passed to the click listener when the send button is tapped, as opposed to the
     * inherited TAG_DISMISS.
     */
    public static final int TAG_SEND=1;
    private InnerPopup popup;
    private String giftIcon;
    private String giftName;
    private String userAvatar;
    private String userName;
    public void setUserInfo(String userName, String userAvatar) {
        this.userName = userName;
        this.userAvatar = userAvatar;
    }
    /**
     * The label joins name and count with a literal "x" and no spaces, so ("Rose", 3) becomes
     * "Rosex3".
     */
    public void setGiftInfo(String giftIcon, String giftName, int count) {
        this.giftIcon = giftIcon;
        this.giftName =  String.format("%sx%s",giftName,count);
    }
    public CommonSendToFriendPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * On the first call the builder attaches and shows the view, and popup.show() then runs as
     * well. Later calls skip the builder and only call show on the same view.
     */
    public void show() {
        if (popup == null) {
            popup = new InnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.TRANSPARENT)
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

        public InnerPopup(Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_common_send_friend;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ImageView ivAvatar = findViewById(R.id.ivAvatar);
            TextView tvName = findViewById(R.id.tvName);
            ImageView ivGiftIcon = findViewById(R.id.ivGiftIcon);
            TextView tvGiftName = findViewById(R.id.tvGiftName);


            // The default avatar image is passed to GlideUtil alongside the URL, so a null or
            // empty avatar URL still has a drawable to fall back to.
            GlideUtil.load(userAvatar, R.mipmap.avatar_default_oval, ivAvatar);
            tvName.setText(userName);

            GlideUtil.load(giftIcon, R.mipmap.gift_icon, ivGiftIcon);
            tvGiftName.setText(giftName);

            TextView tvSend = findViewById(R.id.tvSend);
            tvSend.setOnClickListener(clickListener);

        }


        private OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tvSend:
                        tvSend();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };


        /**
         * The popup is dismissed before the callback runs, so beforeDismiss reports TAG_DISMISS
         * ahead of TAG_SEND.
         */
        private void tvSend() {
            dismiss();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_SEND);
            }
        }


        /**
         * TAG_DISMISS goes to onClicked before the library's own beforeDismiss, on every
         * dismissal: send, outside touch or back press.
         */
        @Override
        protected void beforeDismiss() {
            onClicked(TAG_DISMISS);
            super.beforeDismiss();
        }


    }
}
