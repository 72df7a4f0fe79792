package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Member access: a container (JSONObject, JSONArray, Map, List or array) and the key or index
 * into it, as the two operands.
 */
public abstract class Operation extends BinaryNode {

    public Operation(Node container, Node key, SessionTag tag) {
        super(container, key, tag);
    }

    public final Node getContainer() {
        return left();
    }

    public final Node getKey() {
        return right();
    }

    @Override
    public final String getSymbol() {
        return "[" + right() + "]";
    }

    @Override
    public String toString() {
        return left() + getSymbol();
    }
}
