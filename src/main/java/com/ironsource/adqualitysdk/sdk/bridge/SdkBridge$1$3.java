package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class SdkBridge$1$3 extends SafeRunnable {
    private SdkBridge$1 outer;
    private List list;

    SdkBridge$1$3(SdkBridge$1 outer, List list) {
        this.outer = outer;
        this.list = list;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.SafeRunnable
    public final void execute() {
        JsonApi.fetchJson(this.outer.session, this.list);
    }
}
