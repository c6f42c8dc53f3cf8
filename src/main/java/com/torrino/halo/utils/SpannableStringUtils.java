/*
 * Builds styled text by turning SpanText pieces into SpannableStrings and appending them in order
 * into one SpannableStringBuilder. Each piece carries its own relative size, colour, optional
 * background, strike-through, underline and click listener, all applied over the whole piece. The
 * registerSpannableString overloads are fixed two- or three-piece shortcuts that resolve colour
 * resource ids through the application instance. The icon helpers place an ImageSpanAlignCenter
 * over a padding space so a drawable sits inline with the text. Clickable pieces use
 * NoUnderLineClickableSpan, so they keep the piece's colour instead of link styling.
 */
package com.torrino.halo.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.torrino.halo.ui.activity.HaloApplication;
import com.netease.nim.uikit.business.session.emoji.ImageSpanAlignCenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;

public class SpannableStringUtils {
    /**
     * 将多个SpanText拼接成一个字符串
     */

    public static SpannableStringBuilder makeSpannableString(SpanText... args) {
        // Returns null, not an empty builder, when no pieces are given, so callers must handle
        // null. Otherwise the varargs are copied into a list and passed on.
        if (args == null || args.length == 0) {
            return null;
        }
        ArrayList<SpanText> argsList = new ArrayList<>();
        Collections.addAll(argsList, args);
        return makeSpannableString(argsList);
    }

