package com.ironsource.adqualitysdk.sdk.bridge;

final class LoadCallbackListener implements Callback2 {
    private LoadCallback loadCallback;
    private AdCallback callback;
    private AdManager.Provider provider;

    LoadCallbackListener(LoadCallback loadCallback, AdCallback adCallback, AdManager.Provider provider) {
        this.loadCallback = loadCallback;
        this.callback = adCallback;
        this.provider = provider;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Callback2
    public final void onNetworkChanged() {
        this.loadCallback.adManager.networkReceiver.removeListener(this);
        this.loadCallback.adManager.loadWithProvider(this.callback, this.provider);
    }
}
