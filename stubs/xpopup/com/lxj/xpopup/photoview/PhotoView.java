// Stand-in for the XPopup library: XPopup's zoomable image view, the same as the PhotoView stand-in.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends com.github.chrisbanes.photoview.PhotoView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
