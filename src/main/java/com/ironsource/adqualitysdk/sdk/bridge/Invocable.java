package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * An object whose functions a rule calls by name.
 */
public interface Invocable {
    Object callFunction(String name, List<Object> args, CallContext context, Scope scope);
}
