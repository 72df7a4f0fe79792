package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;

/** Finds the app running under a second user (a cloned or work-profile copy). */
final class PackageCheck extends DeviceCheck {
    @Override
    boolean detect() {
        return Process.myUserHandle().hashCode() != 0;
    }
}
