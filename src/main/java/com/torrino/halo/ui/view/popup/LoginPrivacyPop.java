/*
 * Shows a bottom sheet asking the user to agree to or reject privacy terms, with a paragraph of
 * clickable links that open WebActivity pages. The inner PayPopView is built once in the
 * constructor; each show call records whether the DM variant is wanted and hands that same view to
 * a new XPopup builder. onCreate wires the agree and reject buttons to close the sheet and report
 * true or false to the PrivacyListener, then fills the link text according to the DM flag. isDm
 * must be set before the view is created, since onCreate reads it.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.utils.SpannableStringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LoginPrivacyPop extends BasePopup {
    private PayPopView popup;

    public LoginPrivacyPop(Context context, PrivacyListener listener) {
        super(context);
        // Built in the constructor so dismiss and getPopup have a view even before show is called.
        popup = new PayPopView(context, listener);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        show(false);
    }

    /**
     * dm selects the link text: true shows a single DM protocol link, false the two user-terms
     * links.
     */
    public void show(boolean dm) {
        popup.isDm = dm;
        // A fresh builder is made on each call and attaches the same popup view, which can be
        // dismissed by an outside touch or by dragging it down.
        new XPopup.Builder(context)
                .hasNavigationBar(true).navigationBarColor(Color.WHITE)
                .isDestroyOnDismiss(true).dismissOnTouchOutside(true).enableDrag(true)
                .asCustom(popup)
                .show();
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    private class PayPopView extends BottomPopupView {

        /**
         * Called on agree and on reject without a null check, so the constructor needs a non-null
         * listener.
         */
        private PrivacyListener listener;
        private boolean isDm = false;

        public PayPopView(Context context, PrivacyListener listener) {
            super(context);
            this.listener = listener;
        }


        @Override
        protected void onCreate() {
            super.onCreate();

            findViewById(R.id.tvAgree).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is dismissed first, then the listener learns the user agreed.
                    dismiss();
                    listener.onClickPrivacy(true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            findViewById(R.id.tvReject).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rejecting also closes the sheet first and then reports false.
                    dismiss();
                    listener.onClickPrivacy(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            TextView tvPrivacy = findViewById(R.id.tvPrivacy);
            setPrivacyText(tvPrivacy);
        }

        private void setPrivacyText(TextView tvPrivacy) {
            if(isDm) {
                setDMPrivacy(tvPrivacy);
            } else {
                setUserPrivacy(tvPrivacy);
            }
        }

        private void setDMPrivacy(TextView tvPrivacy) {
            SpannableStringUtils.SpanText privacy = new SpannableStringUtils.SpanText(
                    context.getString(R.string.login_dm_protocol), context.getResources().getColor(R.color.color_privacy), 1.0f);
            // Tapping the link opens WebActivity with type 4; the pages opened here differ only by
            // this integer extra.
            privacy.clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(LoginPrivacyPop.this.context, WebActivity.class);
                    intent.putExtra("type", 4);
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };

            SpannableStringBuilder spStr = new SpannableStringBuilder()
                              .append(privacy.toSpanString());

            // LinkMovementMethod is what lets taps on the clickable spans reach their listeners.
            tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
            tvPrivacy.setHintTextColor(SpannableStringUtils.getColorById(android.R.color.transparent));

            tvPrivacy.setText(spStr);
        }


        private void setUserPrivacy(TextView tvPrivacy) {
            // Builds the text from two strings, each given a link colour, size factor and click
            // listener in matching order: the first opens WebActivity with type 1, the second with
            // type 2.
            SpannableStringBuilder spStr = SpannableStringUtils.registerSpannableString(context.getString(R.string.login_use_protocol),
                    context.getString(R.string.login_use_rule),
                    R.color.color_privacy, R.color.color_privacy,
                    1.0f, 1.0f,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(LoginPrivacyPop.this.context, WebActivity.class);
                            intent.putExtra("type", 1);
                            context.startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(LoginPrivacyPop.this.context, WebActivity.class);
                            intent.putExtra("type", 2);
                            context.startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

            tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
            tvPrivacy.setHintTextColor(SpannableStringUtils.getColorById(android.R.color.transparent));

            tvPrivacy.setText(spStr);

        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_login_privacy;
        }
    }

    public interface PrivacyListener {
        void onClickPrivacy(boolean agree);
    }
}
