package com.ironsource.adqualitysdk.sdk.bridge;

/** What a template is resolved in; the TemplateResolver that SdkBridge is given reads it. */
public interface TemplateContext {
}
