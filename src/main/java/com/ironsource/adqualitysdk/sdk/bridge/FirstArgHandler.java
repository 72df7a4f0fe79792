package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Adapter command that resolves a class named by the first argument; an empty list or a non-String
 * first element throws.
 */
final class FirstArgHandler implements Adapter.Command {
    private Adapter adapter;

    FirstArgHandler(Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        return this.adapter.resolveClass((String) list.get(0));
    }
}
