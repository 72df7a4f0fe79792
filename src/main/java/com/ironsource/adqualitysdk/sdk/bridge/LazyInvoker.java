/*
 * Defers running an event rule: the rule, scope and context are bound at construction, and each
 * call runs the rule with the caller's arguments and returns the value of its result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class LazyInvoker implements ScriptCallable {
    private EventRule target;
    private Scope scopeParams;
    private ContextHolder contextHolder;

    LazyInvoker(EventRule eventRule, Scope scope, ContextHolder contextHolder) {
        target = eventRule;
        scopeParams = scope;
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object call(List<Object> params) {
        return target.process(scopeParams, contextHolder, params).getValue();
    }
}
