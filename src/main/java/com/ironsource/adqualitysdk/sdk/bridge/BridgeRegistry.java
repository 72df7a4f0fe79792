/*
 * Holds one process-wide Dispatcher that the web view bridge reads through getInstance; only this
 * package can set it, and the volatile field lets any thread see the latest value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Hands the started SDK's dispatcher to the web view bridge. */
public final class BridgeRegistry {
    private static final BridgeRegistry INSTANCE = new BridgeRegistry();
    private volatile Dispatcher dispatcher;

    private BridgeRegistry() {
    }

    public static BridgeRegistry getInstance() {
        return INSTANCE;
    }

    public final Dispatcher getDispatcher() {
        return this.dispatcher;
    }

    final void setDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
