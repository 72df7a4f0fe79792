package com.ironsource.adqualitysdk.sdk.bridge;

/** Holds the dispatcher whose start InitResultTask reports. */
final class InitResultOwner {
    final Dispatcher dispatcher;

    InitResultOwner(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
