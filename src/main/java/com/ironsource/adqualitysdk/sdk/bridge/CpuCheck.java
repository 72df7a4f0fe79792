package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Build;

/** Finds an x86 processor, as emulators have. */
final class CpuCheck extends DeviceCheck {
    @Override
    boolean detect() {
        for (String abi : Build.SUPPORTED_ABIS) {
            if (abi.startsWith("x86")) {
                return true;
            }
        }
        return false;
    }
}
