// Stand-in for the Android-PickerView library: the settings shared by the option and time picker builders.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;

@SuppressWarnings("unchecked")
public abstract class PickerBuilder<B extends PickerBuilder<B>> {
    protected final PickerOptions options = new PickerOptions();

    protected PickerBuilder(Context context) {
        options.context = context;
    }

    public B setSubmitText(String text) {
        options.textContentConfirm = text;
        return (B) this;
    }

    public B setCancelText(String text) {
        options.textContentCancel = text;
        return (B) this;
    }

    public B setTitleText(String text) {
        options.textContentTitle = text;
        return (B) this;
    }

    /** Text size (sp) of the submit and cancel buttons. */
    public B setSubCalSize(int size) {
        options.textSizeSubmitCancel = size;
        return (B) this;
    }

    public B setTitleSize(int size) {
        options.textSizeTitle = size;
        return (B) this;
    }

    public B setContentTextSize(int size) {
        options.textSizeContent = size;
        return (B) this;
    }

    public B setTitleColor(int color) {
        options.textColorTitle = color;
        return (B) this;
    }

    public B setSubmitColor(int color) {
        options.textColorConfirm = color;
        return (B) this;
    }

    public B setCancelColor(int color) {
        options.textColorCancel = color;
        return (B) this;
    }

    public B setTitleBgColor(int color) {
        options.bgColorTitle = color;
        return (B) this;
    }

    public B setBgColor(int color) {
        options.bgColorWheel = color;
        return (B) this;
    }

    /**
     * No stub view reads this flag: each wheel appends its label to every row, as the library does
     * when this is false.
     */
    public B isCenterLabel(boolean centerLabel) {
        options.isCenterLabel = centerLabel;
        return (B) this;
    }

    /** Whether a tap outside the picker closes it. */
    public B setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return (B) this;
    }

    public B isDialog(boolean dialog) {
        options.isDialog = dialog;
        return (B) this;
    }

    /** The picker's own layout (see BasePickerView for the ids it needs). */
    public B setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return (B) this;
    }
}
