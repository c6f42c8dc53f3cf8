// Stand-in for the html-textview library: turns HTML into styled text, without the trailing blank
// lines that block tags leave.
package org.sufficientlysecure.htmltextview;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public final class HtmlFormatter {
    private HtmlFormatter() {
    }

    public static Spanned formatHtml(HtmlFormatterBuilder builder) {
        String html = builder.getHtml() == null ? "" : builder.getHtml();
        SpannableStringBuilder text = new SpannableStringBuilder(
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, builder.getImageGetter(), null));
        while (text.length() > 0 && Character.isWhitespace(text.charAt(text.length() - 1))) {
            text.delete(text.length() - 1, text.length());
        }
        return text;
    }
}
