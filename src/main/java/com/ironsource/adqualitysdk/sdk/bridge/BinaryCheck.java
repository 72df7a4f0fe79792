package com.ironsource.adqualitysdk.sdk.bridge;

/** Finds busybox on the PATH. */
final class BinaryCheck extends DeviceCheck {
    @Override
    boolean detect() {
        return DeviceCheck.onPath("busybox");
    }
}
