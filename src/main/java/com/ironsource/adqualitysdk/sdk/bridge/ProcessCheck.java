package com.ironsource.adqualitysdk.sdk.bridge;

/** Finds a tracer attached to the process. */
final class ProcessCheck extends DeviceCheck {
    @Override
    boolean detect() {
        return DeviceCheck.fileContains("/proc/self/status", "tracerpid:") && !DeviceCheck.fileContains("/proc/self/status", "tracerpid:\t0");
    }
}
