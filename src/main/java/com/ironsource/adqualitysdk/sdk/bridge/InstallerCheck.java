package com.ironsource.adqualitysdk.sdk.bridge;

/** Finds an su manager installed on the system. */
final class InstallerCheck extends DeviceCheck {
    @Override
    boolean detect() {
        return DeviceCheck.anyFileExists("/system/app/Superuser.apk", "/system/app/SuperSU.apk", "/system/app/Magisk.apk");
    }
}
