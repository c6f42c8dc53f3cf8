/*
 * Caps an input field at mMaxLength units as measured by NumberUtil.getStringLength, cutting or
 * rejecting input that would go past it and showing a toast when that happens.
 */
package com.torrino.halo.ui.view;

import android.text.InputFilter;
import android.text.Spanned;

import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.ToastUtil;

/**
 * 限制输入框字数
 */
public class MaxTextLengthFilter implements InputFilter {

    private int mMaxLength;

    public MaxTextLengthFilter(int maxLength) {
        this.mMaxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int length = dend > dstart ? NumberUtil.getStringLength(dest.subSequence(dstart, dend).toString()) : 0;
        // keep is the room left once the replaced range is freed: with a limit of 20, 18 units
        // present and nothing selected, keep is 2.
        int keep = mMaxLength - NumberUtil.getStringLength(dest.toString()) + length;
        if (keep < NumberUtil.getStringLength(source.toString())) {
            // The toast states mMaxLength / 2 as the number of characters allowed.
            ToastUtil.showToast("最多只能输入" + mMaxLength / 2 + "个字");
        }
        if (keep <= 0) {
            return "";
        } else if (keep >= NumberUtil.getStringLength(source.toString())) {
            return source;
        } else {
            // Input longer than the room left is cut by NumberUtil.getMaxIndex to fit keep.
            return NumberUtil.getMaxIndex(source, keep);
        }
    }
}
