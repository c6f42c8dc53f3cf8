/*
 * A mutable pair of a bitmap and a text. No constructor sets them, so both start null until their
 * setters are called.
 */
package com.torrino.halo.ui.activity.activity.twelve.bean;

import android.graphics.Bitmap;

public class LuckTableBean {
    private Bitmap bitmap;
    private String text;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
