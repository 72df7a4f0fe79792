package com.ironsource.adqualitysdk.sdk.bridge;

final class CacheCallback implements NetworkChangeListener {
    private FetchTask fetchTask;
    private SdkNames names;
    private ResultCallback callback;

    CacheCallback(FetchTask task, SdkNames sdkNames, ResultCallback resultCallback) {
        this.fetchTask = task;
        this.names = sdkNames;
        this.callback = resultCallback;
    }

    @Override
    public final void onNetworkChanged() {
        ConnectionManager.getAdManager(this.fetchTask.listener.owner).getSettings().removeListener(this);
        this.fetchTask.listener.owner.fetchRemote(this.names, this.callback);
    }
}
