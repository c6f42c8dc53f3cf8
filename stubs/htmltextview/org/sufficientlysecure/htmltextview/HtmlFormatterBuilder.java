// Stand-in for the html-textview library: the HTML to format and how its images are found.
package org.sufficientlysecure.htmltextview;

import android.text.Html;

public class HtmlFormatterBuilder {
    private String html;
    private Html.ImageGetter imageGetter;

    public HtmlFormatterBuilder setHtml(String html) {
        this.html = html;
        return this;
    }

    public String getHtml() {
        return html;
    }

    public HtmlFormatterBuilder setImageGetter(Html.ImageGetter imageGetter) {
        this.imageGetter = imageGetter;
        return this;
    }

    public Html.ImageGetter getImageGetter() {
        return imageGetter;
    }
}
