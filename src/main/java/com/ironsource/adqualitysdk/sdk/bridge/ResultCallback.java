package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Takes a JSON result under its key, or a fetched result as it was read. */
public interface ResultCallback {
    void onResult(String key, JSONObject json);

    void deliver(String result);
}
