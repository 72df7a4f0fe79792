/*
 * Reports detection when any of three emulator sensor library paths exists on the device.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Finds an emulator's sensors. */
final class SensorCheck extends DeviceCheck {
    @Override
    boolean detect() {
        return DeviceCheck.anyFileExists("/system/lib/hw/sensors.goldfish.so", "/vendor/lib/hw/sensors.ranchu.so", "/vendor/lib64/hw/sensors.ranchu.so");
    }
}
