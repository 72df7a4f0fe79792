package com.ironsource.adqualitysdk.sdk.bridge;

/** Finds a heap smaller than 64 MiB. */
final class MemoryCheck extends DeviceCheck {
    @Override
    boolean detect() {
        return Runtime.getRuntime().maxMemory() < 64L * 1024 * 1024;
    }
}
