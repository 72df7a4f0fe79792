/*
 * Posted work that runs a given rule with the scope and holder of its ListenerDispatch owner and
 * with an argument list fixed when the task was built. The rule is passed in rather than read from
 * the owner.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ListenerDispatchTask extends SafeRunnable {
    private ListenerDispatch owner;
    private EventRule rule;
    private List args;

    ListenerDispatchTask(final ListenerDispatch owner, final EventRule rule, final List args) {
        this.owner = owner;
        this.rule = rule;
        this.args = args;
    }

    @Override
    public final void execute() {
        this.rule.process(this.owner.scope, this.owner.holder, this.args);
    }
}
