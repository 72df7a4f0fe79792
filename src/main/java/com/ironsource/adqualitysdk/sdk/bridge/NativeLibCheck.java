package com.ironsource.adqualitysdk.sdk.bridge;

/** Finds a hooking library mapped into the process. */
final class NativeLibCheck extends DeviceCheck {
    @Override
    boolean detect() {
        return DeviceCheck.fileContains("/proc/self/maps", "libsubstrate", "libxposed", "liblspd");
    }
}
