package com.ironsource.adqualitysdk.sdk.bridge;

// Shared state of the string decoders that lock on it: a lock and the counters they step.
final class FeistelState {
    static int index;
    static int left;
    static final Object lock = new Object();
    static int right;

    // Part of hiding the strings: not provided here.
    static void reverseKeys(int[] keys) {
        throw new UnsupportedOperationException();
    }

    // Part of hiding the strings: not provided here.
    static int round(int value) {
        throw new UnsupportedOperationException();
    }

    private FeistelState() {
    }
}
