/*
 * Limits nickname input so that each Chinese character counts as two units against a maximum. On
 * every text change it counts the Chinese characters and lowers the EditText's length filter by
 * one for each. It also records a cut-off, never below half the maximum, which afterTextChanged
 * uses to trim overflowing text and move the cursor to the end.
 */
package com.torrino.halo.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

public class NicknameTextWatcher implements TextWatcher {

    private int mTextMaxLength;
    private EditText mEditText;
    private int mFinalFilter = 0;
    private InputFilter[] filters = new InputFilter[1];

    public NicknameTextWatcher(int maxLength, EditText editText) {
        mEditText = editText;
        mTextMaxLength = maxLength;
        filters[0] = new InputFilter.LengthFilter(mTextMaxLength);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Example: with a maximum of 10 and 3 Chinese characters, newFinal is 7. With 6 Chinese
        // characters newFinal is 4, but mFinalFilter is held at 5.
        int newFinal = mTextMaxLength;
        int length = charSequence.length();
        // 每个中文字符占用两个长度
        for (int i = 0; i < length; i++) {
            char m = charSequence.charAt(i);
            if (Utils.isChinese(m)) {
                newFinal -= 1;
            }
        }
        if (newFinal <= mTextMaxLength / 2) {
            mFinalFilter = mTextMaxLength / 2;
        } else {
            mFinalFilter = newFinal;
        }
        // The LengthFilter uses newFinal, while the trimming in afterTextChanged uses
        // mFinalFilter. The two differ only when newFinal falls below half the maximum.
        filters[0] = new InputFilter.LengthFilter(newFinal);
        // setFilters replaces every filter on the EditText, including any set elsewhere.
        mEditText.setFilters(filters);
    }

    @Override
    public void afterTextChanged(Editable s) {
        int selectionStart = s.length();
        // Text is trimmed from the end, and the cursor is moved to the new end so the selection
        // does not point past the shortened text.
        if (selectionStart > mFinalFilter) {
            int selectEndIndex = mFinalFilter;
            s.delete(selectEndIndex, s.length());
            mEditText.setSelection(s.length());
        }
    }

    protected int getFinalFilter() {
        return mFinalFilter;
    }
}
