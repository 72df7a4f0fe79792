package com.ironsource.adqualitysdk.sdk.bridge;

/** Finds the system partition mounted writable. */
final class MountCheck extends DeviceCheck {
    @Override
    boolean detect() {
        return DeviceCheck.fileContains("/proc/mounts", " /system rw", " /system ext4 rw");
    }
}
