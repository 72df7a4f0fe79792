package com.ironsource.adqualitysdk.sdk.bridge;

/** An ad network (or a check) that CheckRegistry lists under a key. */
public interface AdProvider {
    String getSdkName();

    Class getSdkClass();

    SdkNames.NamePair getSdkKeys();

    Adapter createAdapter(ApiContext apiContext);

    String getSdkVersion();
}
