package com.ironsource.adqualitysdk.sdk.bridge;

/** Finds Xposed's bridge class loaded in the process. */
final class XposedCheck extends DeviceCheck {
    @Override
    boolean detect() {
        try {
            Class.forName("de.robv.android.xposed.XposedBridge", false, ClassLoader.getSystemClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
