package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A function that a rule made and can call later with its arguments.
 */
public interface ScriptCallable {
    Object call(List<Object> args);
}
