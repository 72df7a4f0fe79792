package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad network SDK's TTAdSdk: only what the adapters call. */
public class TTAdSdk {
}
