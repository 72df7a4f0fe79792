package com.ironsource.adqualitysdk.sdk.bridge;

/** A number that a ContentPayload carries as one of its two typed values. */
final class TypedValue2 {
    private final int value;

    private TypedValue2(int value) {
        this.value = value;
    }

    static TypedValue2 fromValue(int value) {
        return new TypedValue2(value);
    }

    final int getValue() {
        return this.value;
    }
}
