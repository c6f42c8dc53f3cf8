/*
 * Shown and dismissed by the base screens' showDialog and dismissDialog, which build one lazily
 * per screen and reuse it. show(text) only updates the message when the dialog is already open, so
 * repeated loading requests never stack dialogs.
 */
package com.halo.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog of the base screens: a spinner with an optional message, built in code.
 */
class LoadingDialog extends Dialog {
    private final TextView message;

    LoadingDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // 16 dp converted to pixels: at density 2.0 the padding is 32 px, and the cast drops any
        // fraction.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        message = new TextView(context);
        content.addView(message);
        setContentView(content);
        // Taps outside the dialog don't close it; the screen's dismissDialog does.
        setCanceledOnTouchOutside(false);
    }

    void show(String text) {
        message.setText(text);
        // A null or empty text hides the message line, leaving only the spinner.
        message.setVisibility(TextUtils.isEmpty(text) ? TextView.GONE : TextView.VISIBLE);
        if (!isShowing()) {
            show();
        }
    }
}
