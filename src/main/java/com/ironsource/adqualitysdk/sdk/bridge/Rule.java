package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * One top-level statement of a rule's text, as RuleParser reads it.
 */
public final class Rule {
    private BaseNode node;
    private int line;

    Rule(BaseNode node, int line) {
        this.node = node;
        this.line = line;
    }

    public final BaseNode getNode() {
        return this.node;
    }

    public final int getLine() {
        return this.line;
    }
}
