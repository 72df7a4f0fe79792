/*
 * Delivers a finished request's record to its AdCallback's onResult when the task runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class AdResultTask extends SafeRunnable {
    private AdCallback callback;
    private JsonRecord record;

    AdResultTask(AdCallback adCallback, JsonRecord jsonRecord) {
        this.callback = adCallback;
        this.record = jsonRecord;
    }

    @Override
    public final void execute() throws Exception {
        this.callback.onResult(this.record);
    }
}
