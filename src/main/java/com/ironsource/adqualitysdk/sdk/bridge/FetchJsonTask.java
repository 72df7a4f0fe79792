package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class FetchJsonTask extends SafeRunnable {
    private BridgeJsonSource outer;
    private List list;

    FetchJsonTask(BridgeJsonSource outer, List list) {
        this.outer = outer;
        this.list = list;
    }

    @Override
    public final void execute() {
        JsonApi.fetchJson(this.outer.session, this.list);
    }
}
