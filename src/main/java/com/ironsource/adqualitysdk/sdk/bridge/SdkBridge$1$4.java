package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

final class SdkBridge$1$4 extends SafeRunnable {
    private SdkBridge$1 outer;

    SdkBridge$1$4(SdkBridge$1 outer) {
        this.outer = outer;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.SafeRunnable
    public final void execute() {
        JsonApi.fetchJson(this.outer.session, new ArrayList());
    }
}
