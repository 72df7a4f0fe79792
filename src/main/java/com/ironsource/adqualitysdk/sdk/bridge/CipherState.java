package com.ironsource.adqualitysdk.sdk.bridge;

// Shared state of the string decoders that lock on it: a lock and the counters they step.
final class CipherState {
    static int first;
    static int firstColumn;
    static int firstRow;
    static int index;
    static int left;
    static int length;
    static final Object lock = new Object();
    static char mixed;
    static int right;
    static int second;
    static int secondColumn;
    static int secondRow;

    // Part of hiding the strings: not provided here.
    static void expand(int[] keys) {
        throw new UnsupportedOperationException();
    }

    // Part of hiding the strings: not provided here.
    static void expandKey(int[] keys) {
        throw new UnsupportedOperationException();
    }

    // Part of hiding the strings: not provided here.
    static int mix(int value) {
        throw new UnsupportedOperationException();
    }

    // Part of hiding the strings: not provided here.
    static void permuteKey(int[] keys) {
        throw new UnsupportedOperationException();
    }

    // Part of hiding the strings: not provided here.
    static void reverseKeys(int[] keys) {
        throw new UnsupportedOperationException();
    }

    // Part of hiding the strings: not provided here.
    static int round(int value) {
        throw new UnsupportedOperationException();
    }

    // Part of hiding the strings: not provided here.
    static int roundFunction(int value) {
        throw new UnsupportedOperationException();
    }

    // Part of hiding the strings: not provided here.
    static void shuffleKeys(int[] keys) {
        throw new UnsupportedOperationException();
    }

    private CipherState() {
    }
}
