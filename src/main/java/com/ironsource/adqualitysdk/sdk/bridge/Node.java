package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An expression of a rule: evaluated on the rule run's Scope and its ContextHolder.
 */
public abstract class Node {
    private SessionTag tag;

    public Node(SessionTag tag) {
        this.tag = tag;
    }

    public DynamicValue evaluate(Scope scope, ContextHolder context) {
        return doEvaluate(scope, context);
    }

    public abstract DynamicValue doEvaluate(Scope scope, ContextHolder context);

    /** Where the node stands in its rule's text, for error reports. */
    public final String describe() {
        return String.valueOf(this.tag);
    }
}
