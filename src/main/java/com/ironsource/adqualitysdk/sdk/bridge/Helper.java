package com.ironsource.adqualitysdk.sdk.bridge;

/** An optional helper that an ExecutionConfig carries beside its component. */
public interface Helper {
}
