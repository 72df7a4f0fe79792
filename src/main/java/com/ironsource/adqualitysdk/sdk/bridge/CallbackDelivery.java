/*
 * Carries one result string to a ResultCallback and delivers it when run; FetchTask posts it
 * through TaskQueue after caching a response.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class CallbackDelivery extends SafeRunnable {
    private ResultCallback callback;
    private String result;

    CallbackDelivery(ResultCallback callback, String key, String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void execute() {
        this.callback.deliver(this.result);
    }
}