    /**
     * Appends pieces in argument order. A piece with null or empty text yields null from
     * toSpanString and is left out, so the result can hold fewer pieces than were given. An empty
     * list returns null.
     */
    public static SpannableStringBuilder makeSpannableString(ArrayList<SpanText> argsList) {
        if (argsList.size() > 0) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            for (SpanText spanText : argsList) {
                SpannableString spannableString = spanText.toSpanString();
                if (spanText != null && spannableString != null) {
                    spannableStringBuilder.append(spannableString);
                }
            }
            return spannableStringBuilder;
        }
        return null;
    }

    /**
     * Resolves a colour resource through the given context; the int-only overload below does the
     * same through the application instance.
     */
    public static int getColorById(Context context, int colorId) {
        return context.getResources().getColor(colorId);
    }

    /**
     * 注册spannableString通用
     */
    public static SpannableStringBuilder registerSpannableString(String text, String secondText, String thirdText, int colorId, int secondColorId, int thirdColorId,
                                                                 float fontSize, float secondFontSize, float thirdFontSize) {
        // All three texts must be non-empty; if any is missing, the whole result is an empty
        // builder rather than a partial string. The font sizes are multipliers of the TextView's
        // own size, not absolute sizes.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(secondText) && !TextUtils.isEmpty(thirdText)) {
            SpanText spanText = new SpanText(text, getColorById(colorId), fontSize);
            SpanText spanText1 = new SpanText(secondText, getColorById(secondColorId), secondFontSize);
            SpanText spanText2 = new SpanText(thirdText, getColorById(thirdColorId), thirdFontSize);
            return makeSpannableString(spanText, spanText1, spanText2);
        }
        return new SpannableStringBuilder();
    }

    /**
     * 注册spannableString通用(可以绑定点击事件)
     */
    public static SpannableStringBuilder registerSpannableString(String text, String secondText, String thirdText, int colorId, int secondColorId, int thirdColorId,
                                                                 float fontSize, float secondFontSize, float thirdFontSize,
                                                                 View.OnClickListener clickListener, View.OnClickListener secondClickListener, View.OnClickListener thirdClickListener) {
        // Same as the three-piece version, with one listener per piece; a null listener leaves
        // that piece unclickable. The spans only receive clicks when the TextView uses a
        // link-handling movement method such as LinkMovementMethod.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(secondText) && !TextUtils.isEmpty(thirdText)) {
            SpanText spanText = new SpanText(text, getColorById(colorId), fontSize);
            spanText.clickListener = clickListener;
            SpanText spanText1 = new SpanText(secondText, getColorById(secondColorId), secondFontSize);
            spanText1.clickListener = secondClickListener;
            SpanText spanText2 = new SpanText(thirdText, getColorById(thirdColorId), thirdFontSize);
            spanText2.clickListener = thirdClickListener;
            return makeSpannableString(spanText, spanText1, spanText2);
        }
        return new SpannableStringBuilder();
    }

    /**
     * 注册spannableString通用(可以绑定点击事件)
     */
    public static SpannableStringBuilder registerSpannableString(String text, String secondText, int colorId, int secondColorId,
                                                                 float fontSize, float secondFontSize, View.OnClickListener clickListener, View.OnClickListener secondClickListener) {
        // Two-piece form of the clickable variant; both texts must be non-empty, or an empty
        // builder is returned.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(secondText)) {
            SpanText spanText = new SpanText(text, getColorById(colorId), fontSize);
            spanText.clickListener = clickListener;
            SpanText spanText1 = new SpanText(secondText, getColorById(secondColorId), secondFontSize);
            spanText1.clickListener = secondClickListener;
            return makeSpannableString(spanText, spanText1);
        }
        return new SpannableStringBuilder();
    }

    /**
     * 注册spannableString通用
     */
    public static SpannableStringBuilder registerSpannableString(String text, String secondText, int colorId, int secondColorId,
                                                                 float fontSize, float secondFontSize) {
        // Two-piece form with colours and relative sizes only; an empty text gives an empty
        // builder.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(secondText)) {
            SpanText spanText = new SpanText(text, getColorById(colorId), fontSize);
            SpanText spanText1 = new SpanText(secondText, getColorById(secondColorId), secondFontSize);
            return makeSpannableString(spanText, spanText1);
        }
        return new SpannableStringBuilder();
    }

    /**
     * 注册spannableString通用(可以添加删除线)
     */
    public static SpannableStringBuilder registerSpannableString(String text, String secondText, int colorId, int secondColorId,
                                                                 float fontSize, float secondFontSize, boolean isNeedStrike, boolean isNeedStrikeSecond) {
        // Each boolean strikes through only its own piece; for example false, true strikes the
        // second text alone.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(secondText)) {
            SpanText spanText = new SpanText(text, getColorById(colorId), fontSize);
            spanText.isNeedStrike = isNeedStrike;
            SpanText spanText1 = new SpanText(secondText, getColorById(secondColorId), secondFontSize);
            spanText1.isNeedStrike = isNeedStrikeSecond;
            return makeSpannableString(spanText, spanText1);
        }
        return new SpannableStringBuilder();
    }

    public static SpannableStringBuilder getCenterIconText(String text, String lastText, int colorId, int colorIdLast,
                                                           float fontSize, float fontSizeLast, int iconId, float widthHeight) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(lastText)) {
            return new SpannableStringBuilder();
        }
        // Two spaces are appended to text and one is put before lastText, so the icon can cover
        // one space and keep a blank on each side. Example: "abc" and "xyz" give "abc  " + " xyz".
        SpanText spanText = new SpanText(text + "  ", getColorById(colorId), fontSize);
        SpanText spanText2 = new SpanText(" " + lastText, getColorById(colorIdLast), fontSizeLast);
        SpannableStringBuilder builder = makeSpannableString(spanText, spanText2);
        HaloApplication app = HaloApplication.getInstance();
        Drawable drawable = app.getDrawable(iconId);
        if (drawable != null) {
            // Square icon of widthHeight dp converted to pixels; a drawable has no drawn size
            // until its bounds are set. If the drawable is null, the text is returned with its
            // spaces but no icon.
            int widthHeightInt = AppUtils.dp2px(widthHeight);
            drawable.setBounds(0, 0, widthHeightInt, widthHeightInt);
            ImageSpanAlignCenter imageSpan = new ImageSpanAlignCenter(drawable);
            // index = text.length() + 1 picks the second trailing space. For "abc" that is 3 + 1 =
            // 4, so the icon spans [4, 5), leaving "abc", a space, the icon, a space, then "xyz".
            int index = text.length() + 1;
            builder.setSpan(imageSpan, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static SpannableStringBuilder getIconText(String firstText, int textColor, float textSize, int iconResId, float iconSize) {
        if (TextUtils.isEmpty(firstText)) {
            return new SpannableStringBuilder();
        }
        // The two leading spaces let the icon replace the first one while the second separates it
        // from the text. For example, "Hi" becomes "  Hi", and the icon covers [0, 1).
        SpanText firstTextSpan = new SpanText("  " + firstText, getColorById(textColor), textSize);
        SpannableStringBuilder builder = makeSpannableString(firstTextSpan);
        HaloApplication app = HaloApplication.getInstance();
        Drawable drawable = app.getDrawable(iconResId);
        if (drawable != null) {
            int widthHeightInt = AppUtils.dp2px(iconSize);
            drawable.setBounds(0, 0, widthHeightInt, widthHeightInt);
            ImageSpanAlignCenter imageSpan = new ImageSpanAlignCenter(drawable);
            builder.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Needs no Context, but depends on the application instance already existing.
     */
    public static int getColorById(int colorId) {
        return HaloApplication.getInstance().getResources().getColor(colorId);
    }

    /**
     * Mutable description of one piece; the public fields can be set after construction and are
     * read only when toSpanString runs.
     */
    public static class SpanText {
        public String text;
        /**
         * Multiplier for RelativeSizeSpan; 1 keeps the view's text size.
         */
        public float relativeFontSize = 1;
        public int textColor = Color.BLACK;
        /**
         * TRANSPARENT means no background span is added; any other value adds one.
         */
        public int backgroundColor = Color.TRANSPARENT;
        public boolean isNeedUnderLine = false;
        public boolean isNeedStrike = false;
        public View.OnClickListener clickListener;

        public String linkUrl;
        public Context mmdLinkContext;

        public SpanText() {
        }

        /**
         * fontSize小于等于0时按1处理
         */
        public SpanText(String text, int textColor, float fontSize) {
            this.text = text;
            this.textColor = textColor;
            if (fontSize <= 0) {
                fontSize = 1;
            }
            this.relativeFontSize = fontSize;
        }

        /**
         * Returns null for null or empty text, which makeSpannableString treats as a piece to
         * skip. Every span covers the whole piece with EXCLUSIVE_EXCLUSIVE, so text later inserted
         * at either edge does not take on the style. Size and colour are always set; the
         * clickable, background, strike and underline spans are added only when their fields ask
         * for them.
         */
        public SpannableString toSpanString() {
            if (TextUtils.isEmpty(text)) {
                return null;
            }
            SpannableString spannableString = null;
            spannableString = new SpannableString(text);
            spannableString.setSpan(new RelativeSizeSpan(relativeFontSize), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(textColor), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (clickListener != null) {
                // The clickable span repaints with the same textColor, so a clickable piece keeps
                // its colour instead of turning into the default link colour.
                spannableString.setSpan(new NoUnderLineClickableSpan(textColor, clickListener), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (backgroundColor != Color.TRANSPARENT) {
                spannableString.setSpan(new BackgroundColorSpan(backgroundColor), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isNeedStrike) {
                spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isNeedUnderLine) {
                spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        }
    }


    /**
     * ClickableSpan that draws in a fixed colour and without the underline a ClickableSpan adds by
     * default.
     */
    public static class NoUnderLineClickableSpan extends ClickableSpan {

        private int textColor;
        private View.OnClickListener listener;
        public NoUnderLineClickableSpan(int textColor, View.OnClickListener listener) {
            this.textColor = textColor;
            this.listener = listener;
        }
        @Override
        public void onClick(View widget) {
            // The listener runs first, then the click is reported to the analytics tracker;
            // toSpanString only creates this span with a non-null listener.
            listener.onClick(widget);
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(textColor); //设置文字颜色
            ds.setUnderlineText(false); //去除超链接的下划线
        }
    }
}
