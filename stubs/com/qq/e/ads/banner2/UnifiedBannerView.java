package com.qq.e.ads.banner2;

/** Stand-in for the ad network SDK's UnifiedBannerView: only what the adapters call. */
public class UnifiedBannerView {
}
