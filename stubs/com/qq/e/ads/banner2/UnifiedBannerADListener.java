package com.qq.e.ads.banner2;

/** Stand-in for the ad network SDK's UnifiedBannerADListener: only what the adapters call. */
public class UnifiedBannerADListener {
}
