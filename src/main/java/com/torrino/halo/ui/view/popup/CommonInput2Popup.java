/*
 * Collects one line of text in a centered dialog with a title, an optional description, Cancel and
 * OK. The fluent setters store values on the outer object, show builds the inner XPopup view once,
 * and the inner view applies those values in onCreate, so they must be set before the first show.
 * OK hands the trimmed text to the InputPopupListener and closes the dialog; every close, by
 * either button, also reports TAG_DISMISS and hides the soft keyboard. Touching outside does not
 * close it.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torrino.halo.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class CommonInput2Popup extends BasePopup {
    private InnerInputCenterPopup popup;
    private InputPopupListener inputListener;
    private String title;
    private String description;
    private String hint;
    private String value;
    /**
     * Cap on input length; zero or a negative value installs no filter.
     */
    private int maxLength = 15;

    public CommonInput2Popup(Context context) {
        super(context);
    }

    public CommonInput2Popup setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonInput2Popup setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public CommonInput2Popup setDescription(String description) {
        this.description = description;
        return this;
    }

    public CommonInput2Popup setValue(String value) {
        this.value = value;
        return this;
    }

    public CommonInput2Popup setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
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
                    .dismissOnTouchOutside(false)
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
            // A blank title keeps whatever the layout shows.
            if (StringUtils.isNotBlank(title)) {
                ((TextView) findViewById(R.id.tvTitle)).setText(title);
            }
            TextView textView = findViewById(R.id.tvDescription);
            if (StringUtils.isNotBlank(description)) {
                textView.setText(description);
            } else {
                // Hidden rather than emptied, so a missing description takes no space.
                textView.setVisibility(View.GONE);
            }

            editInput = findViewById(R.id.editInput);
            if (maxLength > 0) {
                editInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            if (StringUtils.isNotBlank(value)) {
                editInput.setText(value);
                int length = value.length();
                // The length filter truncates the preset text, so the cursor is clamped: a
                // 20-character value with maxLength 15 keeps 15 characters and puts the cursor at
                // 15, not past the end at 20.
                editInput.setSelection(maxLength > 0 ? Math.min(length, maxLength) : length);
            }
            if (StringUtils.isNotBlank(hint)) {
                editInput.setHint(hint);
            }
            findViewById(R.id.btnCancel).setOnClickListener(clickListener);
            findViewById(R.id.btnOk).setOnClickListener(clickListener);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_common_input2;
        }

        private OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btnOk:
                        // With no listener set, OK does nothing at all, not even close the dialog.
                        if (inputListener != null) {
                            // Trimming means input made only of spaces arrives as an empty string.
                            String text = editInput.getText().toString().trim();
                            inputListener.onInput(text);
                            dismiss();
                        }
                        break;
                    case R.id.btnCancel:
                        dismiss();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        @Override
        public void dismiss() {
            // Cancel and OK both route through this override, so the dismiss tag and keyboard
            // hiding happen on each close path.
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
