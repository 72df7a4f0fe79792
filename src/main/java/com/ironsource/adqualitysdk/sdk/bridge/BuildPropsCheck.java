/*
 * Reports an emulator when the build fingerprint or hardware name holds a listed word, in any
 * letter case, since containsAny lowercases them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Build;

/** Finds an emulator's build. */
final class BuildPropsCheck extends DeviceCheck {
    @Override
    boolean detect() {
        return DeviceCheck.containsAny(Build.FINGERPRINT, "generic", "emulator") || DeviceCheck.containsAny(Build.HARDWARE, "goldfish", "ranchu");
    }
}
