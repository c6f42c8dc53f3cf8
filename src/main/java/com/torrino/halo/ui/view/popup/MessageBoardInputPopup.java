/*
 * Shows a centered message-board input popup and passes the trimmed text and the anonymous
 * checkbox state to an InputPopupListener. show() builds the inner CenterPopupView on first use
 * and reuses that one instance afterwards, and getPopup() exposes it to the BasePopup parent.
 * Inside the popup, a text watcher keeps a character counter in step with the field. The OK button
 * runs a fast-click check, a blank check and an all-punctuation check, in that order, before
 * calling the listener. Dismissing reports TAG_DISMISS to the parent's viewClickListener and hides
 * the keyboard.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torrino.halo.R;
import com.torrino.halo.core.other.BaseTextWatcher;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class MessageBoardInputPopup extends BasePopup {

    /**
     * Created on the first show() call, so getPopup() returns null until then.
     */
    private InnerInputCenterPopup popup;
    /**
     * May be null; in that case the OK handler skips both validation and the callback.
     */
    private InputPopupListener inputListener;

    /**
     * Receives the trimmed, non-blank text and whether the anonymous box was checked at the moment
     * OK was tapped.
     */
    public interface InputPopupListener {
        void onInput(@NonNull String content, boolean anonymous);
    }

    public MessageBoardInputPopup(@NonNull Context context) {
        super(context);
    }

    public void setInputListener(InputPopupListener inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }


    /**
     * On the first call the popup is built with a custom animator, a white navigation bar and
     * moveUpToKeyboard so the field stays above the soft keyboard, and the builder shows it.
     * popup.show() then runs on every call, so later calls reopen the same instance and its views.
     */
    public void show() {
        if (popup == null) {
            popup = new InnerInputCenterPopup(context);
            new XPopup.Builder(context)
                    .customAnimator(new HaloPopupAnimator())
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .moveUpToKeyboard(true)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerInputCenterPopup extends CenterPopupView {

        private EditText editInput;
        private CheckBox cbAnonymous;
        private TextView tvInputCount;

        public InnerInputCenterPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Views are looked up here because the layout from getImplLayoutId is only inflated by
            // the time onCreate runs.
            editInput = findViewById(R.id.editInput);
            cbAnonymous = findViewById(R.id.cbAnonymous);
            tvInputCount = findViewById(R.id.tvInputCount);

            editInput.addTextChangedListener(new BaseTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Shows the current length over a fixed 15, e.g. typing 7 characters shows
                    // "7/15". This code only displays the count; it does not cap the input.
                    tvInputCount.setText(String.format("%s/15", s.length()));
                }
            });

            // clickListener is an instance field set during construction, so it already exists
            // when onCreate wires the button.
            findViewById(R.id.btnOk).setOnClickListener(clickListener);
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btnOk) {
                    //判断快速点击
                    boolean fast = FastClickInterceptor.getInstance().isTooFast(v.getId());
                    // A repeat tap inside FastClickInterceptor's window is tracked and ignored
                    // before any validation runs.
                    if (fast) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (inputListener != null) {
                        boolean anonymous = cbAnonymous.isChecked();
                        // The text is trimmed before both checks, so leading or trailing spaces
                        // never reach the listener.
                        String content = editInput.getText().toString().trim();
                        if (StringUtils.isBlank(content)) {
                            ToastUtil.showToast("请输入留言内容");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // Rejects text made only of the listed symbols, e.g. "@#（）" is refused
                        // while "hi@" passes because "hi" remains.
                        if (isAllSpecialCharacters(content)) {
                            ToastUtil.showToast("您的输入不符合规范");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // The popup is not dismissed here; after a valid submission it stays open
                        // unless the listener closes it.
                        inputListener.onInput(content, anonymous);
                    }
                }
                // Reached on the normal path and for clicks on other ids. The early returns above
                // call the tracker themselves, so each exit tracks the click once.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        /**
         * Removes spaces and each listed ASCII or full-width mark, then returns true if nothing is
         * left. For example, "…【】" becomes "" and returns true, while "a、b" becomes "ab" and
         * returns false. Characters outside the list, such as an ASCII "!" or "?", are kept and so
         * make the result false.
         */
        private boolean isAllSpecialCharacters(String input) {
            String replaceAll = StringUtils.replace(input, " ", "");
            replaceAll = StringUtils.replace(replaceAll, "、", "");
            replaceAll = StringUtils.replace(replaceAll, "~", "");
            replaceAll = StringUtils.replace(replaceAll, "！", "");
            replaceAll = StringUtils.replace(replaceAll, "@", "");
            replaceAll = StringUtils.replace(replaceAll, "#", "");
            replaceAll = StringUtils.replace(replaceAll, "%", "");
            replaceAll = StringUtils.replace(replaceAll, "…", "");
            replaceAll = StringUtils.replace(replaceAll, "&", "");
            replaceAll = StringUtils.replace(replaceAll, "*", "");
            replaceAll = StringUtils.replace(replaceAll, "（", "");
            replaceAll = StringUtils.replace(replaceAll, "）", "");
            replaceAll = StringUtils.replace(replaceAll, "-", "");
            replaceAll = StringUtils.replace(replaceAll, "=", "");
            replaceAll = StringUtils.replace(replaceAll, "/", "");
            replaceAll = StringUtils.replace(replaceAll, "*", "");
            replaceAll = StringUtils.replace(replaceAll, "+", "");
            replaceAll = StringUtils.replace(replaceAll, ".", "");
            replaceAll = StringUtils.replace(replaceAll, "【", "");
            replaceAll = StringUtils.replace(replaceAll, "】", "");
            replaceAll = StringUtils.replace(replaceAll, "{", "");
            replaceAll = StringUtils.replace(replaceAll, "}", "");
            replaceAll = StringUtils.replace(replaceAll, "；", "");
            replaceAll = StringUtils.replace(replaceAll, "“", "");
            replaceAll = StringUtils.replace(replaceAll, "”", "");
            replaceAll = StringUtils.replace(replaceAll, "《", "");
            replaceAll = StringUtils.replace(replaceAll, "》", "");
            replaceAll = StringUtils.replace(replaceAll, "？", "");
            replaceAll = StringUtils.replace(replaceAll, "、", "");
            replaceAll = StringUtils.replace(replaceAll, "，", "");
            replaceAll = replaceAll.trim();
            return StringUtils.isBlank(replaceAll);
        }

        @Override
        public void dismiss() {
            // After starting the close, this reports TAG_DISMISS to the parent's listener and then
            // hides the soft keyboard that editInput may have opened.
            super.dismiss();
            if (viewClickListener != null) {
                // tag reported when the popup is hidden
                viewClickListener.onViewClick(TAG_DISMISS);
            }
            KeyboardUtils.hideSoftInput(this);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_message_board_input;
        }
    }
}
