package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Build;

/** Finds a build signed with test keys. */
final class RootCheck extends DeviceCheck {
    @Override
    boolean detect() {
        return DeviceCheck.containsAny(Build.TAGS, "test-keys");
    }
}
