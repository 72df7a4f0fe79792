package com.ironsource.adqualitysdk.sdk.bridge;

/** Finds an su program on the PATH. */
final class SuCheck extends DeviceCheck {
    @Override
    boolean detect() {
        return DeviceCheck.onPath("su");
    }
}
