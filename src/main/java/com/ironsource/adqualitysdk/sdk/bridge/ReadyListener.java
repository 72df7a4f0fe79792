package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Told once the SDK's state is ready.
 */
public interface ReadyListener {
    void onReady();
}
