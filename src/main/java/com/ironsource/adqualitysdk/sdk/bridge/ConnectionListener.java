/*
 * Waits for a boolean from TimedCache and, when it is true and the app is active, starts a
 * FetchTask with the endpoint, names, token and callback it was built with.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ConnectionListener implements TimedCache.BooleanCallback {
    final ConnectionManager owner;
    private String endpoint;
    private SdkNames names;
    private String token;
    private ResultCallback callback;

    ConnectionListener(ConnectionManager owner, String str, SdkNames sdkNames, String str2, ResultCallback resultCallback) {
        this.owner = owner;
        this.endpoint = str;
        this.names = sdkNames;
        this.token = str2;
        this.callback = resultCallback;
    }

    @Override
    public final void onResult(boolean value) {
        // A false value or an inactive app drops the request here, and nothing is retried.
        if (AppState.getInstance().isActive() && value) {
            KeyEncoder.schedule(new FetchTask(this), this.endpoint, this.names, this.token, this.callback);
        }
    }
}
