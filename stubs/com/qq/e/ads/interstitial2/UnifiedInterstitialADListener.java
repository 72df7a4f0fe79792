package com.qq.e.ads.interstitial2;

/** Stand-in for the ad network SDK's UnifiedInterstitialADListener: only what the adapters call. */
public class UnifiedInterstitialADListener {
}
