/*
 * Holds a WebView for a script page, an empty-state text and a background-music image, all
 * inflated from one layout in init by each constructor. Callers show or hide the empty text with
 * setEmptyVisibility, fetch the image through getBgmPic to attach their own handling, and load
 * pages only through loadUrl, because webView is private.
 */
package com.torrino.halo.ui.activity.voice_room.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrino.halo.R;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class PiaContentView extends RelativeLayout {
    private WebView webView;
    private TextView tvPiaScriptEmpty;
    private ImageView ivBgmPlay;

    public PiaContentView(Context context) {
        super(context);
        init(context);
    }

    public PiaContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PiaContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_pia_content, this);
        webView = findViewById(R.id.webView);
        tvPiaScriptEmpty = findViewById(R.id.tvPiaScriptEmpty);
        ivBgmPlay = findViewById(R.id.ivBgmPlay);
    }

    /**
     * Returns the inner ImageView itself, so callers can set its listeners or image directly.
     */
    public ImageView getBgmPic() {
        return ivBgmPlay;
    }

    public void setEmptyVisibility(int visibility) {
        tvPiaScriptEmpty.setVisibility(visibility);
    }

    /**
     * The WebView loads the URL first, then the analytics JSHookAop.loadUrl receives the same
     * WebView and URL.
     */
    public void loadUrl(String url) {
        WebView wv = webView;
        wv.loadUrl(url);
        JSHookAop.loadUrl(wv, url);
    }
}
