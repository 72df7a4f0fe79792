package com.ironsource.adqualitysdk.sdk.bridge;

// Shared state of the string decoders that lock on it: a lock and the counters they step.
final class PositionKeyState {
    static int cursor;
    static int index;
    static final Object lock = new Object();

    private PositionKeyState() {
    }
}
