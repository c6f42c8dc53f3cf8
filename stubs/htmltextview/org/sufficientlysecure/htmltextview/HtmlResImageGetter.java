// Stand-in for the html-textview library: finds an <img src="name"> among the app's drawables.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

public class HtmlResImageGetter implements Html.ImageGetter {
    private final Context context;

    public HtmlResImageGetter(Context context) {
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        int id = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
        if (id == 0) id = context.getResources().getIdentifier(source, "mipmap", context.getPackageName());
        // This stub falls back to mipmap resources, while the library falls back to Android's own
        // drawables.
        if (id == 0) return null;
        Drawable drawable = context.getDrawable(id);
        if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
