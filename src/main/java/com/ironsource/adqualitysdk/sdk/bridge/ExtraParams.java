package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Values added to a report's config (WebViewBridge.reportWebViewWithExtra). */
public final class ExtraParams {
    final JSONObject values;

    public ExtraParams(JSONObject values) {
        this.values = values;
    }
}
