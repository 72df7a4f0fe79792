package com.ironsource.adqualitysdk.sdk;

/** Told once the SDK's start has succeeded or failed. */
public interface ISAdQualityInitListener {
    void adQualitySdkInitSuccess();

    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
