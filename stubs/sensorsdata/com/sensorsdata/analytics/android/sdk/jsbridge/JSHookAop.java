// Stand-in for the SensorsData analytics SDK (not served by any registry): the JS-bridge hooks
// that the app calls beside the WebView's own loadUrl/loadData. The WebView has already loaded
// the page itself, so the hook loads nothing again and sends nothing.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.webkit.WebView;

public class JSHookAop {

    public static void loadUrl(WebView webView, String url) {
    }

    public static void loadData(WebView webView, String data, String mimeType, String encoding) {
    }
}
