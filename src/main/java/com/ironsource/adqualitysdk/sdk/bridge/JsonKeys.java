package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Keys of the SDK's JSON records.
 */
public interface JsonKeys {
    /** The key that JsonUtils' copies and merges drop when asked to. */
    String REMOVABLE_KEY = "removable";
}
