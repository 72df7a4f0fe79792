package com.ironsource.adqualitysdk.sdk.bridge;

// Shared state of the string decoders that lock on it: a lock and the counters they step.
final class StringDecoder {
    static int index;
    static final Object lock = new Object();
    static int offset;
    static int pos;
    static int position;

    // Part of hiding the strings: not provided here.
    static char[] buildTable(long key, char[] chars, int offset) {
        throw new UnsupportedOperationException();
    }

    // Part of hiding the strings: not provided here.
    static char[] decode(long key, char[] chars, int offset) {
        throw new UnsupportedOperationException();
    }

    // Part of hiding the strings: not provided here.
    static char[] decodeChars(long key, char[] chars, int offset) {
        throw new UnsupportedOperationException();
    }

    // Part of hiding the strings: not provided here.
    static char[] prepare(long key, char[] chars, int offset) {
        throw new UnsupportedOperationException();
    }

    private StringDecoder() {
    }
}
