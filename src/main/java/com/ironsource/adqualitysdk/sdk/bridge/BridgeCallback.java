package com.ironsource.adqualitysdk.sdk.bridge;

/** Called once a frame by FrameScheduler while it is registered there. */
public interface BridgeCallback {
    void onFrame();
}
