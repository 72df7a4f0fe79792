/*
 * Retries a deferred load on the next network change, holding the LoadCallback, AdCallback and
 * Provider of that load.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class LoadCallbackListener implements NetworkChangeListener {
    private LoadCallback loadCallback;
    private AdCallback callback;
    private AdManager.Provider provider;

    LoadCallbackListener(LoadCallback loadCallback, AdCallback adCallback, AdManager.Provider provider) {
        this.loadCallback = loadCallback;
        this.callback = adCallback;
        this.provider = provider;
    }

    @Override
    public final void onNetworkChanged() {
        // Detaches itself before retrying, so each listener triggers at most one retry.
        this.loadCallback.adManager.networkReceiver.removeListener(this);
        this.loadCallback.adManager.loadWithProvider(this.callback, this.provider);
    }
}
