package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ReplacementSpan;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): text with emoticons and @mentions. The emoticons are
 * Unicode emoji, which show as they are; a mention is written "[@@@,name,account,@@@]" and shows
 * as "@name". */
public class MoonUtil {

    /** The emoticons that the picker offers. */
    static final String[] EMOJIS = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE18", "\uD83D\uDE1C",
            "\uD83D\uDE0E", "\uD83E\uDD14", "\uD83D\uDE34", "\uD83D\uDE2D", "\uD83D\uDE21", "\uD83D\uDE31",
            "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83D\uDE4F", "\uD83C\uDF39", "\u2764\uFE0F", "\uD83C\uDF89"};

    private static final Pattern AT = Pattern.compile("\\[@@@,([^,]*),([^,]*),@@@\\]");
    private static final int AT_COLOR = 0xFF7857F6;

    private MoonUtil() {
    }

    public static SpannableString identifyFaceExpression(Context context, String value, int align, float scale) {
        return new SpannableString(value == null ? "" : value);
    }

    public static SpannableString identifyFaceExpressionAndAt(Context context, String value, int align, float scale,
                                                              float textSize, View.OnClickListener listener) {
        return identifyFaceExpressionAndAt(context, value, align, scale, textSize, null, listener);
    }

    /**
     * Each mention becomes "@name" in the colour given (or the kit's); a tap on it hands the view,
     * tagged with the mentioned account, to the listener.
     */
    public static SpannableString identifyFaceExpressionAndAt(Context context, String value, int align, float scale,
                                                              float textSize, String color, View.OnClickListener listener) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String text = value == null ? "" : value;
        int color0 = color == null ? AT_COLOR : Color.parseColor(color);
        Matcher m = AT.matcher(text);
        int last = 0;
        while (m.find()) {
            builder.append(text, last, m.start());
            int start = builder.length();
            builder.append("@").append(m.group(1));
            String account = m.group(2);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        widget.setTag(account);
                        listener.onClick(widget);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(color0);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = m.end();
        }
        builder.append(text, last, text.length());
        return new SpannableString(builder);
    }

    /** Emoji need no image, so the text stays as it is typed. */
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
    }

    /** Shows each mention typed in the changed range as "@name", keeping its code in the text. */
    public static void replaceEmoticonsAndAt(Context context, Editable editable, int start, int count, float textSize) {
        Matcher m = AT.matcher(editable);
        while (m.find()) {
            if (m.end() > start && m.start() < start + count
                    && editable.getSpans(m.start(), m.end(), AtSpan.class).length == 0) {
                editable.setSpan(new AtSpan("@" + m.group(1)), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** The length that the text shows: an emoji counts once, a mention as its "@name". */
    public static int findEditableLength(Context context, CharSequence text) {
        String s = text.toString();
        Matcher m = AT.matcher(s);
        int length = 0;
        int last = 0;
        while (m.find()) {
            length += s.codePointCount(last, m.start()) + 1 + m.group(1).length();
            last = m.end();
        }
        return length + s.codePointCount(last, s.length());
    }

    /** Draws a mention's code as its short text. */
    private static class AtSpan extends ReplacementSpan {

        private final String label;

        AtSpan(String label) {
            this.label = label;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return Math.round(paint.measureText(label));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            int oldColor = paint.getColor();
            paint.setColor(AT_COLOR);
            canvas.drawText(label, x, y, paint);
            paint.setColor(oldColor);
        }
    }
}
