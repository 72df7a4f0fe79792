package com.ironsource.adqualitysdk.sdk.bridge;

/** A number that a ContentPayload carries as one of its two typed values. */
final class PayloadNumber {
    private final int value;

    private PayloadNumber(int value) {
        this.value = value;
    }

    static PayloadNumber fromValue(int value) {
        return new PayloadNumber(value);
    }

    final int getValue() {
        return this.value;
    }
}
