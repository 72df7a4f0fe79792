package com.ironsource.adqualitysdk.sdk.bridge;

/** What a web view bridge runs for a lifecycle action (WebViewBridge.registerHandlers). */
public interface ActionHandler {
}
