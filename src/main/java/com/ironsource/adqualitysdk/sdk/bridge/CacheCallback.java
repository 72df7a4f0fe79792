package com.ironsource.adqualitysdk.sdk.bridge;

final class CacheCallback implements Callback2 {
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
        ConnectionManager.access$3300(this.fetchTask.listener.owner).getSettings().removeListener(this);
        ConnectionManager.access$4000(this.fetchTask.listener.owner, this.names, this.callback);
    }
}
