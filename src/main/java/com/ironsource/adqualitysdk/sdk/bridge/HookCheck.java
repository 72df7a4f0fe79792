package com.ironsource.adqualitysdk.sdk.bridge;

/** Finds a hooking framework on the current call stack. */
final class HookCheck extends DeviceCheck {
    @Override
    boolean detect() {
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            if (DeviceCheck.containsAny(frame.getClassName(), "de.robv.android.xposed", "com.saurik.substrate")) {
                return true;
            }
        }
        return false;
    }
}
