/*
 * Provides a leaf node holding a fixed value. Each evaluation wraps the same stored value in a new
 * DynamicValue. Equality and hashing are based on the value, so two nodes of the same class
 * holding equal values are interchangeable as map keys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class ValueNode<T> extends Node {
    private T value;

    public ValueNode(T value, SessionTag tag) {
        super(tag);
        this.value = value;
    }

    @Override
    public final DynamicValue doEvaluate(Scope scope, ContextHolder context) {
        return new DynamicValue(this.value);
    }

    @Override
    public String toString() {
        // StringBuilder.append renders a null value as "null".
        return new StringBuilder().append(value).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            ValueNode otherNode = (ValueNode) other;
            return this.value != null ? this.value.equals(otherNode.value) : otherNode.value == null;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, matching equals, which treats two null values as equal.
        return this.value != null ? this.value.hashCode() : 0;
    }
}
