package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;

/** Finds the process running isolated. */
final class SandboxCheck extends DeviceCheck {
    @Override
    boolean detect() {
        return Process.isIsolated();
    }
}
