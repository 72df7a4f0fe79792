/*
 * Wraps a parsed rule's root step with the tag and name it came from. evaluate runs the whole root
 * against the caller's scope and context, and toString gives "tag:name".
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A rule read from a configuration field, ready to run.
 */
public final class Processor {
    private String tag;
    private String name;
    private BaseNode root;

    Processor(String tag, String name, BaseNode root) {
        this.tag = tag;
        this.name = name;
        this.root = root;
    }

    public final String getName() {
        return this.name;
    }

    public final DynamicValue evaluate(Scope scope, ContextHolder context) {
        return this.root.evaluate(scope, context);
    }

    @Override
    public final String toString() {
        return this.tag + ":" + this.name;
    }
}
