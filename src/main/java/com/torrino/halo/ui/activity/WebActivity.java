/*
 * Shows a web page that is either one of four fixed pages chosen by the "type" extra or the URL
 * and title passed through showH5. onCreate enables JavaScript and DOM storage, turns off caching,
 * enables remote debugging in non-release builds, and installs a client that asks the user what to
 * do on an SSL certificate error. The top bar title comes from the extra or, when needTitleFromWeb
 * is set, from the loaded page. Long-pressing an image offers to save it once the storage
 * permission check passes, and destruction posts a WebViewDestroyEvent.
 */
package com.torrino.halo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.R;
import com.torrino.halo.core.event.WebViewDestroyEvent;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.other.PermissionCenter;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.GlideUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class WebActivity extends AppCompatActivity {
    private WebView mWebView;
    private TopBarView topBarView;
    /**
     * When true, the page title reported by the chrome client fills the top bar and the H5Title
     * extra is not shown.
     */
    private boolean needTitleFromWeb;

    public static void showH5(Context context, String url, String title, boolean needTitleFromWeb) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("H5Url", url);
        intent.putExtra("H5Title", title);
        intent.putExtra("needTitleFromWeb", needTitleFromWeb);
        // Starting an activity from a non-activity context such as the Application needs
        // FLAG_ACTIVITY_NEW_TASK; any context that is not a FragmentActivity gets the flag.
        if (!(context instanceof FragmentActivity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Convenience overload that keeps the passed title rather than the page's own.
     */
    public static void showH5(Context context, String url, String title) {
        showH5(context, url, title, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        Intent intent = getIntent();
        needTitleFromWeb = intent.getBooleanExtra("needTitleFromWeb", false);
        topBarView = (TopBarView) findViewById(R.id.view_top_bar);
        mWebView = (WebView) findViewById(R.id.web_view);
        // showH5 never puts this extra, so its launches read 0 and take the default branch; only
        // an intent carrying an explicit type from 1 to 4 selects a fixed page.
        int type = getIntent().getIntExtra("type", 0);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Every load goes to the network instead of the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (!ApiConstants.isRelease()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        if (needTitleFromWeb) {
            // Installed only in this mode; otherwise the switch below sets the title.
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    topBarView.setTitle(title);
                    super.onReceivedTitle(view, title);
                }
            });
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                String message;
                // Maps the primary error code to message text; codes not listed get the generic
                // message.
                switch (error.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                        message = "The certificate authority is not trusted.";
                        break;
                    case SslError.SSL_EXPIRED:
                        message = "The certificate has expired.";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = "The certificate Hostname mismatch.";
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = "The certificate is not yet valid.";
                        break;
                    case SslError.SSL_DATE_INVALID:
                        message = "The date of the certificate is invalid";
                        break;
                    default:
                        message = "A generic error occurred";
                        break;
                }
                message += " Do you want to continue anyway?";
                CommonDialog dialog = new CommonDialog(WebActivity.this);
                dialog.build("SSL Certificate error.", message, "cancel", "continue");
                // The handler stays open until the user answers: confirm continues the load,
                // cancel stops it.
                dialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(boolean isConfirm) {
                        if (isConfirm) {
                            handler.proceed();
                        } else {
                            handler.cancel();
                        }
                    }
                });
            }
        });
        switch (type) {
            case 1:
                //用户协议
                mWebView.loadUrl("https://app.example/register2.html");
                // Every URL load is also passed to the analytics JS hook with the same URL.
                JSHookAop.loadUrl(mWebView, "https://app.example/register2.html");
                topBarView.setTitle(getString(R.string.h5_title_user_protocol));
                break;
            case 2:
                //隐私政策
                mWebView.loadUrl("https://app.example/privacy2.html");
                JSHookAop.loadUrl(mWebView, "https://app.example/privacy2.html");
                topBarView.setTitle(getString(R.string.h5_title_user_privacy));
                break;
            case 3:
                // 用户邀请规则
                mWebView.loadUrl("https://app.example/invite_rule.html");
                JSHookAop.loadUrl(mWebView, "https://app.example/invite_rule.html");
                topBarView.setTitle(getString(R.string.h5_title_user_invite));
                break;
            case 4:
                // Loads the same page as type 1 but shows a different title resource.
                mWebView.loadUrl("https://app.example/register2.html");
                JSHookAop.loadUrl(mWebView, "https://app.example/register2.html");
                topBarView.setTitle(getString(R.string.login_dm_protocol_name));
                break;
            default:
                String H5Url = getIntent().getStringExtra("H5Url");
                String H5Title = getIntent().getStringExtra("H5Title");
                // A blank or missing URL leaves the view empty, though the title is still set.
                if (StringUtils.isNotBlank(H5Url)) {
                    mWebView.loadUrl(H5Url);
                    JSHookAop.loadUrl(mWebView, H5Url);
                }
                if (!needTitleFromWeb) {
                    // A null title extra shows empty text.
                    topBarView.setTitle(H5Title != null ? H5Title : "");
                }
                break;
        }


        topBarView.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Null or unknown hit results return false so the default long-press handling
                // runs; every other type is consumed and only images open the save dialog, so
                // long-pressing a link returns true and does nothing.
                WebView.HitTestResult result = mWebView.getHitTestResult();
                if (result == null) {
                    return false;
                }
                int type = result.getType();
                if (type == WebView.HitTestResult.UNKNOWN_TYPE) {
                    return false;
                }
                if (type == WebView.HitTestResult.IMAGE_TYPE) {
                    String imgUrl = result.getExtra();
                    // 下载图片到相册
                    showSaveImageDialog(imgUrl);
                }
                return true;
            }
        });

    }

    private void showSaveImageDialog(final String url) {
        CommonDialog dialog = new CommonDialog(this);
        dialog.build("保存图片", "是否要保存图片到相册", "取消", "保存");
        dialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
            @Override
            public void onItemClick(boolean isConfirm) {
                if (isConfirm) {
                    // 检查读写权限
                    if (PermissionCenter.checkWriteStoragePermission(WebActivity.this, "保存图片相册需要存储权限")) {
                        GlideUtil.downloadImage(WebActivity.this, url);
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Subscribers are notified every time this page is destroyed, before the superclass
        // teardown runs.
        EventBus.getDefault().post(new WebViewDestroyEvent());
        super.onDestroy();
    }
}
