/*
 * Shows a modal privacy-consent dialog and reports the user's answer through
 * PrivacyListener.onClickPrivacy, true for agree and false for exit. The outer class creates one
 * inner view in its constructor. show(boolean) sets the one-key-login flag on that view before it
 * is built, and onCreate then hides the tip and the exit button, leaving agree as the only button.
 * The back key, outside touches and dragging are all disabled, so the dialog closes only through
 * its buttons or the outer dismiss(). A styled text line holds two clickable links that open
 * WebActivity.
 */
package com.torrino.halo.ui.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.utils.SpannableStringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PrivacyPop extends BasePopup {

    private PayPopView popup;

    public PrivacyPop(Context context, PrivacyListener privacyListener) {
        super(context);
        // The listener is called with no null check in either button handler, so callers must pass
        // a non-null one.
        popup = new PayPopView(context, privacyListener);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show(boolean isOneKeyLogin) {
        // Must be set before the builder shows the view, because onCreate reads the flag when the
        // layout is built.
        popup.setOneKeyLogin(isOneKeyLogin);
        // No back-key, outside-touch or drag dismissal, so the user has to press a button.
        new XPopup.Builder(context)
                .hasNavigationBar(true)
                .navigationBarColor(Color.WHITE)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .dismissOnBackPressed(false)
                .customAnimator(new HaloPopupAnimator())
                .asCustom(popup)
                .show();
    }

    public void dismiss() {
        // Lets the caller close the dialog without an answer; no listener callback is fired on
        // this path.
        if (popup != null) {
            popup.dismiss();
        }
    }

    // 自定义弹窗
    @SuppressLint("ViewConstructor")
    private class PayPopView extends CenterPopupView {
        public boolean isOneKeyLogin() {
            return isOneKeyLogin;
        }

        public void setOneKeyLogin(boolean oneKeyLogin) {
            isOneKeyLogin = oneKeyLogin;
        }

        private boolean isOneKeyLogin;

        private PrivacyListener listener;

        public PayPopView(@NonNull Context context, PrivacyListener privacyListener) {
            super(context);
            listener = privacyListener;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.tvAgree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first and then reports consent as true; the exit handler below
                    // does the same with false.
                    dismiss();
                    listener.onClickPrivacy(true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            View exitButton = findViewById(R.id.tvExit);
            // Marks the exit button as selected, a state that selector-based styling in the layout
            // can use.
            exitButton.setSelected(true);
            exitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    listener.onClickPrivacy(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // In one-key login mode the tip and the exit path are removed, so agree is the only
            // button left.
            if (isOneKeyLogin) {
                findViewById(R.id.tvTip).setVisibility(View.GONE);
                findViewById(R.id.tvExit).setVisibility(View.GONE);
            }
            setPrivacyText(findViewById(R.id.tvPrivacy));
        }


        private void setPrivacyText(TextView view) {
            // Builds the protocol text from two string resources, both coloured with color_privacy
            // at scale 1f. The two click handlers open WebActivity with type 1 and type 2.
            SpannableStringBuilder ssb = SpannableStringUtils.registerSpannableString(PrivacyPop.this.context.getString(R.string.login_use_protocol), PrivacyPop.this.context.getString(R.string.login_use_rule), R.color.color_privacy,
                    R.color.color_privacy, 1f, 1f, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(PrivacyPop.this.context, WebActivity.class);
                            intent.putExtra("type", 1);
                            PrivacyPop.this.context.startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(PrivacyPop.this.context, WebActivity.class);
                            intent.putExtra("type", 2);
                            PrivacyPop.this.context.startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
            // LinkMovementMethod is what lets the clickable spans receive taps; without it the
            // links would not respond.
            view.setMovementMethod(LinkMovementMethod.getInstance());
            view.setHintTextColor(SpannableStringUtils.getColorById(android.R.color.transparent));
            view.setText(ssb);
        }


        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_privacy;
        }


    }

    public interface PrivacyListener {
        /**
         * state is true when the user taps agree and false when the user taps exit.
         */
        void onClickPrivacy(boolean state);
    }
}
