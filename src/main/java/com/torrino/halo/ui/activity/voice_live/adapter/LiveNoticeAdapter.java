/*
 * Binds notices to rows that show the title, an HTML body rendered in an in-row WebView, and a
 * formatted date.
 */
package com.torrino.halo.ui.activity.voice_live.adapter;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_live.bean.LiveNotice;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.DateUtil;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class LiveNoticeAdapter extends BaseSimpleAdapter<LiveNotice> {
    @Override
    protected int getItemLayout() {
        return R.layout.item_live_notice;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        LiveNotice data = getItem(position);
        holder.setText(R.id.tvLiveTitle, data.getTitle());

        // WebView content
        WebView webView = (WebView) holder.getView(R.id.tvLiveContent);
        String liveContent = data.getContent();
        // The body string is loaded as text/html with a null encoding argument, and the same
        // string is passed to the analytics hook below.
        webView.loadData(liveContent, "text/html", null);

        // Sensors JSHook
        JSHookAop.loadData(webView, liveContent, "text/html", null);

        // These settings are applied again on every bind: JavaScript off and text one size step
        // smaller.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(false);
        settings.setTextSize(WebSettings.TextSize.SMALLER);

        // The notice time is in seconds and is scaled to milliseconds as a long before formatting.
        holder.setText(R.id.tvLiveDatetime, DateUtil.format(data.getDatetime() * 1000L, "yyyy年MM月dd日HH:mm:ss"));
    }
}
