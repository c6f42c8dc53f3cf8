/*
 * Asks for one line of text in a dialog whose title, description, hint, button text, alignment and
 * length limit are set on the outer object and applied once by the inner view's onCreate. Its OK
 * button passes the trimmed text to the listener but leaves the dialog open, so the caller must
 * close it; a click on the root layout closes it instead. Each close reports TAG_DISMISS and hides
 * the soft keyboard.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torrino.halo.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class CommonInputPopup extends BasePopup {
    private InnerInputCenterPopup popup;
    /**
     * When true the field's text starts at the left, vertically centered, instead of using the
     * layout's gravity.
     */
    private boolean alignLeft;
    private InputPopupListener inputListener;

    private String title;
    private String description;
    private String hint;
    private String value;
    /**
     * -1 means no length filter; only values above zero install one.
     */
    private int maxLength = -1;
    private String buttonText;

    public CommonInputPopup(Context context) {
        super(context);
    }

    public void setInfo(String title, String description, String hint, String buttonText) {
        this.title = title;
        this.description = description;
        this.hint = hint;
        this.buttonText = buttonText;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setAlignLeft(boolean alignLeft) {
        this.alignLeft = alignLeft;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show(InputPopupListener listener) {
        this.inputListener = listener;
        if (popup == null) {
            popup = new InnerInputCenterPopup(context);
            new XPopup.Builder(context)
                    .customAnimator(new HaloPopupAnimator())
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .moveUpToKeyboard(true)
                    .asCustom(popup).show();
        }
        popup.show();
    }

    private class InnerInputCenterPopup extends CenterPopupView {
        private EditText editInput;

        public InnerInputCenterPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            editInput = findViewById(R.id.edit_input);
            if (StringUtils.isNotBlank(hint)) {
                editInput.setHint(hint);
            }
            // Installed before setText so the preset value is cut to the limit too.
            if (maxLength > 0) {
                editInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            if (alignLeft) {
                editInput.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }
            if (StringUtils.isNotBlank(value)) {
                editInput.setText(value);
                int length = value.length();
                // Clamped to the filtered length: a 12-character value with limit 8 keeps 8
                // characters and places the cursor at 8.
                editInput.setSelection(maxLength > 0 ? Math.min(length, maxLength) : length);
            }

            if (StringUtils.isNotBlank(title)) {
                ((TextView) findViewById(R.id.tvTitle)).setText(title);
            }

            // Unlike the other fields this checks only for null, so an empty description clears
            // the layout's text rather than keeping it.
            if (description != null) {
                ((TextView) findViewById(R.id.tvDescription)).setText(description);
            }

            if (StringUtils.isNotBlank(buttonText)) {
                ((Button) findViewById(R.id.btn_ok)).setText(buttonText);
            }

            // layout_root acts as the tap-to-close area; its click dismisses.
            findViewById(R.id.layout_root).setOnClickListener(clickListener);
            findViewById(R.id.btn_ok).setOnClickListener(clickListener);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_common_input;
        }

        private OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_ok:
                        // Unlike CommonInput2Popup there is no dismiss here, so each repeated OK
                        // tap delivers the current text again.
                        if (inputListener != null) {
                            String text = editInput.getText().toString().trim();
                            inputListener.onInput(text);
                        }
                        break;
                    case R.id.layout_root:
                        dismiss();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        @Override
        public void dismiss() {
            // The dismiss tag and keyboard hiding run on every path that calls this method.
            super.dismiss();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_DISMISS);
            }
            KeyboardUtils.hideSoftInput(this);
        }
    }

    public interface InputPopupListener {
        void onInput(String text);
    }
}
