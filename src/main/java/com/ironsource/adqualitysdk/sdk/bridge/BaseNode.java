package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A statement of a rule: a block, an if/else, a loop, a try/catch, break, continue or an
 * expression statement.
 */
public abstract class BaseNode {
    public abstract DynamicValue evaluate(Scope scope, ContextHolder context);
}
