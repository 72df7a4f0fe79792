package com.ironsource.adqualitysdk.sdk.bridge;

// Shared state of the string decoders that lock on it: a lock and the counters they step.
final class GridCipherState {
    static final Object LOCK = new Object();
    static int charA;
    static int charB;
    static int col1;
    static int col2;
    static int first;
    static int firstCol;
    static int firstColumn;
    static int firstRow;
    static int index;
    static final Object lock = new Object();
    static int pos;
    static int row1;
    static int row2;
    static int second;
    static int secondCol;
    static int secondColumn;
    static int secondRow;

    private GridCipherState() {
    }
}
