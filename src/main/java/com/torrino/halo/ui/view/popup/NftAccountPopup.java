/*
 * Shows a bottom sheet that confirms opening an account. It displays the user's name and ID
 * number, each passed through Utils.getDisplayTextWithStar, and a paragraph with two tappable
 * protocol links. The class keeps no listener of its own: the two links and the OK button report
 * TAG_PROTOCOL_USER, TAG_PROTOCOL_CHAIN and TAG_PROTOCOL_AGREE to the inherited viewClickListener.
 * show(info) stores the status info on every call, but the info is read only when the sheet's
 * views are created.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.nft.bean.NftStatusInfo;
import com.torrino.halo.utils.SpannableStringUtils;
import com.torrino.halo.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NftAccountPopup extends BasePopup {
    /**
     * Tag values reported to viewClickListener, which let callers tell the first link, the second
     * link and the OK button apart.
     */
    public static final int TAG_PROTOCOL_USER = 201;
    public static final int TAG_PROTOCOL_CHAIN = 202;
    public static final int TAG_PROTOCOL_AGREE = 203;

    private NftAccountBottomPopup popup;
    /**
     * May be null; in that case the name and ID fields keep their layout text.
     */
    private NftStatusInfo nftStatusInfo;

    public NftAccountPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show(NftStatusInfo nftStatusInfo) {
        this.nftStatusInfo = nftStatusInfo;
        if (popup == null) {
            popup = new NftAccountBottomPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class NftAccountBottomPopup extends BottomPopupView {
        public NftAccountBottomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.btn_ok).setOnClickListener(clickListener);

            // The fields are filled only if status info was supplied before the sheet was created.
            if (nftStatusInfo != null) {
                TextView tvUserName = findViewById(R.id.tvUserName);
                tvUserName.setText(Utils.getDisplayTextWithStar(nftStatusInfo.getName()));
                TextView tvIdCard = findViewById(R.id.tvIdCard);
                tvIdCard.setText(Utils.getDisplayTextWithStar(nftStatusInfo.getIdCard()));
            }

            TextView tvProtocol = findViewById(R.id.tvProtocol);
            // Builds the paragraph with two link texts. The two listeners are passed in the same
            // order as those texts: the first reports TAG_PROTOCOL_USER and the second
            // TAG_PROTOCOL_CHAIN.
            SpannableStringBuilder spannableString = SpannableStringUtils.registerSpannableString(
                    "开通后，您的姓名、身份证、手机号信息将提供给数字作品技术提供方（树图链），仅用于数字作品账户的开通。点击查看",
                    "《隐私政策》", "《数字作品订单须知》",
                    R.color.color_999999, R.color.color_privacy, R.color.color_privacy,
                    1.0f, 1.0f, 1.0f, null,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (viewClickListener != null) {
                                viewClickListener.onViewClick(TAG_PROTOCOL_USER);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (viewClickListener != null) {
                                viewClickListener.onViewClick(TAG_PROTOCOL_CHAIN);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

            // LinkMovementMethod lets the text view pass taps to the clickable spans, and the
            // transparent highlight hides the tap highlight.
            tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
            tvProtocol.setHighlightColor(Color.TRANSPARENT);
            tvProtocol.setText(spannableString);
        }

        /**
         * Defined as a field so it already exists when onCreate wires btn_ok to it. A tap on
         * layout_root or btn_ok dismisses the sheet.
         */
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = v.getId();
                if (i == R.id.layout_root) {
                    dismiss();
                } else if (i == R.id.btn_ok) {
                    // The sheet closes before TAG_PROTOCOL_AGREE is reported.
                    dismiss();
                    if (viewClickListener != null) {
                        viewClickListener.onViewClick(TAG_PROTOCOL_AGREE);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_nft_account;
        }
    }
}
