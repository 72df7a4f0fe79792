package com.ironsource.adqualitysdk.sdk.bridge;

/** The web view bridge whose state SdkBridge$1$3 and SdkBridge$1$4 fetch through JsonApi. */
final class SdkBridge$1 {
    final WebViewBridge session;

    SdkBridge$1(WebViewBridge session) {
        this.session = session;
    }
}
