// Stand-in for the uCrop library: how the crop screen loads pictures (the app hands in Glide).
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {
    interface OnCallbackListener<T> {
        void onCall(T data);
    }

    void loadImage(Context context, String url, ImageView imageView);

    /** Loads the picture at most maxWidth by maxHeight and hands it (or null) to call. */
    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);
}
