// Stand-in for the PhotoView library: a tap on the picture, at x and y as fractions (0..1) of it.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
