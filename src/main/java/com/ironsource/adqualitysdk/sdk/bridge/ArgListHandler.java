/*
 * Adapter command that sets the adapter's value to the String that Adapter.firstOfType picks from
 * the arguments, then returns the adapter's SDK version.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ArgListHandler implements Adapter.Command {
    private Adapter adapter;

    ArgListHandler(Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        this.adapter.setValue((String) Adapter.firstOfType(list, String.class));
        return this.adapter.getSdkVersion();
    }
}
