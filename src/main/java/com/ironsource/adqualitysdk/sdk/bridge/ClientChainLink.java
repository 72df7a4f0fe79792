package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebViewClient;

/**
 * A WebViewClient that stands in front of the app's own client and hands each call on to it.
 */
public interface ClientChainLink {
    WebViewClient getPrimaryClient();
}
