/*
 * Shows a centered dialog whose confirm button stays locked behind a per-second countdown, with up
 * to two optional link lines beside it. show stores the text and duration on the outer object and
 * builds the inner XPopup view only on the first call; the inner view reads those stored fields
 * when it creates its views. A Handler-driven runnable then rewrites the button label once a
 * second until the count runs out, and dismissing the view clears pending callbacks. Button and
 * link clicks are reported through viewClickListener with the TAG constants below.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.torrino.halo.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class CommonCountdownPopup extends BasePopup {
    /**
     * Tags passed to viewClickListener: OK for the confirm button, FIRST and SECOND for the two
     * protocol lines.
     */
    public static final int TAG_PROTOCOL_OK = 100;
    public static final int TAG_PROTOCOL_FIRST = 101;
    public static final int TAG_PROTOCOL_SECOND = 102;

    private InnerCommonCountdownPopup popup;
    /**
     * Length of the countdown in seconds; each call to show overwrites it.
     */
    private int totalSecond = 10;

    private String title;
    private String content;
    private String buttonText = "";
    private String protocolTextFirst;
    private String protocolTextSecond;

    public CommonCountdownPopup(Context context) {
        super(context);
    }

    public void setProtocolTextFirst(String protocolTextFirst) {
        this.protocolTextFirst = protocolTextFirst;
    }

    public void setProtocolTextSecond(String protocolTextSecond) {
        this.protocolTextSecond = protocolTextSecond;
    }


    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show(String title, String content, String buttonText, int totalSecond) {
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
        this.totalSecond = totalSecond;
        // Only the first call builds and attaches the view; later calls reuse it and only call
        // show on it.
        if (popup == null) {
            popup = new InnerCommonCountdownPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.TRANSPARENT)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(false)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup).show();
        }
        popup.show();
    }

    private class InnerCommonCountdownPopup extends CenterPopupView {
        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvOk;

        public InnerCommonCountdownPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvTitle = findViewById(R.id.tvTitle);
            tvContent = findViewById(R.id.tvContent);
            tvOk = findViewById(R.id.tvOk);

            tvOk.setOnClickListener(clickListener);
            tvTitle.setText(title == null ? "" : title);

            // StringUtils.contains is null-safe, so null content falls to the plain branch and
            // becomes an empty string, while text with a closing tag such as "</b>" is rendered as
            // HTML.
            if (StringUtils.contains(content, "</")) {
                tvContent.setText(Html.fromHtml(content));
            } else {
                tvContent.setText(content == null ? "" : content);
            }
            setProtocolText(R.id.tvProtocolFirst, protocolTextFirst);
            setProtocolText(R.id.tvProtocolSecond, protocolTextSecond);
            // Resetting the counter here restarts the countdown from its full length each time the
            // views are created.
            time = 0;
            handler.post(runnable);
        }

        private void setProtocolText(int id, String text) {
            // Blank or null text leaves the view as the layout declares it, with no click handler
            // attached.
            if (StringUtils.isNotBlank(text)) {
                TextView textView = findViewById(id);
                textView.setText(text);
                textView.setVisibility(View.VISIBLE);
                textView.setOnClickListener(clickListener);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_common_countdown;
        }

        private int time = 0;
        private Handler handler = new Handler();
        private Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // With totalSecond 3 the label reads "OK(3s)", "OK(2s)" and "OK(1s)" on runs a
                // second apart, and the fourth run sets plain "OK" and enables the button; a zero
                // or negative length enables it on the first run.
                if (time >= totalSecond) {
                    tvOk.setText(buttonText);
                    tvOk.setEnabled(true);
                } else {
                    tvOk.setText(String.format("%s(%ss)", buttonText, totalSecond - time));
                    // Removing first keeps at most one run pending, so an extra post cannot make
                    // the count tick twice per second.
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 1000);
                }
                time++;
            }
        };

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tvOk:
                        ok();
                        break;
                    case R.id.tvProtocolFirst:
                        showProtocol(TAG_PROTOCOL_FIRST);
                        break;
                    case R.id.tvProtocolSecond:
                        showProtocol(TAG_PROTOCOL_SECOND);
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        private void ok() {
            // The dialog is dismissed before the callback runs, whereas the protocol clicks below
            // notify without dismissing.
            dismiss();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_PROTOCOL_OK);
            }
        }

        private void showProtocol(int tag) {
            if (viewClickListener != null) {
                viewClickListener.onViewClick(tag);
            }
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
            // Stops the countdown so the runnable neither keeps posting itself nor touches tvOk
            // after the view is gone.
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
        }
    }
}
