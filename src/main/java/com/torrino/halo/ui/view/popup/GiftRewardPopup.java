/*
 * Shows a centered confirmation card for a received or sent gift with its image, its name and a
 * count. show() saves those values and a light or dark style flag before building the card,
 * because onCreate reads them from the outer fields. The card ignores outside touches and the back
 * key, so only the pickup button or the close icon dismisses it. Only pickup reports back through
 * viewClickListener.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 领取礼物/赠送礼物成功提示弹框
 */
public class GiftRewardPopup extends BasePopup {
    /**
     * Defaults to the dark look. The light look is applied only when show() passes false.
     */
    private boolean isDarkMode = true;
    private String giftName,giftImage;
    private int giftCount;

    public GiftRewardPopup(Context context) {
        super(context);
    }

    private InnerPopup popup;

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * Saves the display values first, because the inner view reads these fields when it is
     * created.
     */
    public void show(final String giftName, final String giftImage, int giftCount, boolean isDarkMode) {
        this.giftName = giftName;
        this.giftImage = giftImage;
        this.giftCount = giftCount;
        this.isDarkMode = isDarkMode;
        if(popup == null){
            popup = new InnerPopup(context);

            // Outside taps and the back key are both disabled. The view is destroyed on dismiss,
            // and the custom HaloPopupAnimator animates the card.
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.BLACK)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerPopup extends CenterPopupView{

        private ImageView ivClose;
        private ImageView ivGiftImage;
        private TextView tvGiftName;
        private TextView tvPickup;


        public InnerPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            ivClose = findViewById(R.id.ivClose);
            ivGiftImage = findViewById(R.id.ivGift);
            tvGiftName = findViewById(R.id.tvGiftName);
            tvPickup = findViewById(R.id.tvPickup);

            // The gift icon is used both while the image loads and when it fails, including when
            // giftImage is null.
            Glide.with(GiftRewardPopup.this.context)
                    .load(giftImage)
                    .placeholder(R.mipmap.gift_icon)
                    .error(R.mipmap.gift_icon)
                    .into(ivGiftImage);

            // The name and count are joined as "name x3" for a count of 3.
            tvGiftName.setText(String.format("%s x%s",giftName,giftCount));
            // Light mode changes the card background, the title and name colors, the tint of the
            // close icon and the pickup button background. Dark mode keeps the layout's own
            // styling.
            if(!isDarkMode){
                findViewById(R.id.layout_root).setBackgroundResource(R.drawable.bg_white_12);
                ((TextView)findViewById(R.id.tvTitle)).setTextColor(Color.BLACK);
                ivClose.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(HaloApplication.getInstance(), R.color.gray7)));
                tvGiftName.setTextColor(Color.BLACK);
                tvPickup.setBackgroundResource(R.drawable.bg_theme_30);
            }

            tvPickup.setOnClickListener(clickListener);
            ivClose.setOnClickListener(clickListener);
        }

        /**
         * The card closes first and then reports 0 to the listener. The close icon dismisses
         * without any callback, so only pickup tells the caller.
         */
        private void pickup(){
            dismiss();
            if(viewClickListener != null){
                viewClickListener.onViewClick(0);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_gift_reward;
        }

        /**
         * After either button is handled, the click goes to the Sensors Data tracker; other views
         * fall through silently.
         */
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.tvPickup:
                        pickup();
                        break;
                    case R.id.ivClose:
                        dismiss();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

}
