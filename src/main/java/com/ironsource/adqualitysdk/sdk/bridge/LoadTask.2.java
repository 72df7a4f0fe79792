package com.ironsource.adqualitysdk.sdk.bridge;

final class LoadTask extends SafeRunnable {
    private AdCallback callback;
    private JsonRecord record;

    LoadTask(AdCallback adCallback, JsonRecord jsonRecord) {
        this.callback = adCallback;
        this.record = jsonRecord;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.SafeRunnable
    public final void execute() throws Exception {
        this.callback.onResult(this.record);
    }
}
