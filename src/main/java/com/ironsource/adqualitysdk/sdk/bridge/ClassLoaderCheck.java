package com.ironsource.adqualitysdk.sdk.bridge;

/** Finds a hooking framework's class loader in the chain that loaded the SDK. */
final class ClassLoaderCheck extends DeviceCheck {
    @Override
    boolean detect() {
        for (ClassLoader loader = getClass().getClassLoader(); loader != null; loader = loader.getParent()) {
            if (DeviceCheck.containsAny(loader.getClass().getName(), "xposed", "lsposed", "lspatch")) {
                return true;
            }
        }
        return false;
    }
}
