package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The image tile of a moment's picture grid: a ShapeableImageView that the code builds by hand
 * (rounded corners, padding, crop to padding) and adds to the flow layout.
 */
public class MyShapeableImageView extends ShapeableImageView {

    public MyShapeableImageView(Context context) {
        super(context);
    }

    public MyShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyShapeableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
