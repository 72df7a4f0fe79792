package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** An event that a web view bridge sends on to the SDK's result callback (SettingsHolder.dispatch). */
public final class BridgeEvent {
    final String name;
    final JSONObject data;

    public BridgeEvent(String name, JSONObject data) {
        this.name = name;
        this.data = data;
    }
}
