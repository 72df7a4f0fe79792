/*
 * A task that, when run, calls JsonApi.fetchJson for the source's session with a new, empty list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

final class EmptyFetchJsonTask extends SafeRunnable {
    private BridgeJsonSource source;

    EmptyFetchJsonTask(BridgeJsonSource source) {
        this.source = source;
    }

    @Override
    public final void execute() {
        JsonApi.fetchJson(this.source.session, new ArrayList());
    }
}
