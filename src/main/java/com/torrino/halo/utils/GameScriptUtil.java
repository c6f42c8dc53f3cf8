/*
 * Prepares a WebView for reading a script page and gives the page two search functions that Java
 * code calls through evaluateJavascript. setupWebView turns JavaScript on, which the injected
 * functions need in order to run. loadSearchJS then defines them on the page's window object. A
 * new document starts with a fresh window, so the script has to be injected again after every page
 * load. Each search wraps its matches in highlight spans and keeps them in a window array, so an
 * index passed to scrollToPosition refers to the results of the latest search.
 */
package com.torrino.halo.utils;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 剧本 WebView：设置与页内搜索脚本
 */
public class GameScriptUtil {

    /**
     * The page functions that GameScriptSearch calls: searchWord(word) marks every match in the
     * page's text and returns them in page order as [{content: the text around it}];
     * scrollToPosition(index) scrolls to the match at that index.
     */
    private static final String SEARCH_JS = "javascript:(function(){"
            + "window.__haloHits=[];"
            + "window.searchWord=function(word){"
            + "var old=document.querySelectorAll('span.halo-search-hit');"
            + "for(var i=0;i<old.length;i++){var s=old[i];s.parentNode.replaceChild(document.createTextNode(s.textContent),s);}"
            + "document.body.normalize();window.__haloHits=[];var result=[];"
            + "if(!word){return result;}"
            + "var walker=document.createTreeWalker(document.body,NodeFilter.SHOW_TEXT,null,false);var nodes=[];"
            + "while(walker.nextNode()){nodes.push(walker.currentNode);}"
            + "for(var n=0;n<nodes.length;n++){var node=nodes[n];var text=node.nodeValue;var at=text.indexOf(word);"
            + "while(at>=0){var hit=node.splitText(at);node=hit.splitText(word.length);"
            + "var span=document.createElement('span');span.className='halo-search-hit';span.style.background='#FFE130';"
            + "hit.parentNode.replaceChild(span,hit);span.appendChild(hit);window.__haloHits.push(span);"
            + "result.push({content:text.substring(Math.max(0,at-10),Math.min(text.length,at+word.length+20))});"
            + "text=node.nodeValue;at=text.indexOf(word);}}"
            + "return result;};"
            + "window.scrollToPosition=function(index){var hit=window.__haloHits[parseInt(index)];"
            + "if(hit){hit.scrollIntoView({block:'center'});}return !!hit;};"
            + "})()";

    /**
     * With JavaScript off, SEARCH_JS would never run. Wide viewport with overview mode fits the
     * page's width to the screen. Zoom stays off, so the text layout the search scrolls within
     * does not change under the user.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void setupWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // This encoding applies only when the page does not declare its own.
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }

    /** 页面加载完成后注入搜索脚本 */
    public static void loadSearchJS(WebView webView) {
        // The null callback drops the script's result. Only the currently loaded document receives
        // the functions.
        webView.evaluateJavascript(SEARCH_JS, null);
    }
}
