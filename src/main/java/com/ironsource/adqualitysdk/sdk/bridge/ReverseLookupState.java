package com.ironsource.adqualitysdk.sdk.bridge;

// Shared state of the string decoders that lock on it: a lock and the counters they step.
final class ReverseLookupState {
    static int index;
    static int length;
    static final Object lock = new Object();
    static int position;

    private ReverseLookupState() {
    }
}
