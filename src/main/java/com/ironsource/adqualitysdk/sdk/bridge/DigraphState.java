package com.ironsource.adqualitysdk.sdk.bridge;

// Shared state of the string decoders that lock on it: a lock and the counters they step.
final class DigraphState {
    static int first;
    static int firstCol;
    static int firstRow;
    static int index;
    static final Object lock = new Object();
    static int second;
    static int secondCol;
    static int secondRow;

    private DigraphState() {
    }
}
