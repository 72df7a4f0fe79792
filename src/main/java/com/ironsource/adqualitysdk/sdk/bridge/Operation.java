package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Member access: a container (JSONObject, JSONArray, Map, List or array) and the key or index
 * into it.
 */
public abstract class Operation extends Node {
    private Node container;
    private Node key;

    public Operation(Node container, Node key, SessionTag tag) {
        super(tag);
        this.container = container;
        this.key = key;
    }

    public final Node getContainer() {
        return this.container;
    }

    public final Node getKey() {
        return this.key;
    }

    public final String getSymbol() {
        return "[" + this.key + "]";
    }

    @Override
    public String toString() {
        return this.container + getSymbol();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        Operation that = (Operation) other;
        return this.container.equals(that.container) && this.key.equals(that.key);
    }

    @Override
    public int hashCode() {
        return 31 * this.container.hashCode() + this.key.hashCode();
    }
}
