package com.qq.e.ads.interstitial2;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ad network SDK's UnifiedInterstitialAD: only what the adapters call. */
public class UnifiedInterstitialAD {
    private final Map<String, Object> ext = new HashMap<>();

    public Map<String, Object> getExt() {
        return ext;
    }
}
