package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Debug;

/** Finds a debugger attached or awaited. */
final class DebuggerCheck extends DeviceCheck {
    @Override
    boolean detect() {
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }
}
