package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Build;

/** Finds a debuggable system build. */
final class SystemPropCheck extends DeviceCheck {
    @Override
    boolean detect() {
        return !"user".equals(Build.TYPE);
    }
}
