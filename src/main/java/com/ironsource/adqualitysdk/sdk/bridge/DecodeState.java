package com.ironsource.adqualitysdk.sdk.bridge;

// Shared state of the string decoders that lock on it: a lock and the counters they step.
final class DecodeState {
    static int current;
    static int index;
    static final Object lock = new Object();
    static int position;
    static int rotate;
    static int shift;
    static int value;

    private DecodeState() {
    }
}
