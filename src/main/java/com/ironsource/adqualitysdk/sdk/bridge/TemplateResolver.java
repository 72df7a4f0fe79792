package com.ironsource.adqualitysdk.sdk.bridge;

/** Resolves templates and name pairs for SdkBridge; its creator hands one in. */
public interface TemplateResolver {
    String resolve(String template, String key, TemplateContext context);

    String resolveInput(SdkNames.NamePair names, TemplateContext context);
}
