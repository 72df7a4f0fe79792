package com.ironsource.adqualitysdk.sdk.bridge;

/** The AdManager that a load runs for. */
final class LoadCallback {
    final AdManager adManager;

    LoadCallback(AdManager adManager) {
        this.adManager = adManager;
    }
}
