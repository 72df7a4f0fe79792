package com.ironsource.adqualitysdk.sdk.bridge;

// Shared state of the string decoders that lock on it: a lock and the counters they step.
final class CharCipherState {
    static final Object LOCK = new Object();
    static char current;
    static int index;
    static final Object lock = new Object();
    static char state;
    static char temp;

    private CharCipherState() {
    }
}
