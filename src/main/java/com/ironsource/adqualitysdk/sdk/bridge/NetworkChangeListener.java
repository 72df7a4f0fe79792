package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Told by NetworkChangeReceiver when the network comes back.
 */
public interface NetworkChangeListener {
    void onNetworkChanged();
}
