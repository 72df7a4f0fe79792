package com.ironsource.adqualitysdk.sdk.bridge;

// Shared state of the string decoders that lock on it: a lock and the counters they step.
final class RollingDecodeState {
    static int counter;
    static int current;
    static int index;
    static int key;
    static final Object lock = new Object();
    static int mask;
    static int pos;
    static int previous;
    static int step;

    private RollingDecodeState() {
    }
}
