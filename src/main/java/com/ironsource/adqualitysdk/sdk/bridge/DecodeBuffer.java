package com.ironsource.adqualitysdk.sdk.bridge;

// Shared state of the string decoders that lock on it: a lock and the counters they step.
final class DecodeBuffer {
    static int base;
    static int index;
    static int keyIndex;
    static final Object lock = new Object();
    static int offset;
    static int pos;
    static int position;
    static int temp;

    // Part of hiding the strings: not provided here.
    static char[] decode(long key, char[] chars, int offset) {
        throw new UnsupportedOperationException();
    }

    // Part of hiding the strings: not provided here.
    static char[] expand(long key, char[] chars, int offset) {
        throw new UnsupportedOperationException();
    }

    // Part of hiding the strings: not provided here.
    static char[] prepare(long key, char[] chars, int offset) {
        throw new UnsupportedOperationException();
    }

    private DecodeBuffer() {
    }
}
