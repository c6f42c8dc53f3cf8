/*
 * Shows a dark-themed bottom sheet that summarises the cost of chartering a whole room for a
 * script and offers a pay button. The bean is passed to the constructor, and the inner view reads
 * it in `onCreate`. The per-person price and the total (price times script player count) come from
 * the activity price when it is positive. In that case the struck-through original figures and an
 * activity flag are also shown. Pay dismisses the sheet and reports code `0x01`; the title opens a
 * rules web page.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameCharterRoomBean;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.view.StrikeTextView;
import com.torrino.halo.utils.GlideUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 包车弹窗
 */
public class GameCharterRoomPopup extends BasePopup {
    private CharterRoomPopupView popup;
    private GameCharterRoomBean charterRoomInfo;

    /**
     * The inner view is created eagerly, and the bean is kept only for `onCreate` to read later.
     */
    public GameCharterRoomPopup(Context context, GameCharterRoomBean charterRoomInfo) {
        super(context);
        popup = new CharterRoomPopupView(context);
        this.charterRoomInfo = charterRoomInfo;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * Each call runs a new `XPopup` builder around the same inner view.
     */
    public void show() {
        new XPopup.Builder(context)
                .hasNavigationBar(true)
                .navigationBarColor(Color.WHITE)
                .isDestroyOnDismiss(true)
                .isDarkTheme(true)//自定义深色主题。
                .asCustom(popup)
                .show();
    }

    private class CharterRoomPopupView extends BottomPopupView {

        public CharterRoomPopupView(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            ImageView ivScriptCover = findViewById(R.id.ivScriptCover);
            TextView tvScriptName = findViewById(R.id.tvScriptName);
            TextView tvScriptUserCount = findViewById(R.id.tvScriptUserCount);
            TextView tvScriptPrice = findViewById(R.id.tvScriptPrice);
            StrikeTextView tvOriginPrice = findViewById(R.id.tvOriginPrice);
            TextView tvScriptTotal = findViewById(R.id.tvScriptTotal);
            StrikeTextView tvOriginTotal = findViewById(R.id.tvOriginTotal);
            ImageView ivActivityFlag = findViewById(R.id.ivActivityFlag);
            // The local copy shadows the outer field, so the checks below read it once.
            GameCharterRoomBean charterRoomInfo = GameCharterRoomPopup.this.charterRoomInfo;
            // With a null bean, all labels keep their layout text, but both click listeners are
            // still attached.
            if (charterRoomInfo != null) {
                int price = charterRoomInfo.getPrice();
                int scriptPpl = charterRoomInfo.getScriptPpl();
                int activityPrice = charterRoomInfo.getActivityPrice();
                GlideUtil.load(context, charterRoomInfo.getImage(), R.mipmap.cover_default, ivScriptCover);
                tvScriptName.setText(charterRoomInfo.getScriptName());
                tvScriptUserCount.setText(String.format("剧本人数：%s", scriptPpl));
                // Example: price 50 and 6 players. With activity price 0, the sheet shows 50 and
                // 300 and hides the flag. With activity price 40, it shows 40 and 240, and reveals
                // the original 50 and 300 struck through.
                if (activityPrice <= 0) {
                    tvScriptPrice.setText(String.valueOf(price));
                    tvScriptTotal.setText(String.valueOf(price * scriptPpl));
                    // In this branch the original-price views are not touched, so they keep their
                    // layout visibility.
                    ivActivityFlag.setVisibility(View.GONE);
                } else {
                    tvScriptPrice.setText(String.valueOf(activityPrice));
                    tvScriptTotal.setText(String.valueOf(activityPrice * scriptPpl));
                    tvOriginPrice.setText(String.valueOf(price));
                    tvOriginTotal.setText(String.valueOf(price * scriptPpl));
                    tvOriginPrice.setVisibility(View.VISIBLE);
                    tvOriginTotal.setVisibility(View.VISIBLE);
                    ivActivityFlag.setVisibility(View.VISIBLE);
                }
            }

            findViewById(R.id.tvTitle).setOnClickListener(v -> {
                WebActivity.showH5(context, "https://app.example/boss-treat.html", "包车规则");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Dismisses before reporting code `0x01`, so the host acts after the sheet has started
            // closing.
            findViewById(R.id.tvPay).setOnClickListener(v -> {
                dismiss();
                if (viewClickListener != null) {
                    viewClickListener.onViewClick(0x01);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();

        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_game_charter_room;
        }
    }
}
