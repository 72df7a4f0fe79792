package com.ironsource.adqualitysdk.sdk.bridge;

/** Runs and clears what waits in it. */
interface Drainable {
    void drain();
}
