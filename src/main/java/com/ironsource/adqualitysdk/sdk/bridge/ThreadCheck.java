/*
 * Returns true as soon as any live thread from Thread.getAllStackTraces has a name holding one of
 * three fixed markers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Finds a thread that Frida's agent starts. */
final class ThreadCheck extends DeviceCheck {
    @Override
    boolean detect() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (DeviceCheck.containsAny(thread.getName(), "gum-js-loop", "gmain", "pool-frida")) {
                return true;
            }
        }
        return false;
    }
}
