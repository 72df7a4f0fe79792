package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Told when the app becomes active (in the foreground with the screen on) and when it stops being so.
 */
public interface ActivityEventListener {
    void start();

    void stop();
}
