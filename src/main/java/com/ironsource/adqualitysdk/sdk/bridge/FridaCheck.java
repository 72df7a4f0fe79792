package com.ironsource.adqualitysdk.sdk.bridge;

/** Finds Frida's agent mapped into the process. */
final class FridaCheck extends DeviceCheck {
    @Override
    boolean detect() {
        return DeviceCheck.fileContains("/proc/self/maps", "frida", "gum-js");
    }
}
