package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The clients that the app set on a web view. */
final class WebClients {
    private WebClients() {
    }

    static WebViewClient clientOf(WebView webView) {
        return webView.getWebViewClient();
    }

    static WebChromeClient chromeClientOf(WebView webView) {
        return webView.getWebChromeClient();
    }
}
