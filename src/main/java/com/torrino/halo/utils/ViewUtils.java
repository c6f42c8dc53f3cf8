package com.torrino.halo.utils;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.torrino.halo.ui.view.GrayFrameLayout;

/**
 * Gray (mourning) mode of views, and color or size of a part of a text view's text.
 */
public class ViewUtils {

    /** Draws the view and its children without color. */
    public static void setViewGrayMode(View view) {
        if (view == null) {
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /** Draws the view in its colors again. */
    public static void setViewNormalMode(View view) {
        if (view == null) {
            return;
        }
        view.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    /** A gray frame in place of a plain FrameLayout of an inflated layout, or null for any other view. */
    public static GrayFrameLayout createGrayFrameLayout(String name, Context context, AttributeSet attrs) {
        if ("FrameLayout".equals(name)) {
            return new GrayFrameLayout(context, attrs);
        }
        return null;
    }

    public static void setSubTextColor(TextView textView, int color, int start, int end) {
        setTextColorAndSize(textView, 0, color, start, end);
    }

    public static void setSubTextSize(TextView textView, int sizeSp, int start, int end) {
        setTextColorAndSize(textView, sizeSp, 0, start, end);
    }

    /**
     * Gives the characters from start to end of the text view's text the size in sp and the
     * color; a size or color of 0 leaves that one as it is. A range outside the text changes
     * nothing.
     */
    public static void setTextColorAndSize(TextView textView, int sizeSp, int color, int start, int end) {
        if (textView == null || textView.getText() == null) {
            return;
        }
        CharSequence text = textView.getText();
        if (start < 0 || end > text.length() || start >= end) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        if (sizeSp > 0) {
            spannable.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (color != 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }
}
