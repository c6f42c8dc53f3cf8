/*
 * Shows a centered card with one gift's icon, name, description and time limit. The caller sets
 * the gift with setGiftInfo before calling show(). The inner view reads the gift only in onCreate,
 * so a gift set after the view is built does not update it. show() creates and registers the inner
 * view on first use and reuses it on later calls.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiGiftBean;
import com.torrino.halo.utils.GlideUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

public class QiQiGiftInfoPopup extends BasePopup {
    private InnerPopup popup;
    private QiQiGiftBean gift;

    public void setGiftInfo(QiQiGiftBean gift) {
        this.gift = gift;
    }

    public QiQiGiftInfoPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        // On the first call the view is built and passed to the builder; later calls skip this
        // block and call show on the same instance.
        if (popup == null) {
            popup = new InnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerPopup extends CenterPopupView {
        public InnerPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // With no gift set, the layout's default content is shown unchanged.
            if (gift != null) {
                ImageView ivGiftIcon = findViewById(R.id.ivGiftIcon);
                // Loads the icon URL into the image view, passing gift_icon as the default image.
                GlideUtil.load(gift.getItemIcon(), R.mipmap.gift_icon, ivGiftIcon);
                setViewText(this, R.id.ivGiftName, gift.getItemName());
                setViewText(this, R.id.ivGiftDesc, gift.getDesc());
                setViewText(this, R.id.ivGiftLimitTime, gift.getLimitTime());
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_qiqi_gift_info;
        }
    }
}
