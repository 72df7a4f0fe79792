package com.ironsource.adqualitysdk.sdk.bridge;

// Shared state of the string decoders that lock on it: a lock and the counters they step.
final class PairCipherState {
    static int first;
    static int firstColumn;
    static int firstRow;
    static int index;
    static final Object lock = new Object();
    static int position;
    static int second;
    static int secondColumn;
    static int secondRow;

    private PairCipherState() {
    }
}
