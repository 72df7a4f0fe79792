/*
 * Bridge callback that runs a script rule each time onFrame fires, passing itself first and then a
 * fixed list of extra arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class DeferredTask implements BridgeCallback {
    private List args;
    private EventRule rule;
    private Scope scope;
    private ContextHolder holder;

    DeferredTask(final List list, final EventRule eventRule, final Scope scope, final ContextHolder contextHolder) {
        this.args = list;
        this.rule = eventRule;
        this.scope = scope;
        this.holder = contextHolder;
    }

    @Override
    public final void onFrame() {
        // The same list is reused on every call. Inserting this at index 0 and removing it
        // afterwards leaves only the configured extras, so each run sees [this, extras...].
        this.args.add(0, this);
        this.rule.process(this.scope, this.holder, this.args);
        this.args.remove(0);
    }
}
