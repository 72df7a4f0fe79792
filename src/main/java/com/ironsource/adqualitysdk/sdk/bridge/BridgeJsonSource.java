package com.ironsource.adqualitysdk.sdk.bridge;

/** The web view bridge whose state FetchJsonTask and EmptyFetchJsonTask fetch through JsonApi. */
final class BridgeJsonSource {
    final WebViewBridge session;

    BridgeJsonSource(WebViewBridge session) {
        this.session = session;
    }
}
