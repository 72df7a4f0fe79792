package com.ironsource.adqualitysdk.sdk.bridge;

/** Told how a request that AdManager loads ended. */
public interface AdCallback {
    void onResult(JsonRecord record);

    void onFailure(JsonRecord record, String message);
}
