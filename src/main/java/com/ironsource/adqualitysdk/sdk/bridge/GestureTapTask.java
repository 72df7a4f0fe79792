/*
 * Posted work for GestureTapListener: runs the listener's rule with an argument list that was
 * assembled when the tap arrived.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class GestureTapTask extends SafeRunnable {
    private GestureTapListener owner;
    private List args;

    GestureTapTask(final GestureTapListener owner, final List args) {
        this.owner = owner;
        this.args = args;
    }

    @Override
    public final void execute() {
        this.owner.rule.process(this.owner.scope, this.owner.holder, this.args);
    }
}
