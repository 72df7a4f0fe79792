package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Adapter command that ignores its arguments and call context and returns the adapter's current
 * result.
 */
final class ResultHandler implements Adapter.Command {
    private Adapter adapter;

    ResultHandler(Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        return this.adapter.getResult();
    }
}
