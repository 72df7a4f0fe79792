package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Answers a named request from the rules with JSON, or null when the name isn't its own. */
interface Callback {
    JSONObject handle(String name, JSONObject payload);
}
