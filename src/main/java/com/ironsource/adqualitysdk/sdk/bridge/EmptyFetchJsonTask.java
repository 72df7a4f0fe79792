package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

final class EmptyFetchJsonTask extends SafeRunnable {
    private BridgeJsonSource outer;

    EmptyFetchJsonTask(BridgeJsonSource outer) {
        this.outer = outer;
    }

    @Override
    public final void execute() {
        JsonApi.fetchJson(this.outer.session, new ArrayList());
    }
}
