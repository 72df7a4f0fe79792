package com.ironsource.adqualitysdk.sdk.bridge;

/** Whether CheckRegistry probes each provider through its class (getSdkClass) rather than by its name. */
final class ProviderClassProbe {
    private ProviderClassProbe() {
    }

    static boolean isEnabled() {
        return true;
    }
}
