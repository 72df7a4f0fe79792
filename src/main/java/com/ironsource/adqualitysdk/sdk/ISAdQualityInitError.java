package com.ironsource.adqualitysdk.sdk;

/** Why the SDK's start failed, as handed to {@link ISAdQualityInitListener}. */
public enum ISAdQualityInitError {
    CONNECTOR_LOAD_TIMEOUT
}
