package com.ironsource.adqualitysdk.sdk.bridge;

/** What the SDK hands to the ad networks' adapters and the rules (SdkBridge). */
public interface ApiContext {
    String getStaticFieldString(Class<?> clazz, String name);
}
