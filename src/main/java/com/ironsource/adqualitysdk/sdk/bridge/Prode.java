package com.ironsource.adqualitysdk.sdk.bridge;

/** Whether CheckRegistry probes each provider through its class (getSdkClass) rather than by its name. */
final class Prode {
    private Prode() {
    }

    static boolean isEnabled() {
        return true;
    }
}
