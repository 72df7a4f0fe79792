/*
 * True when the os.version property contains one of three emulator kernel names.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Finds an emulator's kernel. */
final class KernelCheck extends DeviceCheck {
    @Override
    boolean detect() {
        return DeviceCheck.containsAny(System.getProperty("os.version"), "qemu", "goldfish", "ranchu");
    }
}
