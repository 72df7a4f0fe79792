/*
 * Waits for a network change, then unregisters itself from the ad manager's settings before
 * anything else, so later changes start no more fetches. It then asks the fetch task's owner to
 * fetch remote settings with the same names and callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RefetchListener implements NetworkChangeListener {
    private FetchTask fetchTask;
    private SdkNames names;
    private ResultCallback callback;

    RefetchListener(FetchTask task, SdkNames sdkNames, ResultCallback resultCallback) {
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
