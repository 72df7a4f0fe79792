/*
 * Posted work for LayoutChangeListener: runs the listener's rule with the listener's scope and
 * holder and with the argument list captured when the layout change happened.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class LayoutChangeTask extends SafeRunnable {
    private LayoutChangeListener owner;
    private List args;

    LayoutChangeTask(final LayoutChangeListener owner, final List args) {
        this.owner = owner;
        this.args = args;
    }

    @Override
    public final void execute() {
        this.owner.rule.process(this.owner.scope, this.owner.holder, this.args);
    }
}
