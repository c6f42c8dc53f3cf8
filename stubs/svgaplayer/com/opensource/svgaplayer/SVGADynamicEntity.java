// Stand-in for the SVGAPlayer library: images and texts that replace the movie's elements of the
// given keys. They are kept by key; this stand-in does not draw the movie.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {
    private final Map<String, Object> images = new HashMap<>();
    private final Map<String, Object> texts = new HashMap<>();

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        images.put(forKey, bitmap);
    }

    /** An image loaded from url when the movie is drawn. */
    public void setDynamicImage(String url, String forKey) {
        images.put(forKey, url);
    }

    public void setDynamicText(String text, TextPaint paint, String forKey) {
        texts.put(forKey, text);
    }

    public void setDynamicText(StaticLayout layout, String forKey) {
        texts.put(forKey, layout);
    }

    public Map<String, Object> getDynamicImages() {
        return images;
    }

    public Map<String, Object> getDynamicTexts() {
        return texts;
    }
}
