/*
 * A task holding a source and a list; when it runs, both go to JsonApi.fetchJson, with the list
 * passed as given.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class FetchJsonTask extends SafeRunnable {
    private BridgeJsonSource source;
    private List list;

    FetchJsonTask(BridgeJsonSource source, List list) {
        this.source = source;
        this.list = list;
    }

    @Override
    public final void execute() {
        JsonApi.fetchJson(this.source.session, this.list);
    }
}
