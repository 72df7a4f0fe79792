package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Build;

/** Finds the clock set before the system's build time. */
final class TimeCheck extends DeviceCheck {
    @Override
    boolean detect() {
        return System.currentTimeMillis() < Build.TIME;
    }
}
