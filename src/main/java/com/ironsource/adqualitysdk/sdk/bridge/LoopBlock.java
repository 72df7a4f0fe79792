/*
 * Runs an event rule as a scheduled task over a fixed argument list. On each execution the task
 * itself is inserted at the front of that list, making it the rule's first argument, and is taken
 * out again afterwards.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class LoopBlock extends Task {
    private List params;
    private EventRule rule;
    private Scope scope;
    private ContextHolder contextHolder;

    LoopBlock(List list, EventRule eventRule, Scope scope, ContextHolder contextHolder) {
        params = list;
        rule = eventRule;
        this.scope = scope;
        this.contextHolder = contextHolder;
    }

    @Override
    public final void execute() {
        params.add(0, this);
        rule.process(scope, contextHolder, params);
        // Removing the entry restores the list, so repeated runs don't pile up copies of the task
        // at the front; if process throws, the inserted entry stays in the list.
        params.remove(0);
    }
}
