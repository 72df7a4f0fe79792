package com.ironsource.adqualitysdk.sdk.bridge;

// Shared state of the string decoders that lock on it: a lock and the counters they step.
final class XorState {
    static int factor;
    static int index;
    static int key;
    static int keyValue;
    static final Object lock = new Object();

    private XorState() {
    }
}
