package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/** A web view as the rules handle it: cleared of its cache (and its files, if asked) or reloaded. */
final class WebViewHelper {
    private final WebView webView;
    private final boolean includeDiskFiles;

    private WebViewHelper(WebView webView, boolean includeDiskFiles) {
        this.webView = webView;
        this.includeDiskFiles = includeDiskFiles;
    }

    static WebViewHelper create(WebView webView, String name, boolean includeDiskFiles) {
        return new WebViewHelper(webView, includeDiskFiles);
    }

    final void clear() {
        this.webView.clearCache(this.includeDiskFiles);
    }

    final void reload() {
        this.webView.reload();
    }
}
