package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** Where a script call runs: hears the events that the call reports. */
public interface CallContext {
    void onEvent(String name, List<Object> args);
}
