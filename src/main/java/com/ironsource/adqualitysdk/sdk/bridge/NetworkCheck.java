package com.ironsource.adqualitysdk.sdk.bridge;

/** Finds a proxy set for HTTP. */
final class NetworkCheck extends DeviceCheck {
    @Override
    boolean detect() {
        String host = System.getProperty("http.proxyHost");
        return host != null && !host.isEmpty();
    }
}
