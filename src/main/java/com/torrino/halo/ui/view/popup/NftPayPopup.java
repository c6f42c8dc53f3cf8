/*
 * Shows a bottom sheet for paying for an NFT: name, getDmName value, price, cover, publish time,
 * block-chain ID and an optional gift row. show stores the NftInfo and builds the inner popup
 * once, and its onCreate fills the views from that info and wires one shared listener. The OK
 * button dismisses the sheet and then reports TAG_PAY. The gift row reports TAG_GIFT and leaves
 * the sheet open. Both go through viewClickListener.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.nft.bean.NftInfo;
import com.torrino.halo.ui.view.SettingItemView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NftPayPopup extends BasePopup {
    /**
     * Codes this popup passes to viewClickListener.onViewClick.
     */
    public static final int TAG_GIFT = 102;
    public static final int TAG_PAY = 103;

    private NftInnerBottomPopup popup;

    private NftInfo nftInfo;

    public NftPayPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show(final NftInfo nftInfo) {
        this.nftInfo = nftInfo;
        if (popup == null) {
            popup = new NftInnerBottomPopup(context);
            XPopup.Builder builder = new XPopup.Builder(context).hasNavigationBar(true).navigationBarColor(Color.WHITE);
            builder.asCustom(popup).show();
        }

        popup.show();

    }

    private class NftInnerBottomPopup extends BottomPopupView {
        public NftInnerBottomPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            // Wired before the null check, so the button still dismisses and reports even when no
            // info was set.
            findViewById(R.id.btn_ok).setOnClickListener(clickListener);
            if (nftInfo != null) {
                ((TextView)findViewById(R.id.tvTitle)).setText(nftInfo.getName());
                ((TextView)findViewById(R.id.tvDmName)).setText(nftInfo.getDmName());
                ((TextView)findViewById(R.id.tvPrice)).setText(String.valueOf(nftInfo.getPrice()));
                ImageView ivCover = findViewById(R.id.ivCover);
                // cover_default is the image passed as the placeholder while the cover loads.
                GlideUtil.load(nftInfo.getImage(), R.mipmap.cover_default, ivCover);

                SettingItemView itemNftGift = findViewById(R.id.itemNftGift);
                itemNftGift.setOnClickListener(clickListener);
                // GONE removes the gift row from the layout entirely when the NFT has no reward.
                itemNftGift.setVisibility(nftInfo.isHaveReward() ? View.VISIBLE : View.GONE);

                ((SettingItemView)findViewById(R.id.itemNftPublishTime)).setValueText(nftInfo.getDisplayPublishTime());
                SettingItemView itemBlockchain = findViewById(R.id.itemBlockchainId);
                itemBlockchain.setValueText(nftInfo.getBlockChainId());
                // Passes 30 dp, converted to pixels, to the item's middle-ellipsize mode for long
                // chain IDs.
                itemBlockchain.setMiddleEllipsizeModel(AppUtils.dp2px(30f));
            }

        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.layout_root: {
                        dismiss();
                        break;
                    }
                    case R.id.itemNftGift: {
                        if (viewClickListener != null) {
                            viewClickListener.onViewClick(TAG_GIFT);
                        }
                        break;
                    }
                    // Dismisses before reporting, so the sheet is already closing when the pay
                    // flow starts.
                    case R.id.btn_ok: {
                        dismiss();
                        if (NftPayPopup.this.viewClickListener != null) {
                            NftPayPopup.this.viewClickListener.onViewClick(TAG_PAY);
                        }
                        break;
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_nft_pay;
        }


    }
}
